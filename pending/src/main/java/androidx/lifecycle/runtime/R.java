package androidx.lifecycle.runtime;

/**
 * ID资源引用存储类
 */
public final class R {

    private R() {
    }

    public static final class id {
        public static int view_tree_lifecycle_owner = 2131366345;
    }
}
