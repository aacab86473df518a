/*
 * Marks the view model as loading, then emits a live data source that fetches the availability
 * forecast from the repository on the IO dispatcher and passes each response through transform.
 */
package com.dornerel.mcommerce.android.viewmodel

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

import com.dornerel.mcommerce.android.preferences.AEMSupportPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.Dispatchers

// Loads the slot forecast for the current order settings and forwards it to the live data scope.
internal suspend fun OrderInfoViewModel.returnAvailabilityForecastLiveData(scope: LiveDataScope<Any?>) {
    timeLoading = true
    // Arguments in order: today's date formatted with requestFormat, mode (orderType 2 gives DUG,
    // otherwise DELIVERY), attendance (deliveryType 1 gives UNATTENDED, otherwise ATTENDED), tier
    // (PREMIUM for premiumOnly or a hybrid store with an oversized cart), then stored store id and
    // max slot days.
    scope.emitSource(repository.getAvailabilityForecast(OrderInfoViewModel.requestFormat.format(
            Calendar.getInstance().time
    ), ( if (orderType == 2) "DUG" else "Delivery" ).uppercase(Locale.US), ( if (deliveryType == 1) "Unattended" else "Attended" ).uppercase(Locale.US), ( if (premiumOnly ||
            (hybridStore && oversizedCart)
    ) "PREMIUM" else "STANDARD" ), UserPreferences(Settings.GetSingltone().appContext).storeId, AEMSupportPreferences(Settings.GetSingltone().appContext).maxSlotDays
    ).asLiveData(Dispatchers.IO).map { response -> transform(response) })
}
