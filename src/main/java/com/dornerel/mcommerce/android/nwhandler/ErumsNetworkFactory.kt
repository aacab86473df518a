/*
 * Builds handler objects for store, subscription, cart, slot, checkout and order-edit network
 * calls, with one factory method per call. Each method reads the inherited delegate and casts it
 * to the callback type its handler reports through: a plain Delegate, a SuspendedDelegate, or
 * ExternalNWCartDelegate for the legacy cart. It passes that delegate and its own arguments to the
 * handler's constructor and returns the handler. The factory holds no state besides that delegate,
 * so a delegate of the matching type must be set before any method is called.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.CreateSubscriptionRequest
import com.dornerel.mcommerce.android.model.OfferObject
import com.dornerel.mcommerce.android.model.ProductObject
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.ReasonItem
import com.dornerel.mcommerce.android.widget.CustomButton
import com.dornerel.mcommerce.android.model.slot.AvailabilityForecast
import com.dornerel.mcommerce.android.model.checkout.Checkout
import com.dornerel.mcommerce.android.model.CreateSubscriptionResponse
import com.dornerel.mcommerce.android.model.erumsstore.DeliveryPreferenceResponse
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.order.OrderHistoryResponse
import com.dornerel.mcommerce.android.model.order.RescheduleOrderDetails
import com.dornerel.mcommerce.android.model.checkout.ReservedSlot
import com.dornerel.mcommerce.android.model.slot.Slot
import com.dornerel.mcommerce.android.model.UserEnrollmentDetails

/**
 * Each cast below is unchecked in its type argument, because generics are erased and only the raw
 * interface is checked at runtime. A delegate of the wrong interface throws ClassCastException
 * when the factory method runs. A delegate of the right interface but the wrong result type fails
 * only later, when a result of the other type reaches it.
 */
class ErumsNetworkFactory : BaseFactory<ErumsNetworkFactory>() {
    /**
     * The store details reach the delegate as a String, not as a model object.
     */
    fun fetchStoreDetails(storeId: String) =
        HandleStoreERumsDetails(
            delegate as NWHandlerBaseNetworkModule.Delegate<String>,
            storeId
        )

    /**
     * This method and the subscription calls down to fetchCancelSubscription all report through a
     * SuspendedDelegate.
     */
    fun fetchUserEnrollmentDetails(customerId: String, subscriptionPlanId: String) =
        HandleUserEnrollmentDetails(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<UserEnrollmentDetails>,
            customerId,
            subscriptionPlanId
        )

    fun createOrReinstateSubscription(createSubscriptionRequest: CreateSubscriptionRequest) =
        HandleCreateOrReinstateSubscription(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse>,
            createSubscriptionRequest
        )

    fun fetchSubscriptionPlans() =
        HandleDeliverySubscriptionPlans(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<List<UserEnrollmentDetails>>
        )

    fun fetchSubscriptionCancelReasons() =
        HandleDeliverySubscriptionCancelReasons(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<List<ReasonItem>>
        )

    fun fetchCancelSubscription(customerId: String, reasonItem: ReasonItem) =
        HandleCancelSubscription(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<CreateSubscriptionResponse>,
            customerId,
            reasonItem
        )
    /**
     * This method and updateCartSettings use the plain Delegate, while the cart calls that follow
     * use SuspendedDelegate, so a caller moving between them needs a delegate of the other
     * interface.
     */
    fun updateDeliveryPreference(serviceType: String, storeId: String) =
        HandleErumsUpdateDeliveryPreference(
            delegate as NWHandlerBaseNetworkModule.Delegate<DeliveryPreferenceResponse>,
            serviceType,
            storeId
        )

    fun updateCartSettings() =
        HandleUpdateCartSettings(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>
        )

    /**
     * The three cart updates differ in target. This one takes a live cart by Int cartId with a
     * product list. updateOrderCartItemsV2 takes an order by orderNumber with a single
     * ProductRequest. updateMultipleOrderCartItems sends a list for an order through
     * HandleUpdateGlobalSubsOrderCart.
     */
    fun updateCartItems(cartId: Int, storeId: String, products: List<ProductRequest>) =
        HandleUpdateCart(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>,
            cartId,
            storeId,
            products
        )

    fun updateOrderCartItemsV2(orderNumber: String, storeId: String, product: ProductRequest) =
        HandleUpdateOrderCartV2(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>,
            orderNumber,
            storeId,
            product
        )

