/*
 * Lists stores together with a title row. getItemViewType returns each Store's itemType, and
 * onCreateViewHolder inflates the map header for TITLE_CELL and a store row for any other type.
 * onBindViewHolder fills only the store rows. A tap on a store row reports that store to the map
 * listener from mapComponents.
 */
package com.dornerel.pharmacy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.pharmacy.databinding.StoreLocatorMapHeaderBinding
import com.dornerel.pharmacy.databinding.StoresListItemBinding
import com.dornerel.pharmacy.listener.MapComponents
import com.dornerel.pharmacy.pharmacylist.map.Store
import com.dornerel.pharmacy.viewmodel.StoreLocatorViewModel

/** The locator's rows: the title cell (itemType 2) and the stores, each with its Select button. */
class StoreListAdapter(
    private val viewModel: StoreLocatorViewModel,
    private val mapComponents: MapComponents
) : RecyclerView.Adapter<StoreListAdapter.ViewHolder>(), BindableAdapter<List<Store>> {
    private var stores: List<Store> = emptyList()

    override fun setData(data: List<Store>) {
        stores = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = stores[position].itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == TITLE_CELL) StoreLocatorMapHeaderBinding.inflate(inflater, parent, false)
            else StoresListItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding as? StoresListItemBinding)?.let {
            it.store = stores[position]
            it.viewModel = viewModel
            // The listener reads holder.adapterPosition when tapped, not the position it was bound
            // at, so the store reported is the one at the row's current place in the list.
            it.root.setOnClickListener { mapComponents.mapListener().onStoreDetailsClick(stores[holder.adapterPosition]) }
        }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = stores.size

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Compared with each Store's itemType; any other value gets a store row.
         */
        const val TITLE_CELL = 2
    }
}
