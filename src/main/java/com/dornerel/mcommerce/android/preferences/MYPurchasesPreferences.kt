/*
 * Stores the purchases screen's last selected tab index in its own private preferences file, saved
 * with apply().
 */
package com.dornerel.mcommerce.android.preferences

import android.content.Context

/** The "my purchases" screen's state. */
class MYPurchasesPreferences(context: Context) {
    private val settings = context.getSharedPreferences("MY_PURCHASES_PREFERENCES", Context.MODE_PRIVATE)

    fun setLastSelectedTab(tab: Int) = settings.edit().putInt("last_selected_tab", tab).apply()
}
