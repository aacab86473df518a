/*
 * Defines a fixed table of 652 named int constants, one per entry, that other code reads as
 * BR.<name> to get a number. The class has no methods and no instance state. Each member is a
 * public static final int with a literal value, so each name is a compile-time constant that Java
 * copies into every class that reads it. Entries are listed by name rather than by value, so a
 * name's neighbours say nothing about its number. Going from a number back to its name means
 * searching the whole list.
 */
package com.dornerel.mcommerce.android;

/**
 * No constructor is declared, so Java supplies a public no-argument one. An instance carries
 * nothing, because every member is static and is reached through the class name. Every value is a
 * compile-time constant, so a class compiled against an earlier number keeps that earlier number
 * until it is recompiled itself. Changing any value therefore means rebuilding every class that
 * reads it at the same time.
 */
public class BR {
  /**
   * At 0 this is the smallest value in the table, since no entry is negative. A reader that uses 0
   * as an "unset" or "no key" default cannot tell that case apart from a deliberate use of _all. A
   * leading underscore is legal in a Java identifier, so the name is written exactly as it stands.
   */
  public static final int _all = 0;

  /**
   * Alone among these names it starts with a capital letter. Java identifiers are case-sensitive,
   * so it must be spelled exactly this way. It is a separate key (289) from
   * forgotPasswordViewModel (159) and forgotPasswordAuth (144) further down.
   */
  public static final int ForgotPasswordPresenter = 289;

  public static final int account = 170;

  public static final int accountBanner = 373;

  public static final int acctSelected = 147;

  public static final int actions = 451;

  public static final int address1Error = 425;

  public static final int address1ErrorMessage = 531;

  public static final int addressContentDescription = 36;

  public static final int addressFirstLine = 432;

  public static final int addressInfoErrorStatus = 517;

  public static final int addressList = 577;

  public static final int addressObject = 206;

  public static final int addressSecondLine = 227;

  public static final int addressSelectedCrossBanner = 270;

  public static final int addressText = 495;

  public static final int addressType = 243;

  public static final int addressTypeText = 541;

  public static final int addressTypeValue = 341;

  public static final int addressVisible = 357;

  public static final int allFieldsValidated = 149;

  public static final int allItemsUnavailable = 605;

  public static final int amPmList = 480;

  public static final int apiError = 186;

  /**
   * This entry (412) and appliedCoa on the next entry (411) differ only in letter case, yet they
   * are two separate constants one apart in value. Typing the wrong case still compiles, but it
   * silently yields the neighbouring number.
   */
  public static final int appliedCOA = 412;

  public static final int appliedCoa = 411;

  public static final int applyAmountEt = 612;

  public static final int arrowDrawable = 548;

  public static final int banner = 636;

  public static final int bannerColor = 88;

  public static final int bannerImage = 126;

  public static final int bannerName = 381;

  public static final int body = 364;

  public static final int btnCheckoutText = 617;

  public static final int btnCheckoutVisibility = 420;

  public static final int btnTextColor = 25;

  public static final int businessName = 362;

  public static final int buttonColor = 148;

  public static final int buttonContentDescription = 14;

  public static final int buttonEnabled = 330;

  public static final int buttonLabel = 105;

  /**
   * This entry holds 4 while buttonLabel just above holds 105. A shared name prefix implies
   * nothing about closeness in value, so arithmetic such as value + 1, or range checks over these
   * numbers, will not reach a related name.
   */
  public static final int buttonLabelName = 4;

  public static final int buttonLink = 41;

  public static final int buttonPostText = 45;

  public static final int buttonPreText = 62;

  public static final int cancelConfirmationPage = 633;

  public static final int cancelSubscriptionData = 325;

  public static final int cardDetails = 626;

  public static final int cardError = 562;

  public static final int cardSavingsList = 348;

  public static final int cardType = 408;

  public static final int carousel = 117;

  public static final int cartBelowMinimumValue = 269;

  public static final int cartEmpty = 322;

  public static final int cartError = 363;

  public static final int cartHasRestrictedItems = 192;

  public static final int cartId = 446;

  public static final int cartItemCount = 442;

  public static final int cartItems = 647;

  public static final int cartList = 615;

  public static final int cartMessageColor = 371;

