package com.nordevel.truemeds;

public final class R {

    public static final class string {


        public static int remind = 2131952472;
        public static int remind_me_in_intervals = 2131952473;
        public static int remind_them = 2131952474;
        public static int reminder_date = 2131952475;
        public static int reminders_set_for_all_patients = 2131952476;
        public static int remove_coupon = 2131952477;
        public static int remove_coupon_ = 2131952478;

        public static int remove_prescription = 2131952480;
        public static int remove_proceed_product = 2131952481;
        public static int remove_product = 2131952482;
        public static int remove_unavailable_product_msg = 2131952483;
        public static int reorder = 2131952484;
        public static int replace_and_save = 2131952485;
        public static int replace_items_in_your_cart = 2131952486;
        public static int replaced = 2131952487;
        public static int replacing_medicine_with_substitute = 2131952488;

        public static int retry_payment = 2131952491;
        public static int return_order = 2131952492;
        public static int returns_and_cancellations_policy = 2131952493;
        public static int returns_and_refund = 2131952494;

        public static int safe = 2131952496;

        public static int same_medicine_different_brand = 2131952498;
        public static int same_medicine_different_brands = 2131952499;
        public static int save = 2131952500;
        public static int save_address_as = 2131952501;
        public static int save_and_continue = 2131952502;
        public static int save_changes = 2131952503;
        public static int save_more_on_your_medicines_with_every_order = 2131952504;
        public static int save_tm_contact = 2131952505;
        public static int save_upto_51_by_choosing_the_recommended = 2131952506;
        public static int saved = 2131952507;
        public static int saved_addresses = 2131952508;

        public static int savings_with_this_coupon = 2131952512;

        public static int seaching = 2131952517;
        public static int search_by_building_area_or_pincode = 2131952518;

        public static int search_for_medicines = 2131952520;
        public static int search_for_topic_or_question = 2131952521;

        public static int searching = 2131952524;


        public static int selectAddress = 2131952528;
        public static int select_a_patient_name = 2131952529;
        public static int select_address = 2131952530;
        public static int select_address_type = 2131952531;
        public static int select_any_reason_to_cancel_order = 2131952532;
        public static int select_medicine = 2131952533;
        public static int select_patient = 2131952534;
        public static int select_patient_name = 2131952535;
        public static int select_patient_name_address = 2131952536;
        public static int select_payment_mode = 2131952537;

        public static int select_reason_to_submit = 2131952539;

        public static int selected_address_will_be_deleted = 2131952541;
        public static int selected_medicine = 2131952542;
        public static int selected_patient = 2131952543;
        public static int selected_payment_mode = 2131952544;
        public static int seller_packaging_charges = 2131952545;
        public static int sentry_dsn = 2131952546;
        public static int set_a_reminder_call_for_your_next_order = 2131952547;
        public static int set_an_order_reminder_and_never_run_out_of_medicines = 2131952548;
        public static int set_reminder = 2131952549;
        public static int shop_by_categories = 2131952550;
        public static int show_other_payment_options = 2131952551;
        public static int signin_with = 2131952554;
        public static int singular_api_key = 2131952555;
        public static int singular_secret = 2131952556;
        public static int skip = 2131952557;
        public static int smarter_choice = 2131952558;
        public static int someone_yours_age_hint_new = 2131952559;

        public static int sorry_no_referrals_found = 2131952561;
        public static int speak_to_doctor_msg = 2131952562;
        public static int start_my_saving_journey = 2131952563;
        public static int start_ordering_now = 2131952564;

        public static int state_hint = 2131952566;
        public static int state_hint_new = 2131952567;
        public static int state_label = 2131952568;
        public static int still_have_questions = 2131952570;
        public static int still_place_your_order_as_cod = 2131952571;


        public static int sub_categories = 2131952573;

        public static int substitute = 2131952578;
        public static int substitute_available = 2131952579;
        public static int substitutes = 2131952580;
        public static int substitutes_are = 2131952581;
        public static int substitutes_are_safe = 2131952582;
        public static int switch_back = 2131952583;


        public static int tell_us_about_it = 2131952587;
        public static int tell_us_more = 2131952588;
        public static int tell_us_more_about_it = 2131952589;
        public static int tell_your_friend_about_truemeds_to_get_200 = 2131952590;
        public static int terms_amp_condition = 2131952591;
        public static int terms_amp_conditions = 2131952592;
        public static int terms_and_conditions = 2131952593;
        public static int terms_condition_label_login = 2131952595;
        public static int terms_conditions = 2131952596;


