/*
 * Drives a paged home screen through data binding: a step indicator (step count, zero-based
 * current step and its spoken description), skip visibility, and a drawable and colour tinted from
 * the banner colour resource. It also exposes the WorkManager state of the "SessionWorker" unique
 * work, and fetchDefaultLocation picks a default store. Each bindable setter notifies only when
 * the value changes. currentStepContentDesc is derived from both step fields, so both setters also
 * notify it. Factory passes the three constructor arguments through.
 */
package com.dornerel.pharmacy.pharmacylist.viewmodel

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.Bindable
import androidx.databinding.library.baseAdapters.BR
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.work.WorkInfo
import androidx.work.WorkManager

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.core.component.viewmodel.BaseObservableViewModel
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.api.PharmacyAPIConstantsFallBack
import com.dornerel.pharmacy.util.PharmacyDataHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PharmacyHomePagerViewModel(
    private val context: Context,
    private val bannersPrimaryColor: Int,
    private val locationsRepo: LocationsRepository
) : BaseObservableViewModel() {
    @get:Bindable
    var stepsCount = 6
        set(value) {
            // Skipping equal values avoids needless rebinds, and the description is notified here
            // because its text includes stepsCount.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.stepsCount)
                notifyPropertyChanged(BR.currentStepContentDesc)
            }
        }

    @get:Bindable
    var currentStep: Int = 0
        set(value) {
            // The description embeds currentStep, so it must be refreshed with it or the spoken
            // text would lag behind the indicator.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.currentStep)
                notifyPropertyChanged(BR.currentStepContentDesc)
            }
        }

    /**
     * currentStep is zero-based, so currentStep 0 with stepsCount 6 gives "Current step 1 of 6".
     */
    @get:Bindable
    val currentStepContentDesc: String
        get() = "Current step ${currentStep + 1} of $stepsCount"

    /**
     * Emits the work infos enqueued under this unique name, which is an empty list when none
     * exist.
     */
    val sessionTime: LiveData<List<WorkInfo>> = WorkManager.getInstance().getWorkInfosForUniqueWorkLiveData("SessionWorker")

    /**
     * Posted from the IO coroutine, so observers receive it on the main thread.
     */
    private val _fetchDefaultLocationLiveData = MutableLiveData<Boolean>()
    val fetchDefaultLocationLiveData: LiveData<Boolean>
        get() = _fetchDefaultLocationLiveData

    @get:Bindable
    var skipVisibility = false
        set(value) {
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.skipVisibility)
            }
        }

    @get:Bindable
    val selectedIndicator: Drawable?
        get() {
            // Loaded again and tinted on every read, so it follows bannersPrimaryColor, a colour
            // resource id. It is null if the resource cannot be loaded.
            val drawable = AppCompatResources.getDrawable(context, R.drawable.core_ui_step_progress_selected_bg)
            drawable?.let { DrawableCompat.setTint(DrawableCompat.wrap(it), ContextCompat.getColor(context, bannersPrimaryColor)) }
            return drawable
        }

    // The stored value is kept, but the getter always resolves the banner colour
    @get:Bindable
    var primaryColor: Int = 0
        get() = ContextCompat.getColor(context, bannersPrimaryColor)

    /**
     * Each emission of the location flow posts one Boolean. It posts true only when the status is
     * SUCCESS, locationsWithInv is true and storeList is non-null. In that case the first store is
     * marked current and saved as the customer's selected location. Every other emission posts
     * false.
     */
    fun fetchDefaultLocation() {
        viewModelScope.launch(Dispatchers.IO) {
            locationsRepo.fetchXApiLocationList(PharmacyAPIConstantsFallBack.SERVICE_ID)
                .collect {
                    var defaultStoreAvailable = false
                    val locationInventoryResponse = it.data
                    if (it.status == DataWrapper.STATUS.SUCCESS && locationInventoryResponse?.locationsWithInv == true) {
                        locationInventoryResponse.storeList?.let { locationList ->
                            val defaultStore = locationList.first()
                            defaultStore.isCurrentStore = true
                            // When customerData is null this assignment is skipped, but the flag
                            // below is still set to true.
                            PharmacyDataHelper.customerData?.selectedLocation = defaultStore
                            defaultStoreAvailable = true
                        }
                    }
                    // postValue is needed because this runs on Dispatchers.IO and not on the main
                    // thread.
                    _fetchDefaultLocationLiveData.postValue(defaultStoreAvailable)
                }
        }
    }

    class Factory(private val context: Context, private val bannersPrimaryColor: Int, private val locationsRepo: LocationsRepository) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The cast is unchecked: this type is returned whatever modelClass asks for.
            return PharmacyHomePagerViewModel(context, bannersPrimaryColor, locationsRepo) as T
        }
    }
}
