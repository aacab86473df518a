package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the search service. */
class BloomReachNetworkFactory : BaseFactory<BloomReachNetworkFactory>()
