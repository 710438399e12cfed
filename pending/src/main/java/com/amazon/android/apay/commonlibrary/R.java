package com.amazon.android.apay.commonlibrary;

public final class R {
    private R() {
    }

    public static final class style {

        public static int AppTheme_Translucent = 2132017164;

        public static int AppTheme_Opaque = 2132017170;
    }

    public static final class id {

        public static int loading_text = 2131364123;

        public static int loading_spinner = 2131364122;

    }

    public static final class layout {

        public static int browsing_activity = 2131558681;
    }

    public static final class string {

        public static int ApaySDKBrowsingRole = 2131951617;

        public static int ApaySDKPaymentMetadataRole = 2131951618;

        public static int canceling_your_amazon_pay_transaction = 2131951760;
    }

    public static final class dimen {

        public static int loading_text_size = 2131165751;

        public static int texts_padding = 2131166425;

    }

    public static final class color {

        public static int user_context_msg_color = 2131100884;

    }
}
