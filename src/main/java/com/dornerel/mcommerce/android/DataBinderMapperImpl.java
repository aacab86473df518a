/*
 * Resolves Android layout resource ids to the data-binding classes that wrap views inflated from
 * those layouts, and answers the reverse lookups from tag strings and binding-property ids.
 * getDataBinder turns a resource id into a dense internal number from 1 to 117 through
 * INTERNAL_LAYOUT_ID_LOOKUP, routes it by ranges of fifty to one of three switch helpers, and each
 * helper checks the root view's tag before constructing the binding. getLayoutId and
 * convertBrIdToString read tables held in two nested holder classes, and collectDependencies lists
 * mappers for other packages. Every table is filled once by a static initializer and only read
 * afterwards.
 */
package com.dornerel.mcommerce.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dornerel.mcommerce.android.databinding.AccountEmailEditBindingImpl;
import com.dornerel.mcommerce.android.databinding.AddAllButtonLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.AisleItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.AisleListViewBindingImpl;
import com.dornerel.mcommerce.android.databinding.ArrivalLandingPageBindingImpl;
import com.dornerel.mcommerce.android.databinding.ArrivedFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.BogoProductRedesignBindingImpl;
import com.dornerel.mcommerce.android.databinding.BtnCheckoutSaveMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartCtaLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartGlobalNoSubstitutionBindingImpl;
import com.dornerel.mcommerce.android.databinding.CartHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ChatBotRowBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutInfoFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutLandingFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutOfferExpiredLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutPromoCodeFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CheckoutSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.CommunicationPreferencesBindingImpl;
import com.dornerel.mcommerce.android.databinding.CouponLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.CouponLayoutV2BindingImpl;
import com.dornerel.mcommerce.android.databinding.CreditonaccountFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.DealsFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.DelSubSubbedLandingConfirmationBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeliverySubscriptionPlansFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.DepartmentItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeveloperSettingsBindingImpl;
import com.dornerel.mcommerce.android.databinding.DeveloperSettingsListItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.DugPickupLandingFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.DugStoreItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.EmptyOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.EmptyviewMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.EnableSharingDugFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.ErrorLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.ForgotPasswordBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAccountBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAddDeliveryAddressBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentAddressBookBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentCatalogDepartmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentDeliverySubscriptionCancelPlanBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditContactPhoneNumberBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditDugBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditPasswordBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentEditStorePhoneNumberBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentMultipleOffersBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentOverlayTestBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentProductDetailsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentProductListBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentPromocodeMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentPurchaseHistoryMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentRescheduleLinkExpiredBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentSubscriptionLandingBindingImpl;
import com.dornerel.mcommerce.android.databinding.FragmentTestingDebugBindingImpl;
import com.dornerel.mcommerce.android.databinding.HeaderNonSnapCartBindingImpl;
import com.dornerel.mcommerce.android.databinding.HeaderOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.HomeScreenFufillmentBarBindingImpl;
import com.dornerel.mcommerce.android.databinding.HomeStatusLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemBogoMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemCancelReasonBindingImpl;
import com.dornerel.mcommerce.android.databinding.ItemSubscriptionPlanBindingImpl;
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsBindingImpl;
import com.dornerel.mcommerce.android.databinding.J4uOfferDetailsNewBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutAddressBookListItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutChatbotContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutMessageContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutMissingItemsContactUsBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.LayoutUnavailableItemsTitleBindingImpl;
import com.dornerel.mcommerce.android.databinding.ManualEtaSharingPageBindingImpl;
import com.dornerel.mcommerce.android.databinding.MissingItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.NewCartGlobalNoSubstitutionBindingImpl;
import com.dornerel.mcommerce.android.databinding.NoResultsDealsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.NonSnapCartFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.OfferItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderConfirmationFragmentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryPastOrderBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderHistoryPendingOrderBindingImpl;
import com.dornerel.mcommerce.android.databinding.OrderInfoLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PastOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.PaymentConfirmCvvLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PaymentFragmentCvvInfoBindingImpl;
import com.dornerel.mcommerce.android.databinding.PendingOrderItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlCartCheckoutLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlCheckoutSummaryBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlFilterLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlFilterLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlNewToSafewayBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlSearchResultLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PlShoppingCartLayoutMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductCartItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductItemSubHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.ProductPriceLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.PromoDetailsHeaderWithSortAndFilterBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationPaymentLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationProductHeaderLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderConfirmationSummaryLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsFooterBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsFooterPaymentBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderDetailsLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrderHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundOrdersLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.RefundedItemLayoutBindingImpl;
import com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderBindingImpl;
import com.dornerel.mcommerce.android.databinding.SearchLayoutHeaderMvvmBindingImpl;
import com.dornerel.mcommerce.android.databinding.SelectServiceTypeFragmentBindingImpl;
import com.dornerel.mcommerce.android.databinding.ShelfItemBindingImpl;
import com.dornerel.mcommerce.android.databinding.TopHeaderCartBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of DataBinderMapper: two getDataBinder overloads, getLayoutId,
 * convertBrIdToString and collectDependencies. Instances carry no fields of their own, since every
 * table is static, so all instances share the same lookups and creating another instance costs
 * nothing beyond the object itself. The single-view getDataBinder is the main path and leans on
 * the three private helpers; the remaining overrides serve callers that need the reverse mappings
 * or the mappers of other packages.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers the switch helpers dispatch on. They run without gaps from 1 to 117, each
   * value used by exactly one constant, and none is 0, because 0 is what INTERNAL_LAYOUT_ID_LOOKUP
   * returns for an unregistered resource id. The value, not the declaration order, decides which
   * helper builds the binding: 1 to 50 go to internalGetViewDataBinding0, 51 to 100 to
   * internalGetViewDataBinding1, and 101 and above to internalGetViewDataBinding2. A new layout
   * needs an unused value, a put in the static block, a case in the matching helper and an entry
   * in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACCOUNTEMAILEDIT = 1;

  private static final int LAYOUT_ADDALLBUTTONLAYOUT = 2;

  private static final int LAYOUT_AISLEITEM = 3;

  private static final int LAYOUT_AISLELISTVIEW = 4;

  private static final int LAYOUT_ARRIVALLANDINGPAGE = 5;

  private static final int LAYOUT_ARRIVEDFRAGMENT = 6;

  private static final int LAYOUT_BOGOPRODUCTREDESIGN = 7;

  /**
   * The one layout whose binding constructor takes a View array instead of a single View. It is
   * the only case in the View[] overload of getDataBinder, and the single-view path reaches the
   * same constructor by wrapping its view in a one-element array, so both overloads can bind this
   * layout.
   */
  private static final int LAYOUT_BTNCHECKOUTSAVEMVVM = 8;

  private static final int LAYOUT_CARTCTALAYOUT = 9;

  private static final int LAYOUT_CARTFRAGMENT = 10;

  private static final int LAYOUT_CARTGLOBALNOSUBSTITUTION = 11;

  private static final int LAYOUT_CARTHEADER = 12;

  private static final int LAYOUT_CHATBOTROW = 13;

  private static final int LAYOUT_CHECKOUTINFOFRAGMENTLAYOUT = 14;

  private static final int LAYOUT_CHECKOUTLANDINGFRAGMENT = 15;

  private static final int LAYOUT_CHECKOUTOFFEREXPIREDHEADERLAYOUT = 16;

  private static final int LAYOUT_CHECKOUTOFFEREXPIREDITEMLAYOUT = 17;

  private static final int LAYOUT_CHECKOUTOFFEREXPIREDLAYOUT = 18;

  private static final int LAYOUT_CHECKOUTPROMOCODEFRAGMENTLAYOUT = 19;

  private static final int LAYOUT_CHECKOUTSUMMARY = 20;

  private static final int LAYOUT_COMMUNICATIONPREFERENCES = 21;

  private static final int LAYOUT_COUPONLAYOUT = 22;

  private static final int LAYOUT_COUPONLAYOUTV2 = 23;

  private static final int LAYOUT_CREDITONACCOUNTFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_DEALSFRAGMENTLAYOUT = 25;

  private static final int LAYOUT_DELSUBSUBBEDLANDINGCONFIRMATION = 26;

  private static final int LAYOUT_DELIVERYSUBSCRIPTIONPLANSFRAGMENT = 27;

  private static final int LAYOUT_DEPARTMENTITEM = 28;

  private static final int LAYOUT_DEVELOPERSETTINGS = 29;

  private static final int LAYOUT_DEVELOPERSETTINGSLISTITEM = 30;

  private static final int LAYOUT_DUGPICKUPLANDINGFRAGMENT = 31;

  private static final int LAYOUT_DUGSTOREITEMLAYOUT = 32;

  private static final int LAYOUT_EMPTYORDERITEM = 33;

  private static final int LAYOUT_EMPTYVIEWMVVM = 34;

  private static final int LAYOUT_ENABLESHARINGDUGFRAGMENT = 35;

  private static final int LAYOUT_ERRORLAYOUT = 36;

  private static final int LAYOUT_FORGOTPASSWORD = 37;

  private static final int LAYOUT_FRAGMENTACCOUNT = 38;

  private static final int LAYOUT_FRAGMENTADDDELIVERYADDRESS = 39;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 40;

  private static final int LAYOUT_FRAGMENTCATALOGDEPARTMENT = 41;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 42;

  private static final int LAYOUT_FRAGMENTDELIVERYSUBSCRIPTIONCANCELPLAN = 43;

  private static final int LAYOUT_FRAGMENTEDITCONTACTPHONENUMBER = 44;

  private static final int LAYOUT_FRAGMENTEDITDUG = 45;

  private static final int LAYOUT_FRAGMENTEDITPASSWORD = 46;

  private static final int LAYOUT_FRAGMENTEDITSTOREPHONENUMBER = 47;

  private static final int LAYOUT_FRAGMENTMULTIPLEOFFERS = 48;

  private static final int LAYOUT_FRAGMENTOVERLAYTEST = 49;

  private static final int LAYOUT_FRAGMENTPRODUCTDETAILSLAYOUT = 50;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 51;

  private static final int LAYOUT_FRAGMENTPROMOCODEMVVM = 52;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORYMVVM = 53;

  private static final int LAYOUT_FRAGMENTRESCHEDULELINKEXPIRED = 54;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONLANDING = 55;

  private static final int LAYOUT_FRAGMENTTESTINGDEBUG = 56;

  private static final int LAYOUT_HEADERNONSNAPCART = 57;

  private static final int LAYOUT_HEADERORDERITEM = 58;

  private static final int LAYOUT_HOMESCREENFUFILLMENTBAR = 59;

  private static final int LAYOUT_HOMESTATUSLAYOUT = 60;

  private static final int LAYOUT_ITEMBOGOMVVM = 61;

  private static final int LAYOUT_ITEMCANCELREASON = 62;

  private static final int LAYOUT_ITEMSUBSCRIPTIONPLAN = 63;

  private static final int LAYOUT_J4UOFFERDETAILS = 64;

  private static final int LAYOUT_J4UOFFERDETAILSNEW = 65;

  private static final int LAYOUT_LAYOUTADDRESSBOOKLISTITEM = 66;

  private static final int LAYOUT_LAYOUTCHATBOTCONTACTUS = 67;

  private static final int LAYOUT_LAYOUTMESSAGECONTACTUS = 68;

  private static final int LAYOUT_LAYOUTMISSINGITEMSCONTACTUS = 69;

  private static final int LAYOUT_LAYOUTUNAVAILABLEITEM = 70;

  private static final int LAYOUT_LAYOUTUNAVAILABLEITEMSTITLE = 71;

  private static final int LAYOUT_MANUALETASHARINGPAGE = 72;

  private static final int LAYOUT_MISSINGITEMLAYOUT = 73;

  private static final int LAYOUT_NEWCARTGLOBALNOSUBSTITUTION = 74;

  /**
   * Declared before LAYOUT_NORESULTSDEALSLAYOUT although its value, 76, is one higher, so the
   * declarations are not in numeric order at this point. Both values lie in the 51-to-100 range,
   * (76 - 1) / 50 = 1 and (75 - 1) / 50 = 1, so both cases belong in internalGetViewDataBinding1,
   * where they appear as 75 then 76.
   */
  private static final int LAYOUT_NONSNAPCARTFRAGMENT = 76;

  /**
   * Value 75 fills the slot after LAYOUT_NEWCARTGLOBALNOSUBSTITUTION (74), keeping the internal
   * numbers free of holes even though its declaration comes after the constant valued 76.
   */
  private static final int LAYOUT_NORESULTSDEALSLAYOUT = 75;

  private static final int LAYOUT_OFFERITEM = 77;

  private static final int LAYOUT_ORDERCONFIRMATIONFRAGMENTLAYOUT = 78;

  private static final int LAYOUT_ORDERHISTORYLAYOUT = 79;

  private static final int LAYOUT_ORDERHISTORYPASTORDER = 80;

  private static final int LAYOUT_ORDERHISTORYPENDINGORDER = 81;

  private static final int LAYOUT_ORDERINFOLAYOUT = 82;

  private static final int LAYOUT_PASTORDERITEM = 83;

  private static final int LAYOUT_PAYMENTCONFIRMCVVLAYOUT = 84;

  private static final int LAYOUT_PAYMENTFRAGMENTCVVINFO = 85;

  private static final int LAYOUT_PENDINGORDERITEM = 86;

  private static final int LAYOUT_PLCARTCHECKOUTLAYOUTMVVM = 87;

  private static final int LAYOUT_PLCHECKOUTSUMMARY = 88;

  private static final int LAYOUT_PLFILTERLAYOUT = 89;

  private static final int LAYOUT_PLFILTERLAYOUTMVVM = 90;

  private static final int LAYOUT_PLNEWTOSAFEWAY = 91;

  private static final int LAYOUT_PLSEARCHRESULTLAYOUT = 92;

  private static final int LAYOUT_PLSHOPPINGCARTLAYOUTMVVM = 93;

  private static final int LAYOUT_PRODUCTCARTITEM = 94;

  private static final int LAYOUT_PRODUCTITEM = 95;

  private static final int LAYOUT_PRODUCTITEMHEADER = 96;

  private static final int LAYOUT_PRODUCTITEMSUBHEADER = 97;

  private static final int LAYOUT_PRODUCTPRICELAYOUT = 98;

  private static final int LAYOUT_PROMODETAILSHEADERWITHSORTANDFILTER = 99;

  /**
   * Value 112 although declared before LAYOUT_REFUNDITEM (100). Routing uses the value: (112 - 1)
   * / 50 = 2, so the case for refunded_item_layout lives in internalGetViewDataBinding2 between
   * the cases for 111 and 113, not beside refund_item in the second helper. Moving this
   * declaration changes nothing, but giving it a number of 100 or below would require moving its
   * case to another helper as well.
   */
  private static final int LAYOUT_REFUNDEDITEMLAYOUT = 112;

  /**
   * Value 100 is the top of the second range, since (100 - 1) / 50 = 1. refund_item is therefore
   * the last case of internalGetViewDataBinding1, while the refund_order_* constants from 101
   * onward are handled by internalGetViewDataBinding2 even though they are declared right after
   * this one.
   */
  private static final int LAYOUT_REFUNDITEM = 100;

  private static final int LAYOUT_REFUNDORDERCONFIRMATIONHEADERLAYOUT = 101;

  private static final int LAYOUT_REFUNDORDERCONFIRMATIONLAYOUT = 102;

  private static final int LAYOUT_REFUNDORDERCONFIRMATIONPAYMENTLAYOUT = 103;

  private static final int LAYOUT_REFUNDORDERCONFIRMATIONPRODUCTHEADERLAYOUT = 104;

  private static final int LAYOUT_REFUNDORDERCONFIRMATIONSUMMARYLAYOUT = 105;

  private static final int LAYOUT_REFUNDORDERDETAILSFOOTER = 106;

  private static final int LAYOUT_REFUNDORDERDETAILSFOOTERPAYMENT = 107;

  private static final int LAYOUT_REFUNDORDERDETAILSHEADER = 108;

  private static final int LAYOUT_REFUNDORDERDETAILSLAYOUT = 109;

  private static final int LAYOUT_REFUNDORDERHEADER = 110;

  private static final int LAYOUT_REFUNDORDERSLAYOUT = 111;

  private static final int LAYOUT_SEARCHLAYOUTHEADER = 113;

  private static final int LAYOUT_SEARCHLAYOUTHEADERMVVM = 114;

  private static final int LAYOUT_SELECTSERVICETYPEFRAGMENT = 115;

  private static final int LAYOUT_SHELFITEM = 116;

  /**
   * Highest internal number in use. internalGetViewDataBinding2 is selected for anything up to
   * 150, because (150 - 1) / 50 = 2, so 33 more values, 118 to 150, can be added before a value of
   * 151 would need a fourth helper and a fourth case in the switch of getDataBinder.
   */
  private static final int LAYOUT_TOPHEADERCART = 117;

  /**
   * Maps R.layout resource ids (keys) to the LAYOUT_ internal numbers (values). SparseIntArray.get
   * without a default returns 0 for a missing key, and both getDataBinder overloads treat a result
   * of 0 as not handled here, which is why no LAYOUT_ constant uses 0. The constructor argument
   * 117 is an initial capacity equal to the number of put calls in the static block below. The
   * array is written only in that block; afterwards the shown code only reads it, from the two
   * getDataBinder overloads.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(117);

  static {
    // Runs once, during class initialization, so the table is complete before any instance method
    // can read it. SparseIntArray keeps its keys sorted and finds them by binary search, so these
    // put calls may come in any order and the resource ids need not be ascending. A repeated key
    // replaces the earlier value instead of adding a second entry, so each R.layout id must appear
    // exactly once or one of the layouts would silently stop getting a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.account_email_edit, LAYOUT_ACCOUNTEMAILEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.add_all_button_layout, LAYOUT_ADDALLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.aisle_item, LAYOUT_AISLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.aisle_list_view, LAYOUT_AISLELISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.arrival_landing_page, LAYOUT_ARRIVALLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.arrived_fragment, LAYOUT_ARRIVEDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.bogo_product_redesign, LAYOUT_BOGOPRODUCTREDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm, LAYOUT_BTNCHECKOUTSAVEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_cta_layout, LAYOUT_CARTCTALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_fragment, LAYOUT_CARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_global_no_substitution, LAYOUT_CARTGLOBALNOSUBSTITUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.cart_header, LAYOUT_CARTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.chat_bot_row, LAYOUT_CHATBOTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_info_fragment_layout, LAYOUT_CHECKOUTINFOFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_landing_fragment, LAYOUT_CHECKOUTLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_header_layout, LAYOUT_CHECKOUTOFFEREXPIREDHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_item_layout, LAYOUT_CHECKOUTOFFEREXPIREDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_layout, LAYOUT_CHECKOUTOFFEREXPIREDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_promo_code_fragment_layout, LAYOUT_CHECKOUTPROMOCODEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.checkout_summary, LAYOUT_CHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.communication_preferences, LAYOUT_COMMUNICATIONPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.coupon_layout, LAYOUT_COUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.coupon_layout_v2, LAYOUT_COUPONLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.creditonaccount_fragment_layout, LAYOUT_CREDITONACCOUNTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.deals_fragment_layout, LAYOUT_DEALSFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.del_sub_subbed_landing_confirmation, LAYOUT_DELSUBSUBBEDLANDINGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.delivery_subscription_plans_fragment, LAYOUT_DELIVERYSUBSCRIPTIONPLANSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.department_item, LAYOUT_DEPARTMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.developer_settings, LAYOUT_DEVELOPERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.developer_settings_list_item, LAYOUT_DEVELOPERSETTINGSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dug_pickup_landing_fragment, LAYOUT_DUGPICKUPLANDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.dug_store_item_layout, LAYOUT_DUGSTOREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.empty_order_item, LAYOUT_EMPTYORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.emptyview_mvvm, LAYOUT_EMPTYVIEWMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.enable_sharing_dug_fragment, LAYOUT_ENABLESHARINGDUGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.forgot_password, LAYOUT_FORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_add_delivery_address, LAYOUT_FRAGMENTADDDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_catalog_department, LAYOUT_FRAGMENTCATALOGDEPARTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_delivery_subscription_cancel_plan, LAYOUT_FRAGMENTDELIVERYSUBSCRIPTIONCANCELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_contact_phone_number, LAYOUT_FRAGMENTEDITCONTACTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_dug, LAYOUT_FRAGMENTEDITDUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_password, LAYOUT_FRAGMENTEDITPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_edit_store_phone_number, LAYOUT_FRAGMENTEDITSTOREPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_multiple_offers, LAYOUT_FRAGMENTMULTIPLEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_overlay_test, LAYOUT_FRAGMENTOVERLAYTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_product_details_layout, LAYOUT_FRAGMENTPRODUCTDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_promocode_mvvm, LAYOUT_FRAGMENTPROMOCODEMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_purchase_history_mvvm, LAYOUT_FRAGMENTPURCHASEHISTORYMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_reschedule_link_expired, LAYOUT_FRAGMENTRESCHEDULELINKEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_subscription_landing, LAYOUT_FRAGMENTSUBSCRIPTIONLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.fragment_testing_debug, LAYOUT_FRAGMENTTESTINGDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.header_non_snap_cart, LAYOUT_HEADERNONSNAPCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.header_order_item, LAYOUT_HEADERORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.home_screen_fufillment_bar, LAYOUT_HOMESCREENFUFILLMENTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.home_status_layout, LAYOUT_HOMESTATUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_bogo_mvvm, LAYOUT_ITEMBOGOMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.item_subscription_plan, LAYOUT_ITEMSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.j4u_offer_details, LAYOUT_J4UOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.j4u_offer_details_new, LAYOUT_J4UOFFERDETAILSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_address_book_list_item, LAYOUT_LAYOUTADDRESSBOOKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_chatbot_contact_us, LAYOUT_LAYOUTCHATBOTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_message_contact_us, LAYOUT_LAYOUTMESSAGECONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_missing_items_contact_us, LAYOUT_LAYOUTMISSINGITEMSCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_unavailable_item, LAYOUT_LAYOUTUNAVAILABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title, LAYOUT_LAYOUTUNAVAILABLEITEMSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.manual_eta_sharing_page, LAYOUT_MANUALETASHARINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.missing_item_layout, LAYOUT_MISSINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.new_cart_global_no_substitution, LAYOUT_NEWCARTGLOBALNOSUBSTITUTION);
    // Registers 75 before 76, the opposite of the order of the constant declarations; because the
    // table is keyed by resource id, the order of these two calls has no effect on the internal
    // numbers getDataBinder receives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.no_results_deals_layout, LAYOUT_NORESULTSDEALSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.non_snap_cart_fragment, LAYOUT_NONSNAPCARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.offer_item, LAYOUT_OFFERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_confirmation_fragment_layout, LAYOUT_ORDERCONFIRMATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_layout, LAYOUT_ORDERHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_past_order, LAYOUT_ORDERHISTORYPASTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_history_pending_order, LAYOUT_ORDERHISTORYPENDINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.order_info_layout, LAYOUT_ORDERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.past_order_item, LAYOUT_PASTORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.payment_confirm_cvv_layout, LAYOUT_PAYMENTCONFIRMCVVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.payment_fragment_cvv_info, LAYOUT_PAYMENTFRAGMENTCVVINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pending_order_item, LAYOUT_PENDINGORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_cart_checkout_layout_mvvm, LAYOUT_PLCARTCHECKOUTLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_checkout_summary, LAYOUT_PLCHECKOUTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_filter_layout, LAYOUT_PLFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_filter_layout_mvvm, LAYOUT_PLFILTERLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_new_to_safeway, LAYOUT_PLNEWTOSAFEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_search_result_layout, LAYOUT_PLSEARCHRESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.pl_shopping_cart_layout_mvvm, LAYOUT_PLSHOPPINGCARTLAYOUTMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_cart_item, LAYOUT_PRODUCTCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item, LAYOUT_PRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item_header, LAYOUT_PRODUCTITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_item_sub_header, LAYOUT_PRODUCTITEMSUBHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.product_price_layout, LAYOUT_PRODUCTPRICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.promo_details_header_with_sort_and_filter, LAYOUT_PROMODETAILSHEADERWITHSORTANDFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_item, LAYOUT_REFUNDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_header_layout, LAYOUT_REFUNDORDERCONFIRMATIONHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_layout, LAYOUT_REFUNDORDERCONFIRMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_payment_layout, LAYOUT_REFUNDORDERCONFIRMATIONPAYMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_product_header_layout, LAYOUT_REFUNDORDERCONFIRMATIONPRODUCTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_summary_layout, LAYOUT_REFUNDORDERCONFIRMATIONSUMMARYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_footer, LAYOUT_REFUNDORDERDETAILSFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_footer_payment, LAYOUT_REFUNDORDERDETAILSFOOTERPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_header, LAYOUT_REFUNDORDERDETAILSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_details_layout, LAYOUT_REFUNDORDERDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_order_header, LAYOUT_REFUNDORDERHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refund_orders_layout, LAYOUT_REFUNDORDERSLAYOUT);
    // refunded_item_layout is registered after refund_orders_layout (111) and maps to 112; the
    // number returned by the lookup, not the position of this line or of the constant's
    // declaration, sends it to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.refunded_item_layout, LAYOUT_REFUNDEDITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.search_layout_header, LAYOUT_SEARCHLAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.search_layout_header_mvvm, LAYOUT_SEARCHLAYOUTHEADERMVVM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.select_service_type_fragment, LAYOUT_SELECTSERVICETYPEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.shelf_item, LAYOUT_SHELFITEM);
    // Last of the 117 entries, one per LAYOUT_ constant. A layout whose resource id is missing
    // from this block makes getDataBinder return null for it even if a helper still holds a case
    // for its internal number, because the lookup yields 0 and the tag is never examined.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dornerel.mcommerce.android.R.layout.top_header_cart, LAYOUT_TOPHEADERCART);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. getDataBinder calls it only after the number has
   * been found positive and the view's tag non-null. Every case compares the tag with the string
   * the layout's root must carry, returns a new binding on a match and throws
   * IllegalArgumentException otherwise, so control never falls from one case into the next even
   * though no case ends in break. The DataBindingComponent is passed to the constructor unchanged;
   * this method neither reads nor checks it.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Switches on the internal number rather than the resource id, so the case labels can be the
    // small constants declared above, here the fifty values 1 through 50.
    switch(internalId) {
      case  LAYOUT_ACCOUNTEMAILEDIT: {
        // The literal is the receiver of equals, so the test works for a tag of any type, and a
        // non-String tag such as an Integer simply fails it; null never gets here because
        // getDataBinder has already rejected it. The comparison is exact, so a tag with extra or
        // missing characters takes the throw below rather than producing a binding.
        if ("layout/account_email_edit_0".equals(tag)) {
          return new AccountEmailEditBindingImpl(component, view);
        }
        // The message names the expected layout and appends the tag received. For example, a root
        // tagged "layout/aisle_item_0" whose binding is requested under account_email_edit's
        // resource id produces "The tag for account_email_edit is invalid. Received:
        // layout/aisle_item_0", which points at a mismatch between the inflated view and the
        // requested layout id.
        throw new IllegalArgumentException("The tag for account_email_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDALLBUTTONLAYOUT: {
        if ("layout/add_all_button_layout_0".equals(tag)) {
          return new AddAllButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_all_button_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_AISLEITEM: {
        if ("layout/aisle_item_0".equals(tag)) {
          return new AisleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aisle_item is invalid. Received: " + tag);
      }
      case  LAYOUT_AISLELISTVIEW: {
        if ("layout/aisle_list_view_0".equals(tag)) {
          return new AisleListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for aisle_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ARRIVALLANDINGPAGE: {
        if ("layout/arrival_landing_page_0".equals(tag)) {
          return new ArrivalLandingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arrival_landing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ARRIVEDFRAGMENT: {
        if ("layout/arrived_fragment_0".equals(tag)) {
          return new ArrivedFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for arrived_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_BOGOPRODUCTREDESIGN: {
        if ("layout/bogo_product_redesign_0".equals(tag)) {
          return new BogoProductRedesignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bogo_product_redesign is invalid. Received: " + tag);
      }
      case  LAYOUT_BTNCHECKOUTSAVEMVVM: {
        if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
          // BtnCheckoutSaveMvvmBindingImpl's constructor takes View[], so the single root view is
          // wrapped in a new one-element array. The View[] overload of getDataBinder builds the
          // same class from the caller's array, after checking the tag of its first element
          // against the same string.
          return new BtnCheckoutSaveMvvmBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTCTALAYOUT: {
        if ("layout/cart_cta_layout_0".equals(tag)) {
          return new CartCtaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_cta_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTFRAGMENT: {
        if ("layout/cart_fragment_0".equals(tag)) {
          return new CartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTGLOBALNOSUBSTITUTION: {
        if ("layout/cart_global_no_substitution_0".equals(tag)) {
          return new CartGlobalNoSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_global_no_substitution is invalid. Received: " + tag);
      }
      case  LAYOUT_CARTHEADER: {
        if ("layout/cart_header_0".equals(tag)) {
          return new CartHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cart_header is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATBOTROW: {
        if ("layout/chat_bot_row_0".equals(tag)) {
          return new ChatBotRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bot_row is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTINFOFRAGMENTLAYOUT: {
        if ("layout/checkout_info_fragment_layout_0".equals(tag)) {
          return new CheckoutInfoFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_info_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTLANDINGFRAGMENT: {
        if ("layout/checkout_landing_fragment_0".equals(tag)) {
          return new CheckoutLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTOFFEREXPIREDHEADERLAYOUT: {
        if ("layout/checkout_offer_expired_header_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTOFFEREXPIREDITEMLAYOUT: {
        if ("layout/checkout_offer_expired_item_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTOFFEREXPIREDLAYOUT: {
        if ("layout/checkout_offer_expired_layout_0".equals(tag)) {
          return new CheckoutOfferExpiredLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_offer_expired_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTPROMOCODEFRAGMENTLAYOUT: {
        if ("layout/checkout_promo_code_fragment_layout_0".equals(tag)) {
          return new CheckoutPromoCodeFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_promo_code_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_CHECKOUTSUMMARY: {
        if ("layout/checkout_summary_0".equals(tag)) {
          return new CheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for checkout_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMUNICATIONPREFERENCES: {
        if ("layout/communication_preferences_0".equals(tag)) {
          return new CommunicationPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for communication_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_COUPONLAYOUT: {
        if ("layout/coupon_layout_0".equals(tag)) {
          return new CouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout is invalid. Received: " + tag);
      }
      // coupon_layout_v2 has its own tag, "layout/coupon_layout_v2_0"; because equals needs the
      // whole string, a view tagged for coupon_layout (number 22) is rejected here with
      // IllegalArgumentException instead of being bound with the wrong class.
      case  LAYOUT_COUPONLAYOUTV2: {
        if ("layout/coupon_layout_v2_0".equals(tag)) {
          return new CouponLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_CREDITONACCOUNTFRAGMENTLAYOUT: {
        if ("layout/creditonaccount_fragment_layout_0".equals(tag)) {
          return new CreditonaccountFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for creditonaccount_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DEALSFRAGMENTLAYOUT: {
        if ("layout/deals_fragment_layout_0".equals(tag)) {
          return new DealsFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deals_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DELSUBSUBBEDLANDINGCONFIRMATION: {
        if ("layout/del_sub_subbed_landing_confirmation_0".equals(tag)) {
          return new DelSubSubbedLandingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for del_sub_subbed_landing_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_DELIVERYSUBSCRIPTIONPLANSFRAGMENT: {
        if ("layout/delivery_subscription_plans_fragment_0".equals(tag)) {
          return new DeliverySubscriptionPlansFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delivery_subscription_plans_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DEPARTMENTITEM: {
        if ("layout/department_item_0".equals(tag)) {
          return new DepartmentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for department_item is invalid. Received: " + tag);
      }
      // developer_settings (29) and developer_settings_list_item (30) are neighbouring numbers in
      // the same helper but carry distinct tags, so a list row passed under the screen's resource
      // id fails this check rather than matching.
      case  LAYOUT_DEVELOPERSETTINGS: {
        if ("layout/developer_settings_0".equals(tag)) {
          return new DeveloperSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPERSETTINGSLISTITEM: {
        if ("layout/developer_settings_list_item_0".equals(tag)) {
          return new DeveloperSettingsListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for developer_settings_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DUGPICKUPLANDINGFRAGMENT: {
        if ("layout/dug_pickup_landing_fragment_0".equals(tag)) {
          return new DugPickupLandingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dug_pickup_landing_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_DUGSTOREITEMLAYOUT: {
        if ("layout/dug_store_item_layout_0".equals(tag)) {
          return new DugStoreItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dug_store_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYORDERITEM: {
        if ("layout/empty_order_item_0".equals(tag)) {
          return new EmptyOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_order_item is invalid. Received: " + tag);
      }
      // emptyview_mvvm (34) and empty_order_item (33) are separate layouts with separate tags and
      // binding classes; each case accepts only its own tag string.
      case  LAYOUT_EMPTYVIEWMVVM: {
        if ("layout/emptyview_mvvm_0".equals(tag)) {
          return new EmptyviewMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emptyview_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLESHARINGDUGFRAGMENT: {
        if ("layout/enable_sharing_dug_fragment_0".equals(tag)) {
          return new EnableSharingDugFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_sharing_dug_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FORGOTPASSWORD: {
        if ("layout/forgot_password_0".equals(tag)) {
          return new ForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDELIVERYADDRESS: {
        if ("layout/fragment_add_delivery_address_0".equals(tag)) {
          return new FragmentAddDeliveryAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATALOGDEPARTMENT: {
        if ("layout/fragment_catalog_department_0".equals(tag)) {
          return new FragmentCatalogDepartmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_catalog_department is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELIVERYSUBSCRIPTIONCANCELPLAN: {
        if ("layout/fragment_delivery_subscription_cancel_plan_0".equals(tag)) {
          return new FragmentDeliverySubscriptionCancelPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delivery_subscription_cancel_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCONTACTPHONENUMBER: {
        if ("layout/fragment_edit_contact_phone_number_0".equals(tag)) {
          return new FragmentEditContactPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_contact_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITDUG: {
        if ("layout/fragment_edit_dug_0".equals(tag)) {
          return new FragmentEditDugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_dug is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITPASSWORD: {
        if ("layout/fragment_edit_password_0".equals(tag)) {
          return new FragmentEditPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSTOREPHONENUMBER: {
        if ("layout/fragment_edit_store_phone_number_0".equals(tag)) {
          return new FragmentEditStorePhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_store_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEOFFERS: {
        if ("layout/fragment_multiple_offers_0".equals(tag)) {
          return new FragmentMultipleOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOVERLAYTEST: {
        if ("layout/fragment_overlay_test_0".equals(tag)) {
          return new FragmentOverlayTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_overlay_test is invalid. Received: " + tag);
      }
      // Internal number 50 is the upper end of this helper: (50 - 1) / 50 = 0. Number 51 gives (51
      // - 1) / 50 = 1 and so belongs to internalGetViewDataBinding1; a case for 51 placed in this
      // switch would never be reached.
      case  LAYOUT_FRAGMENTPRODUCTDETAILSLAYOUT: {
        if ("layout/fragment_product_details_layout_0".equals(tag)) {
          return new FragmentProductDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_details_layout is invalid. Received: " + tag);
      }
    }
    // Reached when the internal number matches none of the cases. With the current constants every
    // number from 1 to 50 has a case, so this return is hit only if a constant in this range lost
    // its case or was routed here by mistake; getDataBinder hands the null straight back to its
    // caller.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0 for internal numbers 51 to 100, the numbers for
   * which (number - 1) / 50 equals 1. Tag mismatches throw IllegalArgumentException naming the
   * layout; a number without a case falls out of the switch to the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // Lowest value routed here: (51 - 1) / 50 = 1, whereas 50 gives 0 and stays with the first
      // helper.
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOCODEMVVM: {
        if ("layout/fragment_promocode_mvvm_0".equals(tag)) {
          return new FragmentPromocodeMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promocode_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORYMVVM: {
        if ("layout/fragment_purchase_history_mvvm_0".equals(tag)) {
          return new FragmentPurchaseHistoryMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESCHEDULELINKEXPIRED: {
        if ("layout/fragment_reschedule_link_expired_0".equals(tag)) {
          return new FragmentRescheduleLinkExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reschedule_link_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBSCRIPTIONLANDING: {
        if ("layout/fragment_subscription_landing_0".equals(tag)) {
          return new FragmentSubscriptionLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTINGDEBUG: {
        if ("layout/fragment_testing_debug_0".equals(tag)) {
          return new FragmentTestingDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_testing_debug is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERNONSNAPCART: {
        if ("layout/header_non_snap_cart_0".equals(tag)) {
          return new HeaderNonSnapCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_non_snap_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERORDERITEM: {
        if ("layout/header_order_item_0".equals(tag)) {
          return new HeaderOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESCREENFUFILLMENTBAR: {
        if ("layout/home_screen_fufillment_bar_0".equals(tag)) {
          return new HomeScreenFufillmentBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_screen_fufillment_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMESTATUSLAYOUT: {
        if ("layout/home_status_layout_0".equals(tag)) {
          return new HomeStatusLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_status_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOGOMVVM: {
        if ("layout/item_bogo_mvvm_0".equals(tag)) {
          return new ItemBogoMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bogo_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCANCELREASON: {
        if ("layout/item_cancel_reason_0".equals(tag)) {
          return new ItemCancelReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBSCRIPTIONPLAN: {
        if ("layout/item_subscription_plan_0".equals(tag)) {
          return new ItemSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_J4UOFFERDETAILS: {
        if ("layout/j4u_offer_details_0".equals(tag)) {
          return new J4uOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j4u_offer_details is invalid. Received: " + tag);
      }
      // j4u_offer_details_new and j4u_offer_details (64) have distinct tags, and equals compares
      // the whole string, so a root tagged "layout/j4u_offer_details_0" arriving under this
      // layout's id throws instead of matching.
      case  LAYOUT_J4UOFFERDETAILSNEW: {
        if ("layout/j4u_offer_details_new_0".equals(tag)) {
          return new J4uOfferDetailsNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for j4u_offer_details_new is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDRESSBOOKLISTITEM: {
        if ("layout/layout_address_book_list_item_0".equals(tag)) {
          return new LayoutAddressBookListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_address_book_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHATBOTCONTACTUS: {
        if ("layout/layout_chatbot_contact_us_0".equals(tag)) {
          return new LayoutChatbotContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_chatbot_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMESSAGECONTACTUS: {
        if ("layout/layout_message_contact_us_0".equals(tag)) {
          return new LayoutMessageContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_message_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMISSINGITEMSCONTACTUS: {
        if ("layout/layout_missing_items_contact_us_0".equals(tag)) {
          return new LayoutMissingItemsContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_missing_items_contact_us is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNAVAILABLEITEM: {
        if ("layout/layout_unavailable_item_0".equals(tag)) {
          return new LayoutUnavailableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unavailable_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTUNAVAILABLEITEMSTITLE: {
        if ("layout/layout_unavailable_items_title_0".equals(tag)) {
          return new LayoutUnavailableItemsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_unavailable_items_title is invalid. Received: " + tag);
      }
      case  LAYOUT_MANUALETASHARINGPAGE: {
        if ("layout/manual_eta_sharing_page_0".equals(tag)) {
          return new ManualEtaSharingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_eta_sharing_page is invalid. Received: " + tag);
      }
      case  LAYOUT_MISSINGITEMLAYOUT: {
        if ("layout/missing_item_layout_0".equals(tag)) {
          return new MissingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for missing_item_layout is invalid. Received: " + tag);
      }
      // new_cart_global_no_substitution is number 74, so (74 - 1) / 50 = 1 puts it in this helper,
      // while cart_global_no_substitution (11) sits in the first helper; similar names do not
      // imply the same helper.
      case  LAYOUT_NEWCARTGLOBALNOSUBSTITUTION: {
        if ("layout/new_cart_global_no_substitution_0".equals(tag)) {
          return new NewCartGlobalNoSubstitutionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_cart_global_no_substitution is invalid. Received: " + tag);
      }
      // Case 75 comes before case 76 here, following the values rather than the constant
      // declarations; the order of cases in a Java switch does not change which one runs, and
      // every case here returns or throws.
      case  LAYOUT_NORESULTSDEALSLAYOUT: {
        if ("layout/no_results_deals_layout_0".equals(tag)) {
          return new NoResultsDealsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_results_deals_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_NONSNAPCARTFRAGMENT: {
        if ("layout/non_snap_cart_fragment_0".equals(tag)) {
          return new NonSnapCartFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for non_snap_cart_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_OFFERITEM: {
        if ("layout/offer_item_0".equals(tag)) {
          return new OfferItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMATIONFRAGMENTLAYOUT: {
        if ("layout/order_confirmation_fragment_layout_0".equals(tag)) {
          return new OrderConfirmationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirmation_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYLAYOUT: {
        if ("layout/order_history_layout_0".equals(tag)) {
          return new OrderHistoryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYPASTORDER: {
        if ("layout/order_history_past_order_0".equals(tag)) {
          return new OrderHistoryPastOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_past_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERHISTORYPENDINGORDER: {
        if ("layout/order_history_pending_order_0".equals(tag)) {
          return new OrderHistoryPendingOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_history_pending_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERINFOLAYOUT: {
        if ("layout/order_info_layout_0".equals(tag)) {
          return new OrderInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_info_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PASTORDERITEM: {
        if ("layout/past_order_item_0".equals(tag)) {
          return new PastOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for past_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTCONFIRMCVVLAYOUT: {
        if ("layout/payment_confirm_cvv_layout_0".equals(tag)) {
          return new PaymentConfirmCvvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_confirm_cvv_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTFRAGMENTCVVINFO: {
        if ("layout/payment_fragment_cvv_info_0".equals(tag)) {
          return new PaymentFragmentCvvInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_fragment_cvv_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PENDINGORDERITEM: {
        if ("layout/pending_order_item_0".equals(tag)) {
          return new PendingOrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pending_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLCARTCHECKOUTLAYOUTMVVM: {
        if ("layout/pl_cart_checkout_layout_mvvm_0".equals(tag)) {
          return new PlCartCheckoutLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_cart_checkout_layout_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_PLCHECKOUTSUMMARY: {
        if ("layout/pl_checkout_summary_0".equals(tag)) {
          return new PlCheckoutSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_checkout_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_PLFILTERLAYOUT: {
        if ("layout/pl_filter_layout_0".equals(tag)) {
          return new PlFilterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_filter_layout is invalid. Received: " + tag);
      }
      // pl_filter_layout_mvvm (90) and pl_filter_layout (89) are separate layouts with separate
      // internal numbers and tags; each gets its own binding class, and neither case accepts the
      // other's tag.
      case  LAYOUT_PLFILTERLAYOUTMVVM: {
        if ("layout/pl_filter_layout_mvvm_0".equals(tag)) {
          return new PlFilterLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_filter_layout_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_PLNEWTOSAFEWAY: {
        if ("layout/pl_new_to_safeway_0".equals(tag)) {
          return new PlNewToSafewayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_new_to_safeway is invalid. Received: " + tag);
      }
      case  LAYOUT_PLSEARCHRESULTLAYOUT: {
        if ("layout/pl_search_result_layout_0".equals(tag)) {
          return new PlSearchResultLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_search_result_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PLSHOPPINGCARTLAYOUTMVVM: {
        if ("layout/pl_shopping_cart_layout_mvvm_0".equals(tag)) {
          return new PlShoppingCartLayoutMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pl_shopping_cart_layout_mvvm is invalid. Received: " + tag);
      }
      // product_cart_item (94) and product_item (95) have tags that share words but not the full
      // string, so the exact comparison keeps a cart row from being bound as a plain product row.
      case  LAYOUT_PRODUCTCARTITEM: {
        if ("layout/product_cart_item_0".equals(tag)) {
          return new ProductCartItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEM: {
        if ("layout/product_item_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
      }
      // product_item_header (96) and product_item_sub_header (97) follow the same rule: exact tag
      // equality decides, and a mismatch throws with the expected layout named in the message.
      case  LAYOUT_PRODUCTITEMHEADER: {
        if ("layout/product_item_header_0".equals(tag)) {
          return new ProductItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMSUBHEADER: {
        if ("layout/product_item_sub_header_0".equals(tag)) {
          return new ProductItemSubHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_sub_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTPRICELAYOUT: {
        if ("layout/product_price_layout_0".equals(tag)) {
          return new ProductPriceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_price_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMODETAILSHEADERWITHSORTANDFILTER: {
        if ("layout/promo_details_header_with_sort_and_filter_0".equals(tag)) {
          return new PromoDetailsHeaderWithSortAndFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for promo_details_header_with_sort_and_filter is invalid. Received: " + tag);
      }
      // Last number handled by this helper: (100 - 1) / 50 = 1, while 101 gives (101 - 1) / 50 =
      // 2, which is why the refund_order_* layouts that follow alphabetically are in
      // internalGetViewDataBinding2.
      case  LAYOUT_REFUNDITEM: {
        if ("layout/refund_item_0".equals(tag)) {
          return new RefundItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_item is invalid. Received: " + tag);
      }
    }
    // Null for a number in 51 to 100 without a case; with the current constants every number in
    // that range has one.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 117, the numbers for which (number - 1) / 50
   * equals 2. The switch has 17 cases, one for each number in that range, including 112 for
   * refunded_item_layout whose constant is declared earlier in the class. Tag checks and
   * exceptions follow the same rules as in the other two helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // First value in this helper: (101 - 1) / 50 = 2.
      case  LAYOUT_REFUNDORDERCONFIRMATIONHEADERLAYOUT: {
        if ("layout/refund_order_confirmation_header_layout_0".equals(tag)) {
          return new RefundOrderConfirmationHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERCONFIRMATIONLAYOUT: {
        if ("layout/refund_order_confirmation_layout_0".equals(tag)) {
          return new RefundOrderConfirmationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERCONFIRMATIONPAYMENTLAYOUT: {
        if ("layout/refund_order_confirmation_payment_layout_0".equals(tag)) {
          return new RefundOrderConfirmationPaymentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_payment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERCONFIRMATIONPRODUCTHEADERLAYOUT: {
        if ("layout/refund_order_confirmation_product_header_layout_0".equals(tag)) {
          return new RefundOrderConfirmationProductHeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_product_header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERCONFIRMATIONSUMMARYLAYOUT: {
        if ("layout/refund_order_confirmation_summary_layout_0".equals(tag)) {
          return new RefundOrderConfirmationSummaryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_confirmation_summary_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERDETAILSFOOTER: {
        if ("layout/refund_order_details_footer_0".equals(tag)) {
          return new RefundOrderDetailsFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERDETAILSFOOTERPAYMENT: {
        if ("layout/refund_order_details_footer_payment_0".equals(tag)) {
          return new RefundOrderDetailsFooterPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_footer_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERDETAILSHEADER: {
        if ("layout/refund_order_details_header_0".equals(tag)) {
          return new RefundOrderDetailsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_header is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERDETAILSLAYOUT: {
        if ("layout/refund_order_details_layout_0".equals(tag)) {
          return new RefundOrderDetailsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_details_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDORDERHEADER: {
        if ("layout/refund_order_header_0".equals(tag)) {
          return new RefundOrderHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_order_header is invalid. Received: " + tag);
      }
      // refund_orders_layout is 111 and refund_order_header is 110; their tags differ by more than
      // a suffix, and each case accepts only its own.
      case  LAYOUT_REFUNDORDERSLAYOUT: {
        if ("layout/refund_orders_layout_0".equals(tag)) {
          return new RefundOrdersLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refund_orders_layout is invalid. Received: " + tag);
      }
      // Case 112 sits between 111 and 113, matching its value even though
      // LAYOUT_REFUNDEDITEMLAYOUT is declared before LAYOUT_REFUNDITEM; putting this case in the
      // second helper instead would make getDataBinder return null for this layout.
      case  LAYOUT_REFUNDEDITEMLAYOUT: {
        if ("layout/refunded_item_layout_0".equals(tag)) {
          return new RefundedItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for refunded_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUTHEADER: {
        if ("layout/search_layout_header_0".equals(tag)) {
          return new SearchLayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout_header is invalid. Received: " + tag);
      }
      // search_layout_header_mvvm (114) and search_layout_header (113) are adjacent numbers with
      // separate tags; exact equality keeps each binding class tied to its own layout.
      case  LAYOUT_SEARCHLAYOUTHEADERMVVM: {
        if ("layout/search_layout_header_mvvm_0".equals(tag)) {
          return new SearchLayoutHeaderMvvmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout_header_mvvm is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTSERVICETYPEFRAGMENT: {
        if ("layout/select_service_type_fragment_0".equals(tag)) {
          return new SelectServiceTypeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_service_type_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SHELFITEM: {
        if ("layout/shelf_item_0".equals(tag)) {
          return new ShelfItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shelf_item is invalid. Received: " + tag);
      }
      // Highest case: (117 - 1) / 50 = 2, since integer division drops the remainder of 116 / 50.
      case  LAYOUT_TOPHEADERCART: {
        if ("layout/top_header_cart_0".equals(tag)) {
          return new TopHeaderCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_header_cart is invalid. Received: " + tag);
      }
    }
    // Null for a number above 100 without a case, such as 118 if a constant were declared and
    // registered but no case added.
    return null;
  }

  /**
   * Entry point for a layout with one root view. The steps run in this order: translate the
   * resource id, return null if it is not registered, demand a non-null tag, then pick a helper by
   * range. Possible outcomes are a new binding, null for unregistered ids, RuntimeException for a
   * missing tag and IllegalArgumentException for a tag that names another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Resource ids outside the table give 0; for example, an id that was never put in the static
    // block, such as a layout from another package, produces 0 here and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal numbers, so this single test separates registered
    // layouts from every id the lookup did not know.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be registered, so unregistered ids return
      // null even for a view without a tag; a null view with a registered id throws
      // NullPointerException from this call.
      final Object tag = view.getTag();
      // A missing tag is reported as a plain RuntimeException, not IllegalArgumentException, so a
      // caller that catches only IllegalArgumentException for tag mismatches does not catch this
      // case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups internal numbers in blocks of fifty: 1 and 50 give 0, 51 and 100
      // give 1, 101 and 117 give 2. Subtracting 1 first keeps the top of each block in its own
      // group; without it 50 / 50 = 1 would send number 50 to internalGetViewDataBinding1, which
      // has no case for it, and the method would return null. Each group value must match the
      // range of the helper it calls.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Group 2 covers 101 to 150, but only 101 to 117 are used; there is no case for group 3,
        // so a number of 151 or more would leave this switch and reach the null return below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null when the resource id is unregistered, or when a registered number has no case in the
    // helper its group selected.
    return null;
  }

  /**
   * Entry point for a layout whose binding covers several root views, passed as an array. Only
   * btn_checkout_save_mvvm is handled; any other registered layout falls through to the null
   * return, and unregistered ids return null as well. The tag is read from the first view only,
   * and the same RuntimeException and IllegalArgumentException rules apply as in the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, which also guarantees that views[0]
    // below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; a resource id absent from
    // INTERNAL_LAYOUT_ID_LOOKUP gives 0 and the method returns null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected; the remaining views are passed to the binding
      // constructor without any check here, and a null first element throws NullPointerException.
      final Object tag = views[0].getTag();
      // An untagged first view raises RuntimeException, the same as a missing tag in the
      // single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No grouping by fifty is needed here because there is a single case. A registered number
      // other than LAYOUT_BTNCHECKOUTSAVEMVVM, for example LAYOUT_CARTFRAGMENT (10), leaves the
      // switch and reaches the null return below.
      switch(localizedLayoutId) {
        case LAYOUT_BTNCHECKOUTSAVEMVVM: {
          if ("layout/btn_checkout_save_mvvm_0".equals(tag)) {
            // The caller's array is handed on as it is; this method makes no copy of it.
            return new BtnCheckoutSaveMvvmBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for btn_checkout_save_mvvm is invalid. Received: " + tag);
        }
      }
    }
    // Null for unregistered ids and for registered layouts other than btn_checkout_save_mvvm.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string such as "layout/cart_header_0" back into the
   * R.layout id of cart_header. Unknown and null tags both give 0. The keys of InnerLayoutIdLookup
   * are the same strings the helpers compare against, so a tag accepted by getDataBinder also
   * resolves here, as long as both places are kept in step.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key and would return null for it, which the code below also turns
    // into 0; the early return gives the same answer without reading InnerLayoutIdLookup.sKeys, so
    // a first call with null does not initialize the holder class.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // which the JVM runs exactly once, with other threads waiting until it finishes, so no caller
    // sees a partly filled map; later calls are plain HashMap lookups.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key yields null, and unboxing null would throw NullPointerException, hence the
    // explicit test; an unknown tag such as "layout/unknown_0" returns 0, the same value as a null
    // tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name using the InnerBrLookup table; the first call
   * initializes that holder class. Keys 0 to 649 are registered, and any other id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an unregistered id such as 650 or -1
    // comes back as null without any exception, and callers must handle that null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other packages for callers that combine mappers; getDataBinder itself
   * never consults them and returns null for layouts registered only there. Each call creates a
   * new list holding six new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 6 matches the six add calls below, so the list does not grow while being
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // Mapper from the base adapters package of the androidx data binding library, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining five entries are the DataBinderMapperImpl classes of sibling packages under
    // the same root package as this class.
    result.add(new com.dornerel.authenticator.DataBinderMapperImpl());
    result.add(new com.dornerel.core.component.DataBinderMapperImpl());
    result.add(new com.dornerel.coreui.DataBinderMapperImpl());
    result.add(new com.dornerel.fulfillment.DataBinderMapperImpl());
    result.add(new com.dornerel.pharmacy.DataBinderMapperImpl());
    // The returned list is new on every call, so a caller that adds to or removes from it does not
    // affect later calls.
    return result;
  }

  /**
   * Holder for the binding-property names. As a nested static class it is initialized on first
   * use, at the first convertBrIdToString call, not when DataBinderMapperImpl itself is loaded, so
   * its 650 put calls run only if names are actually requested.
   */
  private static class InnerBrLookup {
    /**
     * Keys are property ids 0 to 649 and values their names; 651 is only the initial capacity
     * passed to the constructor, and 650 entries are put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(651);

    static {
      // Key 0 maps to "_all"; keys continue without gaps up to 649, so convertBrIdToString returns
      // a non-null name for every id from 0 to 649.
      sKeys.put(0, "_all");
      sKeys.put(1, "handler");
      sKeys.put(2, "onClick");
      sKeys.put(3, "listener");
      sKeys.put(4, "buttonLabelName");
      sKeys.put(5, "isVisible");
      sKeys.put(6, "isButtonVisible");
      sKeys.put(7, "vehicle");
      sKeys.put(8, "waitMinutesText");
      sKeys.put(9, "otherSpotSelected");
      sKeys.put(10, "prePickUpMessage");
      sKeys.put(11, "dugSpot");
      sKeys.put(12, "otherSpot");
      sKeys.put(13, "pickupTime");
      sKeys.put(14, "buttonContentDescription");
      sKeys.put(15, "pickupAddress");
      sKeys.put(16, "lastFourDigits");
      sKeys.put(17, "notifyEnabled");
      sKeys.put(18, "vm");
      sKeys.put(19, "isEnabled");
      sKeys.put(20, "dugSpotSelected");
      // "viewModel" here and "viewmodel" at key 132 are separate entries; lookups are by number,
      // so each id returns its name with its own capitalization and the two never collide.
      sKeys.put(21, "viewModel");
      sKeys.put(22, "requirementsList");
      sKeys.put(23, "zipCode");
      sKeys.put(24, "vaccineDatesList");
      sKeys.put(25, "btnTextColor");
      sKeys.put(26, "manufacturerName");
      sKeys.put(27, "phoneNumberError");
      sKeys.put(28, "providerStateError");
      sKeys.put(29, "primaryColor");
      sKeys.put(30, "planName");
      sKeys.put(31, "vaccinationLocation");
      sKeys.put(32, "emailId");
      sKeys.put(33, "vaccinationLocationId");
      sKeys.put(34, "storesList");
      sKeys.put(35, "vaccineModel");
      sKeys.put(36, "addressContentDescription");
      sKeys.put(37, "closeButtonVisibility");
      sKeys.put(38, "questionsList");
      sKeys.put(39, "pharmacyName");
      sKeys.put(40, "zipCodeError");
      sKeys.put(41, "buttonLink");
      sKeys.put(42, "displayMonth");
      sKeys.put(43, "stepsCount");
      sKeys.put(44, "state");
      sKeys.put(45, "buttonPostText");
      sKeys.put(46, "vaccineDate");
      sKeys.put(47, "fetchSlotUIState");
      sKeys.put(48, "timeSlotsList");
      sKeys.put(49, "smsOptIn");
      sKeys.put(50, "skipVisibility");
      sKeys.put(51, "consentByState");
      sKeys.put(52, "currentStep");
      sKeys.put(53, "vaccineTimeSlotModel");
      sKeys.put(54, "primaryCareProvider");
      sKeys.put(55, "phoneNumber");
      sKeys.put(56, "covidProofOfEligibilityText");
      sKeys.put(57, "displayDate");
      sKeys.put(58, "selectedIndicator");
      sKeys.put(59, "vaccineSchedulerViewModel");
      sKeys.put(60, "position");
      sKeys.put(61, "providerState");
      sKeys.put(62, "buttonPreText");
      sKeys.put(63, "medicalQuestionnaireCompletedStatus");
      sKeys.put(64, "covidEligibilityDisclaimer");
      sKeys.put(65, "covidEligibilityDescription");
      sKeys.put(66, "covidVaccineSelected");
      sKeys.put(67, "vaccineName");
      sKeys.put(68, "pharmacyError");
      sKeys.put(69, "gender");
      sKeys.put(70, "signature");
      sKeys.put(71, "hideLocationRequirements");
      sKeys.put(72, "payerId");
      sKeys.put(73, "medicalQuestionModel");
      sKeys.put(74, "enableContinueButton");
      sKeys.put(75, "error");
      sKeys.put(76, "title");
      sKeys.put(77, "idNumber");
      sKeys.put(78, "signatureConsentChecked");
      sKeys.put(79, "firstVisibleAdapterPositionDate");
      sKeys.put(80, "retrieveStoresError");
      sKeys.put(81, "displayMapView");
      sKeys.put(82, "vaccineList");
      sKeys.put(83, "pharmacyErrorMessage");
      sKeys.put(84, "contentDescription");
      sKeys.put(85, "mappedStateList");
      sKeys.put(86, "currentEligibilityState");
      sKeys.put(87, "listOfManufacturers");
      sKeys.put(88, "bannerColor");
      sKeys.put(89, "vaccineDateError");
      sKeys.put(90, "showThankYouView");
      sKeys.put(91, "showZipCodeError");
      sKeys.put(92, "phoneType");
      sKeys.put(93, "insuranceCompletedStatus");
      sKeys.put(94, "noLocationFoundError");
      sKeys.put(95, "errorMessage");
      sKeys.put(96, "fullName");
      sKeys.put(97, "preferredArm");
      sKeys.put(98, "mobileNo");
      sKeys.put(99, "mobileUpdatesCheckbox");
      sKeys.put(100, "requirement");
      sKeys.put(101, "store");
      sKeys.put(102, "completedStatus");
      sKeys.put(103, "groupNumber");
      sKeys.put(104, "covidEligibilityTitle");
      sKeys.put(105, "buttonLabel");
      sKeys.put(106, "insuranceInfoBodyText");
      sKeys.put(107, "manufacturerNameError");
      sKeys.put(108, "fragment");
      sKeys.put(109, "vaccineDateErrorMessage");
      sKeys.put(110, "currentStepContentDesc");
      sKeys.put(111, "stateError");
      sKeys.put(112, "show2ndDoseForm");
      sKeys.put(113, "phoneNumberErrorMessage");
      sKeys.put(114, "mobileUpdatesCheckboxText");
      sKeys.put(115, "showError");
      sKeys.put(116, "label");
      sKeys.put(117, "carousel");
      sKeys.put(118, "emailErrorShown");
      sKeys.put(119, "passwordStatus");
      sKeys.put(120, "progressBarShown");
      sKeys.put(121, "resetPasswordViewModel");
      sKeys.put(122, "passwordHint");
      sKeys.put(123, "validatingEmailProgress");
      sKeys.put(124, "guestUserText");
      sKeys.put(125, "lastNameErrorShown");
      sKeys.put(126, "bannerImage");
      sKeys.put(127, "password");
      sKeys.put(128, "phoneLabel");
      sKeys.put(129, "phoneValidated");
      sKeys.put(130, "emailHint");
      sKeys.put(131, "firstNameError");
      sKeys.put(132, "viewmodel");
      sKeys.put(133, "emailHintEnabled");
      sKeys.put(134, "passwordHintEnabled");
      sKeys.put(135, "lastNameValidated");
      sKeys.put(136, "textColor");
      sKeys.put(137, "passwordErrorShown");
      sKeys.put(138, "firstName");
      sKeys.put(139, "fromInsideMessageShown");
      sKeys.put(140, "emailStatus");
      sKeys.put(141, "firstNameErrorShown");
      sKeys.put(142, "phone");
      sKeys.put(143, "passwordValidated");
      sKeys.put(144, "forgotPasswordAuth");
      sKeys.put(145, "firstNameValidated");
      sKeys.put(146, "lastName");
      sKeys.put(147, "acctSelected");
      sKeys.put(148, "buttonColor");
      sKeys.put(149, "allFieldsValidated");
      sKeys.put(150, "lastNameStatus");
      sKeys.put(151, "firstNameStatus");
      sKeys.put(152, "emailOffers");
      sKeys.put(153, "passwordError");
      sKeys.put(154, "phoneErrorShown");
      sKeys.put(155, "createAccountLabel");
      sKeys.put(156, "phoneValidationProgressShown");
      sKeys.put(157, "phoneStatus");
      sKeys.put(158, "email");
      sKeys.put(159, "forgotPasswordViewModel");
      sKeys.put(160, "phoneError");
      sKeys.put(161, "signInError");
      sKeys.put(162, "emailError");
      sKeys.put(163, "usernameError");
      sKeys.put(164, "contentDesc");
      sKeys.put(165, "signinActions");
      sKeys.put(166, "phoneLabelDesc");
      sKeys.put(167, "lastNameError");
      sKeys.put(168, "itemClickListener");
      sKeys.put(169, "emailValidated");
      sKeys.put(170, "account");
      sKeys.put(171, "username");
      sKeys.put(172, "unattendedDeliveryEnabled");
      sKeys.put(173, "serviceInfo");
      sKeys.put(174, "deliveryZipCode");
      sKeys.put(175, "oneHourDeliveryTextContentDescription");
      sKeys.put(176, "warningTextVisible");
      sKeys.put(177, "retrieveItemsError");
      sKeys.put(178, "showAddress2Status");
      sKeys.put(179, "snapEbtError");
      sKeys.put(180, "pickupNoteVisibility");
      sKeys.put(181, "globalNoSubstitutionFailed");
      sKeys.put(182, "subscriptionRenewalDetails");
      sKeys.put(183, "qualifyingProductsText");
      sKeys.put(184, "updatedTermsOfUse");
      sKeys.put(185, "contactNameError");
      sKeys.put(186, "apiError");
      sKeys.put(187, "dealSubHeaderTV");
      sKeys.put(188, "viewType");
      sKeys.put(189, "totalItemQuantityDescription");
      sKeys.put(190, "subscriptionTitle");
      sKeys.put(191, "selectedAddressId");
      sKeys.put(192, "cartHasRestrictedItems");
      sKeys.put(193, "selectedSlotId");
      sKeys.put(194, "showButtonNext");
      sKeys.put(195, "promoCodeListVisibility");
      sKeys.put(196, "ccExpiryDate");
      sKeys.put(197, "showApplyButton");
      sKeys.put(198, "promoDescription");
      sKeys.put(199, "lastNameErrorMessage");
      sKeys.put(200, "submitButtonCaption");
      sKeys.put(201, "checkoutInfoShown");
      sKeys.put(202, "cartUniqueItemCount");
      sKeys.put(203, "storePhoneNumberErrorText");
      sKeys.put(204, "dealImageContainerVisible");
      sKeys.put(205, "placeOrderError");
      sKeys.put(206, "addressObject");
      sKeys.put(207, "offerTitle");
      sKeys.put(208, "orderAddress");
      sKeys.put(209, "itemQuantity");
      sKeys.put(210, "mPlaceOrderResponse");
      sKeys.put(211, "globalNoSubstitutionChecked");
      sKeys.put(212, "storePhoneNumber");
      sKeys.put(213, "currentSubscriptionPlanClickable");
      sKeys.put(214, "offBannerCustomer");
      sKeys.put(215, "disclaimerMessage");
      sKeys.put(216, "totalPodsCount");
      sKeys.put(217, "j4UVisible");
      sKeys.put(218, "paymentText");
      sKeys.put(219, "expandedDrawable");
      sKeys.put(220, "creditCardText");
      sKeys.put(221, "premiumOnly");
      sKeys.put(222, "offersList");
      sKeys.put(223, "showGlobalSubs");
      sKeys.put(224, "editOrder");
      sKeys.put(225, "chatHoursText");
      sKeys.put(226, "oversizedCart");
      sKeys.put(227, "addressSecondLine");
      sKeys.put(228, "orderNumber");
      sKeys.put(229, "serviceTypeVisibility");
      sKeys.put(230, "offerPrice");
      sKeys.put(231, "timeListVisibility");
      sKeys.put(232, "wYSIWYGEnabled");
      sKeys.put(233, "empty");
      sKeys.put(234, "startIndex");
      sKeys.put(235, "cvvTextVisibility");
      sKeys.put(236, "showQualifyingItemsTitle");
      sKeys.put(237, "confirmCancelEnable");
      sKeys.put(238, "currentZipCode");
      sKeys.put(239, "wugVisibility");
      sKeys.put(240, "image");
      sKeys.put(241, "productDetailsList");
      sKeys.put(242, "visibility");
      sKeys.put(243, "addressType");
      sKeys.put(244, "contactName");
      sKeys.put(245, "promoType");
      sKeys.put(246, "estimatedWYSIWYGSubtotalTextContentDesc");
      sKeys.put(247, "customerAttendance");
      sKeys.put(248, "showProp65Warning");
      sKeys.put(249, "list");
      sKeys.put(250, "deliveryInstructions");
      sKeys.put(251, "dUGAddress");
      sKeys.put(252, "ccSubscriptionRenewalDetails");
      sKeys.put(253, "progressView");
      sKeys.put(254, "settingsList");
      sKeys.put(255, "paymentMethod");
      sKeys.put(256, "twoHourEnabled");
      sKeys.put(257, "orderDate");
      sKeys.put(258, "pickUpStoreSelected");
      sKeys.put(259, "promoCodes");
      sKeys.put(260, "selectedStoreId");
      sKeys.put(261, "itemCountText");
      sKeys.put(262, "deliveryAddressError");
      sKeys.put(263, "estimatedWYSIWYGSubtotalText");
      sKeys.put(264, "expandDealsDetailsText");
      sKeys.put(265, "storePhoneNumberError");
      sKeys.put(266, "expiryDate");
      sKeys.put(267, "cartSubText");
      sKeys.put(268, "deliverySubscriptionActionName");
      sKeys.put(269, "cartBelowMinimumValue");
      sKeys.put(270, "addressSelectedCrossBanner");
      sKeys.put(271, "ccZipCode");
      sKeys.put(272, "showUserRegisteredMessage");
      sKeys.put(273, "selectedZipcode");
      sKeys.put(274, "coaError");
      sKeys.put(275, "shouldEnableSaveBtn");
      sKeys.put(276, "userFullAddress");
      sKeys.put(277, "enableButton");
      sKeys.put(278, "userName");
      sKeys.put(279, "orderEditCutoffDisplay");
      sKeys.put(280, "enableLoading");
      sKeys.put(281, "genericContentEndPointURL");
      sKeys.put(282, "selectedDeliveryType");
      sKeys.put(283, "promoCodeList");
      sKeys.put(284, "serviceTypeString");
      sKeys.put(285, "fuelSurcharge");
      sKeys.put(286, "lastOrderAvailable");
      sKeys.put(287, "standardOnly");
      sKeys.put(288, "startingStoreId");
      // The name "ForgotPasswordPresenter" begins with a capital letter and is returned exactly as
      // stored, with no case change.
      sKeys.put(289, "ForgotPasswordPresenter");
      sKeys.put(290, "chatText");
      sKeys.put(291, "confirmNewPasswordError");
      sKeys.put(292, "invalidPromoError");
      sKeys.put(293, "noDealsBody");
      sKeys.put(294, "model");
      sKeys.put(295, "offerApplied");
      sKeys.put(296, "order");
      sKeys.put(297, "timeList");
      sKeys.put(298, "customerMessage");
      sKeys.put(299, "ccChecked");
      sKeys.put(300, "thankYouMessage");
      sKeys.put(301, "loading");
      sKeys.put(302, "oneHourDeliveryText");
      sKeys.put(303, "ccType");
      sKeys.put(304, "fourHourDeliveryTextContentDescription");
      sKeys.put(305, "clippedText");
      sKeys.put(306, "pageHeaderSubText");
      sKeys.put(307, "selectedAddress");
      sKeys.put(308, "showButton");
      sKeys.put(309, "orders");
      sKeys.put(310, "subHeaderMessage");
      sKeys.put(311, "productList");
      sKeys.put(312, "status");
      sKeys.put(313, "warningIconVisible");
      sKeys.put(314, "city");
      sKeys.put(315, "dUGAddressError");
      sKeys.put(316, "emptyListText");
      sKeys.put(317, "checkoutInfoText");
      sKeys.put(318, "deliverySelected");
      sKeys.put(319, "wheelChairRequired");
      sKeys.put(320, "tenderId");
      sKeys.put(321, "discountAvailable");
      sKeys.put(322, "cartEmpty");
      sKeys.put(323, "twoHourDeliveryText");
      sKeys.put(324, "products");
      sKeys.put(325, "cancelSubscriptionData");
      sKeys.put(326, "checkoutInfoLayoutText");
      sKeys.put(327, "isPastPurchasesShown");
      sKeys.put(328, "productPricePerUnit");
      sKeys.put(329, "deliveryAddressExists");
      sKeys.put(330, "buttonEnabled");
      sKeys.put(331, "estimatedTotal");
      sKeys.put(332, "pageHeaderText");
      sKeys.put(333, "enableCheckoutButton");
      sKeys.put(334, "sendButtonEnabled");
      sKeys.put(335, "unattendedLegalCompliance");
      sKeys.put(336, "confirmPhoneError");
      sKeys.put(337, "newProductList");
      sKeys.put(338, "product");
      sKeys.put(339, "editOrderMode");
      sKeys.put(340, "disabledOrderType");
      sKeys.put(341, "addressTypeValue");
      sKeys.put(342, "disclaimerChecked");
      sKeys.put(343, "stores");
      sKeys.put(344, "dealsVisible");
      sKeys.put(345, "createSubscriptionErrorMessage");
      sKeys.put(346, "dUGAddressErrorText");
      sKeys.put(347, "estimatedTotalDesc");
      sKeys.put(348, "cardSavingsList");
      sKeys.put(349, "deliverySubscriptionErrorMsg");
      sKeys.put(350, "snapEligible");
      sKeys.put(351, "showWheelChairAdaQuestion");
      sKeys.put(352, "layoutVisibility");
      sKeys.put(353, "dugObject");
      sKeys.put(354, "orderTypeVisibility");
      sKeys.put(355, "j4USwitch");
      sKeys.put(356, "paymentUpdated");
      sKeys.put(357, "addressVisible");
      sKeys.put(358, "pickUpZipCode");
      sKeys.put(359, "coaVisibility");
      sKeys.put(360, "deliveryTypesEnabled");
      sKeys.put(361, "promoEndDate");
      sKeys.put(362, "businessName");
      sKeys.put(363, "cartError");
      sKeys.put(364, "body");
      sKeys.put(365, "mode");
      sKeys.put(366, "getApiError");
      sKeys.put(367, "revenue");
      sKeys.put(368, "cityErrorString");
      sKeys.put(369, "pushSwitch");
      sKeys.put(370, "unattendedDisclaimerMessage");
      sKeys.put(371, "cartMessageColor");
      sKeys.put(372, "emailErrorMessage");
      sKeys.put(373, "accountBanner");
      sKeys.put(374, "productImageUrl");
      sKeys.put(375, "serviceFee");
      sKeys.put(376, "paymentTypeSnap");
      sKeys.put(377, "dugOnly");
      sKeys.put(378, "radioGroupShown");
      sKeys.put(379, "subscriptionPlanType");
      sKeys.put(380, "fulfillmentBarVisible");
      sKeys.put(381, "bannerName");
      sKeys.put(382, "orderInfoErrorMessage");
      sKeys.put(383, "subscriptionDiscount");
      sKeys.put(384, "userTypeValue");
      sKeys.put(385, "totalAmount");
      sKeys.put(386, "userFullAddressType");
      sKeys.put(387, "hybridStore");
      sKeys.put(388, "header");
      sKeys.put(389, "confirmPhoneNumberErrorMessage");
      sKeys.put(390, "userType");
      sKeys.put(391, "editOrderEnabled");
      sKeys.put(392, "fieldClickable");
      sKeys.put(393, "productOutOfStock");
      sKeys.put(394, "cutOffDay");
      sKeys.put(395, "footerText");
      sKeys.put(396, "placeOrder");
      sKeys.put(397, "strBanner");
      sKeys.put(398, "itemCodeMap");
      sKeys.put(399, "dealsChecked");
      sKeys.put(400, "ccSubscriptionHeader");
      sKeys.put(401, "subscriptionStatusTrial");
      sKeys.put(402, "deliveryAddressErrorText");
      sKeys.put(403, "deliveryAndPickupStoreListWithUnavailableItems");
      sKeys.put(404, "expiredOfferTextVisible");
      sKeys.put(405, "creditApplyButton");
      sKeys.put(406, "totalBasePrice");
      sKeys.put(407, "locationEnabled");
      sKeys.put(408, "cardType");
      sKeys.put(409, "deliveryType");
      sKeys.put(410, "enableSubmitButton");
      sKeys.put(411, "appliedCoa");
      // "appliedCoa" (411) and "appliedCOA" (412) differ only in case and have distinct ids, so
      // converting either id gives back its own spelling.
      sKeys.put(412, "appliedCOA");
      sKeys.put(413, "totalCardSavings");
      sKeys.put(414, "selectAddress");
      sKeys.put(415, "minimumWidthDealImageContainer");
      sKeys.put(416, "currentPassword");
      sKeys.put(417, "pickupTypeNote");
      sKeys.put(418, "showTotalCardSavings");
      sKeys.put(419, "userOnFreeTrial");
      sKeys.put(420, "btnCheckoutVisibility");
      sKeys.put(421, "hourList");
      sKeys.put(422, "showCheckoutInfo");
      sKeys.put(423, "estimatedTotalSubtextMessage");
      sKeys.put(424, "slotAvailability");
      sKeys.put(425, "address1Error");
      sKeys.put(426, "expandSavingsContainer");
      sKeys.put(427, "j4URecallsVisible");
      sKeys.put(428, "dateListVisibility");
      sKeys.put(429, "updatingPaymentDetails");
      sKeys.put(430, "confirmEmailErrorMessage");
      sKeys.put(431, "lastOrderText");
      sKeys.put(432, "addressFirstLine");
      sKeys.put(433, "j4URecallsSwitch");
      sKeys.put(434, "snapEnabled");
      sKeys.put(435, "pickUpSelected");
      sKeys.put(436, "enableWYSIWYG1B");
      sKeys.put(437, "totalItemsPagination");
      sKeys.put(438, "paymentBackground");
      sKeys.put(439, "subscriptionCancelMessage");
      sKeys.put(440, "confirmPhoneNumber");
      sKeys.put(441, "estimatedTotalSubtextTitle");
      sKeys.put(442, "cartItemCount");
      sKeys.put(443, "storeBannerName");
      sKeys.put(444, "subbedUserLandingMode");
      sKeys.put(445, "minuteList");
      sKeys.put(446, "cartId");
      sKeys.put(447, "fullAuthMessageVisibility");
      sKeys.put(448, "zipCodeErrorMessage");
      sKeys.put(449, "firstNameErrorMessage");
      sKeys.put(450, "paymentTitle");
      sKeys.put(451, "actions");
      sKeys.put(452, "productPrice");
      sKeys.put(453, "saveEnabled");
      sKeys.put(454, "last4");
      sKeys.put(455, "reservedSlotDateTime");
      sKeys.put(456, "snapChecked");
      sKeys.put(457, "estText");
      sKeys.put(458, "dealImageUrl");
      sKeys.put(459, "modelData");
      sKeys.put(460, "weeklySpecialsSwitch");
      sKeys.put(461, "showConfirmEmailStatus");
      sKeys.put(462, "contactPhoneNumberError");
      sKeys.put(463, "orderTypeVisible");
      sKeys.put(464, "itemsVisible");
      sKeys.put(465, "cvv");
      sKeys.put(466, "deliveryAddressType");
      sKeys.put(467, "confirmEmailError");
      sKeys.put(468, "confirmShowStatus");
      sKeys.put(469, "deliverySubscriptionVisible");
      sKeys.put(470, "storeId");
      sKeys.put(471, "showMissingItems");
      sKeys.put(472, "deliveryWindow");
      sKeys.put(473, "weeklySpecialsVisible");
      sKeys.put(474, "subscriptionAmount");
      sKeys.put(475, "editOrderHasSnap");
      sKeys.put(476, "serviceType");
      sKeys.put(477, "confirmNewPassword");
      sKeys.put(478, "itemAvailabilityEnabled");
      sKeys.put(479, "subscriptionPlanId");
      sKeys.put(480, "amPmList");
      sKeys.put(481, "contactPhoneNumberErrorText");
      sKeys.put(482, "showEmptyCart");
      sKeys.put(483, "currentYear");
      sKeys.put(484, "dealsDetailText");
      sKeys.put(485, "newPasswordErrorText");
      sKeys.put(486, "dealsToggleTooltipEnabled");
      sKeys.put(487, "itemDescription");
      sKeys.put(488, "dealDescription");
      sKeys.put(489, "deliverySubscriptionTitle");
      sKeys.put(490, "newPasswordError");
      sKeys.put(491, "showChatBot");
      sKeys.put(492, "showSummaryFlag");
      sKeys.put(493, "loadingZipCodes");
      sKeys.put(494, "lastOrderList");
      sKeys.put(495, "addressText");
      sKeys.put(496, "isChecked");
      sKeys.put(497, "checkoutCVVString");
      sKeys.put(498, "displayUnitQuantityText");
      sKeys.put(499, "creditCardDrawable");
      sKeys.put(500, "paymentMessage");
      sKeys.put(501, "clubCardSavings");
      sKeys.put(502, "storeAddress");
      sKeys.put(503, "name");
      sKeys.put(504, "contactPhoneNumber");
      sKeys.put(505, "twoHourDeliveryTextContentDescription");
      sKeys.put(506, "desc");
      sKeys.put(507, "coaBalance");
      sKeys.put(508, "slotsNotAvailableTextVisibility");
      sKeys.put(509, "totalCoa");
      sKeys.put(510, "switchPlanConfirmation");
      sKeys.put(511, "ccCurrentSubscriptionPlanTitle");
      sKeys.put(512, "showAddress1Status");
      sKeys.put(513, "paymentContentDesc");
      sKeys.put(514, "lastOrderListEmpty");
      sKeys.put(515, "disableSaveButton");
      sKeys.put(516, "showCustomerMessageSent");
      sKeys.put(517, "addressInfoErrorStatus");
      sKeys.put(518, "genericErrorMessage");
      sKeys.put(519, "listEmpty");
      sKeys.put(520, "imageUrl");
      sKeys.put(521, "deliveryTitle");
      sKeys.put(522, "savingVisible");
      sKeys.put(523, "expiredPromoCodes");
      sKeys.put(524, "coaErrorMessage");
      sKeys.put(525, "promoCodeSavings");
      sKeys.put(526, "checkout");
      sKeys.put(527, "showEmailStatus");
      sKeys.put(528, "promoCodeVisible");
      sKeys.put(529, "productBasePrice");
      sKeys.put(530, "productDeal");
      sKeys.put(531, "address1ErrorMessage");
      sKeys.put(532, "creditError");
      sKeys.put(533, "subHeaderText");
      sKeys.put(534, "totalLastOrderCountNotInsideCart");
      sKeys.put(535, "cvvError");
      sKeys.put(536, "storeBannerImage");
      sKeys.put(537, "customerFullName");
      sKeys.put(538, "orderType");
      sKeys.put(539, "showCheckoutButton");
      sKeys.put(540, "reasonsList");
      sKeys.put(541, "addressTypeText");
      sKeys.put(542, "type");
      sKeys.put(543, "currentYearSavings");
      sKeys.put(544, "productName");
      sKeys.put(545, "orderInfoError");
      sKeys.put(546, "deliveryInstructionsError");
      sKeys.put(547, "storeMFC");
      sKeys.put(548, "arrowDrawable");
      sKeys.put(549, "subscriptionHeader");
      sKeys.put(550, "deliveryAddress");
      sKeys.put(551, "totalLastOrderCounts");
      sKeys.put(552, "cvvErrorMessage");
      sKeys.put(553, "promoCodeEntered");
      sKeys.put(554, "checkoutMode");
      sKeys.put(555, "item");
      sKeys.put(556, "productPricePerUnitDesc");
      sKeys.put(557, "fourHourEnabled");
      sKeys.put(558, "newPassword");
      sKeys.put(559, "lastOrderBackground");
      sKeys.put(560, "checkoutButtonEnabled");
      sKeys.put(561, "confirmEmail");
      sKeys.put(562, "cardError");
      sKeys.put(563, "offerStatus");
      sKeys.put(564, "fullAuthorizationMessage");
      sKeys.put(565, "deliveryFeeWaived");
      sKeys.put(566, "noDealsTitle");
      sKeys.put(567, "deliverySubscriptionError");
      sKeys.put(568, "pendingOrderSize");
      sKeys.put(569, "subscriptionTermsId");
      sKeys.put(570, "slotsNotAvailableText");
      sKeys.put(571, "paymentError");
      sKeys.put(572, "termsOfUseText");
      sKeys.put(573, "estimatedTotalList");
      sKeys.put(574, "productOfferImageUrl");
      sKeys.put(575, "creditErrorMessage");
      sKeys.put(576, "expandDealsContainer");
      sKeys.put(577, "addressList");
      sKeys.put(578, "offerSubheader");
      sKeys.put(579, "enableNotification");
      sKeys.put(580, "lastOrderEnabled");
      sKeys.put(581, "emailErrorText");
      sKeys.put(582, "orderTimeAnnouncement");
      sKeys.put(583, "itemCount");
      sKeys.put(584, "confirmNewPasswordErrorText");
      sKeys.put(585, "customerAttendanceVisibility");
      sKeys.put(586, "groceryDeliveryVisible");
      sKeys.put(587, "contactError");
      sKeys.put(588, "fourHourDeliveryText");
      sKeys.put(589, "invalidPromoMessage");
      sKeys.put(590, "preferenceSelected");
      sKeys.put(591, "tokenValue");
      sKeys.put(592, "globalSubsVisible");
      sKeys.put(593, "missingItems");
      sKeys.put(594, "subTotal");
      sKeys.put(595, "orderTime");
      sKeys.put(596, "contentDescriptionForItem");
      sKeys.put(597, "storeBanner");
      sKeys.put(598, "isCheckoutMode");
      sKeys.put(599, "showChange");
      sKeys.put(600, "cmsBogo");
      sKeys.put(601, "offerL2Text");
      sKeys.put(602, "noWindowSlotsAvailableVisibility");
      sKeys.put(603, "timeLoading");
      sKeys.put(604, "wheelChairText");
      sKeys.put(605, "allItemsUnavailable");
      sKeys.put(606, "totalAmountBeforeTax");
      sKeys.put(607, "globalSubsListener");
      sKeys.put(608, "currentPasswordErrorText");
      sKeys.put(609, "coaText");
      sKeys.put(610, "shippingFee");
      sKeys.put(611, "ccToken");
      sKeys.put(612, "applyAmountEt");
      sKeys.put(613, "dateList");
      sKeys.put(614, "taxAmount");
      sKeys.put(615, "cartList");
      sKeys.put(616, "totalItemQuantity");
      sKeys.put(617, "btnCheckoutText");
      sKeys.put(618, "currentPasswordError");
      sKeys.put(619, "noDealsAvailable");
      sKeys.put(620, "loadingFinishedState");
      sKeys.put(621, "estimatedTotalText");
      sKeys.put(622, "editAddressContentDescription");
      sKeys.put(623, "editOrderHasNonSnap");
      sKeys.put(624, "refundOrderList");
      sKeys.put(625, "deliverySubscriptionStatusMsg");
      sKeys.put(626, "cardDetails");
      sKeys.put(627, "subscriptionStatus");
      sKeys.put(628, "lifetimeSavings");
      sKeys.put(629, "orderEditCutoffDisplayTime");
      sKeys.put(630, "pennzoilNoDeliveryAddress");
      sKeys.put(631, "currentSubscriptionPlanTitle");
      sKeys.put(632, "currentTimeList");
      sKeys.put(633, "cancelConfirmationPage");
      sKeys.put(634, "selectAddressObject");
      sKeys.put(635, "quantity");
      sKeys.put(636, "banner");
      sKeys.put(637, "showZipCodeStatus");
      sKeys.put(638, "dealHeaderTV");
      sKeys.put(639, "unattendedNoteVisibility");
      sKeys.put(640, "showStatus");
      sKeys.put(641, "versionNumber");
      sKeys.put(642, "mLatestPendingOrder");
      sKeys.put(643, "totalSavingAmount");
      sKeys.put(644, "offerClipped");
      sKeys.put(645, "groceryDeliverySwitch");
      sKeys.put(646, "oneHourEnabled");
      sKeys.put(647, "cartItems");
      sKeys.put(648, "cityError");
      // Highest key, 649; ids from 650 upward have no entry and convertBrIdToString returns null
      // for them.
      sKeys.put(649, "saveButtonEnabled");
    }
  }

  /**
   * Holder for the tag-to-resource-id map read by getLayoutId. As a nested static class it is
   * initialized at the first getLayoutId call with a non-null tag, not when the outer class loads.
   * It holds 117 entries, one for each layout registered in INTERNAL_LAYOUT_ID_LOOKUP, keyed by
   * the same tag strings the switch helpers compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 117 is an initial capacity, not a limit. With HashMap's default load factor of 0.75 the
     * table starts at 128 buckets with a resize threshold of 96, so the map resizes once during
     * this block, when the 97th of the 117 entries is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Each key must equal the string tested in the matching helper case. Renaming a layout means
      // changing its tag string here and in its helper case, and its resource id in
      // INTERNAL_LAYOUT_ID_LOOKUP; if these drift apart, getLayoutId and getDataBinder disagree
      // about the same view.
      sKeys.put("layout/account_email_edit_0", com.dornerel.mcommerce.android.R.layout.account_email_edit);
      sKeys.put("layout/add_all_button_layout_0", com.dornerel.mcommerce.android.R.layout.add_all_button_layout);
      sKeys.put("layout/aisle_item_0", com.dornerel.mcommerce.android.R.layout.aisle_item);
      sKeys.put("layout/aisle_list_view_0", com.dornerel.mcommerce.android.R.layout.aisle_list_view);
      sKeys.put("layout/arrival_landing_page_0", com.dornerel.mcommerce.android.R.layout.arrival_landing_page);
      sKeys.put("layout/arrived_fragment_0", com.dornerel.mcommerce.android.R.layout.arrived_fragment);
      sKeys.put("layout/bogo_product_redesign_0", com.dornerel.mcommerce.android.R.layout.bogo_product_redesign);
      // btn_checkout_save_mvvm is keyed like every other layout, so getLayoutId resolves its tag
      // the same way whether its binding is later built from one view or from an array.
      sKeys.put("layout/btn_checkout_save_mvvm_0", com.dornerel.mcommerce.android.R.layout.btn_checkout_save_mvvm);
      sKeys.put("layout/cart_cta_layout_0", com.dornerel.mcommerce.android.R.layout.cart_cta_layout);
      sKeys.put("layout/cart_fragment_0", com.dornerel.mcommerce.android.R.layout.cart_fragment);
      sKeys.put("layout/cart_global_no_substitution_0", com.dornerel.mcommerce.android.R.layout.cart_global_no_substitution);
      sKeys.put("layout/cart_header_0", com.dornerel.mcommerce.android.R.layout.cart_header);
      sKeys.put("layout/chat_bot_row_0", com.dornerel.mcommerce.android.R.layout.chat_bot_row);
      sKeys.put("layout/checkout_info_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_info_fragment_layout);
      sKeys.put("layout/checkout_landing_fragment_0", com.dornerel.mcommerce.android.R.layout.checkout_landing_fragment);
      sKeys.put("layout/checkout_offer_expired_header_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_header_layout);
      sKeys.put("layout/checkout_offer_expired_item_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_item_layout);
      sKeys.put("layout/checkout_offer_expired_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_offer_expired_layout);
      sKeys.put("layout/checkout_promo_code_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.checkout_promo_code_fragment_layout);
      sKeys.put("layout/checkout_summary_0", com.dornerel.mcommerce.android.R.layout.checkout_summary);
      sKeys.put("layout/communication_preferences_0", com.dornerel.mcommerce.android.R.layout.communication_preferences);
      sKeys.put("layout/coupon_layout_0", com.dornerel.mcommerce.android.R.layout.coupon_layout);
      sKeys.put("layout/coupon_layout_v2_0", com.dornerel.mcommerce.android.R.layout.coupon_layout_v2);
      sKeys.put("layout/creditonaccount_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.creditonaccount_fragment_layout);
      sKeys.put("layout/deals_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.deals_fragment_layout);
      sKeys.put("layout/del_sub_subbed_landing_confirmation_0", com.dornerel.mcommerce.android.R.layout.del_sub_subbed_landing_confirmation);
      sKeys.put("layout/delivery_subscription_plans_fragment_0", com.dornerel.mcommerce.android.R.layout.delivery_subscription_plans_fragment);
      sKeys.put("layout/department_item_0", com.dornerel.mcommerce.android.R.layout.department_item);
      sKeys.put("layout/developer_settings_0", com.dornerel.mcommerce.android.R.layout.developer_settings);
      sKeys.put("layout/developer_settings_list_item_0", com.dornerel.mcommerce.android.R.layout.developer_settings_list_item);
      sKeys.put("layout/dug_pickup_landing_fragment_0", com.dornerel.mcommerce.android.R.layout.dug_pickup_landing_fragment);
      sKeys.put("layout/dug_store_item_layout_0", com.dornerel.mcommerce.android.R.layout.dug_store_item_layout);
      sKeys.put("layout/empty_order_item_0", com.dornerel.mcommerce.android.R.layout.empty_order_item);
      sKeys.put("layout/emptyview_mvvm_0", com.dornerel.mcommerce.android.R.layout.emptyview_mvvm);
      sKeys.put("layout/enable_sharing_dug_fragment_0", com.dornerel.mcommerce.android.R.layout.enable_sharing_dug_fragment);
      sKeys.put("layout/error_layout_0", com.dornerel.mcommerce.android.R.layout.error_layout);
      sKeys.put("layout/forgot_password_0", com.dornerel.mcommerce.android.R.layout.forgot_password);
      sKeys.put("layout/fragment_account_0", com.dornerel.mcommerce.android.R.layout.fragment_account);
      sKeys.put("layout/fragment_add_delivery_address_0", com.dornerel.mcommerce.android.R.layout.fragment_add_delivery_address);
      sKeys.put("layout/fragment_address_book_0", com.dornerel.mcommerce.android.R.layout.fragment_address_book);
      sKeys.put("layout/fragment_catalog_department_0", com.dornerel.mcommerce.android.R.layout.fragment_catalog_department);
      sKeys.put("layout/fragment_contact_us_0", com.dornerel.mcommerce.android.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_delivery_subscription_cancel_plan_0", com.dornerel.mcommerce.android.R.layout.fragment_delivery_subscription_cancel_plan);
      sKeys.put("layout/fragment_edit_contact_phone_number_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_contact_phone_number);
      sKeys.put("layout/fragment_edit_dug_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_dug);
      sKeys.put("layout/fragment_edit_password_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_password);
      sKeys.put("layout/fragment_edit_store_phone_number_0", com.dornerel.mcommerce.android.R.layout.fragment_edit_store_phone_number);
      sKeys.put("layout/fragment_multiple_offers_0", com.dornerel.mcommerce.android.R.layout.fragment_multiple_offers);
      sKeys.put("layout/fragment_overlay_test_0", com.dornerel.mcommerce.android.R.layout.fragment_overlay_test);
      sKeys.put("layout/fragment_product_details_layout_0", com.dornerel.mcommerce.android.R.layout.fragment_product_details_layout);
      sKeys.put("layout/fragment_product_list_0", com.dornerel.mcommerce.android.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_promocode_mvvm_0", com.dornerel.mcommerce.android.R.layout.fragment_promocode_mvvm);
      sKeys.put("layout/fragment_purchase_history_mvvm_0", com.dornerel.mcommerce.android.R.layout.fragment_purchase_history_mvvm);
      sKeys.put("layout/fragment_reschedule_link_expired_0", com.dornerel.mcommerce.android.R.layout.fragment_reschedule_link_expired);
      sKeys.put("layout/fragment_subscription_landing_0", com.dornerel.mcommerce.android.R.layout.fragment_subscription_landing);
      sKeys.put("layout/fragment_testing_debug_0", com.dornerel.mcommerce.android.R.layout.fragment_testing_debug);
      sKeys.put("layout/header_non_snap_cart_0", com.dornerel.mcommerce.android.R.layout.header_non_snap_cart);
      sKeys.put("layout/header_order_item_0", com.dornerel.mcommerce.android.R.layout.header_order_item);
      sKeys.put("layout/home_screen_fufillment_bar_0", com.dornerel.mcommerce.android.R.layout.home_screen_fufillment_bar);
      sKeys.put("layout/home_status_layout_0", com.dornerel.mcommerce.android.R.layout.home_status_layout);
      sKeys.put("layout/item_bogo_mvvm_0", com.dornerel.mcommerce.android.R.layout.item_bogo_mvvm);
      sKeys.put("layout/item_cancel_reason_0", com.dornerel.mcommerce.android.R.layout.item_cancel_reason);
      sKeys.put("layout/item_subscription_plan_0", com.dornerel.mcommerce.android.R.layout.item_subscription_plan);
      sKeys.put("layout/j4u_offer_details_0", com.dornerel.mcommerce.android.R.layout.j4u_offer_details);
      sKeys.put("layout/j4u_offer_details_new_0", com.dornerel.mcommerce.android.R.layout.j4u_offer_details_new);
      sKeys.put("layout/layout_address_book_list_item_0", com.dornerel.mcommerce.android.R.layout.layout_address_book_list_item);
      sKeys.put("layout/layout_chatbot_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_chatbot_contact_us);
      sKeys.put("layout/layout_message_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_message_contact_us);
      sKeys.put("layout/layout_missing_items_contact_us_0", com.dornerel.mcommerce.android.R.layout.layout_missing_items_contact_us);
      sKeys.put("layout/layout_unavailable_item_0", com.dornerel.mcommerce.android.R.layout.layout_unavailable_item);
      sKeys.put("layout/layout_unavailable_items_title_0", com.dornerel.mcommerce.android.R.layout.layout_unavailable_items_title);
      sKeys.put("layout/manual_eta_sharing_page_0", com.dornerel.mcommerce.android.R.layout.manual_eta_sharing_page);
      sKeys.put("layout/missing_item_layout_0", com.dornerel.mcommerce.android.R.layout.missing_item_layout);
      sKeys.put("layout/new_cart_global_no_substitution_0", com.dornerel.mcommerce.android.R.layout.new_cart_global_no_substitution);
      sKeys.put("layout/no_results_deals_layout_0", com.dornerel.mcommerce.android.R.layout.no_results_deals_layout);
      sKeys.put("layout/non_snap_cart_fragment_0", com.dornerel.mcommerce.android.R.layout.non_snap_cart_fragment);
      sKeys.put("layout/offer_item_0", com.dornerel.mcommerce.android.R.layout.offer_item);
      sKeys.put("layout/order_confirmation_fragment_layout_0", com.dornerel.mcommerce.android.R.layout.order_confirmation_fragment_layout);
      sKeys.put("layout/order_history_layout_0", com.dornerel.mcommerce.android.R.layout.order_history_layout);
      sKeys.put("layout/order_history_past_order_0", com.dornerel.mcommerce.android.R.layout.order_history_past_order);
      sKeys.put("layout/order_history_pending_order_0", com.dornerel.mcommerce.android.R.layout.order_history_pending_order);
      sKeys.put("layout/order_info_layout_0", com.dornerel.mcommerce.android.R.layout.order_info_layout);
      sKeys.put("layout/past_order_item_0", com.dornerel.mcommerce.android.R.layout.past_order_item);
      sKeys.put("layout/payment_confirm_cvv_layout_0", com.dornerel.mcommerce.android.R.layout.payment_confirm_cvv_layout);
      sKeys.put("layout/payment_fragment_cvv_info_0", com.dornerel.mcommerce.android.R.layout.payment_fragment_cvv_info);
      sKeys.put("layout/pending_order_item_0", com.dornerel.mcommerce.android.R.layout.pending_order_item);
      sKeys.put("layout/pl_cart_checkout_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_cart_checkout_layout_mvvm);
      sKeys.put("layout/pl_checkout_summary_0", com.dornerel.mcommerce.android.R.layout.pl_checkout_summary);
      sKeys.put("layout/pl_filter_layout_0", com.dornerel.mcommerce.android.R.layout.pl_filter_layout);
      sKeys.put("layout/pl_filter_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_filter_layout_mvvm);
      sKeys.put("layout/pl_new_to_safeway_0", com.dornerel.mcommerce.android.R.layout.pl_new_to_safeway);
      sKeys.put("layout/pl_search_result_layout_0", com.dornerel.mcommerce.android.R.layout.pl_search_result_layout);
      sKeys.put("layout/pl_shopping_cart_layout_mvvm_0", com.dornerel.mcommerce.android.R.layout.pl_shopping_cart_layout_mvvm);
      sKeys.put("layout/product_cart_item_0", com.dornerel.mcommerce.android.R.layout.product_cart_item);
      sKeys.put("layout/product_item_0", com.dornerel.mcommerce.android.R.layout.product_item);
      sKeys.put("layout/product_item_header_0", com.dornerel.mcommerce.android.R.layout.product_item_header);
      sKeys.put("layout/product_item_sub_header_0", com.dornerel.mcommerce.android.R.layout.product_item_sub_header);
      sKeys.put("layout/product_price_layout_0", com.dornerel.mcommerce.android.R.layout.product_price_layout);
      sKeys.put("layout/promo_details_header_with_sort_and_filter_0", com.dornerel.mcommerce.android.R.layout.promo_details_header_with_sort_and_filter);
      sKeys.put("layout/refund_item_0", com.dornerel.mcommerce.android.R.layout.refund_item);
      sKeys.put("layout/refund_order_confirmation_header_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_header_layout);
      sKeys.put("layout/refund_order_confirmation_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_layout);
      sKeys.put("layout/refund_order_confirmation_payment_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_payment_layout);
      sKeys.put("layout/refund_order_confirmation_product_header_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_product_header_layout);
      sKeys.put("layout/refund_order_confirmation_summary_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_confirmation_summary_layout);
      sKeys.put("layout/refund_order_details_footer_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_footer);
      sKeys.put("layout/refund_order_details_footer_payment_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_footer_payment);
      sKeys.put("layout/refund_order_details_header_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_header);
      sKeys.put("layout/refund_order_details_layout_0", com.dornerel.mcommerce.android.R.layout.refund_order_details_layout);
      sKeys.put("layout/refund_order_header_0", com.dornerel.mcommerce.android.R.layout.refund_order_header);
      sKeys.put("layout/refund_orders_layout_0", com.dornerel.mcommerce.android.R.layout.refund_orders_layout);
      sKeys.put("layout/refunded_item_layout_0", com.dornerel.mcommerce.android.R.layout.refunded_item_layout);
      sKeys.put("layout/search_layout_header_0", com.dornerel.mcommerce.android.R.layout.search_layout_header);
      sKeys.put("layout/search_layout_header_mvvm_0", com.dornerel.mcommerce.android.R.layout.search_layout_header_mvvm);
      sKeys.put("layout/select_service_type_fragment_0", com.dornerel.mcommerce.android.R.layout.select_service_type_fragment);
      sKeys.put("layout/shelf_item_0", com.dornerel.mcommerce.android.R.layout.shelf_item);
      // Last of the 117 entries; the layouts keyed here match, one for one, those registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/top_header_cart_0", com.dornerel.mcommerce.android.R.layout.top_header_cart);
    }
  }
}
