/*
 * Sends a version-2 PUT that sets the contact phone, instructions and notification choice of an
 * order being edited, and answers with the EditOrder. The store and order go into the path.
 */
package com.dornerel.mcommerce.android.nwhandler

import com.dornerel.android.network.api.NetworkModuleHttpMethods
import com.dornerel.mcommerce.android.model.order.EditOrder
import com.google.gson.Gson

/** Sets the contact phone, delivery instructions and notifications of an order being edited. */
class HandleOrderUpdateCustomerInfoV2(
    delegate: NWHandlerBaseNetworkModule.Delegate<EditOrder>?,
    private val enableNotifications: Boolean?,
    private val phoneNumber: String?,
    private val instructions: String?,
    private val storeId: String?,
    private val orderId: String?
) : ErumsHandlerBase<EditOrder>(delegate) {

    override fun getHttpMethod(): NetworkModuleHttpMethods = NetworkModuleHttpMethods.PUT

    /**
     * A null storeId or orderId appears in the path as the text "null".
     */
    override fun getEndPoint(): String = "/orders/$storeId/$orderId/contact"

    override fun getResponseType(): Class<EditOrder> = EditOrder::class.java

    override fun getVersion(): Version = Version.V2

    /**
     * By default Gson leaves out map entries whose value is null, so a null field is left out of
     * the body rather than sent as null.
     */
    override fun getRequestData(): String = Gson().toJson(mapOf("enableNotifications" to enableNotifications, "phoneNumber" to phoneNumber, "instructions" to instructions))
}