  public static final int cartSubText = 267;

  public static final int cartUniqueItemCount = 202;

  public static final int ccChecked = 299;

  public static final int ccCurrentSubscriptionPlanTitle = 511;

  public static final int ccExpiryDate = 196;

  public static final int ccSubscriptionHeader = 400;

  public static final int ccSubscriptionRenewalDetails = 252;

  public static final int ccToken = 611;

  public static final int ccType = 303;

  public static final int ccZipCode = 271;

  public static final int chatHoursText = 225;

  /**
   * chatText (290) sits two entries after chatHoursText (225). Related names are scattered across
   * the number range, so grouping keys by value (for example everything between 200 and 300)
   * collects unrelated names.
   */
  public static final int chatText = 290;

  public static final int checkout = 526;

  public static final int checkoutButtonEnabled = 560;

  public static final int checkoutCVVString = 497;

  public static final int checkoutInfoLayoutText = 326;

  public static final int checkoutInfoShown = 201;

  public static final int checkoutInfoText = 317;

  public static final int checkoutMode = 554;

  public static final int city = 314;

  public static final int cityError = 648;

  public static final int cityErrorString = 368;

  public static final int clippedText = 305;

  public static final int closeButtonVisibility = 37;

  public static final int clubCardSavings = 501;

  public static final int cmsBogo = 600;

  public static final int coaBalance = 507;

  public static final int coaError = 274;

  public static final int coaErrorMessage = 524;

  public static final int coaText = 609;

  public static final int coaVisibility = 359;

  public static final int completedStatus = 102;

  public static final int confirmCancelEnable = 237;

  public static final int confirmEmail = 561;

  public static final int confirmEmailError = 467;

  public static final int confirmEmailErrorMessage = 430;

  public static final int confirmNewPassword = 477;

  public static final int confirmNewPasswordError = 291;

  public static final int confirmNewPasswordErrorText = 584;

  public static final int confirmPhoneError = 336;

  public static final int confirmPhoneNumber = 440;

  public static final int confirmPhoneNumberErrorMessage = 389;

  public static final int confirmShowStatus = 468;

  public static final int consentByState = 51;

  public static final int contactError = 587;

  public static final int contactName = 244;

  public static final int contactNameError = 185;

  public static final int contactPhoneNumber = 504;

  public static final int contactPhoneNumberError = 462;

  public static final int contactPhoneNumberErrorText = 481;

  public static final int contentDesc = 164;

  /**
   * This entry (84) and contentDesc (164) two entries above are distinct keys. Both are constant
   * expressions, so both can appear as case labels in one switch. Java accepts that only while
   * their values differ, and it rejects the switch at compile time if two labels become equal.
   */
  public static final int contentDescription = 84;

  /**
   * contentDescriptionForItem is 596, far from both contentDescription (84) and contentDesc (164).
   * A reader matching on any one of the three sees none of the other two.
   */
  public static final int contentDescriptionForItem = 596;

  public static final int covidEligibilityDescription = 65;

  public static final int covidEligibilityDisclaimer = 64;

  public static final int covidEligibilityTitle = 104;

  public static final int covidProofOfEligibilityText = 56;

  public static final int covidVaccineSelected = 66;

  public static final int createAccountLabel = 155;

  public static final int createSubscriptionErrorMessage = 345;

  public static final int creditApplyButton = 405;

  public static final int creditCardDrawable = 499;

  public static final int creditCardText = 220;

  public static final int creditError = 532;

  public static final int creditErrorMessage = 575;

  public static final int currentEligibilityState = 86;

  public static final int currentPassword = 416;

  public static final int currentPasswordError = 618;

  public static final int currentPasswordErrorText = 608;

  public static final int currentStep = 52;

  public static final int currentStepContentDesc = 110;

  public static final int currentSubscriptionPlanClickable = 213;

  public static final int currentSubscriptionPlanTitle = 631;

  public static final int currentTimeList = 632;

  public static final int currentYear = 483;

  public static final int currentYearSavings = 543;

  public static final int currentZipCode = 238;

  public static final int customerAttendance = 247;

  public static final int customerAttendanceVisibility = 585;

  public static final int customerFullName = 537;

  public static final int customerMessage = 298;

  public static final int cutOffDay = 394;

