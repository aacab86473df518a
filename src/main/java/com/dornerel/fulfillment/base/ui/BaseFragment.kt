package com.dornerel.fulfillment.base.ui

import androidx.fragment.app.Fragment

/**
 * The arrival flow's full-screen steps, shown inside NavHolderFragment's navigation graph.
 */
open class BaseFragment : Fragment()
