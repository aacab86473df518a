/*
 * Fetches a cart or, with CREATE_CART, sends a PUT carrying a serialized CreateCartRequest, both
 * for one store. The chosen Method sets the HTTP verb, the endpoint and the request body, while
 * customerId and cartId pick the path.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.google.gson.Gson
import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.CreateCartRequest
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.util.LogAdapter
import org.json.JSONException

class HandleGetCart(suspendedDelegate: NWHandlerBaseNetworkModule.SuspendedDelegate<GetCartResponse>?,
                    private val method: Method = Method.GET_CART,
                    private val createCartRequest: CreateCartRequest? = null,
                    private val customerId: String? = null,
                    private val cartId: Int?,
                    private val storeId: String): ErumsHandlerBase<GetCartResponse>(suspendedDelegate) {

    init {
        LogAdapter.verbose(TAG, "Action: $method")
        logAppDynamics(TAG, LogType.LOG_INITIALIZE)
    }

    enum class Method{
        CREATE_CART,
        GET_CART
    }

    override fun getHttpMethod(): NetworkModuleHttpMethods =
        if (method == Method.GET_CART) NetworkModuleHttpMethods.GET else NetworkModuleHttpMethods.PUT

    override fun getResponseType(): Class<GetCartResponse> {
        return GetCartResponse::class.java
    }

    override fun getEndPoint(): String {
        // The customer path needs GET_CART, and the cart id path is used only when there is no
        // customer. So customer "c1" with GET_CART gives /cart/customer/c1, and no customer with
        // cartId 42 gives /cart/42 for either method. A cartId of -1 or null gives /cart, as does
        // a customer with CREATE_CART.
        return when{
            !customerId.isNullOrBlank() && (method == Method.GET_CART) -> {
                "/cart/customer/$customerId"
            }
            customerId.isNullOrBlank() && (cartId != null) && (cartId != -1) -> {
                "/cart/$cartId"
            }
            else -> {
                "/cart"
            }
        }
    }

    override fun getQueryParameters(): ArrayList<Pair<String, String>> {
        // Replaces the base parameters rather than adding to them, so storeId is the only one
        // sent.
        return arrayListOf("storeId" to storeId)
    }

    @Throws(JSONException::class)
    override fun getRequestData(): String {
        // GET_CART keeps the base body. Any other method sends createCartRequest as JSON through
        // Gson.
        return if (method == Method.GET_CART) super.getRequestData()
        else Gson().toJson(createCartRequest)
    }

    override fun getService(): Int {
        return 7
    }

    companion object {
        private const val TAG = "HandleGetCart"
    }
}
