/*
 * Maps each binding variable name to a distinct int id. These are the keys that data binding's
 * setVariable and property-change notifications use. Every value from 1 to 300 appears exactly
 * once, and 0 is reserved for _all. Each entry is static final with a constant value, so Java
 * copies the number into each class that uses it. Code compiled against old values keeps using
 * them until it is rebuilt.
 */
package com.nordevel.truemeds;

/**
 * Holds only constants and no state; nothing needs an instance of it.
 */
public class BR {
  /**
   * Zero is the data binding id meaning every property changed. No named entry may take 0.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one with each entry.
   */
  public static final int address = 1;

  public static final int addressCallback = 2;

  public static final int addressCardData = 3;

  public static final int advisorCallSkipBottomSheetModel = 4;

  public static final int advisorCardCallback = 5;

  public static final int advisorModel = 6;

  public static final int alertModel = 7;

  public static final int anchorModel = 8;

  public static final int anchorType = 9;

  public static final int applyCouponData = 10;

  public static final int applyCouponModel = 11;

  public static final int articleCard = 12;

  public static final int authorData = 13;

  public static final int bannerItem = 14;

  public static final int bannerList = 15;

  public static final int billDetails = 16;

  public static final int billDetailsV2Callback = 17;

  public static final int blogCallback = 18;

  public static final int blogCardModel = 19;

  public static final int blogModel = 20;

  /**
   * Names are case-sensitive, so blogmodel needs an id separate from blogModel (20).
   */
  public static final int blogmodel = 21;

  public static final int bottomSheetCloseCallBAck = 22;

  public static final int bottomSheetHeader = 23;

  public static final int brandAlertModel = 24;

  public static final int buttonActionType = 25;

  public static final int buttonText = 26;

  public static final int callRatingCardModel = 27;

  public static final int callStatusDetailCardModel = 28;

  public static final int callback = 29;

  public static final int callbackLocation = 30;

  public static final int cardColor = 31;

  public static final int cardData = 32;

  public static final int cardType = 33;

  public static final int carousel = 34;

  public static final int carouselsCallback = 35;

  public static final int cartData = 36;

  public static final int cartValue = 37;

  public static final int category = 38;

  public static final int categoryLevel2List = 39;

  public static final int categoryListener = 40;

  public static final int categoryModel = 41;

  public static final int chatVisible = 42;

  public static final int checkSpecialChar = 43;

  public static final int childData = 44;

  public static final int childIndex = 45;

  public static final int chipData = 46;

  public static final int chipName = 47;

  public static final int city = 48;

  public static final int closeIconClickCallback = 49;

  public static final int comingFromAccountFragment = 50;

  public static final int comingFromDeliveryDetails = 51;

  public static final int compatPadding = 52;

  public static final int compositionModel = 53;

  public static final int confirmConfigData = 54;

  public static final int consultationCardModel = 55;

  public static final int contentMaxLength = 56;

  public static final int couponCallback = 57;

  public static final int couponCode = 58;

  public static final int couponModel = 59;

  public static final int couponViewModel = 60;

  public static final int currentCartValue = 61;

  public static final int data = 62;

  public static final int delightModel = 63;

  public static final int deliveryData = 64;

  public static final int description = 65;

  public static final int discount = 66;

  public static final int discountPercentage = 67;

  public static final int doctorCallCardData = 68;

  public static final int doctorCallData = 69;

  public static final int drugType = 70;

  public static final int endIcon = 71;

  public static final int etCallback = 72;

  public static final int etEndIcon = 73;

  public static final int etFloatingCallback = 74;

  public static final int expires = 75;

  public static final int faqData = 76;

  public static final int firstNamePatient = 77;

  public static final int fragmentManager = 78;

  public static final int ftcCouponAppliedData = 79;

  public static final int headerModel = 80;

  public static final int headerTitle = 81;

  public static final int healthArticlesViewModel = 82;

  public static final int hideUploadSection = 83;

  public static final int imageSize = 84;

  public static final int imageUrl = 85;

  /**
   * imgUrl and imageUrl (85) are separate variables, each with its own id.
   */
  public static final int imgUrl = 86;

  public static final int index = 87;

  public static final int isAdditionalStatusVisible = 88;

  public static final int isAddressEditable = 89;

  public static final int isAlertIconVisibility = 90;

  public static final int isBottomsheetBehaviour = 91;

  public static final int isCSREligible = 92;

