package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the store locator service. */
class SLOCNetworkFactory : BaseFactory<SLOCNetworkFactory>()
