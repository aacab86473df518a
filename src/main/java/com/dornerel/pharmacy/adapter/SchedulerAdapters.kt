/*
 * Two adapters fill a day list and a time list from a shared VaccineSchedulerViewModel. Each
 * copies the list given to setData and binds one model per row, along with the row's position and
 * the view model. A row tap goes back to the view model as selectDate or selectTime. The view
 * model reacts to the choice; neither adapter keeps a selection of its own.
 */
package com.dornerel.pharmacy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.pharmacy.databinding.VaccineDateBinding
import com.dornerel.pharmacy.databinding.VaccineTimeSlotBinding
import com.dornerel.pharmacy.model.VaccinationDateModel
import com.dornerel.pharmacy.model.VaccinationTimeModel
import com.dornerel.pharmacy.viewmodel.VaccineSchedulerViewModel

/** The scheduler's days; a tap selects the day. */
class VaccineDatesAdapter(private val viewModel: VaccineSchedulerViewModel) :
    RecyclerView.Adapter<VaccineDatesAdapter.ViewHolder>(), BindableAdapter<List<VaccinationDateModel>> {
    private var dates: List<VaccinationDateModel> = emptyList()

    override fun setData(data: List<VaccinationDateModel>) {
        dates = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VaccineDateBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val date = dates[position]
        holder.binding.vaccineDate = date
        holder.binding.position = position
        holder.binding.vaccineSchedulerViewModel = viewModel
        // The listener captures the day model read at bind time, not the position, so a tap
        // selects the model this row was last bound to. A rebind after setData replaces the
        // listener.
        holder.binding.itemParentLayout.setOnClickListener { viewModel.selectDate(date) }
        // Applies the variables at once, so a recycled row doesn't briefly show the previous day
        // until the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = dates.size

    class ViewHolder(val binding: VaccineDateBinding) : RecyclerView.ViewHolder(binding.root)
}

/** The selected day's times; a tap picks the time. */
class VaccineTimeSlotsAdapter(private val viewModel: VaccineSchedulerViewModel) :
    RecyclerView.Adapter<VaccineTimeSlotsAdapter.ViewHolder>(), BindableAdapter<List<VaccinationTimeModel>> {
    private var times: List<VaccinationTimeModel> = emptyList()

    override fun setData(data: List<VaccinationTimeModel>) {
        times = ArrayList(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(VaccineTimeSlotBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val time = times[position]
        holder.binding.vaccineTimeSlotModel = time
        holder.binding.position = position
        holder.binding.vaccineSchedulerViewModel = viewModel
        // As with the day rows, the tap passes the time model captured at bind time to selectTime.
        holder.binding.itemParentLayout.setOnClickListener { viewModel.selectTime(time) }
        // Applies the variables at once, so a recycled row doesn't briefly show the previous time.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount() = times.size

    class ViewHolder(val binding: VaccineTimeSlotBinding) : RecyclerView.ViewHolder(binding.root)
}