  public static final int isCloseButtonShow = 93;

  public static final int isEdit = 94;

  public static final int isEditPatient = 95;

  public static final int isExpanded = 96;

  public static final int isFeedbackSubmitted = 97;

  public static final int isFromPDPage = 98;

  /**
   * isLastItem, isLastIndex (279) and lastItem (282) are three different names, so they take three
   * different ids.
   */
  public static final int isLastItem = 99;

  public static final int isLoading = 100;

  public static final int isLoggedIn = 101;

  public static final int isPriceChange = 102;

  public static final int isRatingsClicked = 103;

  public static final int isRewardTransaction = 104;

  public static final int isShowEditAddressNote = 105;

  public static final int isSubs = 106;

  public static final int isSubsFound = 107;

  public static final int isUpload = 108;

  public static final int isUserLoggedIn = 109;

  public static final int isVariantC = 110;

  public static final int isViewAll = 111;

  public static final int isYourName = 112;

  public static final int item = 113;

  public static final int itemCounts = 114;

  public static final int itemData = 115;

  public static final int itemPosition = 116;

  public static final int keyFactUrl = 117;

  public static final int lifeCycle = 118;

  public static final int lineItemData = 119;

  public static final int list = 120;

  public static final int listener = 121;

  public static final int locale = 122;

  public static final int mData = 123;

  public static final int manageAddressModel = 124;

  public static final int manageAddressViewModel = 125;

  public static final int maxLength = 126;

  public static final int maxLengthFloating = 127;

  public static final int maxLine = 128;

  public static final int maxLineFloating = 129;

  public static final int medicineName = 130;

  public static final int message = 131;

  public static final int minLine = 132;

  public static final int minLineFloating = 133;

  public static final int model = 134;

  public static final int mutableMedData = 135;

  public static final int noOfAddedItemss = 136;

  public static final int notificationData = 137;

  public static final int notifyFromBottomsheet = 138;

  public static final int option = 139;

  public static final int optionSize = 140;

  public static final int optionsSubHeader = 141;

  public static final int orderID = 142;

  public static final int orderStatusCardModel = 143;

  public static final int orderStatusCardsCallback = 144;

  public static final int orderStatusCardsModel = 145;

  public static final int orderStatusResponseData = 146;

  public static final int orderTrackingCallback = 147;

  public static final int orderTrackingData = 148;

  public static final int orgModel = 149;

  public static final int otpCardCallBack = 150;

  public static final int otpCardData = 151;

  public static final int otpViewCallBack = 152;

  public static final int packDataItem = 153;

  public static final int packForm = 154;

  public static final int packSizeUnit = 155;

  public static final int pastPrescriptionModel = 156;

  public static final int patientCallback = 157;

  public static final int patientId = 158;

  public static final int paymentCardData = 159;

  public static final int paymentContainerType = 160;

  public static final int paymentDetailsData = 161;

  public static final int paymentProcessingTitle = 162;

  public static final int pdpVariant = 163;

  public static final int personModel = 164;

  public static final int personRatingDetailsData = 165;

  public static final int personalDetail = 166;

  public static final int phNumber = 167;

  public static final int position = 168;

  public static final int prescriptionViewModel = 169;

  public static final int priceChangedData = 170;

  public static final int priceLockInfo = 171;

  public static final int priceLockReason = 172;

  public static final int priceUpdateModelData = 173;

  public static final int privacyPolicyData = 174;

  public static final int privacyTncData = 175;

  public static final int productCardCallback = 176;

  public static final int productCardSectionData = 177;

  public static final int productComparisonData = 178;

  public static final int productInfoModel = 179;

  public static final int productInfoModelReplaced = 180;

  public static final int progressModel = 181;

  public static final int radioModel = 182;

  public static final int ratingCount = 183;

  public static final int ratings = 184;

  public static final int reOrderCallBack = 185;

  public static final int referralCallback = 186;

  public static final int referralStageData = 187;

  public static final int refundCallback = 188;

  public static final int refundItem = 189;

  public static final int refundProgress = 190;

  public static final int refundState = 191;

  public static final int refundTracker = 192;

  public static final int reminderCardModel = 193;

  public static final int reminderItem = 194;

  public static final int reminderViewModel = 195;

  public static final int reorderCallback = 196;

  public static final int reorderData = 197;

  public static final int replaceAllBottomSheetModel = 198;

  public static final int reviewCard = 199;

