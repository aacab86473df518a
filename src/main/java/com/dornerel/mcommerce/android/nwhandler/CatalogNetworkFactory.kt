package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the catalog service. */
class CatalogNetworkFactory : BaseFactory<CatalogNetworkFactory>()
