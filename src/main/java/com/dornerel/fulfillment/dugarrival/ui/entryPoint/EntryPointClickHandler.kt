/*
 * Callbacks a bound layout invokes to move on or dismiss.
 */
package com.dornerel.fulfillment.dugarrival.ui.entryPoint

interface EntryPointClickHandler {

    fun onTheWayClicked()

    fun close()
}
