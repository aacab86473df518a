package com.dornerel.core.component.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Adds the fragment into the container and onto the back stack, hiding the fragment shown before it
 * (the one that does not hold the container), so that popping shows it again.
 */
fun FragmentActivity.addFragment(fragment: Fragment, tag: String? = null, backStackTag: String? = null, layoutResourceId: Int) {
    val manager = supportFragmentManager
    val transaction = manager.beginTransaction()
    manager.fragments.lastOrNull { it.isVisible && it.view?.findViewById<View>(layoutResourceId) == null }
        ?.let { transaction.hide(it) }
    transaction.add(layoutResourceId, fragment, tag).addToBackStack(backStackTag).commit()
}

@JvmName("addFragmentTo")
fun addFragment(activity: FragmentActivity, fragment: Fragment, tag: String?, backStackTag: String?, layoutResourceId: Int) =
    activity.addFragment(fragment, tag, backStackTag, layoutResourceId)
