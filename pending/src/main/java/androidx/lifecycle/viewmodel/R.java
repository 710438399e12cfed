package androidx.lifecycle.viewmodel;

/**
 * R文件引用类
 */
public final class R {

    private R() {
    }

    /**
     * ID引用类
     */
    public static final class id {
        public static int view_tree_view_model_store_owner = 2131366348;
    }
}
