/*
 * Turns a single flat list of OrderDetails into order-history rows, where each entry's own type
 * field picks the row kind: header, empty notice, pending or past order, the alternate pending or
 * past layouts, or a chat bot row. getItemViewType reads that field, onCreateViewHolder inflates
 * the matching binding into a VHBase subclass, and onBindViewHolder hands the entry and the shared
 * mEditClickListener to that holder's bind. Click lambdas capture the listener at bind time, so
 * set mEditClickListener before rows are bound; rows bound while it is null ignore taps until they
 * are rebound.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ChatBotRowBinding
import com.dornerel.mcommerce.android.databinding.EmptyOrderItemBinding
import com.dornerel.mcommerce.android.databinding.HeaderOrderItemBinding
import com.dornerel.mcommerce.android.databinding.OrderHistoryPastOrderBinding
import com.dornerel.mcommerce.android.databinding.OrderHistoryPendingOrderBinding
import com.dornerel.mcommerce.android.databinding.PastOrderItemBinding
import com.dornerel.mcommerce.android.databinding.PendingOrderItemBinding
import com.dornerel.mcommerce.android.model.order.OrderDetails
import com.dornerel.mcommerce.android.util.Features
import com.dornerel.mcommerce.android.util.FeaturesFlagRetriever
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.util.Utils

class OrderHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), BindableAdapter<Any> {

    /**
     * Row kinds, read from OrderDetails.type; any other value reaching onCreateViewHolder throws
     * IllegalArgumentException.
     */
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_PENDING_ORDER = 1
        const val TYPE_PAST_ORDER = 2
        const val TYPE_EMPTY = 3
        const val TYPE_PENDING_ORDER_ERUM = 4
        const val TYPE_PAST_ORDER_ERUM = 5
        const val TYPE_CHAT_BOT = 6
    }

    /**
     * Public and mutable, but only setData also calls notifyDataSetChanged; changing the list
     * directly leaves the shown rows stale.
     */
    var orders: MutableList<OrderDetails> = mutableListOf()
    var mEditClickListener: OnEditClickListener? = null

    override fun setData(data: Any) {
        // The cast checks only that data is a List, because generics are erased; a list holding
        // other element types fails later with ClassCastException when getItemViewType reads an
        // element.
        setData(data as List<OrderDetails>)
    }

    fun setData(data: List<OrderDetails>) {
        // Clearing and then copying in the elements means later changes to the caller's list do
        // not reach this adapter.
        orders.clear()
        orders.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = DataBindingUtil.inflate<HeaderOrderItemBinding>(LayoutInflater.from(parent.context), R.layout.header_order_item, parent, false)
                VHHeader(binding)
            }
            TYPE_PENDING_ORDER -> {
                val binding = DataBindingUtil.inflate<PendingOrderItemBinding>(LayoutInflater.from(parent.context), R.layout.pending_order_item, parent, false)
                VHPendingOrder(binding)
            }
            TYPE_PAST_ORDER -> {
                val binding = DataBindingUtil.inflate<PastOrderItemBinding>(LayoutInflater.from(parent.context), R.layout.past_order_item, parent, false)
                VHPastOrder(binding)
            }
            TYPE_EMPTY -> {
                val binding = DataBindingUtil.inflate<EmptyOrderItemBinding>(LayoutInflater.from(parent.context), R.layout.empty_order_item, parent, false)
                VHEmpty(binding)
            }
            TYPE_PENDING_ORDER_ERUM -> {
                val binding = DataBindingUtil.inflate<OrderHistoryPendingOrderBinding>(LayoutInflater.from(parent.context), R.layout.order_history_pending_order, parent, false)
                VHPendingOrderErum(binding)
            }
            TYPE_PAST_ORDER_ERUM -> {
                val binding = DataBindingUtil.inflate<OrderHistoryPastOrderBinding>(LayoutInflater.from(parent.context), R.layout.order_history_past_order, parent, false)
                VHPastOrderErum(binding)
            }
            TYPE_CHAT_BOT -> {
                val binding = DataBindingUtil.inflate<ChatBotRowBinding>(LayoutInflater.from(parent.context), R.layout.chat_bot_row, parent, false)
                VHChatBot(binding)
            }
            else -> throw IllegalArgumentException("OrderHistoryAdapter - viewType $viewType is not handled!")
        }
    }

    /**
     * The cast cannot fail, because every holder that onCreateViewHolder returns extends VHBase.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as VHBase).bind(orders[position], mEditClickListener)

    override fun getItemCount() = orders.size

    /**
     * An entry with a null type is shown as a header, so only its name is displayed.
     */
    override fun getItemViewType(position: Int): Int = orders[position].type ?: TYPE_HEADER

    abstract class VHBase(rootView: View) : RecyclerView.ViewHolder(rootView) {
        abstract fun bind(order: OrderDetails, editClickListener: OnEditClickListener? = null)
    }

    class VHHeader(val binding: HeaderOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            // Header and empty rows use only the entry's name, shown as plain text.
            binding.header = order.name
            binding.executePendingBindings()
        }
    }

    class VHEmpty(val binding: EmptyOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.empty = order.name
            binding.executePendingBindings()
        }
    }

    class VHPendingOrder(val binding: PendingOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
            // The click lambda uses the listener passed to this bind; with a null listener the tap
            // does nothing.
            binding.editButton.setOnClickListener { view -> editClickListener?.onEditClicked(view, order) }
        }
    }

    class VHPastOrder(val binding: PastOrderItemBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
        }
    }

    class VHPendingOrderErum(val binding: OrderHistoryPendingOrderBinding) : VHBase(binding.root) {

        /**
         * Created once per holder from the application context and reused on every bind of this
         * holder.
         */
        private val featuresFlagRetriever: FeaturesFlagRetriever = FeaturesFlagRetriever(Settings.GetSingltone().getAppContext())

        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
            binding.cancelOrder.setOnClickListener { view -> editClickListener?.onCancelClicked(view, order) }
            binding.editButton.setOnClickListener { view -> editClickListener?.onEditClicked(view, order) }
            // Editing is offered when same-day edit is on, or when rescheduling is enabled outside newly added banners
            val editOrderEnabled =  Features.SAME_DAY_EDIT_ORDER || Utils.isNewlyAddedBanner(Settings.GetSingltone().getAppContext()).not() && featuresFlagRetriever.orderRescheduleEnabled()
            // A null isEditable counts as not editable; both views are set on every bind so a
            // recycled holder never keeps the previous order's visibility.
            binding.layoutEditOrder.visibility = if (editOrderEnabled  && order.isEditable == true) View.VISIBLE else View.GONE
            binding.bone.visibility = if (editOrderEnabled  && order.isEditable == true) View.VISIBLE else View.GONE
        }
    }

    class VHPastOrderErum(val binding: OrderHistoryPastOrderBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            binding.order = order
            binding.executePendingBindings()
        }
    }

    /**
     * Row callbacks; edit and cancel get the tapped view and its order, while the chat bot
     * callback gets neither.
     */
    interface OnEditClickListener {
        fun onEditClicked(view: View, order: OrderDetails)
        fun onCancelClicked(view: View, order: OrderDetails)
        fun onChatBotClicked()
    }

    class VHChatBot(val binding: ChatBotRowBinding) : VHBase(binding.root) {
        override fun bind(order: OrderDetails, editClickListener: OnEditClickListener?) {
            // The chat bot row binds no data from the entry; it only wires the tap to the
            // listener.
            binding.chatBotLayout.setOnClickListener { editClickListener?.onChatBotClicked() }
        }
    }

}
