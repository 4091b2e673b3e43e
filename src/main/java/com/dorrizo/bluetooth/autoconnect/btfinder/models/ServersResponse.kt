package com.dorrizo.bluetooth.autoconnect.btfinder.models

/**
 * The provider (null when its lookup failed) and the servers, nearest first.
 */
data class ServersResponse(val provider: STProvider?, val servers: ArrayList<STServer>)
