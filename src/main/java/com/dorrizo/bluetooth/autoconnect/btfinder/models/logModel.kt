/*
 * Holds one log entry: an integer id, a description text and a time value.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.models

data class logModel(
    var logId:Int,
    var logDesciption:String,
    var logTime:Long
)
