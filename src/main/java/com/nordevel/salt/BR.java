/*
 * Defines 269 public int constants, one per name, numbered 0 through 268 without gaps. Values
 * follow the code-point order of the names, so _all comes first and workingHoursMessage last. Each
 * constant is static final with a constant initializer, so Java inlines its value into every class
 * that reads it, and a renumbering reaches only code that is recompiled. Inserting a name at its
 * sorted place shifts every later value by one: a new name between address and addressCallback
 * would take 2 and push addressCallback to 3.
 */
package com.nordevel.salt;

public class BR {
  /**
   * The underscore (code point 95) is below every lowercase letter, and all other names start
   * lowercase, so _all sorts first and holds 0; no other constant shares that value.
   */
  public final static int _all = 0;

  /**
   * Being compile-time constants with distinct values, these can serve as case labels, and a
   * switch listing any of them gets no duplicate-label error. A name that is a prefix of another
   * sorts first: address is 1, while addressCallback and addressCardData follow as 2 and 3,
   * ordered by 'l' (108) before 'r' (114).
   */
  public final static int address = 1;

  public final static int addressCallback = 2;

  public final static int addressCardData = 3;

  public final static int advisorCallSkipBottomSheetModel = 4;

  public final static int advisorCardCallback = 5;

  public final static int advisorModel = 6;

  public final static int alertModel = 7;

  public final static int anchorModel = 8;

  public final static int anchorType = 9;

  public final static int applyCouponData = 10;

  public final static int applyCouponModel = 11;

  public final static int articleCard = 12;

  public final static int authorData = 13;

  public final static int bannerItem = 14;

  public final static int bannerList = 15;

  public final static int billDetails = 16;

  public final static int billDetailsV2Callback = 17;

  public final static int blogCallback = 18;

  public final static int blogCardModel = 19;

  public final static int blogModel = 20;

  /**
   * blogModel (20) and blogmodel (21) differ only in case yet are separate constants; uppercase
   * sorts before lowercase, so 'M' (77) ahead of 'm' (109) puts blogModel first, and using the
   * wrong spelling silently yields the neighbouring value.
   */
  public final static int blogmodel = 21;

  public final static int bottomSheetCloseCallBAck = 22;

  public final static int bottomSheetHeader = 23;

  public final static int brandAlertModel = 24;

  public final static int buttonActionType = 25;

  public final static int buttonText = 26;

  /**
   * callRatingCardModel (27) and callStatusDetailCardModel (28) come before callback (29) because,
   * after the shared 'call', 'R' (82) and 'S' (83) are below 'b' (98); callback then precedes
   * callbackLocation (30) as its prefix.
   */
  public final static int callRatingCardModel = 27;

  public final static int callStatusDetailCardModel = 28;

  public final static int callback = 29;

  public final static int callbackLocation = 30;

  public final static int cardColor = 31;

  public final static int cardData = 32;

  public final static int cardType = 33;

  public final static int carousel = 34;

  public final static int carouselsCallback = 35;

  public final static int cartData = 36;

  public final static int cartValue = 37;

  public final static int category = 38;

  public final static int categoryLevel2List = 39;

  public final static int categoryListener = 40;

  public final static int categoryModel = 41;

  public final static int chatVisible = 42;

  public final static int checkSpecialChar = 43;

  public final static int childData = 44;

  public final static int childIndex = 45;

  public final static int chipData = 46;

  public final static int chipName = 47;

  public final static int city = 48;

  public final static int closeIconClickCallback = 49;

  public final static int comingFromAccountFragment = 50;

  public final static int comingFromDeliveryDetails = 51;

  public final static int compatPadding = 52;

  public final static int compositionModel = 53;

  public final static int confirmConfigData = 54;

  public final static int consultationCardModel = 55;

  public final static int contentMaxLength = 56;

  public final static int couponCallback = 57;

  public final static int couponCode = 58;

  public final static int couponModel = 59;

  public final static int couponViewModel = 60;

  public final static int currentCartValue = 61;

  public final static int data = 62;

  public final static int delightModel = 63;

  public final static int deliveryData = 64;

  public final static int description = 65;

  public final static int discount = 66;

  public final static int discountPercentage = 67;

  public final static int doctorCallCardData = 68;

  public final static int doctorCallData = 69;

  public final static int drugType = 70;

  public final static int endIcon = 71;

  public final static int etCallback = 72;

  public final static int etEndIcon = 73;

  public final static int etFloatingCallback = 74;

  public final static int expires = 75;

  public final static int faqData = 76;

  public final static int firstNamePatient = 77;

  public final static int fragmentManager = 78;

  public final static int ftcCouponAppliedData = 79;

  public final static int headerModel = 80;

  public final static int headerTitle = 81;

  public final static int healthArticlesViewModel = 82;

  public final static int hideUploadSection = 83;

  public final static int imageSize = 84;

