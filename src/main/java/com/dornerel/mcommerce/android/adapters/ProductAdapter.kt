package com.dornerel.mcommerce.android.adapters

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.dornerel.mcommerce.android.R
import com.dornerel.mcommerce.android.databinding.ProductItemBinding
import com.dornerel.mcommerce.android.util.Settings

const val TYPE_PRODUCT_VIEW = 0
const val TYPE_PRODUCT_CART_VIEW = 1
const val TYPE_HEADER = 2
const val TYPE_SUB_HEADER = 3

/**
 * Moves the offer view to sit directly below the price. Both of its vertical constraints are
 * cleared first so an old anchor can't conflict.
 */
fun alignTopCouponView(binding: ProductItemBinding) {
   val set = ConstraintSet()
   set.clone(binding.itemParentLayout)
   set.clear(binding.offer.id, ConstraintSet.BOTTOM)
   set.clear(binding.offer.id, ConstraintSet.TOP)
   set.clear(binding.bogoLayout.bogoAddTwo.id, ConstraintSet.BOTTOM)
   set.connect(binding.offer.id, ConstraintSet.TOP, binding.price.id, ConstraintSet.BOTTOM)
   // The margin is set after applyTo so the set does not replace it.
   set.applyTo(binding.itemParentLayout)
   (binding.offer.layoutParams as ConstraintLayout.LayoutParams).topMargin =
      Settings.GetSingltone().getAppContext().resources.getDimensionPixelSize(R.dimen.margin_100)
   // The 15 here is in pixels, not dp.
   binding.offer.setPadding(0,0,0,15)

           }
