/*
 * Fetches, creates and updates the customer's cart through Net.await and the request factory, and
 * checks unavailable items through serviceCall. Each successful fetch or update goes through
 * remember, which keeps the cart in a process-wide volatile field and pushes item quantities to
 * Settings. getTotalItemsInCart reads that kept cart, so it reflects the last successful call.
 * Store and customer ids are read from UserPreferences on each access.
 */
package com.dornerel.mcommerce.android.repository

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.model.fulfilment.UnavailableItemsResponse
import com.dornerel.mcommerce.android.nwhandler.HandleGetCart
import com.dornerel.mcommerce.android.preferences.UserPreferences
import com.dornerel.mcommerce.android.util.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The customer's cart: fetched (created when missing), updated, and checked against stores. */
class CartRepository {

    private val userPreferences get() = UserPreferences(Settings.GetSingltone().appContext)

    /** The cart last fetched in this process. */
    fun getTotalItemsInCart(): Int = lastCart?.cartItemsList?.sumOf { it.quantity } ?: 0

    /**
     * Adding needs a stored, non-empty store id.
     */
    fun canAddToCart(): Boolean = !userPreferences.storeId.isNullOrEmpty()

    fun isStoreMFC(): Boolean = false

    /** GET /cart/customer/{id}; a customer with no cart gets one created with PUT. */
    suspend fun getCart(): DataWrapper<GetCartResponse> {
        // A missing store id is sent as an empty string.
        val storeId = userPreferences.storeId ?: ""
        val customerId = userPreferences.safeCustGuID
        var result = Net.await<GetCartResponse> { f, _ ->
            f.getCartItems(customerId = customerId, cartId = -1, storeId = storeId).startSuspendedNwConnection()
        }
        // Only a failure with error code "404" leads to creating a cart with an empty item list;
        // other failures are returned as they are.
        if (result.status != DataWrapper.STATUS.SUCCESS && result.errorCode == "404") {
            result = Net.await { f, _ ->
                f.getCartItems(HandleGetCart.Method.CREATE_CART, CreateCartRequest(storeId, customerId, emptyList()), customerId, -1, storeId)
                    .startSuspendedNwConnection()
            }
        }
        // The kept cart changes only on success, so a failed call leaves the previous cart and
        // quantities in place.
        if (result.status == DataWrapper.STATUS.SUCCESS) remember(result.data)
        return result
    }

    private fun remember(cart: GetCartResponse?) {
        lastCart = cart
        // Items without an id are dropped, and a null cart clears the quantities. Example: items
        // A×2 and B×1 give {A=2, B=1}, and getTotalItemsInCart then returns 3.
        Settings.setCartQuantities(cart?.cartItemsList.orEmpty().filter { it.itemId != null }.associate { it.itemId!! to it.quantity }, emptyMap())
    }

    fun fetchCart(): Flow<DataWrapper<Cart>> = flow {
        val result = getCart()
        // The response is wrapped in a Cart only when data is present; status, message and error
        // code pass through.
        emit(DataWrapper(result.data?.let { Cart(it) }, result.status, result.message, result.errorCode))
    }

    /** Sets the quantities of the given items (0 removes one) and returns the updated cart. */
    suspend fun updateCartItems(cartId: Int, products: List<ProductRequest>): DataWrapper<GetCartResponse> {
        val result = Net.await<GetCartResponse> { f, _ ->
            f.updateCartItems(cartId, userPreferences.storeId ?: "", products).startSuspendedNwConnection()
        }
        if (result.status == DataWrapper.STATUS.SUCCESS) remember(result.data)
        return result
    }

    suspend fun fetchUnavailableItems(channel: String, storeIds: List<String>, bpnsIds: List<String>):
            com.dornerel.core.component.data.DataWrapper<UnavailableItemsResponse> {
        val result = serviceCall(NetworkModuleHttpMethods.POST, "/cart/unavailable-items", UnavailableItemsResponse::class.java,
            mapOf("channel" to channel, "storeIds" to storeIds, "bpnsIds" to bpnsIds))
        // The local wrapper becomes the core component's wrapper; on failure, data, message and
        // error code are dropped.
        return if (result.status == DataWrapper.STATUS.SUCCESS)
            com.dornerel.core.component.data.DataWrapper(result.data, com.dornerel.core.component.data.DataWrapper.STATUS.SUCCESS)
        else com.dornerel.core.component.data.DataWrapper(null, com.dornerel.core.component.data.DataWrapper.STATUS.FAILED)
    }

    companion object {
        @Volatile
        private var lastCart: GetCartResponse? = null
    }
}
