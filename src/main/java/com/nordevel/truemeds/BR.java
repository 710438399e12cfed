package com.nordevel.truemeds;

public class BR {
  public static final int _all = 0;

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

  public static final int blogmodel = 21;

  public static final int bottomSheetCloseCallBAck = 22;

  public static final int bottomSheetHeader = 23;

  public static final int brandAlertModel = 24;

  public static final int brandName = 25;

  public static final int buttonActionType = 26;

  public static final int buttonText = 27;

  public static final int callRatingCardModel = 28;

  public static final int callStatusDetailCardModel = 29;

  public static final int callback = 30;

  public static final int callbackLocation = 31;

  public static final int cancelOrderViewModel = 32;

  public static final int cardColor = 33;

  public static final int cardData = 34;

  public static final int cardType = 35;

  public static final int carousel = 36;

  public static final int carouselsCallback = 37;

  public static final int cartData = 38;

  public static final int cartValue = 39;

  public static final int category = 40;

  public static final int categoryLevel2List = 41;

  public static final int categoryListener = 42;

  public static final int categoryModel = 43;

  public static final int categoryPosition = 44;

  public static final int chatVisible = 45;

  public static final int checkSpecialChar = 46;

  public static final int childData = 47;

  public static final int childIndex = 48;

  public static final int chipData = 49;

  public static final int chipName = 50;

  public static final int city = 51;

  public static final int clickType = 52;

  public static final int closeIconClickCallback = 53;

  public static final int comingFromAccountFragment = 54;

  public static final int comingFromDeliveryDetails = 55;

  public static final int compatPadding = 56;

  public static final int compositionModel = 57;

  public static final int confirmConfigData = 58;

  public static final int consultationCardModel = 59;

  public static final int contentMaxLength = 60;

  public static final int countDownTimerViewModel = 61;

  public static final int couponCallback = 62;

  public static final int couponCode = 63;

  public static final int couponCodeViewModel = 64;

  public static final int couponModel = 65;

  public static final int couponViewModel = 66;

  public static final int currentCartValue = 67;

  public static final int data = 68;

  public static final int delightModel = 69;

  public static final int deliveryData = 70;

  public static final int description = 71;

  public static final int discount = 72;

  public static final int discountPercentage = 73;

  public static final int doctorCallCardData = 74;

  public static final int doctorCallData = 75;

  public static final int drugType = 76;

  public static final int endIcon = 77;

  public static final int etCallback = 78;

  public static final int etEndIcon = 79;

  public static final int etFloatingCallback = 80;

  public static final int expires = 81;

  public static final int faqData = 82;

  public static final int firstNamePatient = 83;

  public static final int fragmentManager = 84;

  public static final int ftcCouponAppliedData = 85;

  public static final int headerModel = 86;

  public static final int headerTitle = 87;

  public static final int healthArticlesViewModel = 88;

  public static final int helpDetails = 89;

  public static final int helpDetailsViewModel = 90;

  public static final int helpMain = 91;

  public static final int helpViewModel = 92;

  public static final int hideUploadSection = 93;

  public static final int imageSize = 94;

  public static final int imageUrl = 95;

  public static final int imgUrl = 96;

  public static final int index = 97;

  public static final int isAdditionalStatusVisible = 98;

  public static final int isAddressEditable = 99;

  public static final int isAlertIconVisibility = 100;

  public static final int isBottomsheetBehaviour = 101;

  public static final int isCSREligible = 102;

  public static final int isCloseButtonShow = 103;

  public static final int isEdit = 104;

  public static final int isEditPatient = 105;

  public static final int isExpanded = 106;

  public static final int isFeedbackSubmitted = 107;

  public static final int isFromPDPage = 108;

  public static final int isLastIndex = 109;

  public static final int isLastItem = 110;

  public static final int isLoading = 111;

  public static final int isLoggedIn = 112;

  public static final int isPagingItem = 113;

  public static final int isPriceChange = 114;

  public static final int isRatingsClicked = 115;

  public static final int isRewardTransaction = 116;

  public static final int isShowEditAddressNote = 117;

  public static final int isSubs = 118;

  public static final int isSubsFound = 119;

  public static final int isUpload = 120;

  public static final int isUserLoggedIn = 121;

  public static final int isVariantC = 122;

  public static final int isViewAll = 123;

  public static final int isYourName = 124;

  public static final int item = 125;

  public static final int itemCounts = 126;

  public static final int itemData = 127;

  public static final int itemImage = 128;

  public static final int itemPosition = 129;

  public static final int keyFactUrl = 130;

  public static final int lastItem = 131;

  public static final int lifeCycle = 132;

  public static final int lineItemData = 133;

  public static final int list = 134;

  public static final int listener = 135;

  public static final int locale = 136;

  public static final int mData = 137;

  public static final int manageAddressModel = 138;

  public static final int manageAddressViewModel = 139;

  public static final int maxLength = 140;

  public static final int maxLengthFloating = 141;

  public static final int maxLine = 142;

  public static final int maxLineFloating = 143;

  public static final int medicineName = 144;

  public static final int message = 145;

  public static final int minLine = 146;

  public static final int minLineFloating = 147;

  public static final int model = 148;

  public static final int mutableMedData = 149;

  public static final int noOfAddedItemss = 150;

  public static final int notificationData = 151;

  public static final int notifyFromBottomsheet = 152;

  public static final int option = 153;

  public static final int optionSize = 154;

  public static final int optionsSubHeader = 155;

  public static final int orderID = 156;

  public static final int orderStatusCardModel = 157;

  public static final int orderStatusCardsCallback = 158;

