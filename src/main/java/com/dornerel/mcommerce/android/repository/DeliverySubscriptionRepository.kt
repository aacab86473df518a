package com.dornerel.mcommerce.android.repository

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.SubscriptionPaymentDetails
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails
import com.dornerel.mcommerce.android.preferences.PaymentPreferences
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.model.SubscriptionsDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The delivery subscription: the user's enrolment in a plan, the card paying it, enrolling. */
class DeliverySubscriptionRepository {

    private val customerId get() = UserPreferences(Settings.GetSingltone().appContext).safeCustGuID ?: ""

    fun fetchUserEnrollmentDetails(planId: String): Flow<DataWrapper<UserEnrollmentDetails>> = Net.flow { f, _ ->
        f.fetchUserEnrollmentDetails(customerId, planId).startSuspendedNwConnection()
    }

    /** The saved cards; kept in PaymentPreferences for the CVV screen. */
    fun fetchDeliverySubscriptionPaymentDetails(): Flow<DataWrapper<SubscriptionPaymentDetails>> = flow {
        val result = serviceCall(NetworkModuleHttpMethods.GET, "/subscriptions/$customerId/payment", SubscriptionPaymentDetails::class.java)
        if (result.status == DataWrapper.STATUS.SUCCESS) PaymentPreferences.getInstance().subscriptionPaymentDetails = result.data
        emit(result)
    }

    suspend fun createOrReinstateSubscription(request: CreateSubscriptionRequest): Flow<DataWrapper<CreateSubscriptionResponse>> =
        Net.flow { f, _ -> f.createOrReinstateSubscription(request).startSuspendedNwConnection() }

    /** The customer's subscription preferences (plan, status, trial and cancellation). */
    fun fetchDeliverySubscriptionDetails(): Flow<DataWrapper<SubscriptionsDetails>> = flow {
        emit(serviceCall(NetworkModuleHttpMethods.GET, "/subscriptions/$customerId/details", SubscriptionsDetails::class.java))
    }

    companion object {
        /** Codes the service gives for a plan or card it refuses; shown inline, not as a dialog. */
        @JvmField
        val SUBSCRIPTION_ERRORS: Collection<String> = listOf("SUB_CARD_DECLINED", "SUB_PLAN_UNAVAILABLE", "SUB_ALREADY_ENROLLED")
    }
}
