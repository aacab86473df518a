package com.dornerel.pharmacy.ui

import androidx.fragment.app.Fragment

/** Lets the host set its action bar for the screen being shown. */
interface ActionBarConfig {
    fun setActionBarSettings(fragment: Fragment, settings: Any?)
}