  public static final int orderStatusCardsModel = 159;

  public static final int orderStatusResponseData = 160;

  public static final int orderTrackingCallback = 161;

  public static final int orderTrackingData = 162;

  public static final int orgModel = 163;

  public static final int originalMrp = 164;

  public static final int otpCardCallBack = 165;

  public static final int otpCardData = 166;

  public static final int otpViewCallBack = 167;

  public static final int packDataItem = 168;

  public static final int packForm = 169;

  public static final int packSizeUnit = 170;

  public static final int pastPrescriptionModel = 171;

  public static final int patientCallback = 172;

  public static final int patientId = 173;

  public static final int paymentCardData = 174;

  public static final int paymentContainerType = 175;

  public static final int paymentDetailsData = 176;

  public static final int paymentProcessingTitle = 177;

  public static final int pdpVariant = 178;

  public static final int personModel = 179;

  public static final int personRatingDetailsData = 180;

  public static final int personalDetail = 181;

  public static final int phNumber = 182;

  public static final int position = 183;

  public static final int prescriptionViewModel = 184;

  public static final int priceChangedData = 185;

  public static final int priceInfo = 186;

  public static final int priceLockInfo = 187;

  public static final int priceLockReason = 188;

  public static final int priceUpdateModelData = 189;

  public static final int privacyPolicyData = 190;

  public static final int privacyTncData = 191;

  public static final int productCardCallback = 192;

  public static final int productCardSectionData = 193;

  public static final int productComparisonData = 194;

  public static final int productInfoModel = 195;

  public static final int productInfoModelReplaced = 196;

  public static final int progressModel = 197;

  public static final int radioModel = 198;

  public static final int ratingCount = 199;

  public static final int ratings = 200;

  public static final int reOrderCallBack = 201;

  public static final int referralCallback = 202;

  public static final int referralStageData = 203;

  public static final int refundCallback = 204;

  public static final int refundItem = 205;

  public static final int refundProgress = 206;

  public static final int refundState = 207;

  public static final int refundTracker = 208;

  public static final int reminderCardModel = 209;

  public static final int reminderItem = 210;

  public static final int reminderViewModel = 211;

  public static final int reorderCallback = 212;

  public static final int reorderData = 213;

  public static final int reorderViewModel = 214;

  public static final int replaceAllBottomSheetModel = 215;

  public static final int reviewCard = 216;

  public static final int row1 = 217;

  public static final int row2 = 218;

  public static final int savedAddressData = 219;

  public static final int saving = 220;

  public static final int savingCardData = 221;

  public static final int savingPercent = 222;

  public static final int savings = 223;

  public static final int searchSuggestionModel = 224;

  public static final int searchSuggestionProductCallback = 225;

  public static final int searchText = 226;

  public static final int searchUIStateConstants = 227;

  public static final int searchViewModel = 228;

  public static final int sectionData = 229;

  public static final int selected = 230;

  public static final int selectedCategoryId = 231;

  public static final int selectedCategoryPosition = 232;

  public static final int selectedChild = 233;

  public static final int selectedIds = 234;

  public static final int selectedNext = 235;

  public static final int selectedOrdersId = 236;

  public static final int selectedSubCategoryId = 237;

  public static final int selectedValue = 238;

  public static final int sellingPrice = 239;

  public static final int setFloatingInputDigits = 240;

  public static final int setInputDigits = 241;

  public static final int showAnchorTooltip = 242;

  public static final int showDiscount = 243;

  public static final int showError = 244;

  public static final int showErrorRating = 245;

  public static final int showHoldOn = 246;

  public static final int showLoader = 247;

  public static final int showPaymentSuccess = 248;

  public static final int showRatingBar = 249;

  public static final int showShimmer = 250;

  public static final int showSpacer = 251;

  public static final int similarModel = 252;

  public static final int similarUspImageUrl = 253;

  public static final int similarUspText = 254;

  public static final int startIcon = 255;

  public static final int statusCode = 256;

  public static final int step = 257;

  public static final int stepperCallback = 258;

  public static final int stepperConstants = 259;

  public static final int subCategory = 260;

  public static final int subHeader = 261;

  public static final int subTitle = 262;

  public static final int subsModel = 263;

  public static final int summaryLine = 264;

  public static final int superCategory = 265;

  public static final int superCategoryList = 266;

  public static final int superCategoryViewModel = 267;

  public static final int textSwitcherText = 268;

  public static final int timeIntervalData = 269;

  public static final int timer = 270;

  public static final int title = 271;

  public static final int tmOtpViewCallBack = 272;

  public static final int tmPaymentContainerCallback = 273;

  public static final int tmPaymentContainerConstants = 274;

  public static final int toolTipEnum = 275;

  public static final int totalPages = 276;

  public static final int totalSellingPrice = 277;

  public static final int transactionData = 278;

  public static final int trueCallerStatus = 279;

  public static final int txtHint = 280;

  public static final int type = 281;

  public static final int unit = 282;

  public static final int upfrontPayRefundInfo = 283;

  public static final int url = 284;

  public static final int videoCarousel = 285;

  public static final int videoCarouselsCallback = 286;

  public static final int videoData = 287;

  public static final int videoItemCarousel = 288;

  public static final int view = 289;

  public static final int viewModel = 290;

  public static final int viewModell = 291;

  public static final int viewType = 292;

  public static final int viewmodel = 293;

  public static final int walletBalance = 294;

  public static final int walletBalanceModel = 295;

  public static final int walletInfoResponse = 296;

  public static final int warningOg = 297;

  public static final int warningSubs = 298;

  public static final int workingHoursMessage = 299;
}