  public static final int cvv = 465;

  public static final int cvvError = 535;

  public static final int cvvErrorMessage = 552;

  public static final int cvvTextVisibility = 235;

  public static final int dUGAddress = 251;

  public static final int dUGAddressError = 315;

  public static final int dUGAddressErrorText = 346;

  public static final int dateList = 613;

  public static final int dateListVisibility = 428;

  public static final int dealDescription = 488;

  public static final int dealHeaderTV = 638;

  public static final int dealImageContainerVisible = 204;

  public static final int dealImageUrl = 458;

  public static final int dealSubHeaderTV = 187;

  public static final int dealsChecked = 399;

  public static final int dealsDetailText = 484;

  public static final int dealsToggleTooltipEnabled = 486;

  public static final int dealsVisible = 344;

  public static final int deliveryAddress = 550;

  public static final int deliveryAddressError = 262;

  public static final int deliveryAddressErrorText = 402;

  public static final int deliveryAddressExists = 329;

  public static final int deliveryAddressType = 466;

  public static final int deliveryAndPickupStoreListWithUnavailableItems = 403;

  public static final int deliveryFeeWaived = 565;

  public static final int deliveryInstructions = 250;

  public static final int deliveryInstructionsError = 546;

  public static final int deliverySelected = 318;

  public static final int deliverySubscriptionActionName = 268;

  public static final int deliverySubscriptionError = 567;

  public static final int deliverySubscriptionErrorMsg = 349;

  public static final int deliverySubscriptionStatusMsg = 625;

  public static final int deliverySubscriptionTitle = 489;

  public static final int deliverySubscriptionVisible = 469;

  public static final int deliveryTitle = 521;

  public static final int deliveryType = 409;

  public static final int deliveryTypesEnabled = 360;

  public static final int deliveryWindow = 472;

  public static final int deliveryZipCode = 174;

  public static final int desc = 506;

  public static final int disableSaveButton = 515;

  public static final int disabledOrderType = 340;

  public static final int disclaimerChecked = 342;

  public static final int disclaimerMessage = 215;

  public static final int discountAvailable = 321;

  public static final int displayDate = 57;

  public static final int displayMapView = 81;

  public static final int displayMonth = 42;

  public static final int displayUnitQuantityText = 498;

  public static final int dugObject = 353;

  public static final int dugOnly = 377;

  public static final int dugSpot = 11;

  public static final int dugSpotSelected = 20;

  public static final int editAddressContentDescription = 622;

  public static final int editOrder = 224;

  public static final int editOrderEnabled = 391;

  public static final int editOrderHasNonSnap = 623;

  public static final int editOrderHasSnap = 475;

  public static final int editOrderMode = 339;

  /**
   * email (158) heads a family of separate keys: emailError 162, emailErrorMessage 372,
   * emailErrorShown 118, emailErrorText 581, emailStatus 140 and emailValidated 169. Code that
   * acts on one of these numbers does not act on the others unless it lists each one.
   */
  public static final int email = 158;

  public static final int emailError = 162;

  public static final int emailErrorMessage = 372;

  public static final int emailErrorShown = 118;

  public static final int emailErrorText = 581;

  public static final int emailHint = 130;

  public static final int emailHintEnabled = 133;

  public static final int emailId = 32;

  public static final int emailOffers = 152;

  public static final int emailStatus = 140;

  public static final int emailValidated = 169;

  public static final int empty = 233;

  public static final int emptyListText = 316;

  public static final int enableButton = 277;

  public static final int enableCheckoutButton = 333;

  public static final int enableContinueButton = 74;

  public static final int enableLoading = 280;

  public static final int enableNotification = 579;

  public static final int enableSubmitButton = 410;

  public static final int enableWYSIWYG1B = 436;

  /**
   * error (75) and errorMessage (95) below are distinct from every prefixed error name, such as
   * emailError (162) or cityError (648). A switch on error alone does not catch the prefixed ones.
   */
  public static final int error = 75;

  public static final int errorMessage = 95;

  public static final int estText = 457;

  public static final int estimatedTotal = 331;

  public static final int estimatedTotalDesc = 347;

  public static final int estimatedTotalList = 573;

  public static final int estimatedTotalSubtextMessage = 423;