        public static int than_your_medicines = 2131952604;
        public static int thanks_for_your_feedback = 2131952605;
        public static int the_substitutes_are_upto = 2131952607;
        public static int these_medicines_have_the_same_molecule_salt_composition = 2131952608;
        public static int they_are_the_same_as_your_medicines = 2131952609;
        public static int they_have_the_same_attributes_as_your_prescribed_medicine = 2131952610;
        public static int they_have_the_same_dosage = 2131952611;
        public static int they_have_the_same_medicinal_effect = 2131952612;
        public static int timer_ends_string = 2131952614;
        public static int tm_reward_will_be_removed_by_applying_this_coupon = 2131952615;
        public static int tm_rewards = 2131952616;


        public static int toast_set_order_summary_terms_condition = 2131952617;
        public static int toast_set_psp_terms_condition = 2131952618;
        public static int toast_set_reminder_terms_condition = 2131952619;


        public static int tooltip_estimated_payable_message = 2131952622;

        public static int top_1_brand = 2131952624;

        public static int truecaller_client_id = 2131952627;
        public static int tryAgainError = 2131952628;
        public static int tryAgainErrorDescription = 2131952629;
        public static int try_again = 2131952630;
        public static int turn_on_setting_button_txt = 2131952631;
        public static int turn_on_setting_detail = 2131952632;
        public static int turn_on_setting_heading = 2131952633;
        public static int txtCancelOrder = 2131952634;
        public static int txtDidYouMean = 2131952635;
        public static int txtPaymentCancel = 2131952636;
        public static int txtPaymentGenealError = 2131952637;
        public static int txtPaymentPending = 2131952638;
        public static int txtPaymentUnsuccess = 2131952639;
        public static int txtSelectDifferentAddress = 2131952640;
        public static int txtUnServiceableAddress = 2131952641;
        public static int txt_add_max_items = 2131952642;
        public static int txt_add_patient_details = 2131952643;
        public static int txt_certified_content = 2131952644;

        public static int txt_communication_policy = 2131952647;
        public static int txt_compare_your_medicine = 2131952648;
        public static int txt_composition = 2131952649;

        public static int txt_customers_also_bought = 2131952651;

        public static int txt_delivery_by = 2131952653;

        public static int txt_edit_address_note = 2131952658;
        public static int txt_edit_address_note_V3 = 2131952659;
        public static int txt_edit_patient_note_V3 = 2131952660;
        public static int txt_empty = 2131952661;

        public static int txt_faq_info_title = 2131952663;
        public static int txt_faqs = 2131952664;
        public static int txt_file_size_info = 2131952665;

        public static int txt_know_more = 2131952668;
        public static int txt_manufacturer_details = 2131952669;
        public static int txt_max_files_limit = 2131952670;
        public static int txt_me = 2131952671;
        public static int txt_medicine_details = 2131952672;
        public static int txt_mrp = 2131952673;
        public static int txt_no = 2131952674;
        public static int txt_old_mrp = 2131952675;

        public static int txt_order_modification_title = 2131952678;
        public static int txt_pack_of = 2131952679;
        public static int txt_patient_profile_is = 2131952680;
        public static int txt_patient_receiver_same = 2131952681;

        public static int txt_please_keep_in_mind = 2131952684;
        public static int txt_prescription_contain = 2131952685;
        public static int txt_read_less = 2131952686;
        public static int txt_read_more = 2131952687;
        public static int txt_recommended_substitute = 2131952688;
        public static int txt_recommended_substitute2 = 2131952689;
        public static int txt_recommended_substitute_for = 2131952690;
        public static int txt_select_star_for_feedback = 2131952691;
        public static int txt_someone_else = 2131952692;
        public static int txt_sub_header = 2131952693;
        public static int txt_submit = 2131952694;
        public static int txt_submit_again = 2131952695;
        public static int txt_substitute_details = 2131952696;
        public static int txt_successfully_uploaded = 2131952697;
        public static int txt_supported_file_format = 2131952698;

        public static int txt_view_comparison = 2131952703;
        public static int txt_view_prescription = 2131952704;
        public static int txt_whats_inside = 2131952705;
        public static int txt_whats_next = 2131952706;
        public static int txt_who_is_patient = 2131952707;
        public static int txt_with_rupee_symbol = 2131952708;
        public static int txt_yes = 2131952709;
        public static int txt_yes_apply = 2131952710;
        public static int txt_your_details = 2131952711;
        public static int txt_your_name_hint = 2131952712;
        public static int unableToFetchLocation = 2131952713;
        public static int unable_to_process = 2131952714;
        public static int understand_why_substitutes_are_the = 2131952715;
        public static int understand_why_substitutes_are_the_smarter_choice = 2131952716;
        public static int updateNow = 2131952717;
        public static int updateToNewVersion = 2131952718;
        public static int update_email_id = 2131952719;
        public static int update_patient_info = 2131952720;

        public static int upload = 2131952723;
        public static int upload_a_clear_image_of_a_valid_prescription = 2131952724;
        public static int upload_a_prescription = 2131952725;

