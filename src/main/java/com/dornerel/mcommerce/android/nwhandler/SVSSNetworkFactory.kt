package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the stored-value services service. */
class SVSSNetworkFactory : BaseFactory<SVSSNetworkFactory>()
