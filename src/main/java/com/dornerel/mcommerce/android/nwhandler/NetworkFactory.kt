package com.dornerel.mcommerce.android.nwhandler

/** New factories for callers that take them from one place. */
object NetworkFactory {
    @JvmStatic
    fun getGenericFactoryInstance() = GeneralNetworkFactory()

    @JvmStatic
    fun getErumsFactoryInstance() = ErumsNetworkFactory()
}
