package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the content service. */
class AEMNetworkFactory : BaseFactory<AEMNetworkFactory>()
