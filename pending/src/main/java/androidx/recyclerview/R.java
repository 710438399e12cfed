package androidx.recyclerview;

public final class R {

    private R() {
    }

    public static final class attr {
        public static int fastScrollEnabled = 2130969259;
        public static int fastScrollHorizontalThumbDrawable = 2130969260;
        public static int fastScrollHorizontalTrackDrawable = 2130969261;
        public static int fastScrollVerticalThumbDrawable = 2130969262;
        public static int fastScrollVerticalTrackDrawable = 2130969263;
        public static int layoutManager = 2130969463;
        public static int recyclerViewStyle = 2130969834;
        public static int reverseLayout = 2130969846;
        public static int spanCount = 2130969977;
        public static int stackFromEnd = 2130969988;

        private attr() {
        }
    }

    public static final class dimen {
        public static int fastscroll_default_thickness = 2131165709;
        public static int fastscroll_margin = 2131165710;
        public static int fastscroll_minimum_range = 2131165711;
        public static int item_touch_helper_max_drag_scroll_per_frame = 2131165741;
        public static int item_touch_helper_swipe_escape_max_velocity = 2131165742;
        public static int item_touch_helper_swipe_escape_velocity = 2131165743;

        private dimen() {
        }
    }

    public static final class id {
        public static int item_touch_helper_previous_elevation = 2131363505;

        private id() {
        }
    }

    public static final class styleable {
        public static int RecyclerView_android_clipToPadding = 1;
        public static int RecyclerView_android_descendantFocusability = 2;
        public static int RecyclerView_android_orientation = 0;
        public static int RecyclerView_fastScrollEnabled = 3;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static int RecyclerView_layoutManager = 8;
        public static int RecyclerView_reverseLayout = 9;
        public static int RecyclerView_spanCount = 10;
        public static int RecyclerView_stackFromEnd = 11;
        public static int[] RecyclerView = {16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};

        private styleable() {
        }
    }
}