  public final static int imageUrl = 85;

  public final static int imgUrl = 86;

  public final static int index = 87;

  public final static int isAdditionalStatusVisible = 88;

  public final static int isAddressEditable = 89;

  public final static int isAlertIconVisibility = 90;

  public final static int isBottomsheetBehaviour = 91;

  /**
   * isCSREligible (92) precedes isCloseButtonShow (93): both share 'isC', and the next characters
   * 'S' (83) and 'l' (108) decide the order, so a capitalised acronym sorts ahead of a lowercase
   * continuation.
   */
  public final static int isCSREligible = 92;

  public final static int isCloseButtonShow = 93;

  public final static int isEdit = 94;

  public final static int isEditPatient = 95;

  public final static int isExpanded = 96;

  public final static int isFeedbackSubmitted = 97;

  public final static int isFromPDPage = 98;

  public final static int isLastItem = 99;

  /**
   * The is-prefixed names form one block from isAdditionalStatusVisible (88) to isYourName (112),
   * ordered by the characters after 'is'; isLoading (100) precedes isLoggedIn (101) because 'a'
   * (97) is below 'g' (103).
   */
  public final static int isLoading = 100;

  public final static int isLoggedIn = 101;

  public final static int isPriceChange = 102;

  public final static int isRatingsClicked = 103;

  public final static int isRewardTransaction = 104;

  public final static int isShowEditAddressNote = 105;

  public final static int isSubs = 106;

  public final static int isSubsFound = 107;

  public final static int isUpload = 108;

  public final static int isUserLoggedIn = 109;

  public final static int isVariantC = 110;

  public final static int isViewAll = 111;

  public final static int isYourName = 112;

  public final static int item = 113;

  public final static int itemCounts = 114;

  public final static int itemData = 115;

  public final static int itemPosition = 116;

  public final static int keyFactUrl = 117;

  public final static int lifeCycle = 118;

  public final static int lineItemData = 119;

  public final static int list = 120;

  public final static int listener = 121;

  public final static int locale = 122;

  /**
   * mData (123) lands between locale (122) and manageAddressModel (124): 'm' follows 'l', and
   * among the 'm' names 'D' (68) is below 'a' (97).
   */
  public final static int mData = 123;

  public final static int manageAddressModel = 124;

  public final static int manageAddressViewModel = 125;

  /**
   * contentMaxLength (56) sits far from maxLength (126) because order depends on the first
   * character; the prefix rule places each plain name just before its Floating form, as maxLength
   * (126) and maxLengthFloating (127), or maxLine (128) and maxLineFloating (129).
   */
  public final static int maxLength = 126;

  public final static int maxLengthFloating = 127;

  public final static int maxLine = 128;

  public final static int maxLineFloating = 129;

  public final static int medicineName = 130;

  public final static int message = 131;

  public final static int minLine = 132;

  public final static int minLineFloating = 133;

  public final static int model = 134;

  public final static int mutableMedData = 135;

  public final static int noOfAddedItemss = 136;

  public final static int notificationData = 137;

  public final static int notifyFromBottomsheet = 138;

  public final static int option = 139;

  public final static int optionSize = 140;

  public final static int optionsSubHeader = 141;

  public final static int orderID = 142;

  public final static int orderStatusCardModel = 143;

  public final static int orderStatusCardsCallback = 144;

  public final static int orderStatusCardsModel = 145;

  public final static int orderStatusResponseData = 146;

  public final static int orderTrackingCallback = 147;

  public final static int orderTrackingData = 148;

  public final static int orgModel = 149;

  public final static int otpCardCallBack = 150;

  public final static int otpCardData = 151;

  public final static int otpViewCallBack = 152;

  public final static int packDataItem = 153;

  public final static int packForm = 154;

  public final static int packSizeUnit = 155;

  public final static int pastPrescriptionModel = 156;

  public final static int patientCallback = 157;

  public final static int patientId = 158;

  public final static int paymentCardData = 159;

  public final static int paymentContainerType = 160;

  public final static int paymentDetailsData = 161;

  public final static int paymentProcessingTitle = 162;

  public final static int pdpVariant = 163;

  public final static int personModel = 164;

  public final static int personRatingDetailsData = 165;

  public final static int personalDetail = 166;

  public final static int phNumber = 167;

  public final static int position = 168;

  public final static int prescriptionViewModel = 169;

  public final static int priceChangedData = 170;

  public final static int priceLockInfo = 171;

  public final static int priceLockReason = 172;

  public final static int priceUpdateModelData = 173;

  public final static int privacyPolicyData = 174;

  public final static int privacyTncData = 175;

  public final static int productCardCallback = 176;

  public final static int productCardSectionData = 177;

  public final static int productComparisonData = 178;

  public final static int productInfoModel = 179;