  public static final int row1 = 200;

  public static final int row2 = 201;

  public static final int savedAddressData = 202;

  public static final int saving = 203;

  public static final int savingCardData = 204;

  public static final int savingPercent = 205;

  public static final int savings = 206;

  public static final int searchSuggestionModel = 207;

  public static final int searchSuggestionProductCallback = 208;

  public static final int searchText = 209;

  public static final int searchUIStateConstants = 210;

  public static final int searchViewModel = 211;

  public static final int sectionData = 212;

  public static final int selected = 213;

  public static final int selectedChild = 214;

  public static final int selectedNext = 215;

  public static final int selectedValue = 216;

  public static final int sellingPrice = 217;

  public static final int setFloatingInputDigits = 218;

  public static final int setInputDigits = 219;

  public static final int showDiscount = 220;

  public static final int showError = 221;

  public static final int showErrorRating = 222;

  public static final int showHoldOn = 223;

  public static final int showLoader = 224;

  public static final int showPaymentSuccess = 225;

  public static final int showRatingBar = 226;

  public static final int showShimmer = 227;

  public static final int showSpacer = 228;

  public static final int startIcon = 229;

  public static final int step = 230;

  public static final int stepperCallback = 231;

  public static final int stepperConstants = 232;

  public static final int subHeader = 233;

  public static final int subTitle = 234;

  public static final int subsModel = 235;

  public static final int summaryLine = 236;

  public static final int superCategory = 237;

  public static final int superCategoryList = 238;

  public static final int superCategoryViewModel = 239;

  public static final int textSwitcherText = 240;

  public static final int timeIntervalData = 241;

  public static final int timer = 242;

  public static final int title = 243;

  public static final int tmOtpViewCallBack = 244;

  public static final int tmPaymentContainerCallback = 245;

  public static final int tmPaymentContainerConstants = 246;

  public static final int toolTipEnum = 247;

  public static final int totalPages = 248;

  public static final int transactionData = 249;

  public static final int trueCallerStatus = 250;

  public static final int txtHint = 251;

  public static final int upfrontPayRefundInfo = 252;

  public static final int url = 253;

  public static final int videoCarousel = 254;

  public static final int videoCarouselsCallback = 255;

  public static final int videoData = 256;

  public static final int videoItemCarousel = 257;

  public static final int view = 258;

  public static final int viewModel = 259;

  /**
   * viewModell, viewmodel (262) and viewModel (259) are separate, case-sensitive names; each has
   * its own id.
   */
  public static final int viewModell = 260;

  public static final int viewType = 261;

  public static final int viewmodel = 262;

  public static final int walletBalance = 263;

  public static final int walletBalanceModel = 264;

  public static final int walletInfoResponse = 265;

  public static final int warningOg = 266;

  public static final int warningSubs = 267;

  public static final int workingHoursMessage = 268;

  /**
   * A second alphabetical run starts here after workingHoursMessage (268). The ids follow
   * alphabetical order only within each run, so nothing should rely on them being sorted by name.
   */
  public static final int brandName = 269;

  public static final int cancelOrderViewModel = 270;

  public static final int categoryPosition = 271;

  public static final int clickType = 272;

  public static final int countDownTimerViewModel = 273;

  public static final int couponCodeViewModel = 274;

  public static final int helpDetails = 275;

  public static final int helpDetailsViewModel = 276;

  public static final int helpMain = 277;

  public static final int helpViewModel = 278;

  public static final int isLastIndex = 279;

  public static final int isPagingItem = 280;

  public static final int itemImage = 281;

  public static final int lastItem = 282;

  public static final int listCount = 283;

  public static final int originalMrp = 284;

  public static final int priceInfo = 285;

  public static final int reorderViewModel = 286;

  public static final int selectedCategoryId = 287;

  public static final int selectedCategoryPosition = 288;

  public static final int selectedIds = 289;

  public static final int selectedOrdersId = 290;

  public static final int selectedSubCategoryId = 291;

  public static final int showAnchorTooltip = 292;

  public static final int similarModel = 293;

  public static final int similarUspImageUrl = 294;

  public static final int similarUspText = 295;

  public static final int statusCode = 296;

  public static final int subCategory = 297;

  public static final int totalSellingPrice = 298;

  public static final int type = 299;

  /**
   * The highest id. Counting _all there are 301 values, and a new name would need one that none of
   * these uses.
   */
  public static final int unit = 300;
}
