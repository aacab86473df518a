/*
 * Reads and changes the account's subscriptions on a background IO coroutine and posts each
 * service result to a LiveData that the caller observes. getSubscriptions can reuse a holder the
 * caller passes in, while updateSubscriptions returns a new one for each change. Both calls use
 * the same account path, built from the customer guid.
 */
package com.dornerel.mcommerce.android.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.SubscriptionDetails
import com.dornerel.mcommerce.android.model.account.Subscriptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The account's communication subscriptions (emails, recalls): read and switched one code at a time. */
class SubscriptionsRepository {

    fun getSubscriptions(live: MutableLiveData<DataWrapper<Subscriptions>>?, custGuid: String): LiveData<DataWrapper<Subscriptions>> {
        // A null argument gets a new holder; passing the one already observed lets a refresh reach
        // the same observers.
        val target = live ?: MutableLiveData()
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is used because this runs off the main thread; observers receive the value
            // on the main thread.
            target.postValue(serviceCall(NetworkModuleHttpMethods.GET, "/account/$custGuid/subscriptions", Subscriptions::class.java))
        }
        return target
    }

    fun updateSubscriptions(code: String, subscribed: Boolean, custGuid: String): LiveData<DataWrapper<Subscriptions>> {
        val target = MutableLiveData<DataWrapper<Subscriptions>>()
        CoroutineScope(Dispatchers.IO).launch {
            // Subscribing sends the code with "S" and anything else sends "U", so subscribed=false
            // for code X sends (X, "U").
            target.postValue(serviceCall(NetworkModuleHttpMethods.PUT, "/account/$custGuid/subscriptions", Subscriptions::class.java,
                SubscriptionDetails(code, if (subscribed) "S" else "U")))
        }
        return target
    }
}
