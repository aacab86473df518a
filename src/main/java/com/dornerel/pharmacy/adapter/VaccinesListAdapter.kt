/*
 * Shows a list of vaccines in a RecyclerView, one data-bound row per VaccineModel. setData copies
 * the incoming list into vaccinesList, whose observable delegate redraws the whole list on every
 * assignment. onBindViewHolder passes each model, its position, the owner's ItemSelected listener
 * and the current banner to VaccineViewHolder.bind. That method colours the row by the model's
 * isSelected flag, sends taps back to the listener and sets the text screen readers speak.
 */
package com.dornerel.pharmacy.adapter

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.recyclerview.widget.RecyclerView
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.dornerel.coreui.adapter.BindableAdapter
import com.dornerel.coreui.util.Banners
import com.dornerel.pharmacy.R
import com.dornerel.pharmacy.databinding.VaccineItemBinding
import com.dornerel.pharmacy.model.VaccineModel
import kotlin.properties.Delegates

class VaccinesListAdapter(private val listener: ItemSelected) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<List<VaccineModel>> {

    /**
     * Any assignment, even of an equal list, calls notifyDataSetChanged, so every visible row is
     * rebound.
     */
    var vaccinesList: List<VaccineModel> by Delegates.observable(listOf()) { _, _, _ -> notifyDataSetChanged() }

    override fun setData(data: List<VaccineModel>) {
        // Copying into a new ArrayList keeps later changes to the caller's list from reaching the
        // adapter without a refresh.
        vaccinesList = ArrayList(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VaccineViewHolder {
        val binding = VaccineItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VaccineViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates VaccineViewHolder.
        val viewHolder = holder as VaccineViewHolder
        viewHolder.bind(
            vaccinesList[position],
            position,
            listener, Banners.getCurrentBanner()
        )
    }

    override fun getItemCount(): Int = vaccinesList.size

    /**
     * The adapter's owner implements this to learn which row was tapped.
     */
    interface ItemSelected {
        fun onItemClick(vaccineModel: VaccineModel, position: Int)
    }

    class VaccineViewHolder(private val binding: VaccineItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on every rebind because a recycled holder keeps the previous row's colours,
         * click listener and accessibility delegate until they are overwritten here.
         */
        fun bind(
            vaccineModel: VaccineModel,
            position: Int,
            listener: ItemSelected?,
            banner: Banners
        ) {
            binding.vaccineModel = vaccineModel
            binding.position = position

            //for coloring the item background in selection mode
            val backBackground = binding.itemParentLayout.background?.mutate() as GradientDrawable?
            backBackground?.let {
                // mutate() above gives this row its own drawable, so the stroke and fill set here
                // do not spread to other rows sharing the same background. A row with no
                // background skips all colouring. Selected rows get a charcoal fill and border
                // with white text.
                if (vaccineModel.isSelected) {
                    it.setStroke(
                        1,
                        ContextCompat.getColor(
                            binding.itemParentLayout.context,
                            R.color.coreui_charcoal
                        )
                    )
                    it.setColor(
                        ContextCompat.getColor(
                            binding.itemParentLayout.context,
                            R.color.coreui_charcoal
                        )
                    )
                    binding.itemParentLayout.setTextColor(
                        ContextCompat.getColor(
                            binding.itemParentLayout.context,
                            R.color.white
                        )
                    )
                } else {
                    // Unselected rows go back to the border colour, a white fill and the banner's
                    // primary colour for text. Both branches use a 1-pixel stroke.
                    it.setStroke(
                        1,
                        ContextCompat.getColor(binding.itemParentLayout.context,R.color.border)
                    )
                    it.setColor(
                        ContextCompat.getColor(
                            binding.itemParentLayout.context,
                            R.color.white
                        )
                    )
                    binding.itemParentLayout.setTextColor(
                        ContextCompat.getColor(
                            binding.itemParentLayout.context,
                            banner.primaryColor
                        )
                    )
                }
            }

            // The position is the one captured at bind time, so a tap reports the index the row
            // had when it was last bound.
            InstrumentationCallbacks.setOnClickListenerCalled(
                binding.itemParentLayout,
                View.OnClickListener { listener?.onItemClick(vaccineModel, position) }
            )

            //for adding the accessibility proper.
            val a11yDelegate = object : AccessibilityDelegateCompat() {
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    // Screen readers announce the vaccine name for the whole row.
                    info.contentDescription = vaccineModel.vaccineName
                }
            }
            // This replaces the delegate from any earlier bind, so the description always matches
            // the current model.
            ViewCompat.setAccessibilityDelegate(binding.itemParentLayout, a11yDelegate)

            // Applies the binding variables now rather than on the next frame, so the row is laid
            // out with this model's data.
            binding.executePendingBindings()
        }
    }

}
