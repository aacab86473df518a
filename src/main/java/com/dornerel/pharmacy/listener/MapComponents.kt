/*
 * Lets a map screen reach its host's fragment manager, a RecyclerView given as the scrolling root,
 * and the map callbacks.
 */
package com.dornerel.pharmacy.listener

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.pharmacy.pharmacylist.map.CustomMapListener

interface MapComponents {
    fun fragmentManager(): FragmentManager
    fun rootScrollView(): RecyclerView
    fun mapListener(): CustomMapListener
}
