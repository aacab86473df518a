/*
 * Checks when NotifyStoreViewModel.notifyEnabled turns on as the vehicle, the spot and the
 * other-spot text are set in turn.
 */
package com.dornerel.fulfillment

import android.app.Application
import com.dornerel.fulfillment.dugarrival.repository.DugArrivalRepository
import com.dornerel.fulfillment.dugarrival.viewmodel.NotifyStoreViewModel
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The notify button: enabled only with the chosen spot's text and a vehicle. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotifyStoreViewModelTest {

    @Test
    fun notifyNeedsTheChosenSpotAndAVehicle() {
        val vm = NotifyStoreViewModel(DugArrivalRepository)
        vm.vehicle = "Blue van"
        assertFalse(vm.notifyEnabled)
        vm.dugSpot = "7"
        assertTrue(vm.notifyEnabled)
        // A vehicle of only a space counts as missing, so blank text is rejected and not just
        // empty text.
        vm.vehicle = " "
        assertFalse(vm.notifyEnabled)
        vm.vehicle = "Blue van"
        // Choosing the other-spot radio empties dugSpot, so the free-text otherSpot is then what
        // the button needs.
        vm.onSpotChanged(null, R.id.otherSpotRadio)
        assertFalse(vm.notifyEnabled)
        vm.otherSpot = "By the door"
        assertTrue(vm.notifyEnabled)
        assertTrue(vm.dugSpot.isEmpty())
    }
}