  public static final int estimatedTotalSubtextTitle = 441;

  public static final int estimatedTotalText = 621;

  public static final int estimatedWYSIWYGSubtotalText = 263;

  public static final int estimatedWYSIWYGSubtotalTextContentDesc = 246;

  public static final int expandDealsContainer = 576;

  public static final int expandDealsDetailsText = 264;

  public static final int expandSavingsContainer = 426;

  public static final int expandedDrawable = 219;

  public static final int expiredOfferTextVisible = 404;

  public static final int expiredPromoCodes = 523;

  public static final int expiryDate = 266;

  public static final int fetchSlotUIState = 47;

  public static final int fieldClickable = 392;

  public static final int firstName = 138;

  public static final int firstNameError = 131;

  public static final int firstNameErrorMessage = 449;

  public static final int firstNameErrorShown = 141;

  public static final int firstNameStatus = 151;

  public static final int firstNameValidated = 145;

  public static final int firstVisibleAdapterPositionDate = 79;

  public static final int footerText = 395;

  public static final int forgotPasswordAuth = 144;

  public static final int forgotPasswordViewModel = 159;

  public static final int fourHourDeliveryText = 588;

  public static final int fourHourDeliveryTextContentDescription = 304;

  public static final int fourHourEnabled = 557;

  public static final int fragment = 108;

  public static final int fromInsideMessageShown = 139;

  public static final int fuelSurcharge = 285;

  public static final int fulfillmentBarVisible = 380;

  public static final int fullAuthMessageVisibility = 447;

  public static final int fullAuthorizationMessage = 564;

  public static final int fullName = 96;

  public static final int gender = 69;

  public static final int genericContentEndPointURL = 281;

  public static final int genericErrorMessage = 518;

  /**
   * This is a field despite the get prefix, so it is read as BR.getApiError with no parentheses.
   * Its value, 366, has no link to apiError (186).
   */
  public static final int getApiError = 366;

  public static final int globalNoSubstitutionChecked = 211;

  public static final int globalNoSubstitutionFailed = 181;

  public static final int globalSubsListener = 607;

  public static final int globalSubsVisible = 592;

  public static final int groceryDeliverySwitch = 645;

  public static final int groceryDeliveryVisible = 586;

  public static final int groupNumber = 103;

  public static final int guestUserText = 124;

  /**
   * The three values after 0 belong to handler (1), onClick (2) and listener (3), spread far apart
   * in the list. An array indexed by these keys needs slots 0 to 3 just to hold these four names.
   */
  public static final int handler = 1;

  public static final int header = 388;

  public static final int hideLocationRequirements = 71;

  /**
   * At 651 this is the largest value in the table. An array indexed directly by any key here
   * therefore needs 652 slots (0 through 651). Adding a name with a larger number grows that
   * bound.
   */
  public static final int hideQualifyingProductsText = 651;

  public static final int hourList = 421;

  public static final int hybridStore = 387;

  public static final int idNumber = 77;

  public static final int image = 240;

  public static final int imageUrl = 520;

  public static final int insuranceCompletedStatus = 93;

  public static final int insuranceInfoBodyText = 106;

  public static final int invalidPromoError = 292;

  public static final int invalidPromoMessage = 589;

  /**
   * isVisible (589 entry, value 5) and this entry (6) happen to sit one apart. No such closeness
   * holds in general, as visibility (242) and layoutVisibility (352) show, so no code should rely
   * on adjacent values.
   */
  public static final int isButtonVisible = 6;

  public static final int isChecked = 496;

  public static final int isCheckoutMode = 598;

  public static final int isEnabled = 19;

  public static final int isPastPurchasesShown = 327;

  public static final int isVisible = 5;

  public static final int item = 555;

  public static final int itemAvailabilityEnabled = 478;

  public static final int itemClickListener = 168;

  public static final int itemCodeMap = 398;

  public static final int itemCount = 583;

  public static final int itemCountText = 261;

  public static final int itemDescription = 487;

  public static final int itemQuantity = 209;

  public static final int itemsVisible = 464;

  public static final int j4URecallsSwitch = 433;

  public static final int j4URecallsVisible = 427;

  public static final int j4USwitch = 355;

  public static final int j4UVisible = 217;

