package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the profile service. */
class UcaNetworkFactory : BaseFactory<UcaNetworkFactory>()
