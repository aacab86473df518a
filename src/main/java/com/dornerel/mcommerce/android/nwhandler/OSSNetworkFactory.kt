package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the order status service. */
class OSSNetworkFactory : BaseFactory<OSSNetworkFactory>()
