/*
 * Maps this module's layout resources to the ViewDataBinding classes that drive them, so a view
 * inflated from one of these layouts gets its matching binding object. A request arrives as an
 * R.layout id; INTERNAL_LAYOUT_ID_LOOKUP turns it into a local number from 1 to 175, that number
 * picks one of four private helper methods in blocks of 50, and the helper checks the root view's
 * tag string before it constructs the binding. The same tag strings map back to R.layout ids
 * through InnerLayoutIdLookup for getLayoutId, and InnerBrLookup turns binding variable ids into
 * names for convertBrIdToString. The three tables are filled once in static initializers and only
 * read afterwards, and collectDependencies reports one further mapper from the androidx base
 * adapters.
 */
package com.nordevel.salt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordevel.salt.databinding.ActionCardReferralcodeBindingImpl;
import com.nordevel.salt.databinding.ActionCardStackedBindingImpl;
import com.nordevel.salt.databinding.ActionCardWalletBindingImpl;
import com.nordevel.salt.databinding.ActionCardWithImageBindingImpl;
import com.nordevel.salt.databinding.ActionCardWithNoImageBindingImpl;
import com.nordevel.salt.databinding.ActionCardsBindingImpl;
import com.nordevel.salt.databinding.ActivityTimelineBindingImpl;
import com.nordevel.salt.databinding.AddressDetailCardV2BindingImpl;
import com.nordevel.salt.databinding.AddressPatientCardBindingImpl;
import com.nordevel.salt.databinding.AdvisorCardBindingImpl;
import com.nordevel.salt.databinding.AdvisorListItemBindingImpl;
import com.nordevel.salt.databinding.AlertBindingImpl;
import com.nordevel.salt.databinding.AnchorTooltipBindingImpl;
import com.nordevel.salt.databinding.ApplyCouponCtaCardsBindingImpl;
import com.nordevel.salt.databinding.ApplyCouponViewstubBindingImpl;
import com.nordevel.salt.databinding.ArticleCardBindingImpl;
import com.nordevel.salt.databinding.AtomsItemBindingImpl;
import com.nordevel.salt.databinding.AuthorCardBindingImpl;
import com.nordevel.salt.databinding.AuthorCardItemBindingImpl;
import com.nordevel.salt.databinding.BannerBindingImpl;
import com.nordevel.salt.databinding.BannerItemBindingImpl;
import com.nordevel.salt.databinding.BillDetailsLayoutBindingImpl;
import com.nordevel.salt.databinding.BillDetailsLayoutV2BindingImpl;
import com.nordevel.salt.databinding.BillPopupItemBindingImpl;
import com.nordevel.salt.databinding.BlogBindingImpl;
import com.nordevel.salt.databinding.BlogCardBindingImpl;
import com.nordevel.salt.databinding.BlogCardMainBindingImpl;
import com.nordevel.salt.databinding.BlogCardMobileInternalBindingImpl;
import com.nordevel.salt.databinding.BrandPopupDialogInfoBindingImpl;
import com.nordevel.salt.databinding.BrandPopupItemBindingImpl;
import com.nordevel.salt.databinding.ButtonConstrainBindingImpl;
import com.nordevel.salt.databinding.ButtonRoundBindingImpl;
import com.nordevel.salt.databinding.CallStatusDetailCardBindingImpl;
import com.nordevel.salt.databinding.CartsBindingImpl;
import com.nordevel.salt.databinding.CashBackCardBindingImpl;
import com.nordevel.salt.databinding.CheckFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.ChipBindingImpl;
import com.nordevel.salt.databinding.ChipGroupBindingImpl;
import com.nordevel.salt.databinding.ChipGroupItemBindingImpl;
import com.nordevel.salt.databinding.CommonBottomsheetHeaderWithSubheaderBindingImpl;
import com.nordevel.salt.databinding.CommonBottomsheetHeaderWithoutSubheaderBindingImpl;
import com.nordevel.salt.databinding.CompositeRefundBindingImpl;
import com.nordevel.salt.databinding.CompositionCardBindingImpl;
import com.nordevel.salt.databinding.CompositionCardV2BindingImpl;
import com.nordevel.salt.databinding.ConsultationCardBindingImpl;
import com.nordevel.salt.databinding.CouponCtaCardsBindingImpl;
import com.nordevel.salt.databinding.CustomOrderStatusDetailCardBindingImpl;
import com.nordevel.salt.databinding.DeliveryAccordionBindingImpl;
import com.nordevel.salt.databinding.DeliveryAccordionItemBindingImpl;
import com.nordevel.salt.databinding.DetailedTimelineBindingImpl;
import com.nordevel.salt.databinding.DetailedTimelineItemBindingImpl;
import com.nordevel.salt.databinding.DialogCouponConfirmationBindingImpl;
import com.nordevel.salt.databinding.DivderBindingImpl;
import com.nordevel.salt.databinding.DoctorCallCardBindingImpl;
import com.nordevel.salt.databinding.DropDownCheckFieldBindingImpl;
import com.nordevel.salt.databinding.DropDownDefaultBindingImpl;
import com.nordevel.salt.databinding.DropDownHeaderBindingImpl;
import com.nordevel.salt.databinding.DropDownRadioBindingImpl;
import com.nordevel.salt.databinding.FaqBindingImpl;
import com.nordevel.salt.databinding.FloatingInputFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.FloatingInputFieldLayoutV2BindingImpl;
import com.nordevel.salt.databinding.FullWidthProductCardBindingImpl;
import com.nordevel.salt.databinding.FullWidthProductCardBottomReplaceBindingImpl;
import com.nordevel.salt.databinding.FullWidthProductCardV2BindingImpl;
import com.nordevel.salt.databinding.HeaderChipBindingImpl;
import com.nordevel.salt.databinding.HelpCategoriesBindingImpl;
import com.nordevel.salt.databinding.HomeCheckFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.HomeTermsConditionViewBindingImpl;
import com.nordevel.salt.databinding.HorizontalProductItemBindingImpl;
import com.nordevel.salt.databinding.InputFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.InstructionAccordionCardBindingImpl;
import com.nordevel.salt.databinding.InstructionAccordionChildItemBindingImpl;
import com.nordevel.salt.databinding.InstructionAccordionHeaderItemBindingImpl;
import com.nordevel.salt.databinding.ItemBillDetailsFooterBindingImpl;
import com.nordevel.salt.databinding.ItemBlogSectionBindingImpl;
import com.nordevel.salt.databinding.ItemCouponApplyBindingImpl;
import com.nordevel.salt.databinding.ItemDropDownCheckFieldBindingImpl;
import com.nordevel.salt.databinding.ItemDropDownDefaultBindingImpl;
import com.nordevel.salt.databinding.ItemDropDownRadioBindingImpl;
import com.nordevel.salt.databinding.ItemMultibatchProductBindingImpl;
import com.nordevel.salt.databinding.ItemPaymentCarouselBindingImpl;
import com.nordevel.salt.databinding.ItemQuantityBindingImpl;
import com.nordevel.salt.databinding.ItemRefundExpandableBindingImpl;
import com.nordevel.salt.databinding.ItemRefundProgressStepBindingImpl;
import com.nordevel.salt.databinding.ItemShortProductCardBindingImpl;
import com.nordevel.salt.databinding.ItemTopDealBindingImpl;
import com.nordevel.salt.databinding.ItemVideoCarouselBindingImpl;
import com.nordevel.salt.databinding.LanguageToggleViewBindingImpl;
import com.nordevel.salt.databinding.LayoutRecyclerStubBindingImpl;
import com.nordevel.salt.databinding.MobileNumberInputFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.MobileSectionHeadersBindingImpl;
import com.nordevel.salt.databinding.NewBillDetailsItemBindingImpl;
import com.nordevel.salt.databinding.OrderPersonalDetailsBindingImpl;
import com.nordevel.salt.databinding.OrderStatusAtomsBindingImpl;
import com.nordevel.salt.databinding.OrderStatusCardsBindingImpl;
import com.nordevel.salt.databinding.OrderStatusDetailCardsBindingImpl;
import com.nordevel.salt.databinding.OrderStatusRatedCardBindingImpl;
import com.nordevel.salt.databinding.OrderTrackerBindingImpl;
import com.nordevel.salt.databinding.OrderTrackerItemBindingImpl;
import com.nordevel.salt.databinding.OrderTrackingBindingImpl;
import com.nordevel.salt.databinding.OrderTrackingItemBindingImpl;
import com.nordevel.salt.databinding.OrderTypeStatusItemBindingImpl;
import com.nordevel.salt.databinding.OrderedItemCardBindingImpl;
import com.nordevel.salt.databinding.OrganismRefundTrackerBindingImpl;
import com.nordevel.salt.databinding.OtpCardBindingImpl;
import com.nordevel.salt.databinding.OtpViewBindingImpl;
import com.nordevel.salt.databinding.PackSizeVariantCardBindingImpl;
import com.nordevel.salt.databinding.PageIndicatorBindingImpl;
import com.nordevel.salt.databinding.PaymentContainerBindingImpl;
import com.nordevel.salt.databinding.PaymentContainerModeBindingImpl;
import com.nordevel.salt.databinding.PaymentContainerPlaceOrderBindingImpl;
import com.nordevel.salt.databinding.PaymentOptionCarouselBindingImpl;
import com.nordevel.salt.databinding.PaymentOptionRadioCardsBindingImpl;
import com.nordevel.salt.databinding.PdpStickyHeaderBindingImpl;
import com.nordevel.salt.databinding.PdpViewComparisonBindingImpl;
import com.nordevel.salt.databinding.PersonCardBindingImpl;
import com.nordevel.salt.databinding.PopupDialogInfoBindingImpl;
import com.nordevel.salt.databinding.PopupDialogQuantityStepperBindingImpl;
import com.nordevel.salt.databinding.PrimaryQuantityStepperBindingImpl;
import com.nordevel.salt.databinding.ProductCardChipsItemBindingImpl;
import com.nordevel.salt.databinding.ProductCardSectionBindingImpl;
import com.nordevel.salt.databinding.ProductCartsBindingImpl;
import com.nordevel.salt.databinding.ProgressBarHorizontalItemBindingImpl;
import com.nordevel.salt.databinding.QuantityStepperBindingImpl;
import com.nordevel.salt.databinding.RadioFieldLayoutBindingImpl;
import com.nordevel.salt.databinding.RadioListBindingImpl;
import com.nordevel.salt.databinding.RadioListItemBindingImpl;
import com.nordevel.salt.databinding.RecommendedSubstituteUpsellBindingImpl;
import com.nordevel.salt.databinding.ReferralStageBindingImpl;
import com.nordevel.salt.databinding.ReferralStageItemBindingImpl;
import com.nordevel.salt.databinding.RefundProgressBindingImpl;
import com.nordevel.salt.databinding.RefundStateBindingImpl;
import com.nordevel.salt.databinding.RefundTrackerBindingImpl;
import com.nordevel.salt.databinding.ReminderCardsBindingImpl;
import com.nordevel.salt.databinding.ReorderBindingImpl;
import com.nordevel.salt.databinding.ReorderSectionBindingImpl;
import com.nordevel.salt.databinding.ReorderV2BindingImpl;
import com.nordevel.salt.databinding.ReviewCardBindingImpl;
import com.nordevel.salt.databinding.SavingCardsBindingImpl;
import com.nordevel.salt.databinding.SearchBarBindingImpl;
import com.nordevel.salt.databinding.SearchReorderBottomsheetBindingImpl;
import com.nordevel.salt.databinding.SearchSuggestionItemBindingImpl;
import com.nordevel.salt.databinding.SearchSuggestionItemV2BindingImpl;
import com.nordevel.salt.databinding.ShimmerProductCardBindingImpl;
import com.nordevel.salt.databinding.ShortProductCardBindingImpl;
import com.nordevel.salt.databinding.StickyNonStickyNotificationBindingImpl;
import com.nordevel.salt.databinding.SubstituteCouponProgressbarBindingImpl;
import com.nordevel.salt.databinding.SubstituteInfoCardBindingImpl;
import com.nordevel.salt.databinding.SuggestionShortProductCardBindingImpl;
import com.nordevel.salt.databinding.TermsConditionViewBindingImpl;
import com.nordevel.salt.databinding.TestimonialCardBindingImpl;
import com.nordevel.salt.databinding.TestimonialSectionBindingImpl;
import com.nordevel.salt.databinding.TestimonialSectionItemBindingImpl;
import com.nordevel.salt.databinding.TmReorderSectionBindingImpl;
import com.nordevel.salt.databinding.ToastBindingImpl;
import com.nordevel.salt.databinding.ToggleLayoutBindingImpl;
import com.nordevel.salt.databinding.ToggleViewBindingImpl;
import com.nordevel.salt.databinding.TooltipDefaultLayoutBindingImpl;
import com.nordevel.salt.databinding.TooltipDefaultLayoutWithMarginBindingImpl;
import com.nordevel.salt.databinding.TooltipMultiColumnLayoutBindingImpl;
import com.nordevel.salt.databinding.TooltipPaymentLayoutBindingImpl;
import com.nordevel.salt.databinding.TooltipPriceChangeLayoutBindingImpl;
import com.nordevel.salt.databinding.TooltipProductCardBindingImpl;
import com.nordevel.salt.databinding.TooltipSocialProofBindingImpl;
import com.nordevel.salt.databinding.TopDealsBindingImpl;
import com.nordevel.salt.databinding.TransactionLineItemBindingImpl;
import com.nordevel.salt.databinding.VideoCardCellBindingImpl;
import com.nordevel.salt.databinding.VideoCarouselBindingImpl;
import com.nordevel.salt.databinding.VideoTestimonialSectionBindingImpl;
import com.nordevel.salt.databinding.VideoTestimonialSectionItemBindingImpl;
import com.nordevel.salt.databinding.ViewBachatStreakBindingImpl;
import com.nordevel.salt.databinding.ViewProductCardBindingImpl;
import com.nordevel.salt.databinding.ViewProductCardSectionBindingImpl;
import com.nordevel.salt.databinding.ViewProductCardV2BindingImpl;
import com.nordevel.salt.databinding.WalletBalanceCardsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract without any instance fields, so every instance
 * behaves the same and reads the same static tables. Binding construction goes through the two
 * getDataBinder overloads, tag lookups go through getLayoutId, and variable names go through
 * convertBrIdToString. For a layout to work in both directions, three places must agree exactly:
 * its local number here, the case label that builds it, and its tag string. The tag string appears
 * once in the helper case and once in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout resource id into a dense local number from 1 to 175, which the switch
   * statements below use as their labels. SparseIntArray.get returns 0 for a key that was never
   * put, so numbering starts at 1 and a result of 0 means the layout does not belong to this
   * mapper. The constructor argument is only an initial capacity. It is sized to the 175 entries
   * so the array does not have to grow while the static block fills it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(175);

  static {
    // Local numbers follow the alphabetical order of the layout names, starting here with
    // action_card_referralcode as 1. A number given in this block must equal the case label that
    // constructs the same binding, because getDataBinder uses it first to choose the helper and
    // then to choose the case. If a layout is slotted in alphabetically, every number after it and
    // its case label must move together. A new layout appended as 176 would still route to index
    // 3, since (176 - 1) / 50 = 3. Number 201 would need a fifth helper and a case 4 in the
    // dispatch switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_card_referralcode, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_card_stacked, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_card_wallet, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_card_with_image, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_card_with_no_image, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_cards, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timeline, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_detail_card_v2, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_patient_card, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advisor_card, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.advisor_list_item, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.anchor_tooltip, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_coupon_cta_cards, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_coupon_viewstub, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.article_card, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.atoms_item, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_card, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.author_card_item, 19);
    // banner (20) and banner_item (21) are separate entries with separate bindings. The tag checks
    // use exact equality, so a banner_item root never matches the banner case even though the two
    // names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_item, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_details_layout, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_details_layout_v2, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_popup_item, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_card, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_card_main, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.blog_card_mobile_internal, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_popup_dialog_info, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_popup_item, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_constrain, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_round, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_status_detail_card, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.carts, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cash_back_card, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.check_field_layout, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_group, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chip_group_item, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottomsheet_header_with_subheader, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_bottomsheet_header_without_subheader, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composite_refund, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composition_card, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.composition_card_v2, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.consultation_card, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coupon_cta_cards, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_order_status_detail_card, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_accordion, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_accordion_item, 49);
    // Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_timeline, 50);
    // Number 51 starts the second block: (51 - 1) / 50 = 1. detailed_timeline_item is therefore
    // built by internalGetViewDataBinding1, although it sorts directly after detailed_timeline.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detailed_timeline_item, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_coupon_confirmation, 52);
    // The resource name is spelled divder. The tag literal in case 53 and the key in
    // InnerLayoutIdLookup use the same spelling, and all three must stay identical for the layout
    // to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.divder, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.doctor_call_card, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_check_field, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_default, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_header, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drop_down_radio, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.faq, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_input_field_layout, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.floating_input_field_layout_v2, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_width_product_card, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_width_product_card_bottom_replace, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_width_product_card_v2, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_chip, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.help_categories, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_check_field_layout, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_terms_condition_view, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.horizontal_product_item, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_field_layout, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_accordion_card, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_accordion_child_item, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.instruction_accordion_header_item, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_details_footer, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blog_section, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_apply, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_check_field, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_default, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drop_down_radio, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multibatch_product, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_carousel, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quantity, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_expandable, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refund_progress_step, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_short_product_card, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_deal, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_carousel, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_toggle_view, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_stub, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_number_input_field_layout, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_section_headers, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_bill_details_item, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_personal_details, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_atoms, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_cards, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_detail_cards, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_status_rated_card, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracker, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracker_item, 99);
    // Number 100 is the upper edge of the second block, because (100 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking, 100);
    // Number 101 moves to the third helper, because (101 - 1) / 50 = 2. This separates
    // order_tracking_item from order_tracking, which stays at 100 in the previous block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_tracking_item, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_type_status_item, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ordered_item_card, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.organism_refund_tracker, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_card, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.otp_view, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pack_size_variant_card, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_indicator, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_container, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_container_mode, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_container_place_order, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_carousel, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_option_radio_cards, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_sticky_header, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_view_comparison, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_card, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_info, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_dialog_quantity_stepper, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.primary_quantity_stepper, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_chips_item, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_card_section, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carts, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar_horizontal_item, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quantity_stepper, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_field_layout, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_list, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.radio_list_item, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommended_substitute_upsell, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_stage, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.referral_stage_item, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_progress, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_state, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.refund_tracker, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminder_cards, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_section, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reorder_v2, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_card, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.saving_cards, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_reorder_bottomsheet, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_suggestion_item_v2, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_product_card, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.short_product_card, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sticky_non_sticky_notification, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_coupon_progressbar, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.substitute_info_card, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_short_product_card, 149);
    // Number 150 closes the third block, because (150 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_condition_view, 150);
    // Number 151 opens the last block, because (151 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testimonial_card, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testimonial_section, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.testimonial_section_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tm_reorder_section, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_layout, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_view, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_default_layout, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_default_layout_with_margin, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_multi_column_layout, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_payment_layout, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_price_change_layout, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_product_card, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tooltip_social_proof, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.top_deals, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_line_item, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_card_cell, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_carousel, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_testimonial_section, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_testimonial_section_item, 170);
    // view_bachat_streak, number 171, is the only layout with a case in the View[] overload of
    // getDataBinder as well as in the single-view path. Both paths construct its binding from a
    // View array.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bachat_streak, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_card, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_card_section, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_product_card_v2, 174);
    // 175 is the highest local number and matches the initial capacity of this array and of the
    // HashMap in InnerLayoutIdLookup. Because (175 - 1) / 50 = 3, it stays in the last helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_balance_cards, 175);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. The route is resource id to
   * local number, then local number to helper by blocks of 50, then a tag check inside the helper
   * before the binding's constructor runs. The method returns null when the layout is not in this
   * mapper's table and throws RuntimeException when the root view has no tag. The helper throws
   * IllegalArgumentException when the tag names a different layout than the one requested. That
   * exception is a subclass of RuntimeException, so one catch of RuntimeException covers both
   * failures.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put in the table yields 0, SparseIntArray's default, rather than
    // an exception. An id from another resource type or another module lands here the same way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive local numbers are dispatched. A 0 skips straight to the null return at the end
    // of the method.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the string that identifies which layout produced the view, such
      // as "layout/alert_0". It is read once here and handed to the helper, which compares it and
      // includes it in any error message.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag cannot be checked against a binding class,
      // so it is treated as an error. Returning null here would make a registered layout look the
      // same as an unknown one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 local layout ids.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples of the dispatch: local 1 gives 0 / 50 = 0, local 50 gives 49 / 50 = 0,
      // local 51 gives 50 / 50 = 1, and local 171 gives 170 / 50 = 3. Integer division truncates,
      // so the four cases 0 to 3 cover numbers 1 to 200, and the table currently stops at 175.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers local numbers 51 to 100, from detailed_timeline_item to order_tracking.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Index 2 covers local numbers 101 to 150, from order_tracking_item to
        // terms_condition_view.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Index 3 covers local numbers 151 to 200, but cases exist only up to 175, ending at
        // wallet_balance_cards.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout is unknown to this mapper. With local numbers limited to 1 through
    // 175, the dispatch switch never falls through, because the largest number maps to index 3.
    return null;
  }

  /**
   * Variant for a layout whose binding is built from several root views at once. Only local number
   * 171, view_bachat_streak, has a case here; any other registered layout, and any unregistered
   * one, gets null. The tag is read from the first view in the array, and the same tag rules apply
   * as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below. A null or empty array returns null before any table
    // lookup, so an empty array does not reach an ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same resource-to-local translation as the single-view overload. Unknown layouts
    // give 0 and fall through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on later views in the array are not read or
      // compared.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is a single case, so no block split into helpers is used here. Adding another
      // multi-view layout means adding its local number as a further case in this switch.
      switch(localizedLayoutId) {
        case 171: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // compares false and reaches the throw below. A ClassCastException never occurs.
          if ("layout/view_bachat_streak_0".equals(tag)) {
            // The whole array is passed on, so the binding is built over every root view, not only
            // the first one whose tag was checked.
            return new ViewBachatStreakBindingImpl(component, views);
          }
          // A present but non-matching tag means the inflated views do not belong to the requested
          // layout. The message quotes the received tag through string concatenation, which calls
          // its toString.
          throw new IllegalArgumentException("The tag for view_bachat_streak is invalid. Received: " + tag);
        }
      }
    }
    // Returned both for known layouts other than 171 and for unknown layouts. A caller cannot tell
    // those two cases apart from this overload's result.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the tag with a fixed string for its layout
   * and, on a match, constructs that layout's binding class from the component and the view. On a
   * mismatch it throws IllegalArgumentException, naming the expected layout and quoting the
   * received tag. The method is private and is only reached through getDataBinder with dispatch
   * index 0.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace for the first entry: R.layout.action_card_referralcode maps to 1, and (1 - 1) / 50 =
      // 0 selects this helper. A root tag of "layout/action_card_referralcode_0" then yields an
      // ActionCardReferralcodeBindingImpl, and any other tag reaches the throw two lines down.
      case 1: {
        if ("layout/action_card_referralcode_0".equals(tag)) {
          return new ActionCardReferralcodeBindingImpl(component, view);
        }
        // The throw ends the case, so no break is needed and control never falls into the next
        // case.
        throw new IllegalArgumentException("The tag for action_card_referralcode is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/action_card_stacked_0".equals(tag)) {
          return new ActionCardStackedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_card_stacked is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/action_card_wallet_0".equals(tag)) {
          return new ActionCardWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_card_wallet is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/action_card_with_image_0".equals(tag)) {
          return new ActionCardWithImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_card_with_image is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/action_card_with_no_image_0".equals(tag)) {
          return new ActionCardWithNoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_card_with_no_image is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/action_cards_0".equals(tag)) {
          return new ActionCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_cards is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_timeline_0".equals(tag)) {
          return new ActivityTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/address_detail_card_v2_0".equals(tag)) {
          return new AddressDetailCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_detail_card_v2 is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/address_patient_card_0".equals(tag)) {
          return new AddressPatientCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for address_patient_card is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/advisor_card_0".equals(tag)) {
          return new AdvisorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advisor_card is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/advisor_list_item_0".equals(tag)) {
          return new AdvisorListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advisor_list_item is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/alert_0".equals(tag)) {
          return new AlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/anchor_tooltip_0".equals(tag)) {
          return new AnchorTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for anchor_tooltip is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/apply_coupon_cta_cards_0".equals(tag)) {
          return new ApplyCouponCtaCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_coupon_cta_cards is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/apply_coupon_viewstub_0".equals(tag)) {
          return new ApplyCouponViewstubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_coupon_viewstub is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/article_card_0".equals(tag)) {
          return new ArticleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_card is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/atoms_item_0".equals(tag)) {
          return new AtomsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atoms_item is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/author_card_0".equals(tag)) {
          return new AuthorCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_card is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/author_card_item_0".equals(tag)) {
          return new AuthorCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for author_card_item is invalid. Received: " + tag);
      }
      // Exact equality matters for names that prefix one another. A tag of "layout/banner_item_0"
      // fails this check and throws, instead of building a banner binding for the wrong view.
      case 20: {
        if ("layout/banner_0".equals(tag)) {
          return new BannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/banner_item_0".equals(tag)) {
          return new BannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_item is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/bill_details_layout_0".equals(tag)) {
          return new BillDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_details_layout is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/bill_details_layout_v2_0".equals(tag)) {
          return new BillDetailsLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_details_layout_v2 is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/bill_popup_item_0".equals(tag)) {
          return new BillPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bill_popup_item is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/blog_0".equals(tag)) {
          return new BlogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/blog_card_0".equals(tag)) {
          return new BlogCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_card is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/blog_card_main_0".equals(tag)) {
          return new BlogCardMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_card_main is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/blog_card_mobile_internal_0".equals(tag)) {
          return new BlogCardMobileInternalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blog_card_mobile_internal is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/brand_popup_dialog_info_0".equals(tag)) {
          return new BrandPopupDialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_popup_dialog_info is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/brand_popup_item_0".equals(tag)) {
          return new BrandPopupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_popup_item is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/button_constrain_0".equals(tag)) {
          return new ButtonConstrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_constrain is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/button_round_0".equals(tag)) {
          return new ButtonRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_round is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/call_status_detail_card_0".equals(tag)) {
          return new CallStatusDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for call_status_detail_card is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/carts_0".equals(tag)) {
          return new CartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carts is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/cash_back_card_0".equals(tag)) {
          return new CashBackCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cash_back_card is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/check_field_layout_0".equals(tag)) {
          return new CheckFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for check_field_layout is invalid. Received: " + tag);
      }
      // chip (37), chip_group (38) and chip_group_item (39) share a prefix but match only their
      // own full tag strings.
      case 37: {
        if ("layout/chip_0".equals(tag)) {
          return new ChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/chip_group_0".equals(tag)) {
          return new ChipGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_group is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/chip_group_item_0".equals(tag)) {
          return new ChipGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chip_group_item is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/common_bottomsheet_header_with_subheader_0".equals(tag)) {
          return new CommonBottomsheetHeaderWithSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottomsheet_header_with_subheader is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/common_bottomsheet_header_without_subheader_0".equals(tag)) {
          return new CommonBottomsheetHeaderWithoutSubheaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_bottomsheet_header_without_subheader is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/composite_refund_0".equals(tag)) {
          return new CompositeRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for composite_refund is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/composition_card_0".equals(tag)) {
          return new CompositionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for composition_card is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/composition_card_v2_0".equals(tag)) {
          return new CompositionCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for composition_card_v2 is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/consultation_card_0".equals(tag)) {
          return new ConsultationCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for consultation_card is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/coupon_cta_cards_0".equals(tag)) {
          return new CouponCtaCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_cta_cards is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/custom_order_status_detail_card_0".equals(tag)) {
          return new CustomOrderStatusDetailCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_order_status_detail_card is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/delivery_accordion_0".equals(tag)) {
          return new DeliveryAccordionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_accordion is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/delivery_accordion_item_0".equals(tag)) {
          return new DeliveryAccordionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_accordion_item is invalid. Received: " + tag);
      }
      // Case 50 is the upper edge of this helper. The next layout alphabetically,
      // detailed_timeline_item, is number 51 and lives in internalGetViewDataBinding1.
      case 50: {
        if ("layout/detailed_timeline_0".equals(tag)) {
          return new DetailedTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_timeline is invalid. Received: " + tag);
      }
    }
    // Only reachable with a local number outside 1 to 50, which the dispatch in getDataBinder
    // never sends here.
    return null;
  }

  /**
   * Handles local numbers 51 to 100 with the same per-case pattern as internalGetViewDataBinding0:
   * exact tag equality, construction on a match, and IllegalArgumentException otherwise. Only
   * getDataBinder calls it, with dispatch index 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block, reached because (51 - 1) / 50 = 1.
      case 51: {
        if ("layout/detailed_timeline_item_0".equals(tag)) {
          return new DetailedTimelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detailed_timeline_item is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_coupon_confirmation_0".equals(tag)) {
          return new DialogCouponConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon_confirmation is invalid. Received: " + tag);
      }
      // The literal keeps the divder spelling of the resource name. It must stay identical to the
      // key registered for the same layout in InnerLayoutIdLookup, or getLayoutId and this check
      // would disagree about the layout.
      case 53: {
        if ("layout/divder_0".equals(tag)) {
          return new DivderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for divder is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/doctor_call_card_0".equals(tag)) {
          return new DoctorCallCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for doctor_call_card is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/drop_down_check_field_0".equals(tag)) {
          return new DropDownCheckFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_check_field is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/drop_down_default_0".equals(tag)) {
          return new DropDownDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_default is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/drop_down_header_0".equals(tag)) {
          return new DropDownHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_header is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/drop_down_radio_0".equals(tag)) {
          return new DropDownRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for drop_down_radio is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/faq_0".equals(tag)) {
          return new FaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/floating_input_field_layout_0".equals(tag)) {
          return new FloatingInputFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_input_field_layout is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/floating_input_field_layout_v2_0".equals(tag)) {
          return new FloatingInputFieldLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for floating_input_field_layout_v2 is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/full_width_product_card_0".equals(tag)) {
          return new FullWidthProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_width_product_card is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/full_width_product_card_bottom_replace_0".equals(tag)) {
          return new FullWidthProductCardBottomReplaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_width_product_card_bottom_replace is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/full_width_product_card_v2_0".equals(tag)) {
          return new FullWidthProductCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_width_product_card_v2 is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/header_chip_0".equals(tag)) {
          return new HeaderChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chip is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/help_categories_0".equals(tag)) {
          return new HelpCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_categories is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/home_check_field_layout_0".equals(tag)) {
          return new HomeCheckFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_check_field_layout is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/home_terms_condition_view_0".equals(tag)) {
          return new HomeTermsConditionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_terms_condition_view is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/horizontal_product_item_0".equals(tag)) {
          return new HorizontalProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_product_item is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/input_field_layout_0".equals(tag)) {
          return new InputFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_field_layout is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/instruction_accordion_card_0".equals(tag)) {
          return new InstructionAccordionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_accordion_card is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/instruction_accordion_child_item_0".equals(tag)) {
          return new InstructionAccordionChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_accordion_child_item is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/instruction_accordion_header_item_0".equals(tag)) {
          return new InstructionAccordionHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for instruction_accordion_header_item is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/item_bill_details_footer_0".equals(tag)) {
          return new ItemBillDetailsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_details_footer is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/item_blog_section_0".equals(tag)) {
          return new ItemBlogSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blog_section is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/item_coupon_apply_0".equals(tag)) {
          return new ItemCouponApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_apply is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/item_drop_down_check_field_0".equals(tag)) {
          return new ItemDropDownCheckFieldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_check_field is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/item_drop_down_default_0".equals(tag)) {
          return new ItemDropDownDefaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_default is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/item_drop_down_radio_0".equals(tag)) {
          return new ItemDropDownRadioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drop_down_radio is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/item_multibatch_product_0".equals(tag)) {
          return new ItemMultibatchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multibatch_product is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/item_payment_carousel_0".equals(tag)) {
          return new ItemPaymentCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_carousel is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/item_quantity_0".equals(tag)) {
          return new ItemQuantityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quantity is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/item_refund_expandable_0".equals(tag)) {
          return new ItemRefundExpandableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_expandable is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/item_refund_progress_step_0".equals(tag)) {
          return new ItemRefundProgressStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_progress_step is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/item_short_product_card_0".equals(tag)) {
          return new ItemShortProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_short_product_card is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/item_top_deal_0".equals(tag)) {
          return new ItemTopDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_deal is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/item_video_carousel_0".equals(tag)) {
          return new ItemVideoCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_carousel is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/language_toggle_view_0".equals(tag)) {
          return new LanguageToggleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for language_toggle_view is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/layout_recycler_stub_0".equals(tag)) {
          return new LayoutRecyclerStubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recycler_stub is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/mobile_number_input_field_layout_0".equals(tag)) {
          return new MobileNumberInputFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_number_input_field_layout is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/mobile_section_headers_0".equals(tag)) {
          return new MobileSectionHeadersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_section_headers is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/new_bill_details_item_0".equals(tag)) {
          return new NewBillDetailsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_bill_details_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/order_personal_details_0".equals(tag)) {
          return new OrderPersonalDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_personal_details is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/order_status_atoms_0".equals(tag)) {
          return new OrderStatusAtomsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_atoms is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/order_status_cards_0".equals(tag)) {
          return new OrderStatusCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_cards is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/order_status_detail_cards_0".equals(tag)) {
          return new OrderStatusDetailCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_detail_cards is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/order_status_rated_card_0".equals(tag)) {
          return new OrderStatusRatedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_status_rated_card is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/order_tracker_0".equals(tag)) {
          return new OrderTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracker is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/order_tracker_item_0".equals(tag)) {
          return new OrderTrackerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracker_item is invalid. Received: " + tag);
      }
      // Case 100 closes this block, since (100 - 1) / 50 = 1. The item layout order_tracking_item
      // is number 101 and is handled by the next helper.
      case 100: {
        if ("layout/order_tracking_0".equals(tag)) {
          return new OrderTrackingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking is invalid. Received: " + tag);
      }
    }
    // Only reachable with a local number outside 51 to 100, which the dispatch never sends here.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 with the same tag-check-then-construct pattern. Only
   * getDataBinder calls it, with dispatch index 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of this block: (101 - 1) / 50 = 2.
      case 101: {
        if ("layout/order_tracking_item_0".equals(tag)) {
          return new OrderTrackingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_tracking_item is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/order_type_status_item_0".equals(tag)) {
          return new OrderTypeStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_type_status_item is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/ordered_item_card_0".equals(tag)) {
          return new OrderedItemCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ordered_item_card is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/organism_refund_tracker_0".equals(tag)) {
          return new OrganismRefundTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for organism_refund_tracker is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/otp_card_0".equals(tag)) {
          return new OtpCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_card is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/otp_view_0".equals(tag)) {
          return new OtpViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for otp_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/pack_size_variant_card_0".equals(tag)) {
          return new PackSizeVariantCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pack_size_variant_card is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/page_indicator_0".equals(tag)) {
          return new PageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_indicator is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/payment_container_0".equals(tag)) {
          return new PaymentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_container is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/payment_container_mode_0".equals(tag)) {
          return new PaymentContainerModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_container_mode is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/payment_container_place_order_0".equals(tag)) {
          return new PaymentContainerPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_container_place_order is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/payment_option_carousel_0".equals(tag)) {
          return new PaymentOptionCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_carousel is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/payment_option_radio_cards_0".equals(tag)) {
          return new PaymentOptionRadioCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_option_radio_cards is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/pdp_sticky_header_0".equals(tag)) {
          return new PdpStickyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_sticky_header is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/pdp_view_comparison_0".equals(tag)) {
          return new PdpViewComparisonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pdp_view_comparison is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/person_card_0".equals(tag)) {
          return new PersonCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_card is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/popup_dialog_info_0".equals(tag)) {
          return new PopupDialogInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_info is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/popup_dialog_quantity_stepper_0".equals(tag)) {
          return new PopupDialogQuantityStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_dialog_quantity_stepper is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/primary_quantity_stepper_0".equals(tag)) {
          return new PrimaryQuantityStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for primary_quantity_stepper is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/product_card_chips_item_0".equals(tag)) {
          return new ProductCardChipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_chips_item is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/product_card_section_0".equals(tag)) {
          return new ProductCardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_card_section is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/product_carts_0".equals(tag)) {
          return new ProductCartsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_carts is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/progress_bar_horizontal_item_0".equals(tag)) {
          return new ProgressBarHorizontalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_bar_horizontal_item is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/quantity_stepper_0".equals(tag)) {
          return new QuantityStepperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for quantity_stepper is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/radio_field_layout_0".equals(tag)) {
          return new RadioFieldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_field_layout is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/radio_list_0".equals(tag)) {
          return new RadioListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_list is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/radio_list_item_0".equals(tag)) {
          return new RadioListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radio_list_item is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/recommended_substitute_upsell_0".equals(tag)) {
          return new RecommendedSubstituteUpsellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommended_substitute_upsell is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/referral_stage_0".equals(tag)) {
          return new ReferralStageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_stage is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/referral_stage_item_0".equals(tag)) {
          return new ReferralStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for referral_stage_item is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/refund_progress_0".equals(tag)) {
          return new RefundProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_progress is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/refund_state_0".equals(tag)) {
          return new RefundStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_state is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/refund_tracker_0".equals(tag)) {
          return new RefundTrackerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_tracker is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/reminder_cards_0".equals(tag)) {
          return new ReminderCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reminder_cards is invalid. Received: " + tag);
      }
      // reorder (135), reorder_section (136) and reorder_v2 (137) have distinct tag strings and
      // distinct binding classes. The exact comparison keeps a reorder_v2 root from being bound as
      // reorder.
      case 135: {
        if ("layout/reorder_0".equals(tag)) {
          return new ReorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/reorder_section_0".equals(tag)) {
          return new ReorderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_section is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/reorder_v2_0".equals(tag)) {
          return new ReorderV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reorder_v2 is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/review_card_0".equals(tag)) {
          return new ReviewCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for review_card is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/saving_cards_0".equals(tag)) {
          return new SavingCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saving_cards is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/search_bar_0".equals(tag)) {
          return new SearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_bar is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/search_reorder_bottomsheet_0".equals(tag)) {
          return new SearchReorderBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_reorder_bottomsheet is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/search_suggestion_item_0".equals(tag)) {
          return new SearchSuggestionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestion_item is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/search_suggestion_item_v2_0".equals(tag)) {
          return new SearchSuggestionItemV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_suggestion_item_v2 is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/shimmer_product_card_0".equals(tag)) {
          return new ShimmerProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_product_card is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/short_product_card_0".equals(tag)) {
          return new ShortProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for short_product_card is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/sticky_non_sticky_notification_0".equals(tag)) {
          return new StickyNonStickyNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_non_sticky_notification is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/substitute_coupon_progressbar_0".equals(tag)) {
          return new SubstituteCouponProgressbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitute_coupon_progressbar is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/substitute_info_card_0".equals(tag)) {
          return new SubstituteInfoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for substitute_info_card is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/suggestion_short_product_card_0".equals(tag)) {
          return new SuggestionShortProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for suggestion_short_product_card is invalid. Received: " + tag);
      }
      // Case 150 closes this block, since (150 - 1) / 50 = 2.
      case 150: {
        if ("layout/terms_condition_view_0".equals(tag)) {
          return new TermsConditionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_condition_view is invalid. Received: " + tag);
      }
    }
    // Only reachable with a local number outside 101 to 150.
    return null;
  }

  /**
   * Handles local numbers 151 to 175. Dispatch index 3 would cover numbers up to 200, so this
   * helper is only partly filled and any later layout would be appended here first.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // First case of the last block: (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/testimonial_card_0".equals(tag)) {
          return new TestimonialCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_card is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/testimonial_section_0".equals(tag)) {
          return new TestimonialSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_section is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/testimonial_section_item_0".equals(tag)) {
          return new TestimonialSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for testimonial_section_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/tm_reorder_section_0".equals(tag)) {
          return new TmReorderSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tm_reorder_section is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/toast_0".equals(tag)) {
          return new ToastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/toggle_layout_0".equals(tag)) {
          return new ToggleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/toggle_view_0".equals(tag)) {
          return new ToggleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_view is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/tooltip_default_layout_0".equals(tag)) {
          return new TooltipDefaultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_default_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/tooltip_default_layout_with_margin_0".equals(tag)) {
          return new TooltipDefaultLayoutWithMarginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_default_layout_with_margin is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/tooltip_multi_column_layout_0".equals(tag)) {
          return new TooltipMultiColumnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_multi_column_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/tooltip_payment_layout_0".equals(tag)) {
          return new TooltipPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_payment_layout is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/tooltip_price_change_layout_0".equals(tag)) {
          return new TooltipPriceChangeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_price_change_layout is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/tooltip_product_card_0".equals(tag)) {
          return new TooltipProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_product_card is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/tooltip_social_proof_0".equals(tag)) {
          return new TooltipSocialProofBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tooltip_social_proof is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/top_deals_0".equals(tag)) {
          return new TopDealsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_deals is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/transaction_line_item_0".equals(tag)) {
          return new TransactionLineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for transaction_line_item is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/video_card_cell_0".equals(tag)) {
          return new VideoCardCellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_card_cell is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/video_carousel_0".equals(tag)) {
          return new VideoCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_carousel is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/video_testimonial_section_0".equals(tag)) {
          return new VideoTestimonialSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_testimonial_section is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/video_testimonial_section_item_0".equals(tag)) {
          return new VideoTestimonialSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_testimonial_section_item is invalid. Received: " + tag);
      }
      // view_bachat_streak is constructed from a one-element View array even on this single-view
      // path. Its binding class therefore receives the same array form from both getDataBinder
      // overloads, and the tag check is the same as in case 171 of the View[] overload.
      case 171: {
        if ("layout/view_bachat_streak_0".equals(tag)) {
          return new ViewBachatStreakBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bachat_streak is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/view_product_card_0".equals(tag)) {
          return new ViewProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_card is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/view_product_card_section_0".equals(tag)) {
          return new ViewProductCardSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_card_section is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/view_product_card_v2_0".equals(tag)) {
          return new ViewProductCardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_card_v2 is invalid. Received: " + tag);
      }
      // Last case. Number 175 matches the final entry of INTERNAL_LAYOUT_ID_LOOKUP.
      case 175: {
        if ("layout/wallet_balance_cards_0".equals(tag)) {
          return new WalletBalanceCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wallet_balance_cards is invalid. Received: " + tag);
      }
    }
    // Only reachable with a local number outside 151 to 175.
    return null;
  }

  /**
   * Performs the reverse of the tag checks. A tag string such as "layout/toast_0" becomes the
   * R.layout id registered for it in InnerLayoutIdLookup. A null tag and an unregistered tag both
   * return 0, so 0 is the only "not found" value a caller sees.
   */
  @Override
  public int getLayoutId(String tag) {
    // Short-circuits a null tag before the map is touched. No null key is put into the map, so the
    // result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Referencing InnerLayoutIdLookup.sKeys triggers that class's static initializer on first use,
    // so the 175-entry map is built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null, so an unknown tag gives 0 instead
    // of a NullPointerException from unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 0 to "_all", 46 to "item" and 125 to
   * "warningSubs". Only ids 0 to 125 are registered, and SparseArray.get returns null for any
   * other id. That null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access here initializes InnerBrLookup and fills its 126 entries. Later calls only
    // read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one depends on: exactly one, from
   * androidx.databinding.library.baseAdapters. Each call creates a new list and a new instance of
   * that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized to 1 because exactly one element is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The package-qualified name is required because that mapper has the same simple name as this
    // class. An unqualified DataBinderMapperImpl here would refer to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId. It is abstract and has only static members,
   * so it is not instantiated. Its static initializer runs on first access to sKeys, which keeps
   * the map from being built until a tag lookup happens.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the helpers compare against, and values are R.layout ids. An
     * initial capacity of 175 rounds up to a 256-slot table with a resize threshold of 192 at the
     * default 0.75 load factor. The 175 puts therefore never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(175);

    static {
      // Every key here is "layout/" followed by the resource name and "_0". Each key must equal,
      // character for character, the literal in the case that builds the same layout; for example,
      // this key and case 1 of internalGetViewDataBinding0 both use
      // "layout/action_card_referralcode_0".
      sKeys.put("layout/action_card_referralcode_0", R.layout.action_card_referralcode);
      sKeys.put("layout/action_card_stacked_0", R.layout.action_card_stacked);
      sKeys.put("layout/action_card_wallet_0", R.layout.action_card_wallet);
      sKeys.put("layout/action_card_with_image_0", R.layout.action_card_with_image);
      sKeys.put("layout/action_card_with_no_image_0", R.layout.action_card_with_no_image);
      sKeys.put("layout/action_cards_0", R.layout.action_cards);
      sKeys.put("layout/activity_timeline_0", R.layout.activity_timeline);
      sKeys.put("layout/address_detail_card_v2_0", R.layout.address_detail_card_v2);
      sKeys.put("layout/address_patient_card_0", R.layout.address_patient_card);
      sKeys.put("layout/advisor_card_0", R.layout.advisor_card);
      sKeys.put("layout/advisor_list_item_0", R.layout.advisor_list_item);
      sKeys.put("layout/alert_0", R.layout.alert);
      sKeys.put("layout/anchor_tooltip_0", R.layout.anchor_tooltip);
      sKeys.put("layout/apply_coupon_cta_cards_0", R.layout.apply_coupon_cta_cards);
      sKeys.put("layout/apply_coupon_viewstub_0", R.layout.apply_coupon_viewstub);
      sKeys.put("layout/article_card_0", R.layout.article_card);
      sKeys.put("layout/atoms_item_0", R.layout.atoms_item);
      sKeys.put("layout/author_card_0", R.layout.author_card);
      sKeys.put("layout/author_card_item_0", R.layout.author_card_item);
      sKeys.put("layout/banner_0", R.layout.banner);
      sKeys.put("layout/banner_item_0", R.layout.banner_item);
      sKeys.put("layout/bill_details_layout_0", R.layout.bill_details_layout);
      sKeys.put("layout/bill_details_layout_v2_0", R.layout.bill_details_layout_v2);
      sKeys.put("layout/bill_popup_item_0", R.layout.bill_popup_item);
      sKeys.put("layout/blog_0", R.layout.blog);
      sKeys.put("layout/blog_card_0", R.layout.blog_card);
      sKeys.put("layout/blog_card_main_0", R.layout.blog_card_main);
      sKeys.put("layout/blog_card_mobile_internal_0", R.layout.blog_card_mobile_internal);
      sKeys.put("layout/brand_popup_dialog_info_0", R.layout.brand_popup_dialog_info);
      sKeys.put("layout/brand_popup_item_0", R.layout.brand_popup_item);
      sKeys.put("layout/button_constrain_0", R.layout.button_constrain);
      sKeys.put("layout/button_round_0", R.layout.button_round);
      sKeys.put("layout/call_status_detail_card_0", R.layout.call_status_detail_card);
      sKeys.put("layout/carts_0", R.layout.carts);
      sKeys.put("layout/cash_back_card_0", R.layout.cash_back_card);
      sKeys.put("layout/check_field_layout_0", R.layout.check_field_layout);
      sKeys.put("layout/chip_0", R.layout.chip);
      sKeys.put("layout/chip_group_0", R.layout.chip_group);
      sKeys.put("layout/chip_group_item_0", R.layout.chip_group_item);
      sKeys.put("layout/common_bottomsheet_header_with_subheader_0", R.layout.common_bottomsheet_header_with_subheader);
      sKeys.put("layout/common_bottomsheet_header_without_subheader_0", R.layout.common_bottomsheet_header_without_subheader);
      sKeys.put("layout/composite_refund_0", R.layout.composite_refund);
      sKeys.put("layout/composition_card_0", R.layout.composition_card);
      sKeys.put("layout/composition_card_v2_0", R.layout.composition_card_v2);
      sKeys.put("layout/consultation_card_0", R.layout.consultation_card);
      sKeys.put("layout/coupon_cta_cards_0", R.layout.coupon_cta_cards);
      sKeys.put("layout/custom_order_status_detail_card_0", R.layout.custom_order_status_detail_card);
      sKeys.put("layout/delivery_accordion_0", R.layout.delivery_accordion);
      sKeys.put("layout/delivery_accordion_item_0", R.layout.delivery_accordion_item);
      sKeys.put("layout/detailed_timeline_0", R.layout.detailed_timeline);
      sKeys.put("layout/detailed_timeline_item_0", R.layout.detailed_timeline_item);
      sKeys.put("layout/dialog_coupon_confirmation_0", R.layout.dialog_coupon_confirmation);
      // Keeps the divder spelling, matching both the resource name and the literal in case 53.
      sKeys.put("layout/divder_0", R.layout.divder);
      sKeys.put("layout/doctor_call_card_0", R.layout.doctor_call_card);
      sKeys.put("layout/drop_down_check_field_0", R.layout.drop_down_check_field);
      sKeys.put("layout/drop_down_default_0", R.layout.drop_down_default);
      sKeys.put("layout/drop_down_header_0", R.layout.drop_down_header);
      sKeys.put("layout/drop_down_radio_0", R.layout.drop_down_radio);
      sKeys.put("layout/faq_0", R.layout.faq);
      sKeys.put("layout/floating_input_field_layout_0", R.layout.floating_input_field_layout);
      sKeys.put("layout/floating_input_field_layout_v2_0", R.layout.floating_input_field_layout_v2);
      sKeys.put("layout/full_width_product_card_0", R.layout.full_width_product_card);
      sKeys.put("layout/full_width_product_card_bottom_replace_0", R.layout.full_width_product_card_bottom_replace);
      sKeys.put("layout/full_width_product_card_v2_0", R.layout.full_width_product_card_v2);
      sKeys.put("layout/header_chip_0", R.layout.header_chip);
      sKeys.put("layout/help_categories_0", R.layout.help_categories);
      sKeys.put("layout/home_check_field_layout_0", R.layout.home_check_field_layout);
      sKeys.put("layout/home_terms_condition_view_0", R.layout.home_terms_condition_view);
      sKeys.put("layout/horizontal_product_item_0", R.layout.horizontal_product_item);
      sKeys.put("layout/input_field_layout_0", R.layout.input_field_layout);
      sKeys.put("layout/instruction_accordion_card_0", R.layout.instruction_accordion_card);
      sKeys.put("layout/instruction_accordion_child_item_0", R.layout.instruction_accordion_child_item);
      sKeys.put("layout/instruction_accordion_header_item_0", R.layout.instruction_accordion_header_item);
      sKeys.put("layout/item_bill_details_footer_0", R.layout.item_bill_details_footer);
      sKeys.put("layout/item_blog_section_0", R.layout.item_blog_section);
      sKeys.put("layout/item_coupon_apply_0", R.layout.item_coupon_apply);
      sKeys.put("layout/item_drop_down_check_field_0", R.layout.item_drop_down_check_field);
      sKeys.put("layout/item_drop_down_default_0", R.layout.item_drop_down_default);
      sKeys.put("layout/item_drop_down_radio_0", R.layout.item_drop_down_radio);
      sKeys.put("layout/item_multibatch_product_0", R.layout.item_multibatch_product);
      sKeys.put("layout/item_payment_carousel_0", R.layout.item_payment_carousel);
      sKeys.put("layout/item_quantity_0", R.layout.item_quantity);
      sKeys.put("layout/item_refund_expandable_0", R.layout.item_refund_expandable);
      sKeys.put("layout/item_refund_progress_step_0", R.layout.item_refund_progress_step);
      sKeys.put("layout/item_short_product_card_0", R.layout.item_short_product_card);
      sKeys.put("layout/item_top_deal_0", R.layout.item_top_deal);
      sKeys.put("layout/item_video_carousel_0", R.layout.item_video_carousel);
      sKeys.put("layout/language_toggle_view_0", R.layout.language_toggle_view);
      sKeys.put("layout/layout_recycler_stub_0", R.layout.layout_recycler_stub);
      sKeys.put("layout/mobile_number_input_field_layout_0", R.layout.mobile_number_input_field_layout);
      sKeys.put("layout/mobile_section_headers_0", R.layout.mobile_section_headers);
      sKeys.put("layout/new_bill_details_item_0", R.layout.new_bill_details_item);
      sKeys.put("layout/order_personal_details_0", R.layout.order_personal_details);
      sKeys.put("layout/order_status_atoms_0", R.layout.order_status_atoms);
      sKeys.put("layout/order_status_cards_0", R.layout.order_status_cards);
      sKeys.put("layout/order_status_detail_cards_0", R.layout.order_status_detail_cards);
      sKeys.put("layout/order_status_rated_card_0", R.layout.order_status_rated_card);
      sKeys.put("layout/order_tracker_0", R.layout.order_tracker);
      sKeys.put("layout/order_tracker_item_0", R.layout.order_tracker_item);
      sKeys.put("layout/order_tracking_0", R.layout.order_tracking);
      sKeys.put("layout/order_tracking_item_0", R.layout.order_tracking_item);
      sKeys.put("layout/order_type_status_item_0", R.layout.order_type_status_item);
      sKeys.put("layout/ordered_item_card_0", R.layout.ordered_item_card);
      sKeys.put("layout/organism_refund_tracker_0", R.layout.organism_refund_tracker);
      sKeys.put("layout/otp_card_0", R.layout.otp_card);
      sKeys.put("layout/otp_view_0", R.layout.otp_view);
      sKeys.put("layout/pack_size_variant_card_0", R.layout.pack_size_variant_card);
      sKeys.put("layout/page_indicator_0", R.layout.page_indicator);
      sKeys.put("layout/payment_container_0", R.layout.payment_container);
      sKeys.put("layout/payment_container_mode_0", R.layout.payment_container_mode);
      sKeys.put("layout/payment_container_place_order_0", R.layout.payment_container_place_order);
      sKeys.put("layout/payment_option_carousel_0", R.layout.payment_option_carousel);
      sKeys.put("layout/payment_option_radio_cards_0", R.layout.payment_option_radio_cards);
      sKeys.put("layout/pdp_sticky_header_0", R.layout.pdp_sticky_header);
      sKeys.put("layout/pdp_view_comparison_0", R.layout.pdp_view_comparison);
      sKeys.put("layout/person_card_0", R.layout.person_card);
      sKeys.put("layout/popup_dialog_info_0", R.layout.popup_dialog_info);
      sKeys.put("layout/popup_dialog_quantity_stepper_0", R.layout.popup_dialog_quantity_stepper);
      sKeys.put("layout/primary_quantity_stepper_0", R.layout.primary_quantity_stepper);
      sKeys.put("layout/product_card_chips_item_0", R.layout.product_card_chips_item);
      sKeys.put("layout/product_card_section_0", R.layout.product_card_section);
      sKeys.put("layout/product_carts_0", R.layout.product_carts);
      sKeys.put("layout/progress_bar_horizontal_item_0", R.layout.progress_bar_horizontal_item);
      sKeys.put("layout/quantity_stepper_0", R.layout.quantity_stepper);
      sKeys.put("layout/radio_field_layout_0", R.layout.radio_field_layout);
      sKeys.put("layout/radio_list_0", R.layout.radio_list);
      sKeys.put("layout/radio_list_item_0", R.layout.radio_list_item);
      sKeys.put("layout/recommended_substitute_upsell_0", R.layout.recommended_substitute_upsell);
      sKeys.put("layout/referral_stage_0", R.layout.referral_stage);
      sKeys.put("layout/referral_stage_item_0", R.layout.referral_stage_item);
      sKeys.put("layout/refund_progress_0", R.layout.refund_progress);
      sKeys.put("layout/refund_state_0", R.layout.refund_state);
      sKeys.put("layout/refund_tracker_0", R.layout.refund_tracker);
      sKeys.put("layout/reminder_cards_0", R.layout.reminder_cards);
      sKeys.put("layout/reorder_0", R.layout.reorder);
      sKeys.put("layout/reorder_section_0", R.layout.reorder_section);
      sKeys.put("layout/reorder_v2_0", R.layout.reorder_v2);
      sKeys.put("layout/review_card_0", R.layout.review_card);
      sKeys.put("layout/saving_cards_0", R.layout.saving_cards);
      sKeys.put("layout/search_bar_0", R.layout.search_bar);
      sKeys.put("layout/search_reorder_bottomsheet_0", R.layout.search_reorder_bottomsheet);
      sKeys.put("layout/search_suggestion_item_0", R.layout.search_suggestion_item);
      sKeys.put("layout/search_suggestion_item_v2_0", R.layout.search_suggestion_item_v2);
      sKeys.put("layout/shimmer_product_card_0", R.layout.shimmer_product_card);
      sKeys.put("layout/short_product_card_0", R.layout.short_product_card);
      sKeys.put("layout/sticky_non_sticky_notification_0", R.layout.sticky_non_sticky_notification);
      sKeys.put("layout/substitute_coupon_progressbar_0", R.layout.substitute_coupon_progressbar);
      sKeys.put("layout/substitute_info_card_0", R.layout.substitute_info_card);
      sKeys.put("layout/suggestion_short_product_card_0", R.layout.suggestion_short_product_card);
      sKeys.put("layout/terms_condition_view_0", R.layout.terms_condition_view);
      sKeys.put("layout/testimonial_card_0", R.layout.testimonial_card);
      sKeys.put("layout/testimonial_section_0", R.layout.testimonial_section);
      sKeys.put("layout/testimonial_section_item_0", R.layout.testimonial_section_item);
      sKeys.put("layout/tm_reorder_section_0", R.layout.tm_reorder_section);
      sKeys.put("layout/toast_0", R.layout.toast);
      sKeys.put("layout/toggle_layout_0", R.layout.toggle_layout);
      sKeys.put("layout/toggle_view_0", R.layout.toggle_view);
      sKeys.put("layout/tooltip_default_layout_0", R.layout.tooltip_default_layout);
      sKeys.put("layout/tooltip_default_layout_with_margin_0", R.layout.tooltip_default_layout_with_margin);
      sKeys.put("layout/tooltip_multi_column_layout_0", R.layout.tooltip_multi_column_layout);
      sKeys.put("layout/tooltip_payment_layout_0", R.layout.tooltip_payment_layout);
      sKeys.put("layout/tooltip_price_change_layout_0", R.layout.tooltip_price_change_layout);
      sKeys.put("layout/tooltip_product_card_0", R.layout.tooltip_product_card);
      sKeys.put("layout/tooltip_social_proof_0", R.layout.tooltip_social_proof);
      sKeys.put("layout/top_deals_0", R.layout.top_deals);
      sKeys.put("layout/transaction_line_item_0", R.layout.transaction_line_item);
      sKeys.put("layout/video_card_cell_0", R.layout.video_card_cell);
      sKeys.put("layout/video_carousel_0", R.layout.video_carousel);
      sKeys.put("layout/video_testimonial_section_0", R.layout.video_testimonial_section);
      sKeys.put("layout/video_testimonial_section_item_0", R.layout.video_testimonial_section_item);
      // Registered like any other layout even though its binding is built from a View array. The
      // tag lookup does not distinguish single-view layouts from multi-view ones.
      sKeys.put("layout/view_bachat_streak_0", R.layout.view_bachat_streak);
      sKeys.put("layout/view_product_card_0", R.layout.view_product_card);
      sKeys.put("layout/view_product_card_section_0", R.layout.view_product_card_section);
      sKeys.put("layout/view_product_card_v2_0", R.layout.view_product_card_v2);
      // Last of the 175 entries. The count matches INTERNAL_LAYOUT_ID_LOOKUP, one tag per
      // registered layout.
      sKeys.put("layout/wallet_balance_cards_0", R.layout.wallet_balance_cards);
    }
  }

  /**
   * Holds the table from binding variable id to name used by convertBrIdToString. Like
   * InnerLayoutIdLookup, it is abstract, has only static members, and is filled on first access to
   * sKeys.
   */
  public abstract static class InnerBrLookup {
    /**
     * Capacity 126 matches ids 0 to 125. Keys are put in ascending order, so each SparseArray.put
     * lands after the previous key and no existing entries need shifting.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(126);

    static {
      // Id 0 maps to "_all", and the named variables start at id 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "advisorCardCallback");
      sKeys.put(2, "advisorModel");
      sKeys.put(3, "alertModel");
      sKeys.put(4, "anchorModel");
      sKeys.put(5, "anchorType");
      sKeys.put(6, "applyCouponModel");
      sKeys.put(7, "articleCard");
      sKeys.put(8, "authorData");
      sKeys.put(9, "bannerItem");
      sKeys.put(10, "billDetails");
      sKeys.put(11, "billDetailsV2Callback");
      sKeys.put(12, "blogCallback");
      // blogModel (13) and blogmodel (14) are separate names that differ only in case. The order
      // is by plain character comparison, where an uppercase letter sorts before its lowercase
      // form, which gives blogModel the lower id.
      sKeys.put(13, "blogModel");
      sKeys.put(14, "blogmodel");
      sKeys.put(15, "brandAlertModel");
      sKeys.put(16, "callRatingCardModel");
      sKeys.put(17, "callStatusDetailCardModel");
      sKeys.put(18, "callback");
      sKeys.put(19, "cardColor");
      sKeys.put(20, "cardData");
      sKeys.put(21, "cardType");
      sKeys.put(22, "carousel");
      sKeys.put(23, "carouselsCallback");
      sKeys.put(24, "cartData");
      sKeys.put(25, "checkSpecialChar");
      sKeys.put(26, "childData");
      sKeys.put(27, "chipName");
      sKeys.put(28, "closeIconClickCallback");
      sKeys.put(29, "compatPadding");
      sKeys.put(30, "compositionModel");
      sKeys.put(31, "consultationCardModel");
      sKeys.put(32, "couponCallback");
      sKeys.put(33, "couponModel");
      sKeys.put(34, "data");
      sKeys.put(35, "deliveryData");
      sKeys.put(36, "doctorCallCardData");
      sKeys.put(37, "endIcon");
      sKeys.put(38, "etCallback");
      sKeys.put(39, "etEndIcon");
      sKeys.put(40, "etFloatingCallback");
      sKeys.put(41, "headerModel");
      sKeys.put(42, "isAlertIconVisibility");
      sKeys.put(43, "isFeedbackSubmitted");
      sKeys.put(44, "isLastItem");
      sKeys.put(45, "isViewAll");
      sKeys.put(46, "item");
      sKeys.put(47, "itemCounts");
      sKeys.put(48, "itemData");
      sKeys.put(49, "lineItemData");
      sKeys.put(50, "locale");
      // mData at 51 follows locale at 50 because the ordering compares characters, not words, and
      // 'm' comes after 'l'.
      sKeys.put(51, "mData");
      sKeys.put(52, "maxLength");
      sKeys.put(53, "maxLengthFloating");
      sKeys.put(54, "maxLine");
      sKeys.put(55, "maxLineFloating");
      sKeys.put(56, "minLine");
      sKeys.put(57, "minLineFloating");
      sKeys.put(58, "model");
      sKeys.put(59, "mutableMedData");
      sKeys.put(60, "notificationData");
      sKeys.put(61, "orderStatusCardModel");
      sKeys.put(62, "orderStatusCardsCallback");
      sKeys.put(63, "orderTrackingCallback");
      sKeys.put(64, "orderTrackingData");
      sKeys.put(65, "otpCardCallBack");
      sKeys.put(66, "otpCardData");
      sKeys.put(67, "otpViewCallBack");
      sKeys.put(68, "packForm");
      sKeys.put(69, "paymentCardData");
      sKeys.put(70, "paymentContainerType");
      sKeys.put(71, "paymentDetailsData");
      sKeys.put(72, "personRatingDetailsData");
      sKeys.put(73, "personalDetail");
      sKeys.put(74, "position");
      sKeys.put(75, "priceChangedData");
      sKeys.put(76, "productCardCallback");
      sKeys.put(77, "productCardSectionData");
      sKeys.put(78, "productComparisonData");
      sKeys.put(79, "productInfoModel");
      sKeys.put(80, "progressModel");
      sKeys.put(81, "radioModel");
      sKeys.put(82, "ratings");
      sKeys.put(83, "referralCallback");
      sKeys.put(84, "referralStageData");
      sKeys.put(85, "refundCallback");
      sKeys.put(86, "refundItem");
      sKeys.put(87, "refundProgress");
      sKeys.put(88, "refundState");
      sKeys.put(89, "refundTracker");
      sKeys.put(90, "reminderCardModel");
      sKeys.put(91, "reorderCallback");
      sKeys.put(92, "reorderData");
      sKeys.put(93, "reviewCard");
      sKeys.put(94, "savingCardData");
      sKeys.put(95, "searchSuggestionProductCallback");
      sKeys.put(96, "searchViewModel");
      sKeys.put(97, "sectionData");
      // setFloatingInputDigits (98) and setInputDigits (99) are stored as variable names exactly
      // as written. convertBrIdToString returns them unchanged.
      sKeys.put(98, "setFloatingInputDigits");
      sKeys.put(99, "setInputDigits");
      sKeys.put(100, "showDiscount");
      sKeys.put(101, "showErrorRating");
      sKeys.put(102, "showShimmer");
      sKeys.put(103, "startIcon");
      sKeys.put(104, "step");
      sKeys.put(105, "stepperCallback");
      sKeys.put(106, "stepperConstants");
      sKeys.put(107, "summaryLine");
      sKeys.put(108, "textSwitcherText");
      sKeys.put(109, "title");
      sKeys.put(110, "tmOtpViewCallBack");
      sKeys.put(111, "tmPaymentContainerCallback");
      sKeys.put(112, "tmPaymentContainerConstants");
      sKeys.put(113, "toolTipEnum");
      sKeys.put(114, "totalPages");
      sKeys.put(115, "transactionData");
      sKeys.put(116, "txtHint");
      sKeys.put(117, "videoCarousel");
      sKeys.put(118, "videoCarouselsCallback");
      sKeys.put(119, "videoData");
      sKeys.put(120, "videoItemCarousel");
      sKeys.put(121, "viewType");
      sKeys.put(122, "walletBalance");
      sKeys.put(123, "walletBalanceModel");
      sKeys.put(124, "warningOg");
      // 125 is the highest id, one below the capacity of 126 given to the SparseArray.
      sKeys.put(125, "warningSubs");
    }
  }
}
