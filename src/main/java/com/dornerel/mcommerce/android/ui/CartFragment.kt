package com.dornerel.mcommerce.android.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductCartItemBinding
import com.dornerel.mcommerce.android.model.GetCartResponse
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.model.ProductRequest
import com.dornerel.mcommerce.android.repository.CartRepository
import com.dornerel.mcommerce.android.repository.DataWrapper
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel
import kotlinx.coroutines.launch
import java.util.Locale

/** The shopping cart ("shoppingcart" from home): its items bound as product rows, each with its quantity to change. */
open class CartFragment : Fragment() {

    protected open val layout = R.layout.cart_fragment
    private val repository = CartRepository()
    private var currentFragmentTAG: String? = null
    private lateinit var root: View

    fun setCurrentFragmentTAG(tag: String?) {
        currentFragmentTAG = tag
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, layout, container, false)?.root
            ?: inflater.inflate(layout, container, false)
        lifecycleScope.launch { show(repository.getCart()) }
        return root
    }

    private fun show(result: DataWrapper<GetCartResponse>) {
        val cart = result.data ?: return
        val list = root.findViewById<LinearLayout>(R.id.cart_items)!!
        list.removeAllViews()
        val viewModel = ViewModelProvider(requireActivity(), MainActivityViewModel.Factory(requireContext().applicationContext))
            .get(MainActivityViewModel::class.java)
        cart.cartItemsList.orEmpty().forEachIndexed { position, item ->
            val row = LayoutInflater.from(requireContext()).inflate(R.layout.vm_cart_row, list, false) as LinearLayout
            val binding = DataBindingUtil.inflate<ProductCartItemBinding>(LayoutInflater.from(requireContext()), R.layout.product_cart_item, row, false)
            binding.setProduct(ProductModel(id = item.itemId, description = item.name, price = item.price).apply {
                viewType = ProductModel.ViewType.CART_ITEM
                viewModel.updateProductModel(this)
            })
            binding.setPosition(position)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            row.addView(binding.root, 0, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            row.findViewById<Button>(R.id.cart_row_plus)!!.setOnClickListener { update(cart, item.itemId, item.quantity + 1) }
            row.findViewById<Button>(R.id.cart_row_minus)!!.setOnClickListener { update(cart, item.itemId, item.quantity - 1) }
            list.addView(row)
        }
        root.findViewById<TextView>(R.id.cart_subtotal)!!.text = String.format(Locale.US, "$%.2f", cart.summary?.subTotal ?: 0.0)
    }

    private fun update(cart: GetCartResponse, itemId: String?, quantity: Int) {
        lifecycleScope.launch { show(repository.updateCartItems(cart.cartId ?: -1, listOf(ProductRequest(itemId, quantity)))) }
    }

    companion object {
        @JvmStatic
        fun newInstance(caller: Fragment?) = CartFragment()
    }
}

/** The cart screen of the earlier design; the same cart, its own layout. */
class PLMyShoppingCartFragmentMVVM : CartFragment() {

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