    fun updateMultipleOrderCartItems(
        orderNumber: String,
        storeId: String,
        products: List<ProductRequest>
    ) =
        HandleUpdateGlobalSubsOrderCart(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>,
            orderNumber,
            storeId,
            products
        )

    /**
     * The defaulted method, createCartRequest and customerId come before the required cartId and
     * storeId, so callers relying on the defaults must name the later arguments. For example,
     * getCartItems(cartId = null, storeId = id) builds a GET_CART handler with no create request
     * or customer id. cartId has no default although it is nullable, so it must always be passed,
     * even if only as null.
     */
    fun getCartItems(
        method: HandleGetCart.Method = HandleGetCart.Method.GET_CART,
        createCartRequest: CreateCartRequest? = null,
        customerId: String? = null,
        cartId: Int?,
        storeId: String
    ) = HandleGetCart(
        delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>,
        method,
        createCartRequest,
        customerId,
        cartId,
        storeId
    )

    fun getOrderCartItemsV2(orderNumber: String, storeId: String) =
        HandleGetOrderCartV2(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>,
            orderNumber,
            storeId
        )

    fun fetchOrderHistory() = HandleGetOrderHistory(delegate as NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse>)

    fun cancelOrder(orderId: String) =
        HandleERumsCancelOrder(delegate as NWHandlerBaseNetworkModule.Delegate<OrderHistoryResponse>, orderId)

    /**
     * All five slot filters are Strings and are forwarded positionally, so a swap at a positional
     * call site still compiles. The required orderId is the only thing that sets this apart from
     * the pre-book lookup below.
     */
    fun fetchOrderAvailableSlotsByDate(
        date: String,
        storeId: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        orderId: String,
    ) = HandleOrderGetAvailableSlotsByDate(
        delegate as NWHandlerBaseNetworkModule.Delegate<Slot>,
        date,
        storeId,
        serviceType,
        deliveryType,
        slotPlan,
        orderId
    )

    /**
     * isVIP is a nullable String rather than a Boolean and defaults to null, so callers without
     * the flag can omit it.
     */
    fun fetchPreBookAvailableSlotsByDate(
        date: String,
        storeId: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String,
        isVIP: String? = null
    ) = HandlePrebookGetAvailableSlotsByDate(
        delegate as NWHandlerBaseNetworkModule.Delegate<Slot>,
        date,
        storeId,
        serviceType,
        deliveryType,
        slotPlan,
        isVIP
    )

    /**
     * Unlike the two slot lookups above, the forecast uses a SuspendedDelegate and adds an Int
     * slotDays between deliveryType and slotPlan.
     */
    fun fetchAvailabilityForecastByDate(
        date: String,
        storeId: String,
        serviceType: String,
        deliveryType: String,
        slotDays: Int,
        slotPlan: String,
    ) = HandleGetAvailabilityForecastByDate(
        delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<AvailabilityForecast>,
        date,
        storeId,
        serviceType,
        deliveryType,
        slotDays,
        slotPlan,
    )

    /**
     * Reserving on an existing order reports an EditOrder, while preBookReserveSlot reports a
     * GetCartResponse. Here cartId is a String, although updateCartItems and deleteNonSnapItem
     * take it as an Int.
     */
    fun reserveOrderSlot(storeId: String, orderId: String, slotId: String, deliveryType: String) =
        HandleOrderReserveSlot(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>,
            storeId,
            orderId,
            slotId,
            deliveryType
        )

    fun preBookReserveSlot(cartId: String, storeId: String, slotId: String, deliveryType: String) =
        HandlePrebookReserveSlot(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>,
            cartId,
            storeId,
            slotId,
            deliveryType
        )

    fun fetchPreBookReservedSlot(storeId: String) =
        HandleGetReservedSlot(
            delegate as NWHandlerBaseNetworkModule.Delegate<ReservedSlot>,
            storeId
        )

    fun fetchNextAvailableSlots(storeId: String) = HandleGetNextAvailableSlots(
        delegate as NWHandlerBaseNetworkModule.Delegate<Slot>,
        storeId
    )

    /**
     * Every argument is nullable and goes to the handler unchanged, because this factory does no
     * null checking.
     */
    fun updateOrderedCartV2(storeId: String?, orderNumber: String?, product: ProductObject?) =
        HandleErumsUpdateOrderedCartV2(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>, storeId, orderNumber, product
        )

