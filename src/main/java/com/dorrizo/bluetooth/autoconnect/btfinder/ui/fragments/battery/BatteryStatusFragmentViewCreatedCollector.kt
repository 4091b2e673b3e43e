/*
 * Shows each battery percentage from a flow as text and picks a matching battery image on the
 * fragment's binding. When the binding or a view is null, that update is skipped without error.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.battery

import android.util.Log
import com.dorrizo.bluetooth.autoconnect.btfinder.R
import kotlinx.coroutines.flow.FlowCollector

// Collects the battery percentage and updates the text and the battery image.
internal class BatteryStatusFragmentViewCreatedCollector(
    private val fragment: BatteryStatusFragment
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        fragment.binding?.batteryPercentText?.text = "$value % "

        // Branches are checked in order, so 37 picks less_50 and 75 picks greaterb_70. Negative
        // values also land in the <=49 branch.
        when {
            value == 0 -> {
                fragment.binding?.batteryImage?.setImageResource(R.drawable.batery_0)
            }
            value <= 49 -> {
                Log.e("battery", "onViewCreated: $value ")
                fragment.binding?.batteryImage?.setImageResource(R.drawable.less_50)
            }
            value == 50 -> {
                fragment.binding?.batteryImage?.setImageResource(R.drawable.battery_50)
            }
            value in 51..99 -> {
                fragment.binding?.batteryImage?.setImageResource(R.drawable.greaterb_70)
            }
            value == 100 -> {
                fragment.binding?.batteryImage?.setImageResource(R.drawable.batery_100)
            }
            else -> {
                // Only values above 100 reach this branch.
                fragment.binding?.batteryImage?.setImageResource(R.drawable.no_battery)
            }
        }
    }
}
