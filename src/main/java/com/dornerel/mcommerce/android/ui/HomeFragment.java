/*
 * Runs the home screen. onCreate reads the launch arguments and builds a HomeViewModel, and
 * initViews wires the carousel, the message experience, the fulfillment bar and the order-status
 * bar, then either routes to a fulfillment or order-type screen or starts the network calls.
 * Results come back through LiveData observers: initObservers handles slots, pending orders and
 * order status, and initProductObservers handles last order, popular items, deals and mbox
 * recommendations, each filling or removing a keyed placeholder that fetchHomeData adds.
 * updateHomeDeliveryInfoBar rebuilds the status bar from shared fields those observers write.
 * EventBus registration follows resume, pause and the hidden state, and onDestroyView drops every
 * view reference.
 */
package com.dornerel.mcommerce.android.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.localytics.android.Localytics;
import com.dornerel.core.component.configuration.ModuleConfig;
import com.dornerel.core.component.notifications.NotificationScheduler;
import com.dornerel.coreui.customviews.MessageExperience;
import com.dornerel.coreui.customviews.carousel.CarouselView;
import com.dornerel.coreui.customviews.carousel.model.Carousel;
import com.dornerel.coreui.customviews.snackbar.CustomSnackbar;
import com.dornerel.coreui.util.ExtensionsKt;
import com.dornerel.fulfillment.dugarrival.config.DugArrivalSetting;
import com.dornerel.fulfillment.dugarrival.utils.DugArrivalHelperKt;
import com.dornerel.mcommerce.android.R;
import com.dornerel.pharmacy.pharmacylist.PharmacyHomePagerFragment;
import com.dornerel.mcommerce.android.adapters.DealCarouselAdapter;
import com.dornerel.mcommerce.android.adapters.ProductAdapter;
import com.dornerel.mcommerce.android.databinding.HomeScreenFufillmentBarBinding;
import com.dornerel.mcommerce.android.databinding.HomeStatusLayoutBinding;
import com.dornerel.mcommerce.android.listener.CartItemUpdateEvent;
import com.dornerel.mcommerce.android.listener.UserTypeChangedEvent;
import com.dornerel.mcommerce.android.model.OrderObject;
import com.dornerel.mcommerce.android.model.ProductModel;
import com.dornerel.mcommerce.android.model.ProductObject;
import com.dornerel.mcommerce.android.model.PromoCode;
import com.dornerel.mcommerce.android.model.StoreRedirectFilterObject;
import com.dornerel.mcommerce.android.model.carousel.Mbox;
import com.dornerel.mcommerce.android.model.fulfilment.DugArrivalModel;
import com.dornerel.mcommerce.android.model.order.EditOrder;
import com.dornerel.mcommerce.android.model.order.OrderDetails;
import com.dornerel.mcommerce.android.model.order.status.BaseOrderStatus;
import com.dornerel.mcommerce.android.model.order.status.OrderDeliveryOnTheWayStatus;
import com.dornerel.mcommerce.android.model.order.status.OrderStatusDetails;
import com.dornerel.mcommerce.android.model.order.status.OrderStatusFactory;
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule;
import com.dornerel.mcommerce.android.nwhandler.NetworkError;
import com.dornerel.mcommerce.android.nwhandler.NetworkFactory;
import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences;
import com.dornerel.mcommerce.android.preferences.AdobeTargetPreferences;
import com.dornerel.mcommerce.android.preferences.CartPreferences;
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences;
import com.dornerel.mcommerce.android.preferences.LoginPreferences;
import com.dornerel.mcommerce.android.preferences.MYPurchasesPreferences;
import com.dornerel.mcommerce.android.preferences.TimeStampPreferences;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.DealsRepository;
import com.dornerel.mcommerce.android.repository.DugArrivalRepository;
import com.dornerel.mcommerce.android.repository.OrderRepository;
import com.dornerel.mcommerce.android.repository.PreBookRepository;
import com.dornerel.mcommerce.android.repository.ProductListRepository;
import com.dornerel.mcommerce.android.repository.PurchaseHistoryRepository;
import com.dornerel.mcommerce.android.util.AnalyticsAction;
import com.dornerel.mcommerce.android.util.AnalyticsModuleHelper;
import com.dornerel.mcommerce.android.util.AnalyticsReporter;
import com.dornerel.mcommerce.android.util.AnalyticsScreen;
import com.dornerel.mcommerce.android.util.DialogButton;
import com.dornerel.mcommerce.android.util.Features;
import com.dornerel.mcommerce.android.util.LogAdapter;
import com.dornerel.mcommerce.android.util.Settings;
import com.dornerel.mcommerce.android.util.Utils;
import com.dornerel.mcommerce.android.viewholders.StatusViewHelper;
import com.dornerel.mcommerce.android.viewmodel.HomeViewModel;
import com.squareup.picasso.Picasso;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class HomeFragment extends com.dornerel.mcommerce.android.ui.BaseGalleryFragment implements View.OnClickListener, DrawerLayout.DrawerListener {
    private static final String TAG = "HomeFragment";
    /**
     * Read from the "openMenu" argument and used once in initViews to open the drawer, then reset
     * to false so later initViews calls leave the drawer closed.
     */
    private boolean openMenu = false;
    /**
     * Created at field initialisation with the application context; makeRequiredNWcalls reads it
     * to choose the signed-in or guest path.
     */
    private LoginPreferences lp = new LoginPreferences(Settings.GetSingltone().getAppContext());
    /**
     * Assigned in initViews and passed to showCustomActionBar in onPrepareOptionsMenu.
     */
    private com.dornerel.mcommerce.android.ui.HomeFragment thisFragment;
    public boolean refreshUI = true;
    private CartPreferences cartPreferences = new CartPreferences(Settings.GetSingltone().getAppContext());

    /**
     * Push-notification target read from "ARG_COME_FROM". openFragmentOnPushNotification clears it
     * before navigating, so each target opens once.
     */
    private String mComeFrom = "";
    /**
     * Guards initProductObservers. initViews resets it to false for every new view, so the
     * observers are registered again against the new view lifecycle owner.
     */
    private boolean areObserversAlreadyCreated = false;

    private FrameLayout statusContainer;
    private CustomSnackbar snackbar = null;
    /**
     * Kept current by the drawer callbacks. displayCbaMessage does nothing while it is true.
     */
    private boolean isDrawerMenuOpen = false;
    /**
     * Last order-status payload delivered by the latest-order-status observer.
     * updateHomeDeliveryInfoBar turns it into nextOrderStatus.
     */
    private OrderStatusDetails nextOrderStatusDetails;
    /**
     * Derived afresh on every updateHomeDeliveryInfoBar call. handleDugArrival, onClick and
     * startDugArrivalFlow read whatever the last bar update produced.
     */
    private BaseOrderStatus nextOrderStatus;

    /**
     * Set once the arrival flow has started on its own. After that, handleDugArrival returns at
     * once for the rest of this instance.
     */
    public boolean dugArrivalTriggeredAutomatically = false;
    /**
     * Taken from "ARG_DUG_ARRIVAL_DEEPLINK". It is passed to handleDugArrival on the first
     * order-status result and cleared straight after, so only that first call sees true.
     */
    private boolean dugArrivalDeeplink = false;
    /**
     * Latest order taken from the pending-orders result's past orders. Its service type decides
     * the DUG arrival case in the status bar and in onClick.
     */
    private OrderDetails pastOrder;
    private OrderDetails pendingOrder;
    private LoginPreferences loginPrefs;
    private CarouselView carouselView;
    private HomeScreenFufillmentBarBinding homeScreenFufillmentBarBinding;
    private HomeStatusLayoutBinding statusBinding;
    private MessageExperience messageExperience;
    private HomeViewModel viewModel;

    @Override
    public void fetchData() {

    }

    @Override
    public void sortByOption(int position) {

    }

    /**
     * Reads the routing flags from the arguments and builds the view model through a factory
     * holding six repositories. Because of ViewModelProviders.of(this, ...), the model belongs to
     * the fragment rather than to its view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            openMenu = args.getBoolean("openMenu");
            dugArrivalDeeplink = args.getBoolean("ARG_DUG_ARRIVAL_DEEPLINK", false);

            // The emptiness check leaves mComeFrom at "" when the argument is missing or blank, so
            // initViews skips push routing.
            if (!TextUtils.isEmpty(args.getString("ARG_COME_FROM"))) {
                mComeFrom = args.getString("ARG_COME_FROM", "");
            }
        }
        HomeViewModel.Factory factory = new HomeViewModel.Factory(new PurchaseHistoryRepository(), new ProductListRepository(), new DealsRepository(), new OrderRepository(), new PreBookRepository(), new DugArrivalRepository());
        viewModel = ViewModelProviders.of(this, factory).get(HomeViewModel.class);
    }

    /**
     * Inflates the scrolling home layout, paints the home background and runs the whole setup
     * through initViews before returning the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.pl_content_scrolling_personal_header, container, false);
        rootView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.home_screen_background));
        initViews(rootView);
        return rootView;
    }
    /**
     * One-time view setup sits behind a tag check. The drawer listener, the drawer refresh and the
     * openMenu handling at the end run on every call.
     */
    @Override
    protected void initViews(final View view) {
        super.initViews(view);
        viewModel.setLocationEnabled(activity.checkLocationPermissions());

        // A view tagged with 1 has already been set up
        if (view.getTag() == null || (int)view.getTag() != 1) {

            activity = (MainActivity) getActivity();

            if (activity != null) {
                ((MainActivity)getActivity()).showAnimation();
            }

            carouselView = view.findViewById(com.albertsons.shop.R.id.carouselView);

            messageExperience = view.findViewById(R.id.homeMessageExperience);
            messageExperience.setListener(getMessageExperienceHandler());



            AdobeTargetPreferences adobeTargetPreferences = new AdobeTargetPreferences(Settings.GetSingltone().getAppContext());
            // Reset so that initProductObservers, here or later, registers on this new view.
            areObserversAlreadyCreated = false;

            initObservers();

            // Product observers are held back when the WYSIWYG target feature is on, no WYSIWYG
            // preference is stored yet, and the main view model reports the target call as
            // blocking. A later call to the public initProductObservers can then register them,
            // and its flag keeps that to one time per view.
            if(!(Features.TARGET_WYSIWYG && adobeTargetPreferences.getWysiwygEnabled() == null && activity.getViewModel().isWysiWygTargetCallBlocking())) {
                initProductObservers();
            }

            int color = ContextCompat.getColor(activity, R.color.app_bar_color);
            ((MainActivity)getActivity()).toolbar.setBackground(new ColorDrawable(color));
            ((MainActivity)getActivity()).mBottomBar.mItemContainer.setBackground(new ColorDrawable(color));

            activity.launchTab(BottomNavigationBar.BNB_HOME_ITEM_POSITION);

            // Inflated straight into fufillment_bar_container with attachToRoot true. The binding
            // gets both this fragment and the view model, so the layout's expressions can reach
            // either.
            homeScreenFufillmentBarBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_screen_fufillment_bar, view.findViewById(R.id.fufillment_bar_container), true);
            homeScreenFufillmentBarBinding.setFragment(this);
            homeScreenFufillmentBarBinding.setViewModel(viewModel);

            statusContainer = view.findViewById(R.id.statusContainer);
            statusBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.home_status_layout, statusContainer, true);
            // Makes this fragment the click handler for both the status row and its select button.
            // onClick tells the two apart by view id.
            InstrumentationCallbacks.setOnClickListenerCalled(statusBinding.statusRootLayout, this);
            InstrumentationCallbacks.setOnClickListenerCalled(statusBinding.btnSelect, this);

            thisFragment = this;

            // With ADJUST_PAN, the window pans instead of resizing when the soft keyboard opens.
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            activity.showHideBottomBarWhenRequired(true);
            loginPrefs = new LoginPreferences(Settings.GetSingltone().getAppContext());
            DeliveryTypePreferences deliveryPrefs = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
            // Only the first matching branch runs. On the lakePowellEnabled path,
            // handleLakePowellZipCode(false) always ends in makeRequiredNWcalls(false), because
            // its redirect branch needs isSilentRefresh to be true.
            if (viewModel.lakePowellEnabled()) {
                handleLakePowellZipCode(false);
            } else if (deliveryPrefs.getDriveUpAndGoShowFlag()) {
                NewToSafeway signIn = new NewToSafeway();

                Bundle bundle = new Bundle();
                bundle.putString("ZIP_CODE", viewModel.getCurrentZipCode());
                bundle.putBoolean("SHOW_SIGN_TEXT",false);
                bundle.putBoolean("IS_FROM_FULFILLMENT",true);
                bundle.putBoolean("SHOW_INLINE_ERROR",true);
                signIn.setArguments(bundle);

                activity.fm.beginTransaction()
                        .replace(R.id.fragment_container, signIn, NewToSafeway.class.getName())
                        .addToBackStack("fulfilment")
                        .commit();

            } else if (deliveryPrefs.getIsOnlyDUG() && deliveryPrefs.getDriveUpAndGoShowFlag()) {
                EditDriveUpAndGoFragment driveUpAndGoFragment = new EditDriveUpAndGoFragment();

                Bundle bundle = new Bundle();
                bundle.putString("ARG_COME_FROM", mComeFrom);
                driveUpAndGoFragment.setArguments(bundle);

                activity.fm.beginTransaction()
                        .replace(R.id.fragment_container, driveUpAndGoFragment, "driveUpAndGo")
                        .addToBackStack("driveUpAndGo")
                        .commit();

                driveUpAndGoFragment.setCurrentFragmentTAG("driveUpAndGo");
                driveUpAndGoFragment.setCallingFragmentTAG("home");
            } else if (!deliveryPrefs.getIsOnlyDUG() && deliveryPrefs.getDriveUpAndGoShowFlag()) {
                //show order type selection screen
                Fragment driveUpAndGoFragment = activity.fm.findFragmentByTag("driveUpAndGo");
                if ((driveUpAndGoFragment == null) || (!driveUpAndGoFragment.isVisible())) {
                    SelectOrderTypeFragment selectOrderTypeFragment = new SelectOrderTypeFragment();

                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_COME_FROM", mComeFrom);
                    selectOrderTypeFragment.setArguments(bundle);

                    activity.fm.beginTransaction()
                            .replace(R.id.fragment_container, selectOrderTypeFragment, "driveUpAndGo")
                            .addToBackStack("driveUpAndGo")
                            .commit();

                    selectOrderTypeFragment.setCurrentFragmentTAG("driveUpAndGo");
                    selectOrderTypeFragment.setCallingFragmentTAG("home");
                }
            } else {
                // A non-empty mComeFrom first opens its target screen. The network calls below
                // still run, so home data is ready when the user comes back.
                if (!mComeFrom.isEmpty()){
                    openFragmentOnPushNotification();
                }

                makeRequiredNWcalls(false);
            }
        }

        // Added on every initViews call and removed in onDestroyView.
        activity.drawer.addDrawerListener(this);
        activity.refreshNavDrawer();

        // The drawer opens at START once. menuItemClicked is also cleared on the activity.
        if (openMenu) {
            ((MainActivity) getActivity()).drawer.openDrawer(Gravity.START);
            openMenu = false;
            ((MainActivity) getActivity()).menuItemClicked = false;

        }

        Configuration conf = activity.getResources().getConfiguration();
        Log.v(TAG,"Screen width dp " + conf.screenWidthDp + " smallestScreenWidthDp " + conf.smallestScreenWidthDp);
    }

    /**
     * Compares mComeFrom with fixed keys. Each matching branch clears it before navigating. An
     * unknown value opens nothing and stays set.
     */
    private void openFragmentOnPushNotification() {
        if (mComeFrom.equals("fulfillment")) {
            mComeFrom = "";
            editPreferenceClicked();
        } else if(mComeFrom.equals("prebook")) {
            mComeFrom = "";
            OrderInfoFragment prebook = new OrderInfoFragment();

            // In modify-order mode with an edit order present, the order info screen gets the edit
            // date/time bundle and uses "myorderEditDateTime" as its tag and back-stack name.
            // Otherwise it uses the class name and "prebook".
            if (MainActivity.isInModifyOrderMode() && activity.getEditOrderDetail() != null) {
                viewModel.resetAppsFlyerMapNSection();
                prebook.setArguments(viewModel.getBundleForEditDatenTime(activity.getEditOrderDetail()));
            }

            activity.fm.beginTransaction()
                    .replace(R.id.fragment_container, prebook, (MainActivity.isInModifyOrderMode() && activity.getEditOrderDetail() != null) ? "myorderEditDateTime" : OrderInfoFragment.class.getName())
                    .addToBackStack((MainActivity.isInModifyOrderMode() && activity.getEditOrderDetail() != null) ? "myorderEditDateTime" : "prebook")
                    .commit();
        } else if(mComeFrom.equals("shoppingcart")) {
            mComeFrom = "";
            setShoppingCartOpen(true);
            launchCartFragment();
        } else if(mComeFrom.equals("shopbyhistory")) {
            mComeFrom = "";
            // The "lastorder" argument decides whether the history screen starts on its last-order
            // view. This transaction, like "savings", is not added to the back stack.
            ShopByHistoryLandingFragmentMVVM shop=new ShopByHistoryLandingFragmentMVVM();
            if (getArguments() != null) {
                   shop.setChangeViewTypeToLastOrderProgrammatically(getArguments().getBoolean("lastorder"));
            }
            activity.fm.beginTransaction()
                        .replace(R.id.fragment_container, shop, "shopbyhistory")
                        .commit();

        } else if(mComeFrom.equals("savings")) {
            mComeFrom = "";
            activity.fm.beginTransaction()
                    .replace(R.id.fragment_container, new ClubCardSpecialsAislesFragment(), "savings")
                    .commit();
        } else if(mComeFrom.equals("productdetail")) {
            mComeFrom = "";
            // Opens product details for the "pushProductID" argument.
            activity.openProductDetailsFragment(getArguments().getString("pushProductID"));
        } else if (mComeFrom.equals("pharmacy")) {
            mComeFrom = "";
            // Builds the pharmacy module config from the current login state, "home" as the
            // origin, and the stored postal code.
            activity.fm.beginTransaction()
                    .replace(R.id.fragment_container, PharmacyHomePagerFragment.Companion.newInstance(Utils.getPharmacyModuleConfig(
                            new LoginPreferences(activity).getIsLoggedIn(), "home", new UserPreferences(activity).getPostalCode())), "pharmacy")
                    .addToBackStack("pharmacy")
                    .commit();
        }
    }

    /**
     * Chooses the cart screen by Features.CART_REDESIGN. Both variants replace the container and
     * push "home" on the back stack.
     */
    private void launchCartFragment() {
        if (Features.CART_REDESIGN) {
            CartFragment cartFragment = CartFragment.newInstance(this);
            cartFragment.setCurrentFragmentTAG("home");
            // In modify-order mode the redesigned cart gets FLOW_ARG "editordercart" and the tag
            // "checkoutshoppingcart", so it runs the edit-order cart flow.
            if (MainActivity.isInModifyOrderMode()) {
                viewModel.resetAppsFlyerMapNSection();
                Bundle bundle= new Bundle();
                bundle.putString("FLOW_ARG", "editordercart");
                cartFragment.setArguments(bundle);
            }
            activity.fm.beginTransaction()
                    .replace(R.id.fragment_container, cartFragment, MainActivity.isInModifyOrderMode() ? "checkoutshoppingcart" : "shoppingcart")
                    .addToBackStack("home")
                    .commit();
        } else {
            PLMyShoppingCartFragmentMVVM cartFragmentMVVM = new PLMyShoppingCartFragmentMVVM();
            cartFragmentMVVM.setBaseFragment(this);
            cartFragmentMVVM.setBackFragmentTag("home");
            cartFragmentMVVM.setCurrentFragmentTAG("home");
            activity.fm.beginTransaction()
                    .replace(R.id.fragment_container, cartFragmentMVVM, "shoppingcart")
                    .addToBackStack("home")
                    .commit();
        }
    }

    /**
     * Rebuilds the status bar, and the first matching case wins. (1) DUG arrival is enabled and
     * the past order's service type is "DUG" in any case: fixed arrival text, a green check and an
     * arrow. (2) An order status exists whose banner matches this app's banner host. (3) Anything
     * else hides the container.
     */
    private void updateHomeDeliveryInfoBar() {
        Context context = Settings.GetSingltone().getAppContext();
        StatusViewHelper.Builder statusBuilder = new StatusViewHelper.Builder();
        // The factory result is null-checked in the second case. A null status, or null details,
        // falls through to hiding the bar.
        nextOrderStatus = OrderStatusFactory.getOrderStatus(nextOrderStatusDetails);
        String firstLine = "";
        String secondLine = "";
        boolean actions = false;
        if (isDugArrivalEnabled() && pastOrder != null && pastOrder.getServiceType() != null && pastOrder.getServiceType().equalsIgnoreCase("DUG")) {
            firstLine = context.getString(R.string.dug_arrival_notification_header);
            secondLine = context.getString(R.string.dug_arrival_notification_message);
            statusBuilder.setButtonVisible(false);
            statusBuilder.setStatusBarVisible(true);
            statusBuilder.setStatusColor(R.color.checkout_saving_color);
            statusBuilder.setIcon(R.drawable.ic_home_green_check);
            statusBuilder.setIconVisible(true);
            statusBuilder.setMaxLine(2);
            statusBuilder.setArrowVisible(true);
            if (statusContainer != null) statusContainer.setVisibility(View.VISIBLE);
            actions = true;
        } else if (nextOrderStatus != null && nextOrderStatusDetails.getBanner() != null && (nextOrderStatusDetails.getBanner().toLowerCase()).replace("-", "").equals(Settings.GetSingltone().getAppBanner().getHostName().toLowerCase())) {
            // Two or more message lines fill both rows from the first two entries, and one line
            // fills only the first row. A null or empty list leaves both rows as "".
            if (nextOrderStatusDetails.getMessage() != null) {
                if (nextOrderStatusDetails.getMessage().size() >= 2) {
                    firstLine = nextOrderStatusDetails.getMessage().get(0);
                    secondLine = nextOrderStatusDetails.getMessage().get(1);
                } else if (nextOrderStatusDetails.getMessage().size() == 1) {
                    firstLine = nextOrderStatusDetails.getMessage().get(0);
                }
            }
            statusBuilder.setButtonVisible(false);
            statusBuilder.setStatusBarVisible(true);
            statusBuilder.setArrowVisible(nextOrderStatus.isActionable());
            // The arrow and the button-style accessibility text follow isActionable(). onClick
            // acts only on actionable statuses.
            actions = nextOrderStatus.isActionable();

            // A status whose details carry the error flag is drawn in the error colour, and any
            // other in the savings colour.
            statusBuilder.setStatusColor(nextOrderStatus.getDetails().getError() ? R.color.error_color : R.color.checkout_saving_color);

            if (nextOrderStatus.getIcon() != null) {
                statusBuilder.setIcon(nextOrderStatus.getIcon());
            }

            statusBuilder.setIconVisible(true);
            statusBuilder.setMaxLine(2);
            if (statusContainer != null) statusContainer.setVisibility(View.VISIBLE);

        } else {
            // When hidden, the builder is still built below with empty lines, so the old text is
            // cleared too.
            if(statusContainer != null)
                statusContainer.setVisibility(View.GONE);
        }

        statusBuilder.setFirstLine(firstLine);
        statusBuilder.setSecondLine(secondLine);
        statusBuilder.setButtonText("");

        if (statusBinding != null) {
            statusBinding.setStatus(statusBuilder.build());

            statusBinding.statusRootLayout.setContentDescription(firstLine + " " + secondLine + " " + context.getString(R.string.button_description));

            statusBinding.setStatus(statusBuilder.build());
            // Actionable rows add the button description to the spoken text. Other rows read only
            // the two lines.
            if (actions) {
                statusBinding.statusRootLayout.setContentDescription(firstLine + " " + secondLine + " " + context.getString(R.string.button_description));
            } else {
                statusBinding.statusRootLayout.setContentDescription(firstLine + " " + secondLine);
            }
        }
    }

    /**
     * Initializes the product carousel observers if not already created.
     */
    public synchronized void initProductObservers() {
        // Every observer below uses getViewLifecycleOwner(), so it detaches when the view is
        // destroyed. That is why initViews resets the flag for each new view.
        if (!areObserversAlreadyCreated) {
            areObserversAlreadyCreated = true;

            // A successful result whose out-of-stock-filtered list is non-empty fills the shared
            // "CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS" slot. An empty result, a fully filtered one
            // (for example 3 items, all out of stock, leaving 0), or a failure asks for popular
            // items instead, and their observer reuses the same slot key.
            viewModel.getLastOrderListLiveData().observe(getViewLifecycleOwner(), listDataWrapper -> {
                if (listDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                    if (listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty() && viewModel.filterOOSItems(listDataWrapper.getData()).size() > 0) {
                        // After the carousel's next layout pass, the home screen-load timer is
                        // stopped if the fragment is visible. This pairs with startScreenLoadTimer
                        // in fetchHomeData.
                        ExtensionsKt.onGlobalLayout(carouselView, () -> {
                            if(!isHidden()){
                                AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
                            }
                            return null;
                        });
                        carouselView.replaceCarousel(viewModel.getCarousel("CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS",
                                getString(R.string.label_my_last_order),
                                viewModel.filterOOSItems(listDataWrapper.getData()),
                                true,
                                getProductAdapterSettings(getString(R.string.label_my_last_order)),
                                () -> {
                                    // View-all from this carousel opens the purchase history, not
                                    // popular items.
                                    viewMyLastAllOrders(true);
                                    return null;
                                }));
                    } else {
                        //No Last Order items. Fetch popular items.
                        viewModel.fetchPopularItems();
                    }
                } else {
                    //Failed to fetch Last order. Fetch popular items.
                    viewModel.fetchPopularItems();
                }
            });

            // Popular items use getProductAdapterSettingsOld, whose binder casts the values to
            // ProductObject and converts them with ProductModel.parse. An empty result or a
            // failure removes the shared slot.
            viewModel.getPopularItemsListLiveData().observe(getViewLifecycleOwner(), listDataWrapper -> {
                if (listDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                    if (listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty()) {
                        carouselView.replaceCarousel(viewModel.getCarousel("CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS",
                                getString(R.string.label_popular_items),
                                listDataWrapper.getData(),
                                true,
                                getProductAdapterSettingsOld(getString(R.string.label_popular_items)),
                                () -> {
                                    viewMyLastAllOrders(false);
                                    return null;
                                }));
                        ExtensionsKt.onGlobalLayout(carouselView, () -> {
                            if(!isHidden()){
                                AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
                            }
                            return null;
                        });
                    } else {
                        //No popular items found
                        removeCarouselsByIds("CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS");
                    }
                } else {
                    // Failed to fetch popular items, remove their carousel
                    removeCarouselsByIds("CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS");
                }
            });

            // On success with no deals, only the deal slot is removed, and handlePromoAdBanners
            // still runs to fill or clear the two ad slots. On failure, the deal slot and both ad
            // slots are removed in one call, since that method is not reached.
            viewModel.getDealsLiveData().observe(getViewLifecycleOwner(), listDataWrapper -> {

                if (listDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                    if (listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty()) {
                        carouselView.replaceCarousel(viewModel.getCarousel("CAROUSEL_DEALS",
                                getString(R.string.deals_text_home_screen),
                                listDataWrapper.getData(),
                                true,
                                getDealsAdapterSettings(),
                                () -> {
                                    viewAllDeals();
                                    return null;
                                }));
                        ExtensionsKt.onGlobalLayout(carouselView, () -> {
                            if(!isHidden()){
                                AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
                            }
                            return null;
                        });
                    } else {
                        //No deals found
                        removeCarouselsByIds("CAROUSEL_DEALS");
                    }
                    //Call for displaying "Banner" type promotion items
                    handlePromoAdBanners();
                } else {
                    // Failed to fetch deals, remove deal and ad carousels
                    removeCarouselsByIds("CAROUSEL_DEALS", "FIRST_AD_DEAL", "SECOND_AD_DEAL");
                }
            });

            // Each mbox gets a placeholder under its key and a fresh MutableLiveData stored in the
            // view model's map under the same key. The live data is observed before
            // fetchCarouselsFromMbox runs, so a result posted under that key has an observer. A
            // failed or empty mbox list adds nothing.
            viewModel.getMBoxListLiveData().observe(getViewLifecycleOwner(), listDataWrapper -> {
                if (listDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                    if (listDataWrapper.getData() != null && !listDataWrapper.getData().isEmpty()) {
                        for (Mbox mBox : listDataWrapper.getData()) {
                            carouselView.addCarousel(viewModel.getCarouselPlaceholder(mBox.getKey(), R.layout.carousel_item_placeholder_layout));

                            MutableLiveData<DataWrapper<List<ProductModel>>> adobeRecCarouselLiveData = new MutableLiveData<>();
                            viewModel.getAdobeRecsListLiveDataMap().put(mBox.getKey(), adobeRecCarouselLiveData);

                            adobeRecCarouselLiveData.observe(getViewLifecycleOwner(), getAdobeRecsObserver(mBox));

                            viewModel.fetchCarouselsFromMbox(mBox);
                        }
                    }
                }
            });

            // Opens the cart when the view model posts true. Posting false does nothing.
            viewModel.getShowCartViewLiveData().observe(getViewLifecycleOwner(), show -> {
                if (show) {
                    launchCartFragment();
                }
            });
        }
    }

    /**
     * Registers the observers for the order-status and slot flows. It is called for each new view,
     * before the product observers.
     */
    public void initObservers() {
        viewModel.getAemSupportModelLiveData().observe(getViewLifecycleOwner(), aemsupportModelDataWrapper -> {
            if (aemsupportModelDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                viewModel.isDugStoreExist();
            }
        });

        // A failed slot fetch cancels any scheduled reservation reminder, then offers a retry
        // dialog that calls fetchGetReservedSlot again.
        viewModel.getReservedSlotLiveData().observe(getViewLifecycleOwner(), reservedSlotDataWrapper -> {
            if (reservedSlotDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                DeliveryTypePreferences deliveryTypePreferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
                onNetworkResultGetSelectedSlot(deliveryTypePreferences);
            } else {
                NotificationScheduler.cancel("RESERVATION_REMINDER_TAG");
                showPopUpErrorGetReservedSlot(reservedSlotDataWrapper.getErrorCode(),reservedSlotDataWrapper.getMessage());
            }
        });

        // Success and failure both refresh the bar. A failure leaves the bar built from whatever
        // state is already stored.
        viewModel.getNextAvailableSlotLiveData().observe(getViewLifecycleOwner(), nextAvailableSlotDataWrapper -> {
            if (nextAvailableSlotDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                updateHomeDeliveryInfoBar();
            } else {
                updateHomeDeliveryInfoBar();
            }
        });

        viewModel.getPendingOrdersLiveData().observe(getViewLifecycleOwner(), pendingOrdersDataWrapper -> {
            // Success requires the current-orders list to be present. Past orders give pastOrder
            // and the past-order count, and current orders give pendingOrder.
            if (pendingOrdersDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS && pendingOrdersDataWrapper.getData() != null && pendingOrdersDataWrapper.getData().getCurrentOrders() != null) {
                pastOrder = viewModel.getLatestPendingOrder(pendingOrdersDataWrapper.getData().getPastOrders());
                if (pendingOrdersDataWrapper.getData() != null && pendingOrdersDataWrapper.getData().getPastOrders() != null) {
                    viewModel.setPastOrderCount(pendingOrdersDataWrapper.getData().getPastOrders().size());
                }
                pendingOrder = viewModel.getLatestPendingOrder(pendingOrdersDataWrapper.getData().getCurrentOrders());
                // The reserved slot is fetched except when DUG arrival is enabled, the past
                // order's service type is exactly "DUG" (case-sensitive here, unlike the bar and
                // onClick) and a DUG store exists. A failed fetch always falls back to the
                // reserved slot.
                if (!(isDugArrivalEnabled() && pastOrder != null && pastOrder.getServiceType() != null && TextUtils.equals(pastOrder.getServiceType(), "DUG") && viewModel.isDugStoreExist())) {
                    fetchGetReservedSlot();
                }
            } else {
                fetchGetReservedSlot();
            }
        });

        viewModel.getLatestOrderStatusDetailsLiveData().observe(getViewLifecycleOwner(), latestOrderStatusDataWrapper -> {
            if (latestOrderStatusDataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS && latestOrderStatusDataWrapper.getData() != null) {
                // The bar must update before handleDugArrival, because that method reads the
                // nextOrderStatus this update derives. Clearing the deeplink flag afterwards means
                // later status results pass false.
                nextOrderStatusDetails = latestOrderStatusDataWrapper.getData();
                updateHomeDeliveryInfoBar();
                handleDugArrival(dugArrivalDeeplink);
                dugArrivalDeeplink = false;
            }
        });
    }

    /**
     * Does nothing when the feature is off or the flow has already auto-started. An actionable
     * on-the-way status starts the flow with advanceToEnd true and marks it triggered. Any status
     * that is not on-the-way, null included, starts it with advanceToEnd false, but only when
     * fromDeeplink is true. An on-the-way status that is not actionable starts nothing.
     */
    public void handleDugArrival(boolean fromDeeplink) {
        if (Features.DUG_ARRIVAL_NOTIFICATION) {
            if(dugArrivalTriggeredAutomatically) {
                return;
            }

            if (nextOrderStatus != null && nextOrderStatus.isActionable() && nextOrderStatus instanceof OrderDeliveryOnTheWayStatus) {
                dugArrivalTriggeredAutomatically = true;
                startDugArrivalFlow(fromDeeplink, true);
            } else if (nextOrderStatus instanceof OrderDeliveryOnTheWayStatus == false && fromDeeplink) {
                startDugArrivalFlow(fromDeeplink, false);
            }
        }
    }

    /**
     * Builds the observer for one mbox. A successful non-empty list replaces its placeholder with
     * a carousel titled by getTitleFromId. Features.ADOBE_RECS_SHOW_VIEWALL decides the view-all
     * link, and view-all passes the box's value. Empty data or a failure removes the placeholder.
     */
    private Observer<DataWrapper<List<ProductModel>>> getAdobeRecsObserver(Mbox mBox) {
        return dataWrapper -> {
            if (dataWrapper.getStatus() == DataWrapper.STATUS.SUCCESS) {
                if (dataWrapper.getData() != null && !dataWrapper.getData().isEmpty()) {
                    carouselView.replaceCarousel(viewModel.getCarousel(mBox.getKey(),
                            viewModel.getTitleFromId(mBox.getKey()),
                            dataWrapper.getData(),
                            Features.ADOBE_RECS_SHOW_VIEWALL,
                            getProductAdapterSettings(viewModel.getTitleFromId(mBox.getKey())),
                            () -> {
                                viewAllAdobeRecs(viewModel.getTitleFromId(mBox.getKey()), mBox.getValue());
                                return null;
                            }));
                    ExtensionsKt.onGlobalLayout(carouselView, () -> {
                        if(!isHidden()){
                            AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
                        }
                        return null;
                    });
                } else {
                    removeCarouselsByIds(mBox.getKey());
                }
            } else {
                removeCarouselsByIds(mBox.getKey());
            }
        };
    }

    /**
     * Registers for events and asks for the AEM support check, whose result reaches the observer
     * in initObservers. It then shows the CBA snackbar and, when this is the current fragment on
     * the lakePowellEnabled path, checks for a store redirect. Finally it reloads the carousels
     * and redraws the bar.
     */
    @Override
    public void onResume() {
        super.onResume();
        LogAdapter.verbose("HomeFragment", "ON RESUME() OF HOME FRAGMENT");
        Localytics.tagEvent("DeliveryPreferenceUpdateEvent");
        AnalyticsReporter.reportAction(AnalyticsAction.HOME_VISIT);
        registerEventBus();
        viewModel.checkAEMSupportApi();
        displayCbaMessage();

        if (activity.getCurrentFragment() instanceof HomeFragment && viewModel.lakePowellEnabled()) {
            // A filtered zip code found in the redirect list shows the redirect dialog through
            // redirectUser. A zip code not in the list goes straight on to the normal reload.
            StoreRedirectFilterObject obj = StoreRedirectFilterObject.getLIST().get(viewModel.getFilteredZipCode());
            if (obj != null) {
                fetchHomeData();
                redirectUser(obj);
            }
        }

        fetchHomeData();
        updateHomeDeliveryInfoBar();

    }

    /**
     * While the drawer is open the message is held back, and onDrawerClosed calls this again. The
     * snackbar is kept in a field so onPause can dismiss it. An empty message shows nothing.
     */
    private void displayCbaMessage() {
        if (isDrawerMenuOpen) {
            return;
        }

        SpannableStringBuilder cbaMessage = viewModel.getCbaMessage();
        if (!cbaMessage.toString().isEmpty()) {
            snackbar = CustomSnackbar.make(activity.findViewById(android.R.id.content), cbaMessage);
            snackbar.show();
        }
    }

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // With registerSticky, the most recent sticky event of each subscribed type is
            // delivered right away. The isRegistered check stops onResume and onHiddenChanged from
            // registering the same subscriber twice.
            EventBus.getDefault().registerSticky(this);
        }
    }

    private void unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * On the lakePowellEnabled path the refresh is marked silent, so a redirect hit reloads the
     * carousels and shows the redirect dialog. Otherwise only the network calls run.
     */
    public void handleSilentRefresh() {
        if (viewModel.lakePowellEnabled()) {
            handleLakePowellZipCode(true);
        } else {
            makeRequiredNWcalls(false);
        }
    }

    /**
     * Worked cases: true with a redirect hit gives fetchHomeData plus redirectUser. True with no
     * hit, or any call with false, gives makeRequiredNWcalls(false).
     */
    public void handleLakePowellZipCode(boolean isSilentRefresh) {
        StoreRedirectFilterObject obj = StoreRedirectFilterObject.getLIST().get(viewModel.getFilteredZipCode());
        if (isSilentRefresh && obj != null) {
            fetchHomeData();
            redirectUser(obj);
        } else {
            makeRequiredNWcalls(false);
        }
    }

    /**
     * A signed-in user with a store id gets either pending orders (when a DUG store exists or the
     * DUG SMS opened the app) or the reserved slot, and always the latest order status. A guest
     * with a store id gets only next available slots. With no store id, only AEM content loads.
     */
    public void makeRequiredNWcalls(Boolean isTargetAPIsEnd) {

        CartPreferences cp = new CartPreferences(Settings.GetSingltone().getAppContext());
        UserPreferences up = new UserPreferences(Settings.GetSingltone().getAppContext());
        if ((lp.getIsLoggedIn() && (!TextUtils.isEmpty(up.getStoreId())))) {
            AEMSupportPreferences supportPreferences = new AEMSupportPreferences(Settings.GetSingltone().getAppContext());
            if(viewModel.isDugStoreExist()  || (supportPreferences.isDugArrivalSMSOpenedApp())) {
                viewModel.fetchPendingOrders();
            }else {
                fetchGetReservedSlot();
            }

            viewModel.fetchLatestOrderStatus();

        } else if (!TextUtils.isEmpty(up.getStoreId())) { //Means user is not signed in but has valid store info

            fetchNextAvailableTimeSlot(true);
        }
        if (!TextUtils.isEmpty(up.getStoreId())) {
            viewModel.notifyFulfilmentBar();
            // The Boolean is unboxed here, so callers must pass a non-null value whenever a store
            // id is set. True also reloads the carousels.
            if (isTargetAPIsEnd)
                fetchHomeData();
        }

        //initAEM
        fetchAEMContent();
    }

    /**
     * Binder for lists of ProductObject. It records analytics under the carousel title, converts
     * the items with ProductModel.parse and sets them on the adapter. The second lambda refreshes
     * the adapter's list.
     */
    private Carousel.AdapterSettings getProductAdapterSettingsOld(String carouselTitle) {
        return new Carousel.AdapterSettings(new ProductAdapter(activity.getViewModel(), activity.getProductListener(), false),
                (adapter, values) -> {
                    List<ProductObject> allProductItems = (List<ProductObject>) values;
                    viewModel.setAnalyticsDataToListOld(allProductItems, carouselTitle);
                    ((ProductAdapter) adapter).setData(ProductModel.parse(allProductItems));
                    return null;
                }, adapter -> {
            com.dornerel.mcommerce.android.util.ExtensionsKt.refreshList((ProductAdapter) adapter, true);
            return null;
        });
    }

    /**
     * Same as getProductAdapterSettingsOld, except the values already arrive as ProductModel and
     * are set without conversion.
     */
    private Carousel.AdapterSettings getProductAdapterSettings(String carouselTitle) {
        return new Carousel.AdapterSettings(new ProductAdapter(activity.getViewModel(), activity.getProductListener(), false),
                (adapter, values) -> {
                    List<ProductModel> allProductItems = (List<ProductModel>) values;
                    viewModel.setAnalyticsDataToList(allProductItems, carouselTitle);
                    ((ProductAdapter) adapter).setData(allProductItems);
                    return null;
                }, adapter -> {
            com.dornerel.mcommerce.android.util.ExtensionsKt.refreshList((ProductAdapter) adapter, true);
            return null;
        });
    }

    /**
     * The deals binder hands the promo codes to the adapter and redraws it in full. No refresh
     * lambda is given, so deal items have none.
     */
    private Carousel.AdapterSettings getDealsAdapterSettings() {
        return new Carousel.AdapterSettings(new DealCarouselAdapter(activity, new ArrayList<>(), this),
                ((adapter, values) -> {
                    ((DealCarouselAdapter) (adapter)).refreshData((List<PromoCode>) values);
                    adapter.notifyDataSetChanged();
                    return null;
                }), null);
    }

    /**
     * Starts the load timer only while the fragment is visible, because the stops are gated the
     * same way. The carousel is cleared, and four keyed placeholders fix the slot order. The
     * observers later fill or remove each slot by these same keys, after fetchCarousels runs.
     */
    private void fetchHomeData() {
        if(!isHidden()) {
            AnalyticsModuleHelper.startScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
        }
        carouselView.clear();
        carouselView.addCarousel(viewModel.getCarouselPlaceholder("CAROUSEL_LAST_ORDER_OR_POPULAR_ITEMS", R.layout.carousel_item_placeholder_layout));
        carouselView.addCarousel(viewModel.getCarouselPlaceholder("FIRST_AD_DEAL", R.layout.promo_banner_placeholder_layout, false));
        carouselView.addCarousel(viewModel.getCarouselPlaceholder("CAROUSEL_DEALS", R.layout.carousel_deal_placeholder_layout));
        carouselView.addCarousel(viewModel.getCarouselPlaceholder("SECOND_AD_DEAL", R.layout.promo_banner_placeholder_layout, false));
        viewModel.fetchCarousels();
    }

    /**
     * Asks for the "home" experiences and applies one only if that key comes back. Otherwise the
     * message view keeps its previous content.
     */
    private void fetchAEMContent() {
        com.dornerel.mcommerce.android.util.ExtensionsKt.getExperiences(this, experiences -> {
            if(experiences.containsKey("home")) {
                messageExperience.with(experiences.get("home"));
            }
            return null;

        }, "home");
    }

    /**
     * After removing the slots, an empty carousel list means no layout callback will stop the load
     * timer, so it is stopped here. For example, a deals failure that removes the last three slots
     * leaves size 0 and stops the timer.
     */
    private void removeCarouselsByIds(String... ids) {
        for (String id : ids) {
            carouselView.removeCarouselById(id);
        }
        if (carouselView.getList().size() == 0 && !isHidden()) {
            AnalyticsModuleHelper.stopScreenLoadTimer(AnalyticsScreen.HOME_PAGE);
        }
    }

    /*
        Setting data to UI layout of promotional banner
     */
    private void setupPromoBannerDataToUi(View view, PromoCode promo) {
        TextView banner_promo = view.findViewById(R.id.banner_promo);
        TextView bannerHeader = view.findViewById(R.id.banner_header);
        TextView banner_subtitle = view.findViewById(R.id.banner_subtitle);
        ImageView deal_image_view = view.findViewById(R.id.deal_image_view);
        banner_promo.setText(R.string.promo_deal_header);
        bannerHeader.setText(Utils.removeHTMLTag(promo.getTitle()));
        bannerHeader.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        bannerHeader.setGravity(Gravity.START);
        banner_subtitle.setText(Utils.removeHTMLTag(promo.getSubTitle()));
        banner_subtitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        banner_subtitle.setGravity(Gravity.START);
        // The CTA text is prefixed with a newline so it starts on its own line. The spans cover
        // length + 1 to include that newline. For example, "Shop" becomes "\nShop", and colour,
        // underline and bold span 0 to 5.
        SpannableString additionalSpan = new SpannableString("\n" + promo.getCtaText());
        additionalSpan.setSpan(new ForegroundColorSpan(activity.getResources().getColor(R.color.standard_link_color)), 0, promo.getCtaText().length() + 1
                , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        additionalSpan.setSpan(new UnderlineSpan(), 0, promo.getCtaText().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        additionalSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, promo.getCtaText().length() + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Appended after the subtitle text that was already set, so the subtitle and the styled
        // CTA share one TextView.
        banner_subtitle.append(" ");
        banner_subtitle.append(additionalSpan);
        view.setBackgroundColor(Color.WHITE);
        // Picasso shows the placeholder drawable while the image loads and again if the load
        // fails.
        Picasso.with(activity).load(promo.getImageLink()).placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(deal_image_view);

        // The image and the whole banner both open the same promo details.
        InstrumentationCallbacks.setOnClickListenerCalled(deal_image_view, v -> loadPromotionalBannerDetail(promo));

        InstrumentationCallbacks.setOnClickListenerCalled(view, v -> loadPromotionalBannerDetail(promo));
    }

    private void loadPromotionalBannerDetail(PromoCode code) {
        if (code != null) {
            showPromoCodeDetails(code);
        }
    }

    /**
     * Only the first two banner deals are used, one per ad slot, and any further deals are
     * ignored. For example, one deal fills FIRST_AD_DEAL and removes SECOND_AD_DEAL, and zero
     * deals removes both.
     */
    private void handlePromoAdBanners() {
        //Get List of Promotional ads from Promotions list
        List<PromoCode> deals = viewModel.fetchBannerDealAds();
        //Handle 1st & 2nd promo ads accordingly
        if (deals.size() > 0) {
            carouselView.replaceCarousel(getPromoBannerAdCarousel("FIRST_AD_DEAL", deals.get(0)));
        } else {
            //No Banner ad deals found clear its view holder
            removeCarouselsByIds("FIRST_AD_DEAL");
        }

        if (deals.size() > 1) {
            carouselView.replaceCarousel(getPromoBannerAdCarousel("SECOND_AD_DEAL", deals.get(1)));
        } else {
            //No extra banner ad deals found clear its view holder
            removeCarouselsByIds("SECOND_AD_DEAL");
        }
    }

    private Carousel getPromoBannerAdCarousel(String key, PromoCode deal) {
        // The binder fills promo_banner_layout with this deal when the view is bound.
        Carousel.CustomViewSettings customItemVSettings = new Carousel.CustomViewSettings(R.layout.promo_banner_layout, (view) -> {
            setupPromoBannerDataToUi(view, deal);
            return null;
        });
        return viewModel.getCustomItemCarousel(key, customItemVSettings);
    }

    /**
     * True opens the purchase history after storing 1 as the last selected tab. False opens
     * popular items. Both are added with "home" as the return tag.
     */
    private void viewMyLastAllOrders(boolean isMyLastOrderCarousel) {
        if(isMyLastOrderCarousel) {
            ShopByHistoryLandingFragmentMVVM shopByHistoryFragment =new ShopByHistoryLandingFragmentMVVM();
            MYPurchasesPreferences myPurchasesPreferences = new MYPurchasesPreferences(getContext());
            myPurchasesPreferences.setLastSelectedTab(1);
            activity.addFragment(shopByHistoryFragment, "shopbyhistory", "home");
        } else {
            PopularItemsFragment popularItemsFragment = new PopularItemsFragment();
            activity.addFragment(popularItemsFragment, "popularitems", "home");
        }
    }

    private void viewAllDeals() {
        activity.addFragment(new PromoCodeFragmentMVVM(), "savings", "home");
    }

    /**
     * Opens the full recommendation list for one mbox, using its title and its value.
     */
    private void viewAllAdobeRecs(String title, String mBoxKey) {
        AdobeRecsFragment adobeRecsFragment = AdobeRecsFragment.newInstance(title, mBoxKey, "home");
        activity.addFragment(adobeRecsFragment, "listOfAllAdobeRecommandations", "home");
    }


    @Override
    public void onEvent(CartItemUpdateEvent event) {
        // Runs only while the fragment is attached and visible. The refresh is posted to the UI
        // thread, because the event handler runs on whichever thread posted the event.
        if (getActivity() != null && isAdded() && isVisible()) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshAdapter();
                }
            });
        }
    }

    @Override
    public void refreshAdapter() {
        // The null check covers events arriving after onDestroyView has cleared the carousel.
        if (carouselView != null) {
            carouselView.refreshCarousels();
        }
    }

    @Override
    public void onNetworkResultModifyCart() {
        refreshAdapter();
    }

    /**
     * Stops event delivery while paused and dismisses a showing CBA snackbar, since onResume may
     * show a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        unregisterEventBus();
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    /**
     * Home shows only the cart item, with search and scan hidden, and refreshes the cart badge.
     * The custom action bar then gets visible, gone, gone and an empty title.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        if (menu != null) {
            MenuItem cart = menu.findItem(R.id.menu_cart);
            cart.setVisible(true);
            MenuItem search = menu.findItem(R.id.menu_search);
            search.setVisible(false);
            MenuItem scan = menu.findItem(R.id.menu_scan);
            scan.setVisible(false);

            showOrHideBadge();
        }
        ActionBarProperties actionBarProperties = new ActionBarProperties(View.VISIBLE, View.GONE, View.GONE, "");
        showCustomActionBar(true, thisFragment, null, actionBarProperties);
    }

    /**
     * In the DUG arrival case, a tap opens the pickup landing screen unless the stored flag says
     * the DUG SMS opened the app. In that case, or outside the DUG case, an actionable status
     * handles the tap through notificationBarActions.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnSelect || id == R.id.statusRootLayout) {
            if (isDugArrivalEnabled() && pastOrder != null && pastOrder.getServiceType() != null && pastOrder.getServiceType().equalsIgnoreCase("DUG")) {
                AEMSupportPreferences preferences = new AEMSupportPreferences(Settings.GetSingltone().getAppContext());

                if (!preferences.isDugArrivalSMSOpenedApp()) {
                    dugArrivalNotificationFlow();
                    return;
                }
            }

            if (nextOrderStatus != null && nextOrderStatus.isActionable()) {
                nextOrderStatus.onHomeNotificationClicked(notificationBarActions);
            }
        }
    }

    /**
     * Callbacks that an order status calls from onHomeNotificationClicked. As an inner class, an
     * implementation can reach this fragment's methods.
     */
    public  abstract class HomeNotificationBarActions {

        public abstract void onStartDugArrivalFlow();

        public abstract void onEditOrder(String storeId, String orderNumber);

        public abstract void onOpenPhone(String phone);

        public abstract void onOpenUrl(String url);
    }

    private HomeNotificationBarActions notificationBarActions = new HomeNotificationBarActions() {

        @Override
        public void onStartDugArrivalFlow() {
            // A tap from the bar starts the flow as a deeplink and with advanceToEnd true.
            startDugArrivalFlow(true,true);
        }

        @Override
        public void onEditOrder(String storeId, String orderNumber) {
            editOrderFlow(storeId, orderNumber);
        }

        @Override
        public void onOpenPhone(String phone) {
            // ACTION_DIAL opens the dialer with the number filled in, and the call is not placed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + phone));
            startActivity(intent);
        }

        @Override
        public void onOpenUrl(String url) {
            String urlToOpen = url.startsWith("http") ? url : "http://" + url;
            CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
            intent.launchUrl(getActivity(), Uri.parse(urlToOpen));
        }
    };

    /**
     * Reads the DUG arrival settings as JSON from the AEM preferences. A parse returning null, or
     * any exception, leaves an empty model. The finally block always builds the config and starts
     * the flow, even after an exception.
     */
    private void startDugArrivalFlow(boolean deeplink, boolean advanceToEnd) {
        String storeId = null;
        String orderNumber = null;
        String fulfillmentOrderNumber = null;
        String aemDugArrivalPreferences;
        DugArrivalModel dugModel = new DugArrivalModel();

        try {
            AEMSupportPreferences mAemPreferences = new AEMSupportPreferences(Settings.GetSingltone().getAppContext());
            aemDugArrivalPreferences = mAemPreferences.getDugArrivalPreferences();
            dugModel = Utils.fromJson(aemDugArrivalPreferences, DugArrivalModel.class);

            if (dugModel == null) {
                dugModel = new DugArrivalModel();

            }
        } catch (Exception e) {
            dugModel = new DugArrivalModel();
        } finally {

            // Without status details, the store, order and fulfillment numbers stay null in the
            // config.
            if (nextOrderStatus != null && nextOrderStatus.getDetails() != null) {
                storeId = nextOrderStatus.getDetails().getStoreNumber();
                orderNumber = nextOrderStatus.getDetails().getOrderNumber();
                fulfillmentOrderNumber = nextOrderStatus.getDetails().getFulfillmentOrderNumber();

            }

            // advanceToEnd is passed negated to the config.
            ModuleConfig<Parcelable, DugArrivalSetting, Object> moduleConfig = Utils.getFulfilmentModuleConfig(deeplink, !advanceToEnd, "home", storeId, orderNumber, fulfillmentOrderNumber, dugModel);

            DugArrivalHelperKt.startDugArrivalFlow(activity, moduleConfig);
        }
    }

    /**
     * Retry fetches the reserved slot again, and the other button only dismisses the dialog. The
     * dialog is centred.
     */
    private void showPopUpErrorGetReservedSlot(String errorCode, String errorMessage) {
        displayError(errorCode, errorMessage, (dialog, id) -> fetchGetReservedSlot(), (dialog, id) -> dialog.dismiss(), Gravity.CENTER);
    }

    public void fetchGetReservedSlot() {
        viewModel.fetchGetReservedSlot();
    }

    /**
     * Updates the delivery info bar and the reservation reminder once the reserved slot is fetched
     *
     * @param pref delivery type preferences holding the reserved slot
     */
    public void onNetworkResultGetSelectedSlot(DeliveryTypePreferences pref) {
        // UI updates happen only while the fragment is visible and added, but the reminder below
        // is scheduled or cancelled in every case.
        if (isVisible() && isAdded()) {
            viewModel.updateReservedSlotText();
            if (pref.getIsDeliverySlotSelected()) { //Means there is already a reserved slot
                updateHomeDeliveryInfoBar();
            } else {
                fetchNextAvailableTimeSlot(false);
            }
        }
        //Let's schedule Send Notification 30 mins prior to reserved time slot expiry time
        if (pref.getIsDeliverySlotSelected() && pref.getExpireDate() != null) {
            Calendar expiryStartTime = Calendar.getInstance();
            expiryStartTime.setTime(pref.getExpireDate());
            // For example, a slot expiring at 10:00 gives a reminder time of 9:30. At 9:00 the
            // difference is 1,800,000 ms and the reminder is scheduled. At 9:45 the difference is
            // negative and any pending reminder is cancelled. No slot, or no expiry date, also
            // cancels it.
            expiryStartTime.add(Calendar.MINUTE, -30); //30 mins before
            long diff = expiryStartTime.getTime().getTime() - Calendar.getInstance().getTime().getTime();
            if (diff >= 0) {
                activity.scheduleReservationReminder(diff);
            } else {
                //-ve time let's cancel pending reminder
                NotificationScheduler.cancel("RESERVATION_REMINDER_TAG");
            }
        } else {
            NotificationScheduler.cancel("RESERVATION_REMINDER_TAG");
        }
    }


    /**
     * @param isLoggedOut - user already loggedout so fetch nearest store
     */
    private void fetchNextAvailableTimeSlot(boolean isLoggedOut) {
        UserPreferences userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        String storeId = userPreferences.getStoreId();
        // With a store id and callERumsNextAvailableSlots true, the view model fetches, and its
        // result reaches the next-available-slot observer. Otherwise a direct network call
        // refreshes the bar on both success and error. A logged-out user's request passes a null
        // store.
        if (storeId!= null && viewModel.callERumsNextAvailableSlots()){
            viewModel.fetchNextAvailableSlots();
        }else {
            NetworkFactory.getGenericFactoryInstance().setCallBack(new NWHandlerBaseNetworkModule.Delegate<String>() {
                @Override
                public void onSuccess(String response) {
                    updateHomeDeliveryInfoBar();
                }

                @Override
                public void onError(NetworkError networkError) {
                    updateHomeDeliveryInfoBar();
                }
            }).fetchNextAvailableDeliverySlots(isLoggedOut ? null : String.valueOf(storeId)).startNwConnection();
        }
    }

    /**
     * Opens the fulfillment settings screen with a toolbar, inline errors and the current zip
     * code, under the back-stack name "fulfilment".
     */
    public void editPreferenceClicked() {
        NewToSafeway signup = new NewToSafeway();
        Bundle bundle = new Bundle();
        bundle.putBoolean("SHOW_INLINE_ERROR", true);
        bundle.putBoolean("SHOW_TOOLBAR", true);
        bundle.putBoolean("IS_FROM_FULFILLMENT",true);
        bundle.putBoolean("SHOW_SIGN_TEXT",false);
        bundle.putString("ARG_COME_FROM", "fulfilment");
        bundle.putString("ZIP_CODE", viewModel.getCurrentZipCode());
        signup.setArguments(bundle);

        activity.fm.beginTransaction()
                .replace(R.id.fragment_container, signup, NewToSafeway.class.getName())
                .addToBackStack("fulfilment")
                .commit();
    }

    public void editSlotClicked() {
        openOrderInfoPage(false, null);
    }

    /**
     * Guests are sent to sign-in with "home" as the origin. Signed-in users get the order info
     * screen. Only isEdit together with a non-null editOrder adds the edit bundle and the
     * "myorderEditDateTime" tag.
     */
    public void openOrderInfoPage(boolean isEdit, EditOrder editOrder) {
        if (loginPrefs.getIsLoggedIn()) {
            OrderInfoFragment prebook = new OrderInfoFragment();

            if (isEdit && editOrder != null) {
                viewModel.resetAppsFlyerMapNSection();
                prebook.setArguments(viewModel.getBundleForEditDatenTime(editOrder));
            }
            replaceFragment(prebook, isEdit && editOrder != null ? "myorderEditDateTime" : "prebook", "home");
        } else {
            Utils.launchSignin(this, "home", "home");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, the home tab, animation, status bar and AEM content are restored, and
        // the redirect check runs. Carousels are reloaded only when a redirect hit is found, and
        // otherwise the adapters are only refreshed. Hiding stops event delivery.
        if (!hidden) {
            if (getActivity() != null && isAdded()) {
                ((MainActivity) getActivity()).showHideSearchLayoutOnHome(true);
                ((MainActivity) getActivity()).launchTab(BottomNavigationBar.BNB_HOME_ITEM_POSITION);

                ((MainActivity)getActivity()).showAnimation();

                updateHomeDeliveryInfoBar();

                //initAEM
                fetchAEMContent();

                if (activity.getCurrentFragment() instanceof HomeFragment && viewModel.lakePowellEnabled()) {
                    StoreRedirectFilterObject obj = StoreRedirectFilterObject.getLIST().get(viewModel.getFilteredZipCode());
                    if (obj != null) {
                        fetchHomeData();
                        redirectUser(obj);
                    }
                }
            }

            registerEventBus();
            if (activity != null && isAdded()) {
                activity.showHideBottomBarWhenRequired(true);
                activity.getSupportActionBar().show();
            }

            refreshAdapter();
        } else {
            unregisterEventBus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A user-type change clears the stored promo timestamp, then reloads the carousels and repeats
     * the network calls.
     */
    public void onEvent(UserTypeChangedEvent event) {
        TimeStampPreferences pref = TimeStampPreferences.getTimeStampPreferences();
        pref.setPromoSpecialts(0L);

        fetchHomeData();
        makeRequiredNWcalls(false);
    }

    /**
     * Shows the redirect dialog with two buttons. Update address dismisses it and opens the
     * fulfillment screen only when the delivery zip is filtered. Shop now opens the redirect link
     * with ACTION_VIEW and then recreates the activity.
     */
    public void redirectUser(StoreRedirectFilterObject obj) {
        DialogButton mUpdateButton = new DialogButton(Settings.GetSingltone().getAppContext().getString(R.string.store_redirect_update_address), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DeliveryTypePreferences preferences = new DeliveryTypePreferences(Settings.GetSingltone().getAppContext());
                if(preferences.isDeliveryZipFiltered()){
                    NewToSafeway signup = new NewToSafeway();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("SHOW_INLINE_ERROR", true);
                    bundle.putBoolean("IS_FROM_FULFILLMENT",true);
                    bundle.putBoolean("SHOW_SIGN_TEXT",false);
                    bundle.putString("ARG_COME_FROM", "fulfilment");
                    signup.setArguments(bundle);

                    activity.fm.beginTransaction()
                            .replace(R.id.fragment_container, signup, NewToSafeway.class.getName())
                            .addToBackStack("fulfilment")
                            .commit();
                }

            }
        });


        DialogButton mShopNowButton = new DialogButton(Settings.GetSingltone().getAppContext().getString(R.string.store_redirect_shop_now), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(obj.getRedirectLink()));
                startActivity(intent);
                getActivity().recreate();

            }
        });

        StoreRedirectFilterObject.redirectUser(getActivity(), obj, mUpdateButton, mShopNowButton);
    }

    private void editOrderFlow(String storeNumber, String orderNumber) {
        OrderObject orderToEdit = new OrderObject();
        // orderNumber must be a decimal int string, or Integer.parseInt throws
        // NumberFormatException before edit mode is entered.
        orderToEdit.setOrderNumber(Integer.parseInt(orderNumber));
        orderToEdit.setStoreId(storeNumber);
        viewModel.enterEditOrderMode(orderToEdit, true);

        // Edit mode is entered first, so the activity's modify-order view reflects it before
        // checkout opens with the store and order ids.
        activity.showModiyOrderView(isInModifyOrderMode());

        Bundle bundle = new Bundle();
        bundle.putString("CHECKOUT_DETAILS_STORE_ID", storeNumber);
        bundle.putString("CHECKOUT_DETAILS_ORDER_ID", orderNumber);
        CheckoutNativeFragment checkoutFragment = new CheckoutNativeFragment();
        checkoutFragment.setFromOutside(true);
        checkoutFragment.setArguments(bundle);

        replaceFragment(checkoutFragment, "checkout", "home");
    }

    private void dugArrivalNotificationFlow() {
        // Passes pastOrder as a serializable "order_object" and slides the landing screen in from
        // the bottom. Nothing happens when DUG arrival is disabled.
        if (isDugArrivalEnabled()) {
            DugPickupLandingFragment landingFragment = new DugPickupLandingFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("order_object", pastOrder);

            landingFragment.setArguments(bundle);
            addFragmentWithAnimation(landingFragment, "DugPickupLanding", "home", BaseFragment.FragmentAnimation.BOTTOM);
        }
    }

    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {

    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Tracks the drawer so displayCbaMessage can hold the snackbar back while the drawer is
        // open.
        isDrawerMenuOpen = true;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // A message held back while the drawer was open is shown once it closes.
        isDrawerMenuOpen = false;
        displayCbaMessage();
    }

    @Override
    public void onDrawerStateChanged(int newState) {

    }

    @Override
    void initializePresenter() {

    }

    @Override
    public void onDestroyView() {
        // Dropping the view references lets the detached views be collected. The null checks in
        // refreshAdapter and updateHomeDeliveryInfoBar depend on this. The drawer listener added
        // in initViews is removed here as well.
        carouselView = null;
        statusContainer = null;
        homeScreenFufillmentBarBinding = null;
        statusBinding = null;
        messageExperience = null;
        activity.drawer.removeDrawerListener(this);
        super.onDestroyView();
    }
}
