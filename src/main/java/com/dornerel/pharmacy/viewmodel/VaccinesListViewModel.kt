/*
 * Backs a vaccine selection screen. The vaccine list streams from the vaccines repository as
 * LiveData, the user's choice sits in selectedVaccine, and onClickContinue decides what comes
 * next. If the choice matches the drug already stored in the shared PharmacyDataHelper customer
 * data, it posts an event at once. Otherwise it shows progress and fetches locations for the
 * vaccine's service id on the IO dispatcher. It then writes the location and inventory results
 * into that shared customer data and posts a VaccinesListData event on openCovidInfoPage.
 */
package com.dornerel.pharmacy.viewmodel

import android.content.Context

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.dornerel.core.component.data.DataWrapper
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.BR
import com.dornerel.pharmacy.model.ErrorModel
import com.dornerel.pharmacy.model.VaccineModel
import com.dornerel.pharmacy.model.VaccinesListData
import com.dornerel.pharmacy.repository.LocationsRepository
import com.dornerel.pharmacy.repository.VaccinesRepository
import com.dornerel.pharmacy.util.PharmacyDataHelper
import com.dornerel.pharmacy.util.SingleLiveEvent

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class VaccinesListViewModel(
    val context: Context,
    val banner: Banners,
    private val vaccinesRepository: VaccinesRepository,
    private val locationsRepository: LocationsRepository
) : BaseObservableViewModel() {
    @get:Bindable
    var enableContinueButton = false
        set(value) {
            // The field is assigned before notifying, so bound views that re-read the property get
            // the new value.
            field = value
            notifyPropertyChanged(BR.enableContinueButton)
        }

    var selectedVaccine: VaccineModel? = null
    val progressDialogStatus = SingleLiveEvent<Boolean>()
    /**
     * Created on first access, whether that access comes from an observer or from a post.
     */
    val openCovidInfoPage by lazy { SingleLiveEvent<VaccinesListData>() }

    @get:Bindable
    var vaccineList: ArrayList<VaccineModel?> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.vaccineList)
        }

    /**
     * The block runs when the LiveData becomes active, and emitSource forwards each emission of
     * the repository flow, which is collected on Dispatchers.IO.
     */
    fun fetchVaccinesListData(): LiveData<DataWrapper<ArrayList<VaccineModel?>>> = liveData {
        val data = vaccinesRepository.fetchVaccinesList().asLiveData(Dispatchers.IO)
        emitSource(data)
    }

    fun onClickContinue() {
        val data = PharmacyDataHelper.customerData
        // check if the vaccine user just selected is already selected once before
        if (data?.selectedVaccine?.drugName == selectedVaccine?.vaccineName) {
            // This branch is also taken when both sides are null, for example with no customer
            // data and no selection, and then isCOVID is false. The match is case-insensitive, so
            // "COVID-19 Booster" gives true.
            openCovidInfoPage.postValue(
                VaccinesListData(
                    selectedVaccine?.vaccineName?.contains("covid", ignoreCase = true) == true
                )
            )
        } else {
            // This is set synchronously on the calling thread, while later results use postValue
            // because collection runs on IO.
            progressDialogStatus.value = true
            viewModelScope.launch(Dispatchers.IO) {
                // With no selection or a null serviceId, the coroutine ends without posting any
                // event.
                val serviceId = selectedVaccine?.serviceId ?: return@launch
                val flow = locationsRepository.fetchXApiLocationList(serviceId)
                // Each emission posts one event, and any status other than SUCCESS goes to the
                // failure branch.
                flow.collect {
                    val isCOVID = selectedVaccine?.vaccineName?.contains("covid", ignoreCase = true) == true
                    if (it.status ==  DataWrapper.STATUS.SUCCESS) {
                        // save location parsed from the response
                        PharmacyDataHelper.customerData?.selectedLocation =
                            it.data?.storeList?.firstOrNull()
                        // An empty store list leaves selectedLocation null, so this safe call does
                        // nothing.
                        PharmacyDataHelper.customerData?.selectedLocation?.isCurrentStore = true
                        // A null flag counts as false, so inventoryAvailable is false and a
                        // NO_INVENTORY error is attached.
                        if (it.data?.locationsWithInv == true) {
                            PharmacyDataHelper.customerData?.inventoryAvailable = true
                            openCovidInfoPage.postValue(VaccinesListData(isCOVID))
                        } else {
                            PharmacyDataHelper.customerData?.inventoryAvailable = false
                            openCovidInfoPage.postValue(
                                VaccinesListData(
                                    isCOVID,
                                    ErrorModel(title = "NO_INVENTORY")
                                )
                            )
                        }
                    } else {
                        // The event carries the wrapper's message and error code along with the
                        // FAILED status.
                        openCovidInfoPage.postValue(
                            VaccinesListData(
                                isCOVID,
                                ErrorModel(title = it.message, errorCode = it.errorCode),
                                DataWrapper.STATUS.FAILED
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Re-triggers the vaccineList binding without replacing the list, for changes made in place.
     */
    fun notifyObservers() {
        notifyPropertyChanged(BR.vaccineList)
    }

    class Factory(
        var context: Context,
        val banner: Banners,
        private val vaccinesRepository: VaccinesRepository,
        private val locationsRepository: LocationsRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Returns a VaccinesListViewModel whatever modelClass is requested, hence the unchecked
         * cast.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return VaccinesListViewModel(
                context,
                banner,
                vaccinesRepository,
                locationsRepository
            ) as T
        }
    }
}
