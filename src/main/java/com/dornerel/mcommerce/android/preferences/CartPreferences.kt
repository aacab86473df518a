package com.dornerel.mcommerce.android.preferences

import android.content.Context

/** What the app knows of the cart between fetches. */
class CartPreferences(context: Context) {
    private val settings = context.getSharedPreferences("CART_PREFERENCES", Context.MODE_PRIVATE)

    fun isCartHasOOSItem(): Boolean = settings.getBoolean("cart_has_oos_item", false)

    fun setCartHasOOSItem(hasOOSItem: Boolean) = settings.edit().putBoolean("cart_has_oos_item", hasOOSItem).apply()
}
