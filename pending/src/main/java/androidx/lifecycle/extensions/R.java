package androidx.lifecycle.extensions;

/**
 * 资源引用存储类
 */
public final class R {

    private R() {
    }

    /**
     * 动画资源引用存放类
     */
    public static final class anim {
        //Fragment动画资源
        public static int fragment_fast_out_extra_slow_in = 2130772027;
    }

    /**
     * 属性资源引用存放类
     */
    public static final class attr {
        public static int alpha = 2130968640;
        public static int font = 2130969302;
        public static int fontProviderAuthority = 2130969304;
        public static int fontProviderCerts = 2130969305;
        public static int fontProviderFetchStrategy = 2130969306;
        public static int fontProviderFetchTimeout = 2130969307;
        public static int fontProviderPackage = 2130969308;
        public static int fontProviderQuery = 2130969309;
        public static int fontStyle = 2130969312;
        public static int fontVariationSettings = 2130969313;
        public static int fontWeight = 2130969314;
        public static int ttcIndex = 2130970238;
    }

    /**
     * 颜色资源引用存放类
     */
    public static final class color {
        public static int notification_action_color_filter = 2131100546;
        public static int notification_icon_bg_color = 2131100547;
        public static int ripple_material_light = 2131100563;
        public static int secondary_text_default_material_light = 2131100567;
    }

