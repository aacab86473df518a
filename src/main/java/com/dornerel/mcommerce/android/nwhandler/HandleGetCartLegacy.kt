/*
 * Reads the cart, or creates one with a PUT, then wraps the GetCartResponse in a Cart for an
 * ExternalNWCartDelegate. The base gets no delegate: init stores cartDelegate in nwDelegate
 * instead, and returnResult reports success or a parse error straight to cartDelegate.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.android.network.model.BaseNetworkResult
import com.dornerel.mcommerce.android.model.Cart
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.nwhandler.NetworkErrorMessages.ERROR_JSON_PARSE

/** The user's cart (GET /cart), or a new one (CREATE_CART, sent as PUT), handed on as a Cart. */
class HandleGetCartLegacy @JvmOverloads constructor(
    private val cartDelegate: ExternalNWCartDelegate?,
    private val method: Method = Method.GET_CART
) : ErumsHandlerBase<GetCartResponse>(null as NWHandlerBaseNetworkModule.Delegate<GetCartResponse>?) {

    /**
     * The super call receives a null delegate, so nwDelegate is set here from cartDelegate.
     */
    init {
        nwDelegate = cartDelegate
    }

    /**
     * Only the HTTP method depends on this choice; both values use the same endpoint.
     */
    enum class Method {
        GET_CART,
        CREATE_CART
    }

    /**
     * With two values, CREATE_CART is the only case sent as PUT.
     */
    override fun getHttpMethod(): NetworkModuleHttpMethods =
        if (method == Method.GET_CART) NetworkModuleHttpMethods.GET else NetworkModuleHttpMethods.PUT

    override fun getEndPoint(): String = "/cart"

    override fun getResponseType(): Class<GetCartResponse> = GetCartResponse::class.java

    override fun returnResult(res: BaseNetworkResult<GetCartResponse>) {
        val response = res.outputContent
        // A missing outputContent is reported as ERROR_JSON_PARSE with the response's HTTP status
        // and this handler's label.
        if (response != null) cartDelegate?.onSuccess(Cart(response))
        else cartDelegate?.onError(NetworkError(ERROR_JSON_PARSE.errorCode, ERROR_JSON_PARSE.errorMessage, res.httpStatusCode, handlerErrorLabelName))
    }
}
