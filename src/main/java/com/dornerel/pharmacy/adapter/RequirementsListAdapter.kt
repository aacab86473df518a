/*
 * Shows a list of strings, one per row, through RequirementsItemBinding. setData replaces the
 * whole list and redraws every row, and each row shows its string by setting the binding's
 * requirement variable.
 */
package com.dornerel.pharmacy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.pharmacy.databinding.RequirementsItemBinding

/** The state's eligibility requirements, one a row. */
class RequirementsListAdapter : RecyclerView.Adapter<RequirementsListAdapter.ViewHolder>(), BindableAdapter<List<String>> {
    private var requirements: List<String> = emptyList()

    override fun setData(data: List<String>) {
        // Copying into a new ArrayList means later changes to the caller's list can't alter rows
        // the adapter has already counted.
        requirements = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RequirementsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // executePendingBindings applies the text now rather than on the next frame, so a recycled
        // row doesn't briefly show its previous string.
        holder.binding.requirement = requirements[position]
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = requirements.size

    class ViewHolder(val binding: RequirementsItemBinding) : RecyclerView.ViewHolder(binding.root)
}