    fun getOrderedCartV2(
        orderNumber: String,
        storeId: String
    ) = HandleErumsGetOrderedCartV2(
        delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>, orderNumber, storeId
    )

    /**
     * deleteNonSnapItem needs an Int cartId and an itemId, while getNonSnapItem takes no
     * arguments. Both report the cart as a GetCartResponse.
     */
    fun deleteNonSnapItem(cartId: Int, itemId: String) =
        HandleDeleteNonSnapItem(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>, cartId, itemId
        )


    fun getNonSnapItem() =
        HandleGetNonSnapItem(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>
        )

    fun getCheckout() = HandleGetCheckout(delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>)

    fun editCheckout(storeId: String, orderId: String) =
        HandleEditCheckout(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, storeId, orderId
        )

    /**
     * redeemAmount and versionNumber are Strings, not numbers, and all four arguments may be null.
     */
    fun editOrderApplyCOA(
        redeemAmount: String?,
        storeId: String?,
        orderId: String?,
        versionNumber: String?
    ) =
        HandleEditOrderApplyCOA(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, redeemAmount, storeId, orderId, versionNumber
        )

    fun orderUpdateCustomerInfoV2(
        enableNotifications: Boolean?,
        phoneNumber: String?,
        instructions: String?,
        storeId: String?,
        orderId: String?
    ) =
        HandleOrderUpdateCustomerInfoV2(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>,
            enableNotifications,
            phoneNumber,
            instructions,
            storeId,
            orderId
        )

    fun checkoutExpiringOffers(slotDate: String) =
        HandleCheckoutExpiringOffers(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>, slotDate
        )

    fun deleteOrderUpdateV2(orderId: String) =
        HandleDeleteOrderUpdateV2(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, orderId
        )

    fun editOrderDeletePromo(
        storeId: String?,
        orderId: String?,
        promoCode: String?
    ) =
        HandleEditOrderDeletePromo(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, storeId, orderId, promoCode
        )

    fun editOrderApplyPromoCode(
        storeId: String?,
        slotId: String?,
        orderId: String?,
        promoCode: String?
    ) =
        HandleEditOrderApplyPromoCode(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, storeId, slotId, orderId, promoCode
        )

    /**
     * Placing an order reports an EditOrder like the order-edit calls, not the Checkout that most
     * checkout calls report. All twelve arguments are forwarded positionally in declaration order,
     * and most of them are Strings. If the handler's constructor is reordered this call must
     * follow, because a mismatch would still compile.
     */
    fun checkoutPlaceOrder(
        cartId: String,
        slotId: String,
        token: String?,
        billingZipCode: String?,
        cvv: String?,
        cardHolderName: String?,
        type: String?,
        subType: String?,
        expiredDate: String?,
        buttonReference: String,
        adId: String,
        wheelchairAccessible: Boolean?
    ) =
        HandleCheckoutPlaceOrder(
            delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>,
            cartId,
            slotId,
            token,
            billingZipCode,
            cvv,
            cardHolderName,
            type,
            subType,
            expiredDate,
            buttonReference,
            adId,
            wheelchairAccessible
        )

    /**
     * phoneNumber is required while the other contact fields may be null. By contrast,
     * orderUpdateCustomerInfoV2 above takes every field as nullable and reports an EditOrder
     * instead of a Checkout.
     */
    fun updateCheckoutContact(
        cartId: String,
        phoneNumber: String,
        instructions: String?,
        firstName: String?,
        lastName: String?,
        isMessageToBeSent: Boolean?
    ) =
        HandleUpdateCheckoutContact(
            delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>,
            cartId,
            phoneNumber,
            instructions,
            firstName,
            lastName,
            isMessageToBeSent
        )

    /**
     * No storeId is passed, unlike the order and pre-book slot lookups.
     */
    fun checkoutGetAvailableSlotsByDate(
        date: String,
        serviceType: String,
        deliveryType: String,
        slotPlan: String
    ) =
        HandleCheckoutGetAvailableSlotsByDate(
            delegate as NWHandlerBaseNetworkModule.Delegate<Slot>, date, serviceType, deliveryType, slotPlan
        )

