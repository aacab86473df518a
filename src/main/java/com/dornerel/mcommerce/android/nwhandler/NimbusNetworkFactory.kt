/*
 * Creates the handler for the remote-configuration service from the factory's delegate.
 */
package com.dornerel.mcommerce.android.nwhandler

/** Handlers of the remote-configuration service. */
class NimbusNetworkFactory : BaseFactory<NimbusNetworkFactory>() {
    /**
     * The delegate must be a ConfigurationServiceNWDelegate; any other value, null included, makes
     * the cast throw.
     */
    fun handleConfigurationService() =
        HandleConfigurationService(delegate as HandleConfigurationService.ConfigurationServiceNWDelegate)
}
