/*
 * Defines the states of an API call: loading, failed with a message, empty, or succeeded with an
 * untyped list.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.network

sealed class ApiStatus {
    object Loading : ApiStatus()
    data class Error(val error: String) : ApiStatus()
    object Empty : ApiStatus()
    data class Success(val list: List<Any>) : ApiStatus()
}
