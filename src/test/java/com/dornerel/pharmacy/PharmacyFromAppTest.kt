package com.dornerel.pharmacy

import android.os.Bundle
import com.dornerel.mcommerce.android.ui.HomeTestBase
import com.dornerel.pharmacy.pharmacylist.PharmacyHomePagerFragment
import com.dornerel.pharmacy.ui.VaccinesListFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J30 from the app's start: a deep link's section opens the host pager over home, which lists the stand-in's vaccines. */
@RunWith(RobolectricTestRunner::class)
class PharmacyFromAppTest : HomeTestBase() {
    @Test
    fun deepLinkSectionOpensTheHostPagerWithTheVaccineList() {
        val activity = launch(Bundle().apply { putString("pushSection", "pharmacy") })
        val fragments = activity.supportFragmentManager
        until("the host pager") { fragments.findFragmentByTag("pharmacy") is PharmacyHomePagerFragment }
        until("the vaccine list from the stand-in") {
            val list = fragments.findFragmentByTag(VaccinesListFragment::class.java.simpleName)?.view
            list != null && texts(list).any { it.contains("COVID", ignoreCase = true) }
        }
    }

}
