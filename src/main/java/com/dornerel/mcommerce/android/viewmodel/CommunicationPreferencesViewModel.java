/*
 * Backs a data-bound communication-preferences screen with two kinds of settings. Push state is
 * read live from the system, and the user changes it in the app's system notification settings.
 * Four subscription switches come from SubscriptionsRepository: getSubscriptions wraps the
 * repository LiveData in a mapping that rebuilds subscriptionDetails on each new value, and the
 * bindable switch and visibility getters read that map. The caller must observe the returned
 * LiveData (the mapping runs only while observed) and then call notifyVariables so the bindings
 * re-read. injectContext must run before any push getter or handler, because they use mContext.
 */
package com.dornerel.mcommerce.android.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.Bindable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dornerel.mcommerce.android.BR;
import com.dornerel.mcommerce.android.model.SubscriptionDetails;
import com.dornerel.mcommerce.android.model.account.Subscriptions;
import com.dornerel.mcommerce.android.preferences.UserPreferences;
import com.dornerel.mcommerce.android.repository.DataWrapper;
import com.dornerel.mcommerce.android.repository.SubscriptionsRepository;
import com.dornerel.mcommerce.android.util.Settings;

import java.util.HashMap;

public class CommunicationPreferencesViewModel  extends BaseObservableViewModel {

    private LiveData<DataWrapper<Subscriptions>> subscriptions;
    private SubscriptionsRepository subscriptionsRepository;
    private Context mContext;
    private UserPreferences userPreferences;
    /**
     * Maps each subscription code returned by the server to true when its status code is "S",
     * ignoring case. It stays null until the mapping in getSubscriptions first runs, so every
     * visibility getter reports false until then.
     */
    private HashMap<String, Boolean> subscriptionDetails;
    private static final String TAG = CommunicationPreferencesViewModel.class.getSimpleName();
    private boolean getApiError = false;

    public CommunicationPreferencesViewModel() {
        subscriptionsRepository = new SubscriptionsRepository();
    }

    /**
     * Creates UserPreferences from the application context on first use and returns the customer
     * id it reports; each update call and getSubscriptions send this id.
     */
    private String getCustomerId() {
        if (userPreferences == null) {
            userPreferences = new UserPreferences(Settings.GetSingltone().getAppContext());
        }
        if (userPreferences != null) {
            return userPreferences.getSafeCustGuID();
        }
        return "";
    }

    public void injectContext(Context context) {
        this.mContext = context;
    }

    @Bindable
    public boolean isPushSwitch() {
        // Reflects the current system setting, which can change while the user is in system
        // settings; updatePushNotification re-fires pushSwitch so the binding calls this again.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(mContext);
        return notificationManagerCompat.areNotificationsEnabled();
    }

    public void updatePushNotification(){
        notifyPropertyChanged(BR.pushSwitch);
    }

    public void onPushSwitchChanged(View view) {
        // isPressed is true only for a user touch, so a switch state set by data binding does not
        // open system settings.
        if (view.isPressed()) {
            Intent i = new Intent();
            // Above API 25 the package goes in the public extra key and the new-task flag is
            // added; older releases read the "app_package" and "app_uid" extras instead.
            if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                i.putExtra("android.provider.extra.APP_PACKAGE", mContext.getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
                i.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                i.putExtra("app_package", mContext.getPackageName());
                i.putExtra("app_uid", mContext.getApplicationInfo().uid);
            }
            mContext.startActivity(i);
        }
    }

    @Bindable
    public boolean isJ4USwitch() {
        // Until a SUCCESS value with non-null data has arrived, the switch shows on. After that it
        // is on only when "J4U" is present and subscribed, so {"J4U": false} and a missing key
        // both give false.
        if (subscriptions != null && subscriptions.getValue() != null
                && subscriptions.getValue().getData() != null && subscriptions.getValue().getStatus()
                .equals(DataWrapper.STATUS.SUCCESS)) {
            return subscriptionDetails != null && subscriptionDetails.containsKey("J4U") && subscriptionDetails.get("J4U");
        } else {
            return true;
        }
    }
    @Bindable
    public boolean isJ4UVisible() {
        // Shows the row only when the server returned this code, so rows stay hidden while loading
        // or after a failure.
        return subscriptionDetails != null && subscriptionDetails.containsKey("J4U");
    }

