/*
 * Defines the states a test run can be in: idle, canceled, running with a type, finished with a
 * type, or failed with a message.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models

sealed class TestingStatus {
    object Idle : TestingStatus()
    object Canceled : TestingStatus()
    data class Testing(val testing: Boolean, val testtype: String) : TestingStatus()
    data class Finished(val testtype: String) : TestingStatus()
    data class Error(val error: String) : TestingStatus()
}