  public static final int label = 116;

  /**
   * last4 (454) and lastFourDigits (16) on the next entry are two unrelated keys. Choosing the
   * wrong one gives a number 438 away with no compile error.
   */
  public static final int last4 = 454;

  public static final int lastFourDigits = 16;

  public static final int lastName = 146;

  public static final int lastNameError = 167;

  public static final int lastNameErrorMessage = 199;

  public static final int lastNameErrorShown = 125;

  public static final int lastNameStatus = 150;

  public static final int lastNameValidated = 135;

  public static final int lastOrderAvailable = 286;

  public static final int lastOrderBackground = 559;

  public static final int lastOrderEnabled = 580;

  public static final int lastOrderList = 494;

  public static final int lastOrderListEmpty = 514;

  public static final int lastOrderText = 431;

  public static final int layoutVisibility = 352;

  public static final int lifetimeSavings = 628;

  public static final int list = 249;

  public static final int listEmpty = 519;

  public static final int listOfManufacturers = 87;

  public static final int listener = 3;

  public static final int loading = 301;

  public static final int loadingFinishedState = 620;

  public static final int loadingZipCodes = 493;

  public static final int locationEnabled = 407;

  /**
   * The m prefix is part of the identifier, so the constant is reached only as
   * BR.mLatestPendingOrder, value 642. The same holds for mPlaceOrderResponse (210) below.
   */
  public static final int mLatestPendingOrder = 642;

  public static final int mPlaceOrderResponse = 210;

  public static final int manufacturerName = 26;

  public static final int manufacturerNameError = 107;

  public static final int mappedStateList = 85;

  public static final int medicalQuestionModel = 73;

  public static final int medicalQuestionnaireCompletedStatus = 63;

  public static final int minimumWidthDealImageContainer = 415;

  public static final int minuteList = 445;

  public static final int missingItems = 593;

  public static final int mobileNo = 98;

  public static final int mobileUpdatesCheckbox = 99;

  public static final int mobileUpdatesCheckboxText = 114;

  public static final int mode = 365;

  public static final int model = 294;

  public static final int modelData = 459;

  public static final int name = 503;

  public static final int newPassword = 558;

  public static final int newPasswordError = 490;

  public static final int newPasswordErrorText = 485;

  public static final int newProductList = 337;

  public static final int noDealsAvailable = 619;

  public static final int noDealsBody = 293;

  public static final int noDealsTitle = 566;

  public static final int noLocationFoundError = 94;

  public static final int noWindowSlotsAvailableVisibility = 602;

  public static final int notifyEnabled = 17;

  public static final int offBannerCustomer = 214;

  public static final int offerApplied = 295;

  public static final int offerClipped = 644;

  public static final int offerL2Text = 601;

  public static final int offerPrice = 230;

  public static final int offerStatus = 563;

  public static final int offerSubheader = 578;

  public static final int offerTitle = 207;

  public static final int offersList = 222;

  /**
   * onClick holds 2, one of the smallest values, between handler (1) and listener (3). Code that
   * compares keys must use these names rather than the literal numbers, since the names are the
   * only link between a number and its meaning.
   */
  public static final int onClick = 2;

  public static final int oneHourDeliveryText = 302;

  public static final int oneHourDeliveryTextContentDescription = 175;

  public static final int oneHourEnabled = 646;

  public static final int order = 296;

  public static final int orderAddress = 208;

  public static final int orderDate = 257;

  public static final int orderEditCutoffDisplay = 279;

  public static final int orderEditCutoffDisplayTime = 629;

  public static final int orderInfoError = 545;

  public static final int orderInfoErrorMessage = 382;

  public static final int orderNumber = 228;

  public static final int orderTime = 595;

  public static final int orderTimeAnnouncement = 582;

  public static final int orderType = 538;

  public static final int orderTypeVisibility = 354;

  public static final int orderTypeVisible = 463;

  public static final int orders = 309;

  public static final int otherSpot = 12;

  public static final int otherSpotSelected = 9;

  public static final int oversizedCart = 226;

  public static final int pageHeaderSubText = 306;

  public static final int pageHeaderText = 332;

  public static final int password = 127;

  public static final int passwordError = 153;

  public static final int passwordErrorShown = 137;

