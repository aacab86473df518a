/*
 * Renders product cards from a list of ProductModel, showing description, price text and an offer
 * label, and sends taps to a ProductListener or to the view model. Every card uses the same
 * product_item layout; the view type reflects only the isCartView flag and onCreateViewHolder does
 * not read it. The top-level alignTopCouponView moves the offer label under the price whenever a
 * product has offers.
 */
package com.dornerel.mcommerce.android.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.customviews.formatPrice
import com.dornerel.mcommerce.android.databinding.ProductItemBinding
import com.dornerel.mcommerce.android.model.ProductModel
import com.dornerel.mcommerce.android.util.Settings
import com.dornerel.mcommerce.android.viewmodel.MainActivityViewModel

const val TYPE_PRODUCT_VIEW = 0
const val TYPE_PRODUCT_CART_VIEW = 1
/**
 * Value 2 here differs from OrderHistoryAdapter.TYPE_HEADER, which is 0, although both share the
 * package.
 */
const val TYPE_HEADER = 2
const val TYPE_SUB_HEADER = 3

/**
 * Clones the layout's current constraints, detaches the offer label's top and bottom and the
 * bottom of bogoAddTwo, pins the label's top to the price's bottom, then adds a margin_100 top
 * margin and a bottom padding of 15 px.
 */
fun alignTopCouponView(binding: ProductItemBinding) {
   val set = ConstraintSet()
   set.clone(binding.itemParentLayout)
   set.clear(binding.offer.id, ConstraintSet.BOTTOM)
   set.clear(binding.offer.id, ConstraintSet.TOP)
   set.clear(binding.bogoLayout.bogoAddTwo.id, ConstraintSet.BOTTOM)
   set.connect(binding.offer.id, ConstraintSet.TOP, binding.price.id, ConstraintSet.BOTTOM)
   set.applyTo(binding.itemParentLayout)
   (binding.offer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
      Settings.GetSingltone().getAppContext().resources.getDimensionPixelSize(R.dimen.margin_100)
   // setPadding replaces all four sides, so any left, top or right padding from the layout becomes
   // 0.
   binding.offer.setPadding(0,0,0,15)

           }

/**
 * Product cards of a list or carousel: description and price; a tap opens the product through the listener. A product with
 * offers shows them below the price: a tap opens the offer's details, or the list of its offers when it has several.
 */
class ProductAdapter(
    val viewModel: MainActivityViewModel,
    private val listener: ProductListener?,
    private val isCartView: Boolean
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    /** Told when a product card is tapped. */
    fun interface ProductListener {
        fun onProductClicked(product: ProductModel, position: Int)
    }

    /**
     * setData stores the caller's list itself without copying, so later changes to that list show
     * up without any notify call.
     */
    var products: List<ProductModel> = emptyList()
        private set

    fun setData(data: List<ProductModel>) {
        products = data
        notifyDataSetChanged()
    }

    /**
     * Only distinguishes cart cards from plain ones; both inflate the same layout.
     */
    override fun getItemViewType(position: Int) = if (isCartView) TYPE_PRODUCT_CART_VIEW else TYPE_PRODUCT_VIEW

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.product_item, parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        val root = holder.binding.root
        (root.findViewById<android.view.View>(R.id.productDescription) as TextView).text = product.description
        (root.findViewById<android.view.View>(R.id.productPriceText) as TextView).text =
            if (viewModel.isToShowPriceText(product)) formatPrice(product.price) else ""
        // adapterPosition is read when the tap happens, so it reflects the card's current place in
        // the list.
        root.setOnClickListener { listener?.onProductClicked(product, holder.adapterPosition) }
        val offer = holder.binding.offer as TextView
        // Set on every bind so a recycled card is hidden again for a product without offers.
        offer.visibility = if (product.offers.isEmpty()) View.GONE else View.VISIBLE
        if (product.offers.isNotEmpty()) {
            // One offer shows its name; three offers show the product_offers string formatted with
            // 3.
            offer.text = if (product.offers.size == 1) product.offers[0].name
                else root.resources.getString(R.string.product_offers, product.offers.size)
            alignTopCouponView(holder.binding)
        }
        // The handler is attached even without offers, but the label is then GONE and cannot be
        // tapped.
        offer.setOnClickListener {
            if (product.offers.size == 1) viewModel.openOfferDetails(product.offers[0]) else viewModel.openMultiOffers(product)
        }
    }

    override fun getItemCount() = products.size

    class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root)
}

