package com.dornerel.mcommerce.android.model

/** What the product details screen is opened with: the product, its row, and whether its Prop 65 warning was tapped. */
data class ProductDetailsNavigationWrapper(val product: ProductModel, val position: Int, val isProp65Clicked: Boolean)
