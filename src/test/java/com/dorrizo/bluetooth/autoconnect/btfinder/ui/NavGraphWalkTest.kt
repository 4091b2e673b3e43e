package com.dorrizo.bluetooth.autoconnect.btfinder.ui

import androidx.navigation.fragment.NavHostFragment
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.DevicesHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every destination of the graph opens in MainActivity with its layout, each resource found. */
@RunWith(RobolectricTestRunner::class)
class NavGraphWalkTest {
    @Test
    fun everyDestinationOpens() {
        DevicesHost.prepare()
        val scenario = DevicesHost.open(R.id.screenName)
        scenario.onActivity { activity ->
            val host = activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
            val controller = host.navController
            // The speed test starts measuring as it opens; its screens have their own tests.
            val ids = controller.graph.map { it.id }.filter { it != R.id.speedTestFragment }
            assertEquals(20, ids.size)
            for (id in ids) {
                controller.navigate(id)
                DevicesHost.idle()
                assertEquals(activity.resources.getResourceEntryName(id), id, controller.currentDestination!!.id)
                assertNotNull(activity.resources.getResourceEntryName(id), host.childFragmentManager.primaryNavigationFragment!!.view)
            }
        }
        scenario.close()
    }
}
