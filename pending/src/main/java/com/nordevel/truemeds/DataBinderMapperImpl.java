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
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  static {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.nordevel.salt.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(300);

    static {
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
      sKeys.put(20, "blogModel");
      sKeys.put(21, "blogmodel");
      sKeys.put(22, "bottomSheetCloseCallBAck");
      sKeys.put(23, "bottomSheetHeader");
      sKeys.put(24, "brandAlertModel");
      sKeys.put(25, "brandName");
      sKeys.put(26, "buttonActionType");
      sKeys.put(27, "buttonText");
      sKeys.put(28, "callRatingCardModel");
      sKeys.put(29, "callStatusDetailCardModel");
      sKeys.put(30, "callback");
      sKeys.put(31, "callbackLocation");
      sKeys.put(32, "cancelOrderViewModel");
      sKeys.put(33, "cardColor");
      sKeys.put(34, "cardData");
      sKeys.put(35, "cardType");
      sKeys.put(36, "carousel");
      sKeys.put(37, "carouselsCallback");
      sKeys.put(38, "cartData");
      sKeys.put(39, "cartValue");
      sKeys.put(40, "category");
      sKeys.put(41, "categoryLevel2List");
      sKeys.put(42, "categoryListener");
      sKeys.put(43, "categoryModel");
      sKeys.put(44, "categoryPosition");
      sKeys.put(45, "chatVisible");
      sKeys.put(46, "checkSpecialChar");
      sKeys.put(47, "childData");
      sKeys.put(48, "childIndex");
      sKeys.put(49, "chipData");
      sKeys.put(50, "chipName");
      sKeys.put(51, "city");
      sKeys.put(52, "clickType");
      sKeys.put(53, "closeIconClickCallback");
      sKeys.put(54, "comingFromAccountFragment");
      sKeys.put(55, "comingFromDeliveryDetails");
      sKeys.put(56, "compatPadding");
      sKeys.put(57, "compositionModel");
      sKeys.put(58, "confirmConfigData");
      sKeys.put(59, "consultationCardModel");
      sKeys.put(60, "contentMaxLength");
      sKeys.put(61, "countDownTimerViewModel");
      sKeys.put(62, "couponCallback");
      sKeys.put(63, "couponCode");
      sKeys.put(64, "couponCodeViewModel");
      sKeys.put(65, "couponModel");
      sKeys.put(66, "couponViewModel");
      sKeys.put(67, "currentCartValue");
      sKeys.put(68, "data");
      sKeys.put(69, "delightModel");
      sKeys.put(70, "deliveryData");
      sKeys.put(71, "description");
      sKeys.put(72, "discount");
      sKeys.put(73, "discountPercentage");
      sKeys.put(74, "doctorCallCardData");
      sKeys.put(75, "doctorCallData");
      sKeys.put(76, "drugType");
      sKeys.put(77, "endIcon");
      sKeys.put(78, "etCallback");
      sKeys.put(79, "etEndIcon");
      sKeys.put(80, "etFloatingCallback");
      sKeys.put(81, "expires");
      sKeys.put(82, "faqData");
      sKeys.put(83, "firstNamePatient");
      sKeys.put(84, "fragmentManager");
      sKeys.put(85, "ftcCouponAppliedData");
      sKeys.put(86, "headerModel");
      sKeys.put(87, "headerTitle");
      sKeys.put(88, "healthArticlesViewModel");
      sKeys.put(89, "helpDetails");
      sKeys.put(90, "helpDetailsViewModel");
      sKeys.put(91, "helpMain");
      sKeys.put(92, "helpViewModel");
      sKeys.put(93, "hideUploadSection");
      sKeys.put(94, "imageSize");
      sKeys.put(95, "imageUrl");
      sKeys.put(96, "imgUrl");
      sKeys.put(97, "index");
      sKeys.put(98, "isAdditionalStatusVisible");
      sKeys.put(99, "isAddressEditable");
      sKeys.put(100, "isAlertIconVisibility");
      sKeys.put(101, "isBottomsheetBehaviour");
      sKeys.put(102, "isCSREligible");
      sKeys.put(103, "isCloseButtonShow");
      sKeys.put(104, "isEdit");
      sKeys.put(105, "isEditPatient");
      sKeys.put(106, "isExpanded");
      sKeys.put(107, "isFeedbackSubmitted");
      sKeys.put(108, "isFromPDPage");
      sKeys.put(109, "isLastIndex");
      sKeys.put(110, "isLastItem");
      sKeys.put(111, "isLoading");
      sKeys.put(112, "isLoggedIn");
      sKeys.put(113, "isPagingItem");
      sKeys.put(114, "isPriceChange");
      sKeys.put(115, "isRatingsClicked");
      sKeys.put(116, "isRewardTransaction");
      sKeys.put(117, "isShowEditAddressNote");
      sKeys.put(118, "isSubs");
      sKeys.put(119, "isSubsFound");
      sKeys.put(120, "isUpload");
      sKeys.put(121, "isUserLoggedIn");
      sKeys.put(122, "isVariantC");
      sKeys.put(123, "isViewAll");
      sKeys.put(124, "isYourName");
      sKeys.put(125, "item");
      sKeys.put(126, "itemCounts");
      sKeys.put(127, "itemData");
      sKeys.put(128, "itemImage");
      sKeys.put(129, "itemPosition");
      sKeys.put(130, "keyFactUrl");
      sKeys.put(131, "lastItem");
      sKeys.put(132, "lifeCycle");
      sKeys.put(133, "lineItemData");
      sKeys.put(134, "list");
      sKeys.put(135, "listener");
      sKeys.put(136, "locale");
      sKeys.put(137, "mData");
      sKeys.put(138, "manageAddressModel");
      sKeys.put(139, "manageAddressViewModel");
      sKeys.put(140, "maxLength");
      sKeys.put(141, "maxLengthFloating");
      sKeys.put(142, "maxLine");
      sKeys.put(143, "maxLineFloating");
      sKeys.put(144, "medicineName");
      sKeys.put(145, "message");
      sKeys.put(146, "minLine");
      sKeys.put(147, "minLineFloating");
      sKeys.put(148, "model");
      sKeys.put(149, "mutableMedData");
      sKeys.put(150, "noOfAddedItemss");
      sKeys.put(151, "notificationData");
      sKeys.put(152, "notifyFromBottomsheet");
      sKeys.put(153, "option");
      sKeys.put(154, "optionSize");
      sKeys.put(155, "optionsSubHeader");
      sKeys.put(156, "orderID");
      sKeys.put(157, "orderStatusCardModel");
      sKeys.put(158, "orderStatusCardsCallback");
      sKeys.put(159, "orderStatusCardsModel");
      sKeys.put(160, "orderStatusResponseData");
      sKeys.put(161, "orderTrackingCallback");
      sKeys.put(162, "orderTrackingData");
      sKeys.put(163, "orgModel");
      sKeys.put(164, "originalMrp");
      sKeys.put(165, "otpCardCallBack");
      sKeys.put(166, "otpCardData");
      sKeys.put(167, "otpViewCallBack");
      sKeys.put(168, "packDataItem");
      sKeys.put(169, "packForm");
      sKeys.put(170, "packSizeUnit");
      sKeys.put(171, "pastPrescriptionModel");
      sKeys.put(172, "patientCallback");
      sKeys.put(173, "patientId");
      sKeys.put(174, "paymentCardData");
      sKeys.put(175, "paymentContainerType");
      sKeys.put(176, "paymentDetailsData");
      sKeys.put(177, "paymentProcessingTitle");
      sKeys.put(178, "pdpVariant");
      sKeys.put(179, "personModel");
      sKeys.put(180, "personRatingDetailsData");
      sKeys.put(181, "personalDetail");
      sKeys.put(182, "phNumber");
      sKeys.put(183, "position");
      sKeys.put(184, "prescriptionViewModel");
      sKeys.put(185, "priceChangedData");
      sKeys.put(186, "priceInfo");
      sKeys.put(187, "priceLockInfo");
      sKeys.put(188, "priceLockReason");
      sKeys.put(189, "priceUpdateModelData");
      sKeys.put(190, "privacyPolicyData");
      sKeys.put(191, "privacyTncData");
      sKeys.put(192, "productCardCallback");
      sKeys.put(193, "productCardSectionData");
      sKeys.put(194, "productComparisonData");
      sKeys.put(195, "productInfoModel");
      sKeys.put(196, "productInfoModelReplaced");
      sKeys.put(197, "progressModel");
      sKeys.put(198, "radioModel");
      sKeys.put(199, "ratingCount");
      sKeys.put(200, "ratings");
      sKeys.put(201, "reOrderCallBack");
      sKeys.put(202, "referralCallback");
      sKeys.put(203, "referralStageData");
      sKeys.put(204, "refundCallback");
      sKeys.put(205, "refundItem");
      sKeys.put(206, "refundProgress");
      sKeys.put(207, "refundState");
      sKeys.put(208, "refundTracker");
      sKeys.put(209, "reminderCardModel");
      sKeys.put(210, "reminderItem");
      sKeys.put(211, "reminderViewModel");
      sKeys.put(212, "reorderCallback");
      sKeys.put(213, "reorderData");
      sKeys.put(214, "reorderViewModel");
      sKeys.put(215, "replaceAllBottomSheetModel");
      sKeys.put(216, "reviewCard");
      sKeys.put(217, "row1");
      sKeys.put(218, "row2");
      sKeys.put(219, "savedAddressData");
      sKeys.put(220, "saving");
      sKeys.put(221, "savingCardData");
      sKeys.put(222, "savingPercent");
      sKeys.put(223, "savings");
      sKeys.put(224, "searchSuggestionModel");
      sKeys.put(225, "searchSuggestionProductCallback");
      sKeys.put(226, "searchText");
      sKeys.put(227, "searchUIStateConstants");
      sKeys.put(228, "searchViewModel");
      sKeys.put(229, "sectionData");
      sKeys.put(230, "selected");
      sKeys.put(231, "selectedCategoryId");
      sKeys.put(232, "selectedCategoryPosition");
      sKeys.put(233, "selectedChild");
      sKeys.put(234, "selectedIds");
      sKeys.put(235, "selectedNext");
      sKeys.put(236, "selectedOrdersId");
      sKeys.put(237, "selectedSubCategoryId");
      sKeys.put(238, "selectedValue");
      sKeys.put(239, "sellingPrice");
      sKeys.put(240, "setFloatingInputDigits");
      sKeys.put(241, "setInputDigits");
      sKeys.put(242, "showAnchorTooltip");
      sKeys.put(243, "showDiscount");
      sKeys.put(244, "showError");
      sKeys.put(245, "showErrorRating");
      sKeys.put(246, "showHoldOn");
      sKeys.put(247, "showLoader");
      sKeys.put(248, "showPaymentSuccess");
      sKeys.put(249, "showRatingBar");
      sKeys.put(250, "showShimmer");
      sKeys.put(251, "showSpacer");
      sKeys.put(252, "similarModel");
      sKeys.put(253, "similarUspImageUrl");
      sKeys.put(254, "similarUspText");
      sKeys.put(255, "startIcon");
      sKeys.put(256, "statusCode");
      sKeys.put(257, "step");
      sKeys.put(258, "stepperCallback");
      sKeys.put(259, "stepperConstants");
      sKeys.put(260, "subCategory");
      sKeys.put(261, "subHeader");
      sKeys.put(262, "subTitle");
      sKeys.put(263, "subsModel");
      sKeys.put(264, "summaryLine");
      sKeys.put(265, "superCategory");
      sKeys.put(266, "superCategoryList");
      sKeys.put(267, "superCategoryViewModel");
      sKeys.put(268, "textSwitcherText");
      sKeys.put(269, "timeIntervalData");
      sKeys.put(270, "timer");
      sKeys.put(271, "title");
      sKeys.put(272, "tmOtpViewCallBack");
      sKeys.put(273, "tmPaymentContainerCallback");
      sKeys.put(274, "tmPaymentContainerConstants");
      sKeys.put(275, "toolTipEnum");
      sKeys.put(276, "totalPages");
      sKeys.put(277, "totalSellingPrice");
      sKeys.put(278, "transactionData");
      sKeys.put(279, "trueCallerStatus");
      sKeys.put(280, "txtHint");
      sKeys.put(281, "type");
      sKeys.put(282, "unit");
      sKeys.put(283, "upfrontPayRefundInfo");
      sKeys.put(284, "url");
      sKeys.put(285, "videoCarousel");
      sKeys.put(286, "videoCarouselsCallback");
      sKeys.put(287, "videoData");
      sKeys.put(288, "videoItemCarousel");
      sKeys.put(289, "view");
      sKeys.put(290, "viewModel");
      sKeys.put(291, "viewModell");
      sKeys.put(292, "viewType");
      sKeys.put(293, "viewmodel");
      sKeys.put(294, "walletBalance");
      sKeys.put(295, "walletBalanceModel");
      sKeys.put(296, "walletInfoResponse");
      sKeys.put(297, "warningOg");
      sKeys.put(298, "warningSubs");
      sKeys.put(299, "workingHoursMessage");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);

    static {
    }
  }
}
