/*
 * Maps data-binding ids to property names for this module and hands back further mappers, while
 * its layout tables hold no entries. Because INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup are
 * empty, both getDataBinder overloads return null and getLayoutId returns 0 for every input.
 * convertBrIdToString reads InnerBrLookup, a table of 300 names keyed 0 to 299 that is filled when
 * the nested class is first used. collectDependencies builds two further mappers on every call.
 */
package com.nordevel.truemeds;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so get returns its default of 0 for every layout id, and the positive-id
   * branch in both getDataBinder methods is never entered.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an absent key; only a positive value could select a case in
    // the switch below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag check runs only after a positive lookup, so a view without a tag throws only for a
      // layout id the table maps.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup; otherwise only the first view's tag is
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The map holds no entries, so every non-null tag also gives 0; the Integer is unboxed only
    // when it is present.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so ids outside 0 to 299 give null; for
    // example 243 gives "title" and 300 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list and new mapper instances are built on each call, and the capacity of 2 matches
    // the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nordevel.salt.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table lives in a nested class, its 300 puts run on the first convertBrIdToString
   * call, when the class is first initialised, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 300 equals the number of puts, for keys 0 through 299.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(300);

    static {
      // Keys rise by one with no gaps, so each put lands at the end of SparseArray's sorted key
      // array. Names for keys 0 to 268 follow code-point order, where '_' comes before lowercase
      // letters, which puts _all at 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressCallback");
      sKeys.put(3, "addressCardData");
      sKeys.put(4, "advisorCallSkipBottomSheetModel");
      sKeys.put(5, "advisorCardCallback");
      sKeys.put(6, "advisorModel");
      sKeys.put(7, "alertModel");
      sKeys.put(8, "anchorModel");
      sKeys.put(9, "anchorType");
      sKeys.put(10, "applyCouponData");
      sKeys.put(11, "applyCouponModel");
      sKeys.put(12, "articleCard");
      sKeys.put(13, "authorData");
      sKeys.put(14, "bannerItem");
      sKeys.put(15, "bannerList");
      sKeys.put(16, "billDetails");
      sKeys.put(17, "billDetailsV2Callback");
      sKeys.put(18, "blogCallback");
      sKeys.put(19, "blogCardModel");
      // Keys are case-sensitive strings, so blogModel (20) and blogmodel (21) are distinct names,
      // and the capital M sorts first.
      sKeys.put(20, "blogModel");
      sKeys.put(21, "blogmodel");
      sKeys.put(22, "bottomSheetCloseCallBAck");
      sKeys.put(23, "bottomSheetHeader");
      sKeys.put(24, "brandAlertModel");
      sKeys.put(25, "buttonActionType");
      sKeys.put(26, "buttonText");
      sKeys.put(27, "callRatingCardModel");
      sKeys.put(28, "callStatusDetailCardModel");
      sKeys.put(29, "callback");
      sKeys.put(30, "callbackLocation");
      sKeys.put(31, "cardColor");
      sKeys.put(32, "cardData");
      sKeys.put(33, "cardType");
      sKeys.put(34, "carousel");
      sKeys.put(35, "carouselsCallback");
      sKeys.put(36, "cartData");
      sKeys.put(37, "cartValue");
      sKeys.put(38, "category");
      sKeys.put(39, "categoryLevel2List");
      sKeys.put(40, "categoryListener");
      sKeys.put(41, "categoryModel");
      sKeys.put(42, "chatVisible");
      sKeys.put(43, "checkSpecialChar");
      sKeys.put(44, "childData");
      sKeys.put(45, "childIndex");
      sKeys.put(46, "chipData");
      sKeys.put(47, "chipName");
      sKeys.put(48, "city");
      sKeys.put(49, "closeIconClickCallback");
      sKeys.put(50, "comingFromAccountFragment");
      sKeys.put(51, "comingFromDeliveryDetails");
      sKeys.put(52, "compatPadding");
      sKeys.put(53, "compositionModel");
      sKeys.put(54, "confirmConfigData");
      sKeys.put(55, "consultationCardModel");
      sKeys.put(56, "contentMaxLength");
      sKeys.put(57, "couponCallback");
      sKeys.put(58, "couponCode");
      sKeys.put(59, "couponModel");
      sKeys.put(60, "couponViewModel");
      sKeys.put(61, "currentCartValue");
      sKeys.put(62, "data");
      sKeys.put(63, "delightModel");
      sKeys.put(64, "deliveryData");
      sKeys.put(65, "description");
      sKeys.put(66, "discount");
      sKeys.put(67, "discountPercentage");
      sKeys.put(68, "doctorCallCardData");
      sKeys.put(69, "doctorCallData");
      sKeys.put(70, "drugType");
      sKeys.put(71, "endIcon");
      sKeys.put(72, "etCallback");
      sKeys.put(73, "etEndIcon");
      sKeys.put(74, "etFloatingCallback");
      sKeys.put(75, "expires");
      sKeys.put(76, "faqData");
      sKeys.put(77, "firstNamePatient");
      sKeys.put(78, "fragmentManager");
      sKeys.put(79, "ftcCouponAppliedData");
      sKeys.put(80, "headerModel");
      sKeys.put(81, "headerTitle");
      sKeys.put(82, "healthArticlesViewModel");
      sKeys.put(83, "hideUploadSection");
      sKeys.put(84, "imageSize");
      sKeys.put(85, "imageUrl");
      sKeys.put(86, "imgUrl");
      sKeys.put(87, "index");
      sKeys.put(88, "isAdditionalStatusVisible");
      sKeys.put(89, "isAddressEditable");
      sKeys.put(90, "isAlertIconVisibility");
      sKeys.put(91, "isBottomsheetBehaviour");
      sKeys.put(92, "isCSREligible");
      sKeys.put(93, "isCloseButtonShow");
      sKeys.put(94, "isEdit");
      sKeys.put(95, "isEditPatient");
      sKeys.put(96, "isExpanded");
      sKeys.put(97, "isFeedbackSubmitted");
      // Uppercase letters sort before lowercase ones, so isCSREligible (92) comes before
      // isCloseButtonShow (93).
      sKeys.put(98, "isFromPDPage");
      sKeys.put(99, "isLastItem");
      sKeys.put(100, "isLoading");
      sKeys.put(101, "isLoggedIn");
      sKeys.put(102, "isPriceChange");
      sKeys.put(103, "isRatingsClicked");
      sKeys.put(104, "isRewardTransaction");
      sKeys.put(105, "isShowEditAddressNote");
      sKeys.put(106, "isSubs");
      sKeys.put(107, "isSubsFound");
      sKeys.put(108, "isUpload");
      sKeys.put(109, "isUserLoggedIn");
      sKeys.put(110, "isVariantC");
      sKeys.put(111, "isViewAll");
      sKeys.put(112, "isYourName");
      sKeys.put(113, "item");
      sKeys.put(114, "itemCounts");
      sKeys.put(115, "itemData");
      sKeys.put(116, "itemPosition");
      sKeys.put(117, "keyFactUrl");
      sKeys.put(118, "lifeCycle");
      sKeys.put(119, "lineItemData");
      sKeys.put(120, "list");
      sKeys.put(121, "listener");
      sKeys.put(122, "locale");
      sKeys.put(123, "mData");
      sKeys.put(124, "manageAddressModel");
      sKeys.put(125, "manageAddressViewModel");
      sKeys.put(126, "maxLength");
      sKeys.put(127, "maxLengthFloating");
      sKeys.put(128, "maxLine");
      sKeys.put(129, "maxLineFloating");
      sKeys.put(130, "medicineName");
      sKeys.put(131, "message");
      sKeys.put(132, "minLine");
      sKeys.put(133, "minLineFloating");
      sKeys.put(134, "model");
      sKeys.put(135, "mutableMedData");
      sKeys.put(136, "noOfAddedItemss");
      sKeys.put(137, "notificationData");
      sKeys.put(138, "notifyFromBottomsheet");
      sKeys.put(139, "option");
      sKeys.put(140, "optionSize");
      sKeys.put(141, "optionsSubHeader");
      sKeys.put(142, "orderID");
      sKeys.put(143, "orderStatusCardModel");
      sKeys.put(144, "orderStatusCardsCallback");
      sKeys.put(145, "orderStatusCardsModel");
      sKeys.put(146, "orderStatusResponseData");
      sKeys.put(147, "orderTrackingCallback");
      // For the same reason orderID (142) comes before orderStatusCardModel (143): 'I' sorts
      // before 'S'.
      sKeys.put(148, "orderTrackingData");
      sKeys.put(149, "orgModel");
      sKeys.put(150, "otpCardCallBack");
      sKeys.put(151, "otpCardData");
      sKeys.put(152, "otpViewCallBack");
      sKeys.put(153, "packDataItem");
      sKeys.put(154, "packForm");
      sKeys.put(155, "packSizeUnit");
      sKeys.put(156, "pastPrescriptionModel");
      sKeys.put(157, "patientCallback");
      sKeys.put(158, "patientId");
      sKeys.put(159, "paymentCardData");
      sKeys.put(160, "paymentContainerType");
      sKeys.put(161, "paymentDetailsData");
      sKeys.put(162, "paymentProcessingTitle");
      sKeys.put(163, "pdpVariant");
      sKeys.put(164, "personModel");
      sKeys.put(165, "personRatingDetailsData");
      sKeys.put(166, "personalDetail");
      sKeys.put(167, "phNumber");
      sKeys.put(168, "position");
      sKeys.put(169, "prescriptionViewModel");
      sKeys.put(170, "priceChangedData");
      sKeys.put(171, "priceLockInfo");
      sKeys.put(172, "priceLockReason");
      sKeys.put(173, "priceUpdateModelData");
      sKeys.put(174, "privacyPolicyData");
      sKeys.put(175, "privacyTncData");
      sKeys.put(176, "productCardCallback");
      sKeys.put(177, "productCardSectionData");
      sKeys.put(178, "productComparisonData");
      sKeys.put(179, "productInfoModel");
      sKeys.put(180, "productInfoModelReplaced");
      sKeys.put(181, "progressModel");
      sKeys.put(182, "radioModel");
      sKeys.put(183, "ratingCount");
      sKeys.put(184, "ratings");
      sKeys.put(185, "reOrderCallBack");
      sKeys.put(186, "referralCallback");
      sKeys.put(187, "referralStageData");
      sKeys.put(188, "refundCallback");
      sKeys.put(189, "refundItem");
      sKeys.put(190, "refundProgress");
      sKeys.put(191, "refundState");
      sKeys.put(192, "refundTracker");
      sKeys.put(193, "reminderCardModel");
      sKeys.put(194, "reminderItem");
      sKeys.put(195, "reminderViewModel");
      sKeys.put(196, "reorderCallback");
      sKeys.put(197, "reorderData");
      sKeys.put(198, "replaceAllBottomSheetModel");
      sKeys.put(199, "reviewCard");
      // Digits take part in the order too: row1 is 200 and row2 is 201.
      sKeys.put(200, "row1");
      sKeys.put(201, "row2");
      sKeys.put(202, "savedAddressData");
      sKeys.put(203, "saving");
      sKeys.put(204, "savingCardData");
      sKeys.put(205, "savingPercent");
      sKeys.put(206, "savings");
      sKeys.put(207, "searchSuggestionModel");
      sKeys.put(208, "searchSuggestionProductCallback");
      sKeys.put(209, "searchText");
      sKeys.put(210, "searchUIStateConstants");
      sKeys.put(211, "searchViewModel");
      sKeys.put(212, "sectionData");
      sKeys.put(213, "selected");
      sKeys.put(214, "selectedChild");
      sKeys.put(215, "selectedNext");
      sKeys.put(216, "selectedValue");
      sKeys.put(217, "sellingPrice");
      sKeys.put(218, "setFloatingInputDigits");
      sKeys.put(219, "setInputDigits");
      sKeys.put(220, "showDiscount");
      sKeys.put(221, "showError");
      sKeys.put(222, "showErrorRating");
      sKeys.put(223, "showHoldOn");
      sKeys.put(224, "showLoader");
      sKeys.put(225, "showPaymentSuccess");
      sKeys.put(226, "showRatingBar");
      sKeys.put(227, "showShimmer");
      sKeys.put(228, "showSpacer");
      sKeys.put(229, "startIcon");
      sKeys.put(230, "step");
      sKeys.put(231, "stepperCallback");
      sKeys.put(232, "stepperConstants");
      sKeys.put(233, "subHeader");
      sKeys.put(234, "subTitle");
      sKeys.put(235, "subsModel");
      sKeys.put(236, "summaryLine");
      sKeys.put(237, "superCategory");
      sKeys.put(238, "superCategoryList");
      sKeys.put(239, "superCategoryViewModel");
      sKeys.put(240, "textSwitcherText");
      sKeys.put(241, "timeIntervalData");
      sKeys.put(242, "timer");
      sKeys.put(243, "title");
      sKeys.put(244, "tmOtpViewCallBack");
      sKeys.put(245, "tmPaymentContainerCallback");
      sKeys.put(246, "tmPaymentContainerConstants");
      sKeys.put(247, "toolTipEnum");
      sKeys.put(248, "totalPages");
      sKeys.put(249, "transactionData");
      sKeys.put(250, "trueCallerStatus");
      sKeys.put(251, "txtHint");
      sKeys.put(252, "upfrontPayRefundInfo");
      sKeys.put(253, "url");
      sKeys.put(254, "videoCarousel");
      sKeys.put(255, "videoCarouselsCallback");
      sKeys.put(256, "videoData");
      sKeys.put(257, "videoItemCarousel");
      sKeys.put(258, "view");
      // viewModel (259), viewModell (260) and viewmodel (262) are three separate keys; viewType
      // (261) falls between them because 'T' sorts before 'm'.
      sKeys.put(259, "viewModel");
      sKeys.put(260, "viewModell");
      sKeys.put(261, "viewType");
      sKeys.put(262, "viewmodel");
      sKeys.put(263, "walletBalance");
      sKeys.put(264, "walletBalanceModel");
      sKeys.put(265, "walletInfoResponse");
      sKeys.put(266, "warningOg");
      sKeys.put(267, "warningSubs");
      // workingHoursMessage at 268 closes the first sorted run.
      sKeys.put(268, "workingHoursMessage");
      // From 269 a second run starts, sorted on its own, so brandName (269) comes after names such
      // as workingHoursMessage.
      sKeys.put(269, "brandName");
      sKeys.put(270, "cancelOrderViewModel");
      sKeys.put(271, "categoryPosition");
      sKeys.put(272, "clickType");
      sKeys.put(273, "countDownTimerViewModel");
      sKeys.put(274, "couponCodeViewModel");
      sKeys.put(275, "helpDetails");
      sKeys.put(276, "helpDetailsViewModel");
      sKeys.put(277, "helpMain");
      sKeys.put(278, "helpViewModel");
      sKeys.put(279, "isLastIndex");
      sKeys.put(280, "isPagingItem");
      sKeys.put(281, "itemImage");
      sKeys.put(282, "lastItem");
      sKeys.put(283, "originalMrp");
      sKeys.put(284, "priceInfo");
      sKeys.put(285, "reorderViewModel");
      sKeys.put(286, "selectedCategoryId");
      sKeys.put(287, "selectedCategoryPosition");
      sKeys.put(288, "selectedIds");
      sKeys.put(289, "selectedOrdersId");
      sKeys.put(290, "selectedSubCategoryId");
      sKeys.put(291, "showAnchorTooltip");
      sKeys.put(292, "similarModel");
      sKeys.put(293, "similarUspImageUrl");
      sKeys.put(294, "similarUspText");
      sKeys.put(295, "statusCode");
      sKeys.put(296, "subCategory");
      sKeys.put(297, "totalSellingPrice");
      sKeys.put(298, "type");
      // 299 is the last key and the highest id this table can name.
      sKeys.put(299, "unit");
    }
  }

  /**
   * Layout-tag table read by getLayoutId; it has capacity 0 and an empty static block, so it holds
   * nothing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