  public static final int passwordHint = 122;

  public static final int passwordHintEnabled = 134;

  public static final int passwordStatus = 119;

  public static final int passwordValidated = 143;

  public static final int payerId = 72;

  public static final int paymentBackground = 438;

  public static final int paymentContentDesc = 513;

  public static final int paymentError = 571;

  public static final int paymentMessage = 500;

  public static final int paymentMethod = 255;

  public static final int paymentText = 218;

  public static final int paymentTitle = 450;

  public static final int paymentTypeSnap = 376;

  public static final int paymentUpdated = 356;

  public static final int pendingOrderSize = 568;

  public static final int pennzoilNoDeliveryAddress = 630;

  public static final int pharmacyError = 68;

  public static final int pharmacyErrorMessage = 83;

  public static final int pharmacyName = 39;

  public static final int phone = 142;

  public static final int phoneError = 160;

  public static final int phoneErrorShown = 154;

  public static final int phoneLabel = 128;

  public static final int phoneLabelDesc = 166;

  public static final int phoneNumber = 55;

  public static final int phoneNumberError = 27;

  public static final int phoneNumberErrorMessage = 113;

  public static final int phoneStatus = 157;

  public static final int phoneType = 92;

  public static final int phoneValidated = 129;

  public static final int phoneValidationProgressShown = 156;

  public static final int pickUpSelected = 435;

  public static final int pickUpStoreSelected = 258;

  public static final int pickUpZipCode = 358;

  public static final int pickupAddress = 15;

  public static final int pickupNoteVisibility = 180;

  public static final int pickupTime = 13;

  public static final int pickupTypeNote = 417;

  public static final int placeOrder = 396;

  public static final int placeOrderError = 205;

  public static final int planName = 30;

  public static final int position = 60;

  public static final int prePickUpMessage = 10;

  public static final int preferenceSelected = 590;

  public static final int preferredArm = 97;

  public static final int premiumOnly = 221;

  public static final int primaryCareProvider = 54;

  public static final int primaryColor = 29;

  public static final int product = 338;

  public static final int productBasePrice = 529;

  public static final int productDeal = 530;

  public static final int productDetailsList = 241;

  public static final int productImageUrl = 374;

  public static final int productList = 311;

  public static final int productName = 544;

  public static final int productOfferImageUrl = 574;

  public static final int productOutOfStock = 393;

  public static final int productPrice = 452;

  public static final int productPricePerUnit = 328;

  public static final int productPricePerUnitDesc = 556;

  public static final int products = 324;

  public static final int progressBarShown = 120;

  public static final int progressView = 253;

  public static final int promoCodeEntered = 553;

  public static final int promoCodeList = 283;

  public static final int promoCodeListVisibility = 195;

  public static final int promoCodeSavings = 525;

  public static final int promoCodeVisible = 528;

  public static final int promoCodes = 259;

  public static final int promoDescription = 198;

  public static final int promoEndDate = 361;

  public static final int promoType = 245;

  public static final int providerState = 61;

  public static final int providerStateError = 28;

  public static final int pushSwitch = 369;

  public static final int qualifyingProductsText = 183;

  /**
   * quantity (635) and itemQuantity (209) are separate keys. A change reported under one number is
   * not the same number as the other, so readers must choose by exact name.
   */
  public static final int quantity = 635;

  public static final int questionsList = 38;

  public static final int radioGroupShown = 378;

  public static final int reasonsList = 540;

  public static final int refundOrderList = 624;

  public static final int requirement = 100;

  public static final int requirementsList = 22;

  public static final int reservedSlotDateTime = 455;

  public static final int resetPasswordViewModel = 121;

  public static final int retrieveItemsError = 177;

  public static final int retrieveStoresError = 80;

  public static final int revenue = 367;

  public static final int saveButtonEnabled = 649;

  public static final int saveEnabled = 453;

  public static final int saveText = 650;

  public static final int savingVisible = 522;

  /**
   * selectAddress (414), selectAddressObject (634) and selectedAddress (307) differ by a suffix or
   * a single letter. Each is its own constant, and a one-letter slip changes the number by
   * hundreds.
   */
  public static final int selectAddress = 414;

  public static final int selectAddressObject = 634;

  public static final int selectedAddress = 307;