    public void onJ4UCheckedChanged(View view, boolean newValue) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("J4U", newValue, getCustomerId());
        }
    }

    /**
     * Same rule as the J4U switch, keyed by "EmailSave".
     */
    @Bindable
    public boolean isWeeklySpecialsSwitch() {
        if (subscriptions != null && subscriptions.getValue() != null
                && subscriptions.getValue().getData() != null && subscriptions.getValue().getStatus()
                .equals(DataWrapper.STATUS.SUCCESS)) {
            return subscriptionDetails != null && subscriptionDetails.containsKey("EmailSave") && subscriptionDetails.get("EmailSave");
        } else {
            return true;
        }
    }

    @Bindable
    public boolean isWeeklySpecialsVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("EmailSave");
    }

    public void onWeeklySpecialsCheckedChanged(View view, boolean newValue) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("EmailSave", newValue, getCustomerId());
        }
    }

    /**
     * Same rule as the J4U switch, keyed by "GroceryDel".
     */
    @Bindable
    public boolean isGroceryDeliverySwitch() {
        if (subscriptions != null && subscriptions.getValue() != null
                && subscriptions.getValue().getData() != null && subscriptions.getValue().getStatus()
                .equals(DataWrapper.STATUS.SUCCESS)) {
            return subscriptionDetails != null && subscriptionDetails.containsKey("GroceryDel") && subscriptionDetails.get("GroceryDel");
        } else {
            return true;
        }
    }

    @Bindable
    public boolean isGroceryDeliveryVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("GroceryDel");
    }
    public void onGroceryDeliveryCheckedChanged(View view, boolean newValue) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("GroceryDel", newValue, getCustomerId());
        }
    }

    /**
     * Same rule as the J4U switch, keyed by "ProdRecall".
     */
    @Bindable
    public boolean isJ4URecallsSwitch() {
        if (subscriptions != null && subscriptions.getValue() != null
                && subscriptions.getValue().getData() != null && subscriptions.getValue().getStatus()
                .equals(DataWrapper.STATUS.SUCCESS)) {
            return subscriptionDetails != null && subscriptionDetails.containsKey("ProdRecall") && subscriptionDetails.get("ProdRecall");
        } else {
            return true;
        }
    }
    @Bindable
    public boolean isJ4URecallsVisible() {
        return subscriptionDetails != null && subscriptionDetails.containsKey("ProdRecall");
    }

    public void onJ4URecallsCheckedChanged(View view, boolean newValue) {
        if (view.isPressed()) {
            subscriptionsRepository.updateSubscriptions("ProdRecall", newValue, getCustomerId());
        }
    }

    /**
     * Installs a touch listener that consumes only ACTION_MOVE events, so dragging the switch
     * thumb cannot flip it while taps still pass through to the click handling; each call replaces
     * the view's previous touch listener.
     */
    public void onPushSwitchClick(View view) {
        view.setOnTouchListener((v, event) -> {
            return event.getActionMasked() == MotionEvent.ACTION_MOVE;
        });
    }

    public LiveData<DataWrapper<Subscriptions>> getSubscriptions() {
        // The field from the previous call is handed back to the repository; it is null on the
        // first call and the mapped LiveData afterwards.
        subscriptions = subscriptionsRepository.getSubscriptions((MutableLiveData) subscriptions, getCustomerId());
        subscriptions = Transformations.map(subscriptions, input -> {
            // A fresh map on every emission drops codes the server no longer returns; on any
            // non-success value it stays empty, which hides all four rows.
            subscriptionDetails = new HashMap<>();
            if (input != null && input.getData() != null && input.getData().getSubscriptionDetails() != null
                    && input.getStatus().equals(DataWrapper.STATUS.SUCCESS)) {
                for (SubscriptionDetails subscriptionDetail : input.getData().getSubscriptionDetails()) {
                    // If a code appears twice, the later entry overwrites the earlier one.
                    subscriptionDetails.put(subscriptionDetail.getSubscriptionCode(), subscriptionDetail.getSubscriptionStatusCode().equalsIgnoreCase("S"));
                }
            }
            return input;
        });
        return subscriptions;
    }

    /**
     * Refreshes the eight subscription properties and getApiError; pushSwitch is left out and is
     * refreshed through updatePushNotification.
     */
    @Override
    public void notifyVariables() {
        notifyPropertyChanged(BR.j4USwitch);
        notifyPropertyChanged(BR.j4UVisible);
        notifyPropertyChanged(BR.weeklySpecialsSwitch);
        notifyPropertyChanged(BR.weeklySpecialsVisible);
        notifyPropertyChanged(BR.groceryDeliverySwitch);
        notifyPropertyChanged(BR.groceryDeliveryVisible);
        notifyPropertyChanged(BR.j4URecallsSwitch);
        notifyPropertyChanged(BR.j4URecallsVisible);
        notifyPropertyChanged(BR.getApiError);
    }

    @Bindable
    public boolean isGetApiError() {
        return getApiError;
    }

    /**
     * Does not notify; the binding sees the new value only at the next notifyVariables.
     */
    public void setGetApiError(boolean getApiError) {
        this.getApiError = getApiError;
    }
}
