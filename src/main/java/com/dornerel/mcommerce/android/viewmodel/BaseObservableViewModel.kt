package com.dornerel.mcommerce.android.viewmodel

import androidx.annotation.StringRes
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.Settings

/**
 * The app's view models: observable by their bindings (see the core base), with the app's helpers.
 */
open class BaseObservableViewModel : com.dornerel.core.component.viewmodel.BaseObservableViewModel() {

    /** Re-notifies the screen's bound properties; each view model lists its own. */
    open fun notifyVariables() {}

    fun getString(@StringRes id: Int): String = Settings.GetSingltone().appContext.getString(id)

    fun isDugArrivalEnabled(): Boolean = Features.DUG_ARRIVAL_NOTIFICATION
}
