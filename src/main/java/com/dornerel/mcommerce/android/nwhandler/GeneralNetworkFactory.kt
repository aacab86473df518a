package com.dornerel.mcommerce.android.nwhandler

/** Handlers of services outside the others' groups. */
class GeneralNetworkFactory : BaseFactory<GeneralNetworkFactory>()
