/*
 * Loads the cart from CartRepository on a lifecycle coroutine and rebuilds all its rows from each
 * result. Every quantity, removal or preference change also comes back through show. Each row
 * binds a ProductModel built from a cart item to the MainActivityViewModel scoped to the activity,
 * so other screens of the activity share the same instance. The layout is an overridable property;
 * PLMyShoppingCartFragmentMVVM swaps it for its own. The returned view wraps the layout in a
 * ScrollView.
 */
package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.formatPrice
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.SUBSTITUTION_CHOICES
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel
import kotlinx.coroutines.launch

/**
 * The shopping cart (MainActivity's Cart item, or "shoppingcart" from home): its items bound as product rows, whose steppers
 * and Remove change the quantity through MainActivityViewModel, and whose Preferences panel saves a note and a substitution
 * choice; Checkout opens the cart's checkout.
 */
open class CartFragment : Fragment() {

    protected open val layout = R.layout.cart_fragment
    private val repository = CartRepository()
    private var currentFragmentTAG: String? = null
    private lateinit var root: View

    fun setCurrentFragmentTAG(tag: String?) {
        currentFragmentTAG = tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // If data binding yields no binding for the layout, the layout is inflated plainly
        // instead.
        root = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, container, false)?.root
            ?: inflater.inflate(layout, container, false)
        lifecycleScope.launch { show(repository.getCart()) }
        // The call is null-safe, so a layout without cart_checkout gets no checkout action.
        // Checkout is pushed with this fragment's tag as the back tag, or "cart" when it has none.
        root.findViewById<View>(R.id.cart_checkout)?.setOnClickListener {
            (requireActivity() as MainActivity).addFragment(CheckoutNativeFragment(), "checkout", tag ?: "cart")
        }
        // root stays the inflated layout that show searches; only the returned view is wrapped.
        return ScrollView(requireContext()).apply { addView(root) }
    }

    /** Back from checkout shows the cart again, hidden meanwhile by MainActivity.addFragment: the cart as the service holds it now. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) lifecycleScope.launch { show(repository.getCart()) }
    }

    private fun show(result: DataWrapper<*>) {
        // A result whose data is not a GetCartResponse, such as a failure with null data, leaves
        // the rows and subtotal as they were.
        val cart = result.data as? GetCartResponse ?: return
        val list = root.findViewById<LinearLayout>(R.id.cart_items)!!
        // Rows are rebuilt from scratch, so each reply replaces the list rather than adding to it.
        list.removeAllViews()
        val viewModel = ViewModelProvider(requireActivity(), MainActivityViewModel.Factory(requireContext().applicationContext))
            .get(MainActivityViewModel::class.java)
        // A cart with no item list gives no rows, but the subtotal below is still set.
        val products = cart.cartItemsList.orEmpty().map { item ->
            ProductModel(id = item.itemId, description = item.name, price = item.price).apply {
                viewType = ProductModel.ViewType.CART_ITEM
                comment = item.comment
                substitutionValue = item.substitutionValue
                // The checkbox state comes from the stored substitution value, so it matches what
                // the service holds.
                noSubstitutionChecked = item.substitutionValue == NO_SUBSTITUTION
                viewModel.updateProductModel(this)
            }
        }
        products.forEachIndexed { position, product ->
            val binding = DataBindingUtil.inflate<ProductCartItemBinding>(LayoutInflater.from(requireContext()), R.layout.product_cart_item, list, false)
            binding.setProduct(product)
            binding.setPosition(position)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            // A quantity change sends the whole product list with this row's position, and the
            // reply redraws the whole cart. Remove is the same call with quantity 0.
            fun setQuantity(quantity: Int) = viewModel.updateItemInCart(products, quantity, position).observe(viewLifecycleOwner) { show(it) }
            binding.stepper.onQuantityChanged = ::setQuantity
            binding.tvRemove.setOnClickListener { setQuantity(0) }
            // Expanding re-binds only this row; the list is not rebuilt.
            fun expand(expanded: Boolean) {
                product.preferenceViewExpanded = expanded
                binding.setProduct(product)
                binding.executePendingBindings()
            }
            binding.tvPreferences.setOnClickListener { expand(!product.preferenceViewExpanded) }
            binding.buttonCancel.setOnClickListener { expand(false) }
            fun save(substitution: String, comment: String?) =
                viewModel.updateItemInCart(product, comment, substitution).observe(viewLifecycleOwner) { show(it) }
            binding.buttonSave.setOnClickListener {
                // The checked radio id is looked up in SUBSTITUTION_CHOICES. With nothing checked
                // the id is -1, which has no entry, so "" is sent.
                save(SUBSTITUTION_CHOICES[binding.rgSubstitution.checkedRadioButtonId] ?: "", binding.etNote.text.toString())
            }
            binding.noSubstitutionCheckbox.setOnClickListener {
                // The checkbox saves immediately with the product's stored comment, not any
                // unsaved text in the note field. Unchecking sends "".
                save(if (binding.noSubstitutionCheckbox.isChecked) NO_SUBSTITUTION else "", product.comment)
            }
            list.addView(binding.root)
        }
        // A cart with no summary shows a subtotal of 0.0.
        root.findViewById<TextView>(R.id.cart_subtotal)!!.text = formatPrice(cart.summary?.subTotal ?: 0.0)
    }

    companion object {
        /**
         * getValue throws when the class initialises if SUBSTITUTION_CHOICES has no entry for
         * rb_no_sub.
         */
        private val NO_SUBSTITUTION = SUBSTITUTION_CHOICES.getValue(R.id.rb_no_sub)

        @JvmStatic
        fun newInstance(caller: Fragment?) = CartFragment()
    }
}

/** The cart screen of the earlier design; the same cart, its own layout. */
class PLMyShoppingCartFragmentMVVM : CartFragment() {

    /**
     * Only the layout changes. It must still contain cart_items and cart_subtotal, which show
     * looks up with !!.
     */
    override val layout = R.layout.pl_shopping_cart_layout_mvvm
    private var baseFragment: Fragment? = null
    private var backFragmentTag: String? = null

    fun setBaseFragment(fragment: Fragment?) {
        baseFragment = fragment
    }

    fun setBackFragmentTag(tag: String?) {
        backFragmentTag = tag
    }
}