  /**
   * productInfoModelReplaced (180) follows productInfoModel (179) directly, because a name sorts
   * before any longer name it is a prefix of and no other name falls between them.
   */
  public final static int productInfoModelReplaced = 180;

  public final static int progressModel = 181;

  public final static int radioModel = 182;

  public final static int ratingCount = 183;

  public final static int ratings = 184;

  public final static int reOrderCallBack = 185;

  public final static int referralCallback = 186;

  public final static int referralStageData = 187;

  public final static int refundCallback = 188;

  public final static int refundItem = 189;

  public final static int refundProgress = 190;

  public final static int refundState = 191;

  public final static int refundTracker = 192;

  public final static int reminderCardModel = 193;

  public final static int reminderItem = 194;

  public final static int reminderViewModel = 195;

  public final static int reorderCallback = 196;

  public final static int reorderData = 197;

  public final static int replaceAllBottomSheetModel = 198;

  public final static int reviewCard = 199;

  /**
   * row1 (200) precedes row2 (201) by digit order, and both follow reviewCard (199) because 'o'
   * (111) is above 'e' (101).
   */
  public final static int row1 = 200;

  public final static int row2 = 201;

  public final static int savedAddressData = 202;

  public final static int saving = 203;

  public final static int savingCardData = 204;

  public final static int savingPercent = 205;

  public final static int savings = 206;

  public final static int searchSuggestionModel = 207;

  public final static int searchSuggestionProductCallback = 208;

  public final static int searchText = 209;

  /**
   * searchText (209), searchUIStateConstants (210) and searchViewModel (211) follow 'T' (84), 'U'
   * (85) and 'V' (86), while searchSuggestionModel (207) comes earlier since 'S' (83) is lower
   * still.
   */
  public final static int searchUIStateConstants = 210;

  public final static int searchViewModel = 211;

  public final static int sectionData = 212;

  public final static int selected = 213;

  public final static int selectedChild = 214;

  public final static int selectedNext = 215;

  public final static int selectedValue = 216;

  public final static int sellingPrice = 217;

  /**
   * setFloatingInputDigits (218) comes before setInputDigits (219) since 'F' (70) is below 'I'
   * (73).
   */
  public final static int setFloatingInputDigits = 218;

  public final static int setInputDigits = 219;

  public final static int showDiscount = 220;

  public final static int showError = 221;

  public final static int showErrorRating = 222;

  public final static int showHoldOn = 223;

  public final static int showLoader = 224;

  public final static int showPaymentSuccess = 225;

  public final static int showRatingBar = 226;

  public final static int showShimmer = 227;

  public final static int showSpacer = 228;

  public final static int startIcon = 229;

  public final static int step = 230;

  public final static int stepperCallback = 231;

  /**
   * step (230) precedes stepperCallback (231) and stepperConstants (232), whose order rests on 'a'
   * (97) against 'o' (111) after the shared 'stepperC'.
   */
  public final static int stepperConstants = 232;

  public final static int subHeader = 233;

  public final static int subTitle = 234;

  public final static int subsModel = 235;

  public final static int summaryLine = 236;

  public final static int superCategory = 237;

  public final static int superCategoryList = 238;

  public final static int superCategoryViewModel = 239;

  public final static int textSwitcherText = 240;

  public final static int timeIntervalData = 241;

  public final static int timer = 242;

  public final static int title = 243;

  public final static int tmOtpViewCallBack = 244;

  public final static int tmPaymentContainerCallback = 245;

  public final static int tmPaymentContainerConstants = 246;

  public final static int toolTipEnum = 247;

  public final static int totalPages = 248;

  public final static int transactionData = 249;

  public final static int trueCallerStatus = 250;

  public final static int txtHint = 251;

  public final static int upfrontPayRefundInfo = 252;

  public final static int url = 253;

  public final static int videoCarousel = 254;

  public final static int videoCarouselsCallback = 255;

  public final static int videoData = 256;

  public final static int videoItemCarousel = 257;

  public final static int view = 258;

  /**
   * viewModel (259), viewModell (260), viewType (261) and viewmodel (262) are four distinct
   * constants: viewModel is a prefix of viewModell, and 'M' (77) and 'T' (84) both precede 'm'
   * (109), so viewType falls between the two case spellings.
   */
  public final static int viewModel = 259;

  public final static int viewModell = 260;

  public final static int viewType = 261;

  public final static int viewmodel = 262;

  public final static int walletBalance = 263;

  public final static int walletBalanceModel = 264;

  public final static int walletInfoResponse = 265;

  public final static int warningOg = 266;

  public final static int warningSubs = 267;

  /**
   * workingHoursMessage holds the highest value, 268. Numbering starts at 0 with no gaps, so the
   * number of constants is this value plus one, 269. A new name sorting after this one would take
   * 269 without shifting any existing value, unlike an insertion anywhere earlier.
   */
  public final static int workingHoursMessage = 268;
}
