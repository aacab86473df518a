/*
 * Click callback the notify-store layout invokes, receiving the clicked view.
 */
package com.dornerel.fulfillment.dugarrival.ui.notifyStore

import android.view.View

interface NotifyStoreListener {
    fun onNotifyStoreClicked(view: View)
}
