/*
 * Callbacks from the map to its owner: panning, interaction, store details, and the position.
 */
package com.dornerel.pharmacy.pharmacylist.map

import com.google.android.gms.maps.model.LatLng

interface CustomMapListener {
    fun onPanned(lat: Double, lng: Double)
    fun onMapInteraction()
    fun getLatLng(): LatLng?
    fun onStoreDetailsClick(store: Store?)
}