  public static final int selectedAddressId = 191;

  public static final int selectedDeliveryType = 282;

  public static final int selectedIndicator = 58;

  public static final int selectedSlotId = 193;

  /**
   * selectedStoreId (260), startingStoreId (288) and storeId (470) are three distinct keys. Only
   * exact name matching reaches a given one.
   */
  public static final int selectedStoreId = 260;

  public static final int selectedZipcode = 273;

  public static final int sendButtonEnabled = 334;

  public static final int serviceFee = 375;

  public static final int serviceInfo = 173;

  public static final int serviceType = 476;

  public static final int serviceTypeString = 284;

  public static final int serviceTypeVisibility = 229;

  public static final int settingsList = 254;

  public static final int shippingFee = 610;

  public static final int shouldEnableSaveBtn = 275;

  public static final int show2ndDoseForm = 112;

  public static final int showAddress1Status = 512;

  public static final int showAddress2Status = 178;

  public static final int showApplyButton = 197;

  public static final int showButton = 308;

  public static final int showButtonNext = 194;

  public static final int showChange = 599;

  public static final int showChatBot = 491;

  public static final int showCheckoutButton = 539;

  public static final int showCheckoutInfo = 422;

  public static final int showConfirmEmailStatus = 461;

  public static final int showCustomerMessageSent = 516;

  public static final int showEmailStatus = 527;

  public static final int showEmptyCart = 482;

  public static final int showError = 115;

  public static final int showGlobalSubs = 223;

  public static final int showMissingItems = 471;

  public static final int showProp65Warning = 248;

  public static final int showQualifyingItemsTitle = 236;

  public static final int showStatus = 640;

  public static final int showSummaryFlag = 492;

  public static final int showThankYouView = 90;

  public static final int showTotalCardSavings = 418;

  public static final int showUserRegisteredMessage = 272;

  public static final int showWheelChairAdaQuestion = 351;

  public static final int showZipCodeError = 91;

  public static final int showZipCodeStatus = 637;

  public static final int signInError = 161;

  public static final int signature = 70;

  public static final int signatureConsentChecked = 78;

  public static final int signinActions = 165;

  public static final int skipVisibility = 50;

  public static final int slotAvailability = 424;

  public static final int slotsNotAvailableText = 570;

  public static final int slotsNotAvailableTextVisibility = 508;

  public static final int smsOptIn = 49;

  public static final int snapChecked = 456;

  public static final int snapEbtError = 179;

  public static final int snapEligible = 350;

  public static final int snapEnabled = 434;

  public static final int standardOnly = 287;

  public static final int startIndex = 234;

  public static final int startingStoreId = 288;

  /**
   * state (44) and status (312) share a stem but not a value. The same holds for stateError (111),
   * which is unrelated to either.
   */
  public static final int state = 44;

  public static final int stateError = 111;

  public static final int status = 312;

  public static final int stepsCount = 43;

  public static final int store = 101;

  public static final int storeAddress = 502;

  public static final int storeBanner = 597;

  public static final int storeBannerImage = 536;

  public static final int storeBannerName = 443;

  public static final int storeId = 470;

  public static final int storeMFC = 547;

  public static final int storePhoneNumber = 212;

  public static final int storePhoneNumberError = 265;

  public static final int storePhoneNumberErrorText = 203;

  public static final int stores = 343;

  public static final int storesList = 34;

  public static final int strBanner = 397;

  public static final int subHeaderMessage = 310;

  public static final int subHeaderText = 533;

  public static final int subTotal = 594;

  public static final int subbedUserLandingMode = 444;

  public static final int submitButtonCaption = 200;

  public static final int subscriptionAmount = 474;

  public static final int subscriptionCancelMessage = 439;

  public static final int subscriptionDiscount = 383;

  public static final int subscriptionHeader = 549;

  public static final int subscriptionPlanId = 479;

  public static final int subscriptionPlanType = 379;

  public static final int subscriptionRenewalDetails = 182;

  public static final int subscriptionStatus = 627;

  public static final int subscriptionStatusTrial = 401;

  public static final int subscriptionTermsId = 569;

  public static final int subscriptionTitle = 190;

  public static final int switchPlanConfirmation = 510;

  public static final int taxAmount = 614;