    /**
     * 尺寸资源引用存放类
     */
    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165339;
        public static int compat_button_inset_vertical_material = 2131165340;
        public static int compat_button_padding_horizontal_material = 2131165341;
        public static int compat_button_padding_vertical_material = 2131165342;
        public static int compat_control_corner_material = 2131165343;
        public static int compat_notification_large_icon_max_height = 2131165344;
        public static int compat_notification_large_icon_max_width = 2131165345;
        public static int notification_action_icon_size = 2131166391;
        public static int notification_action_text_size = 2131166392;
        public static int notification_big_circle_margin = 2131166393;
        public static int notification_content_margin_start = 2131166394;
        public static int notification_large_icon_height = 2131166395;
        public static int notification_large_icon_width = 2131166396;
        public static int notification_main_column_padding_top = 2131166397;
        public static int notification_media_narrow_margin = 2131166398;
        public static int notification_right_icon_size = 2131166399;
        public static int notification_right_side_padding_top = 2131166400;
        public static int notification_small_icon_background_padding = 2131166401;
        public static int notification_small_icon_size_as_large = 2131166402;
        public static int notification_subtext_size = 2131166403;
        public static int notification_top_pad = 2131166404;
        public static int notification_top_pad_large_text = 2131166405;
    }

    /**
     * drawable资源引用存放类
     */
    public static final class drawable {
        public static int notification_action_background = 2131232274;
        public static int notification_bg = 2131232275;
        public static int notification_bg_low = 2131232276;
        public static int notification_bg_low_normal = 2131232277;
        public static int notification_bg_low_pressed = 2131232278;
        public static int notification_bg_normal = 2131232279;
        public static int notification_bg_normal_pressed = 2131232280;
        public static int notification_icon_background = 2131232282;
        public static int notification_template_icon_bg = 2131232284;
        public static int notification_template_icon_low_bg = 2131232285;
        public static int notification_tile_bg = 2131232286;
        public static int notify_panel_notification_icon_bg = 2131232287;
    }

    /**
     * ID资源引用存放类
     */
    public static final class id {
        public static int accessibility_action_clickable_span = 2131361902;
        public static int accessibility_custom_action_0 = 2131361903;
        public static int accessibility_custom_action_1 = 2131361904;
        public static int accessibility_custom_action_10 = 2131361905;
        public static int accessibility_custom_action_11 = 2131361906;
        public static int accessibility_custom_action_12 = 2131361907;
        public static int accessibility_custom_action_13 = 2131361908;
        public static int accessibility_custom_action_14 = 2131361909;
        public static int accessibility_custom_action_15 = 2131361910;
        public static int accessibility_custom_action_16 = 2131361911;
        public static int accessibility_custom_action_17 = 2131361912;
        public static int accessibility_custom_action_18 = 2131361913;
        public static int accessibility_custom_action_19 = 2131361914;
        public static int accessibility_custom_action_2 = 2131361915;
        public static int accessibility_custom_action_20 = 2131361916;
        public static int accessibility_custom_action_21 = 2131361917;
        public static int accessibility_custom_action_22 = 2131361918;
        public static int accessibility_custom_action_23 = 2131361919;
        public static int accessibility_custom_action_24 = 2131361920;
        public static int accessibility_custom_action_25 = 2131361921;
        public static int accessibility_custom_action_26 = 2131361922;
        public static int accessibility_custom_action_27 = 2131361923;
        public static int accessibility_custom_action_28 = 2131361924;
        public static int accessibility_custom_action_29 = 2131361925;
        public static int accessibility_custom_action_3 = 2131361926;
        public static int accessibility_custom_action_30 = 2131361927;
        public static int accessibility_custom_action_31 = 2131361928;
        public static int accessibility_custom_action_4 = 2131361929;
        public static int accessibility_custom_action_5 = 2131361930;
        public static int accessibility_custom_action_6 = 2131361931;
        public static int accessibility_custom_action_7 = 2131361932;
        public static int accessibility_custom_action_8 = 2131361933;
        public static int accessibility_custom_action_9 = 2131361934;
        public static int action_container = 2131361959;
        public static int action_divider = 2131361961;
        public static int action_image = 2131361962;
        public static int action_text = 2131361968;
        public static int actions = 2131361969;
        public static int async = 2131362075;
        public static int blocking = 2131362123;
        public static int chronometer = 2131362437;
        public static int dialog_button = 2131362915;
        public static int forever = 2131363248;
        public static int fragment_container_view_tag = 2131363253;
        public static int icon = 2131363380;
        public static int icon_group = 2131363389;
        public static int info = 2131363477;
        public static int italic = 2131363494;
        public static int line1 = 2131363891;
        public static int line3 = 2131363892;
        public static int normal = 2131364320;
        public static int notification_background = 2131364327;
        public static int notification_main_column = 2131364330;
        public static int notification_main_column_container = 2131364331;
        public static int right_icon = 2131364607;
        public static int right_side = 2131364608;
        public static int tag_accessibility_actions = 2131364964;
        public static int tag_accessibility_clickable_spans = 2131364965;
        public static int tag_accessibility_heading = 2131364966;
        public static int tag_accessibility_pane_title = 2131364967;
        public static int tag_screen_reader_focusable = 2131364971;
        public static int tag_transition_group = 2131364973;
        public static int tag_unhandled_key_event_manager = 2131364974;
        public static int tag_unhandled_key_listeners = 2131364975;
        public static int text = 2131364984;
        public static int text2 = 2131364985;
        public static int time = 2131365062;
        public static int title = 2131365067;
        public static int visible_removing_fragment_view_tag = 2131366354;
    }

    /**
     * integer资源引用存放类
     */
    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427401;
    }

    /**
     * 布局资源引用存放类
     */
    public static final class layout {
        public static int custom_dialog = 2131558778;
        public static int notification_action = 2131559127;
        public static int notification_action_tombstone = 2131559128;
        public static int notification_template_custom_big = 2131559135;
        public static int notification_template_icon_group = 2131559136;
        public static int notification_template_part_chronometer = 2131559140;
        public static int notification_template_part_time = 2131559141;
    }

    /**
     * string资源引用存放类
     */
    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952569;
    }

    /**
     * style资源引用存放类
     */
    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017731;
        public static int TextAppearance_Compat_Notification_Info = 2132017732;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017734;
        public static int TextAppearance_Compat_Notification_Time = 2132017737;
        public static int TextAppearance_Compat_Notification_Title = 2132017739;
        public static int Widget_Compat_NotificationActionContainer = 2132018126;
        public static int Widget_Compat_NotificationActionText = 2132018127;
    }

    /**
     * styleable资源引用存放类
     */
    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFetchStrategy = 2;
        public static int FontFamily_fontProviderFetchTimeout = 3;
        public static int FontFamily_fontProviderPackage = 4;
        public static int FontFamily_fontProviderQuery = 5;
        public static int FontFamily_fontProviderSystemFontFamily = 6;
        public static int FragmentContainerView_android_name = 0;
        public static int FragmentContainerView_android_tag = 1;
        public static int Fragment_android_id = 1;
        public static int Fragment_android_name = 0;
        public static int Fragment_android_tag = 2;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = new int[]{16843173, 16843551, 16844359, 2130968640, 2130969451};
        public static int[] FontFamily = new int[]{2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310};
        public static int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969302, 2130969312, 2130969313, 2130969314, 2130970238};
        public static int[] Fragment = new int[]{16842755, 16842960, 16842961};
        public static int[] FragmentContainerView = new int[]{16842755, 16842961};
        public static int[] GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = new int[]{16843173, 16844052};
    }
}
