package com.dornerel.pharmacy.listener

import com.dornerel.pharmacy.ui.ActionBarConfig

/** The host's callbacks that each screen of the flow is handed. */
interface VaccineListFragmentListener : ActionBarConfig