  public static final int tenderId = 320;

  public static final int termsOfUseText = 572;

  public static final int textColor = 136;

  public static final int thankYouMessage = 300;

  public static final int timeList = 297;

  public static final int timeListVisibility = 231;

  public static final int timeLoading = 603;

  public static final int timeSlotsList = 48;

  public static final int title = 76;

  public static final int tokenValue = 591;

  public static final int totalAmount = 385;

  public static final int totalAmountBeforeTax = 606;

  public static final int totalBasePrice = 406;

  /**
   * totalCardSavings (413) sits one above appliedCOA (412) and two above appliedCoa (411).
   * Nearness in value comes with no shared meaning, so adjacent numbers must not be treated as a
   * group.
   */
  public static final int totalCardSavings = 413;

  public static final int totalCoa = 509;

  public static final int totalItemQuantity = 616;

  public static final int totalItemQuantityDescription = 189;

  public static final int totalItemsPagination = 437;

  public static final int totalLastOrderCountNotInsideCart = 534;

  public static final int totalLastOrderCounts = 551;

  public static final int totalPodsCount = 216;

  public static final int totalSavingAmount = 643;

  public static final int twoHourDeliveryText = 323;

  public static final int twoHourDeliveryTextContentDescription = 505;

  public static final int twoHourEnabled = 256;

  /**
   * type (542) and viewType (188) are unrelated values. A switch over incoming keys has to list
   * each name it cares about.
   */
  public static final int type = 542;

  public static final int unattendedDeliveryEnabled = 172;

  public static final int unattendedDisclaimerMessage = 370;

  public static final int unattendedLegalCompliance = 335;

  public static final int unattendedNoteVisibility = 639;

  public static final int updatedTermsOfUse = 184;

  public static final int updatingPaymentDetails = 429;

  public static final int userFullAddress = 276;

  public static final int userFullAddressType = 386;

  /**
   * userName (278) and username (171) differ only in the case of one letter. They are two
   * constants whose values are 107 apart, and both compile wherever one is expected.
   */
  public static final int userName = 278;

  public static final int userOnFreeTrial = 419;

  public static final int userType = 390;

  public static final int userTypeValue = 384;

  public static final int username = 171;

  public static final int usernameError = 163;

  public static final int vaccinationLocation = 31;

  public static final int vaccinationLocationId = 33;

  public static final int vaccineDate = 46;

  public static final int vaccineDateError = 89;

  public static final int vaccineDateErrorMessage = 109;

  public static final int vaccineDatesList = 24;

  public static final int vaccineList = 82;

  public static final int vaccineModel = 35;

  public static final int vaccineName = 67;

  public static final int vaccineSchedulerViewModel = 59;

  public static final int vaccineTimeSlotModel = 53;

  public static final int validatingEmailProgress = 123;

  public static final int vehicle = 7;

  public static final int versionNumber = 641;

  /**
   * viewModel (21), viewmodel (132) and vm (18) are three separate keys. Code supplying a value
   * under one of them reaches none of the other two.
   */
  public static final int viewModel = 21;

  public static final int viewType = 188;

  public static final int viewmodel = 132;

  public static final int visibility = 242;

  public static final int vm = 18;

  /**
   * The lowercase w starts the identifier, so the constant is spelled wYSIWYGEnabled with value
   * 232. enableWYSIWYG1B (436) is a different key despite the shared letters.
   */
  public static final int wYSIWYGEnabled = 232;

  public static final int waitMinutesText = 8;

  public static final int warningIconVisible = 313;

  public static final int warningTextVisible = 176;

  public static final int weeklySpecialsSwitch = 460;

  public static final int weeklySpecialsVisible = 473;

  public static final int wheelChairRequired = 319;

  public static final int wheelChairText = 604;

  public static final int wugVisibility = 239;

  public static final int zipCode = 23;

  public static final int zipCodeError = 40;

  /**
   * The list ends here by name, not by value. This entry's 448 is well below the largest value,
   * 651 on hideQualifyingProductsText, so the last entry does not show which number is free. A new
   * entry must be checked against every existing value if any reader switches over these keys,
   * because a duplicate case label stops compilation.
   */
  public static final int zipCodeErrorMessage = 448;
}