    /**
     * checkoutPayment through checkoutApplyPromoCode all report Checkout. Their arguments are
     * nullable and forwarded unchecked, except those of checkoutReserveSlot, which are required.
     */
    fun checkoutPayment(uuid: String?) = HandleCheckoutPayment(
        delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>,
        uuid
    )

    fun checkoutDeletePromo(cartId: String?, promoCode: String?) = HandleCheckoutDeletePromo(
        delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>,
        cartId,
        promoCode
    )

    fun checkoutReserveSlot(cartId: String, slotId: String, deliveryType: String) =
        HandleCheckoutReserveSlot(
            delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>,
            cartId,
            slotId,
            deliveryType
        )

    fun checkoutApplyCredit(cartId: String?, appliedCoa: String?) = HandleCheckoutApplyCredit(
        delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>, cartId, appliedCoa
    )

    fun checkoutApplyPromoCode(cartId: String?, slotId: String?, promoCode: String?) =
        HandleCheckoutApplyPromoCode(
            delegate as NWHandlerBaseNetworkModule.Delegate<Checkout>, cartId, slotId, promoCode
        )

    fun confirmEditOrderUpdates(storeId: String, orderId: String) = HandleConfirmEditOrderUpdates(
        delegate as NWHandlerBaseNetworkModule.Delegate<EditOrder>, storeId, orderId
    )

    /**
     * Both getCartLegacy overloads cast to ExternalNWCartDelegate rather than a
     * NWHandlerBaseNetworkModule delegate. This overload leaves the method choice to the handler's
     * one-argument constructor.
     */
    fun getCartLegacy() =
        HandleGetCartLegacy(delegate as ExternalNWCartDelegate)

    fun getCartLegacy(method: HandleGetCartLegacy.Method) =
        HandleGetCartLegacy(delegate as ExternalNWCartDelegate, method)

    /**
     * The list and single-item overloads call the same handler, but with the named argument
     * updatedItems or updatedItem. Each therefore selects a different HandleUpdateCartLegacy
     * constructor. updateItemNWHandler and offerObjects may be null and are forwarded as given.
     */
    fun updateCartLegacy(
        updatedItems: List<ProductObject>,
        updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
        isFromCartDialog: Boolean,
        offerObjects: List<OfferObject>?
    ) = HandleUpdateCartLegacy(
        delegate = delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>,
        updatedItems = updatedItems,
        updateItemNWHandler = updateItemNWHandler,
        isFromCartDialog = isFromCartDialog,
        offerObjects = offerObjects
    )

    fun updateCartLegacy(
        updatedItem: ProductObject,
        updateItemNWHandler: CustomButton.UpdateItemNWHandler?,
        isFromCartDialog: Boolean,
        offerObjects: List<OfferObject>?
    ) =
        HandleUpdateCartLegacy(
            delegate = delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>,
            updatedItem = updatedItem,
            updateItemNWHandler = updateItemNWHandler,
            isFromCartDialog = isFromCartDialog,
            offerObjects = offerObjects
        )

    /**
     * Compare updateMultipleOrderCartItems, which sends ProductRequest items to a
     * SuspendedDelegate. This method sends ProductObject items to a plain Delegate, and its
     * storeId and orderId may be null.
     */
    fun updateGlobalSubstitutionCartV2(
        storeId: String?,
        orderId: String?,
        product: List<ProductObject>
    ) =
        HandleErumsUpdateGlobalSubstitutionCartV2(
            delegate as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>, storeId, orderId, product
        )

    /**
     * The defaulted version and fulfillmentType sit between required arguments. Omitting them
     * therefore needs named arguments, as in fetchRescheduleOrderDetails(orderId = o, storeId =
     * s).
     */
    internal fun fetchRescheduleOrderDetails(
        version: String? = null,
        orderId: String,
        fulfillmentType: String? = null,
        storeId: String
    ) =
        HandleGetReScheduleOrderInfo(
            delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails>,
            version,
            orderId,
            fulfillmentType,
            storeId
        )

    /**
     * Confirmation uses the same SuspendedDelegate of RescheduleOrderDetails as the lookup above,
     * so one delegate can serve both steps. It needs only orderId and slotId.
     */
    fun confirmRescheduleOrder(
        orderId: String,
        slotId: String
    ) = HandleConfirmReScheduleOrder(
        delegate as NWHandlerBaseNetworkModule.SuspendedDelegate<RescheduleOrderDetails>,
        orderId,
        slotId
    )
}
