package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.mcommerce.android.model.checkout.ReservedSlot
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.nwhandler.ErumsNetworkFactory
import com.dornerel.mcommerce.android.nwhandler.NWHandlerBaseNetworkModule
import com.dornerel.mcommerce.android.nwhandler.NetworkError
import com.dornerel.mcommerce.android.nwhandler.dataparser.SlotsParser
import com.dornerel.mcommerce.android.preferences.DeliveryTypePreferences
import com.dornerel.mcommerce.android.preferences.LoginPreferences
import com.dornerel.mcommerce.android.preferences.OrderPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Time slots before an order is placed: the slot the cart holds, the store's next open slots, the store. */
class PreBookRepository {

    private val context get() = Settings.GetSingltone().appContext

    fun loginPreferences() = LoginPreferences(context)
    fun deliveryTypePreferences() = DeliveryTypePreferences(context)
    fun userPreferences() = UserPreferences(context)
    fun orderPreferences() = OrderPreferences(context)

    fun getCurrentStoreId(): String? = userPreferences().storeId

    /** Slots come from the store's eRums service once a store is chosen. */
    fun callERumsNextAvailableSlots(): Boolean = !getCurrentStoreId().isNullOrEmpty()

    /**
     * The slot the cart holds: its start (epoch ms, when the hold ends) is kept in DeliveryTypePreferences, or cleared
     * when none is held, and its display text in OrderPreferences; live gets whether one is held.
     */
    fun getReservedSlot(live: MutableLiveData<DataWrapper<Boolean?>>) {
        val delegate = object : NWHandlerBaseNetworkModule.Delegate<ReservedSlot> {
            override fun onSuccess(response: ReservedSlot) {
                val expiry = response.startTime?.toLongOrNull() ?: 0L
                deliveryTypePreferences().setSelectedSlot(if (response.slotId == null) 0L else expiry)
                orderPreferences().setDisplayDeliveryTime(SlotsParser.getDateTime(response.startTime, response.endTime, null))
                live.postValue(DataWrapper(response.slotId != null, DataWrapper.STATUS.SUCCESS))
            }

            override fun onError(error: NetworkError) =
                live.postValue(DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode))
        }
        ErumsNetworkFactory().setCallBack(delegate).fetchPreBookReservedSlot(getCurrentStoreId() ?: "").startNwConnection()
    }

    /** Whether the store has an open slot. */
    @JvmOverloads
    fun getNextAvailableSlots(live: MutableLiveData<DataWrapper<Boolean?>>, storeId: String = getCurrentStoreId() ?: "") {
        ErumsNetworkFactory().setCallBack(postTo(live) { slot: Slot -> !slot.slots.isNullOrEmpty() })
            .fetchNextAvailableSlots(storeId).startNwConnection()
    }

    /** The store's details as the service describes them. */
    suspend fun fetchStoreDetails(storeId: String?): LiveData<DataWrapper<String>> {
        val live = MutableLiveData<DataWrapper<String>>()
        return suspendCoroutine { continuation ->
            ErumsNetworkFactory().setCallBack(object : NWHandlerBaseNetworkModule.Delegate<String> {
                override fun onSuccess(response: String) {
                    live.value = DataWrapper(response, DataWrapper.STATUS.SUCCESS)
                    continuation.resume(live)
                }

                override fun onError(error: NetworkError) {
                    live.value = DataWrapper(null, DataWrapper.STATUS.FAILED, error.errorString, error.errorCode)
                    continuation.resume(live)
                }
            }).fetchStoreDetails(storeId ?: "").startNwConnection()
        }
    }

}