        public static int upload_more_prescription = 2131952726;
        public static int upload_prescription = 2131952727;
        public static int upload_to_place_order_msg = 2131952728;
        public static int upload_your_prescription_to_start_ordering = 2131952729;
        public static int uploaded = 2131952730;

        public static int use_another_payment_mode = 2131952732;
        public static int use_current_location = 2131952733;

        public static int use_gallery = 2131952735;
        public static int use_your_current_location = 2131952736;


        public static int v_3_8_0 = 2131952738;

        public static int verify_payment_status = 2131952742;

        public static int view_all = 2131952744;
        public static int view_all_personal_care_products = 2131952745;
        public static int view_bill = 2131952746;
        public static int view_changes = 2131952747;
        public static int view_details = 2131952748;

        public static int view_less = 2131952750;
        public static int view_more = 2131952751;

        public static int view_policy = 2131952753;
        public static int wait_time_to_resend = 2131952754;

        public static int warning = 2131952756;

        public static int waste_that_is_excreted_from_the_body = 2131952757;
        public static int watch_a_video = 2131952758;
        public static int we_are_verifying_your_payment_status = 2131952759;
        public static int we_deliver_to_this_location = 2131952760;
        public static int we_deliver_to_this_pincode = 2131952761;

        public static int we_will_send_all_updates_related_to_your_order_to_this_email_id = 2131952762;
        public static int what_is_included = 2131952763;
        public static int what_is_not_included = 2131952764;
        public static int what_your_health_concern = 2131952765;
        public static int why_do_you_want_to_cancel_the_order = 2131952766;
        public static int why_prices_are_updated = 2131952767;

        public static int with_substitute = 2131952769;
        public static int working_hours = 2131952770;
        public static int xiaomi_app_id = 2131952771;
        public static int xiaomi_app_key = 2131952772;

        public static int yay_reminder_is_successfully_set = 2131952773;

        public static int yay_thanks = 2131952774;
        public static int yay_you_get_free_delivery_on_this_order = 2131952775;

        public static int yes_delete = 2131952776;

        public static int yes_notify_me = 2131952778;
        public static int yes_remove = 2131952779;

        public static int you = 2131952781;
        public static int you_already_have_items_in_your_cart = 2131952782;
        public static int you_can_pay_online_after_place_order = 2131952783;
        public static int you_choose_upto_reasons = 2131952784;
        public static int you_have_been_rewarded = 2131952785;
        public static int you_have_denied_location_permission = 2131952786;

        public static int you_have_received_200 = 2131952788;

        public static int you_have_saved = 2131952789;
        public static int you_save_more_on_medicines = 2131952790;
        public static int you_will_receive_a_reminder_call_from_our_pharmacist_on_your_scheduled_date = 2131952791;

        public static int your_age = 2131952792;

        public static int your_details = 2131952795;
        public static int your_email_id = 2131952796;
        public static int your_first_name = 2131952797;
        public static int your_last_name = 2131952798;
        public static int your_medicine = 2131952799;
        public static int your_name = 2131952800;
        public static int your_payment_failed = 2131952801;
        public static int your_payment_failed_desc = 2131952802;
        public static int your_referral_code = 2131952804;
    }

    public static final class style {
        public static int AppTheme = 2132017163;
        public static int BottomNavigationViewTextStyle = 2132017466;
        public static int BottomNavigation_ActiveItemTextAppearance = 2132017465;
        public static int BottomSheetDialog = 2132017467;
        public static int BottomSheetDialogNoKeyBoard = 2132017468;
        public static int BottomSheetModal = 2132017470;
        public static int CFWebCheckoutStyle = 2132017481;
        public static int CircleImageStyle = 2132017486;
        public static int CustomCardViewStyle = 2132017490;
        public static int DatePickerDialogStyle = 2132017492;
        public static int DialogAnimation = 2132017495;
        public static int MyCustomTextAppearance = 2132017576;
        public static int RatingBar = 2132017595;
        public static int RoundedCornersDialog = 2132017597;
        public static int ShapeAppearanceOverlay_card_custom_corners = 2132017679;
        public static int StreakDialogTheme = 2132017681;
        public static int Theme_AppCompat_Translucent = 2132017830;
        public static int TopCornerRadius = 2132018049;
        public static int baseShadowThemeGrey = 2132018438;
        public static int bottomSheetStyleWrapper = 2132018440;
        public static int shadowTheme = 2132018455;
    }

    public static final class styleable {
        public static int StickyScrollView_stickyFooter = 0;
        public static int[] StickyScrollView = new int[]{2130970016, 2130970017};
        public static int StickyScrollView_stickyHeader = 1;
    }

    public static final class xml {
        public static int activity_payment_failed_motion_layout_scene = 2132148224;

        public static int backup_descriptor = 2132148227;
        public static int file_paths = 2132148228;
        public static int fragment_home_scene2 = 2132148229;

        public static int network_security_config = 2132148232;

        public static int remote_config_defaults = 2132148235;

    }
}
