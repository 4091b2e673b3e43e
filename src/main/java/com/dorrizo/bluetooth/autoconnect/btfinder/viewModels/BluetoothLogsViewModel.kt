/*
 * Keeps an observable set of device name and address strings, and passes log and trusted-device
 * reads and writes to the repository. Writes run as viewModelScope coroutines, which are cancelled
 * when the ViewModel is cleared. Reads return the repository's LiveData for the UI to observe.
 * addDevice and removeDevice change one shared set in place and then reassign it, so they must be
 * called on the main thread.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorrizo.bluetooth.autoconnect.btfinder.database.AddTrustedModel
import com.dorrizo.bluetooth.autoconnect.btfinder.database.BluetoothLogModel
import com.dorrizo.bluetooth.autoconnect.btfinder.repository.BluetoothLogsRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BluetoothLogsViewModel(private val repository: BluetoothLogsRepo) : ViewModel() {



    /**
     * Names and addresses go into the same set, so a name equal to another device's address
     * collapses into one entry.
     */
    private val _devicesAddedToDatabase = MutableLiveData<MutableSet<String>>()
    val devicesAddedToDatabase: MutableLiveData<MutableSet<String>> = _devicesAddedToDatabase

    init {
        // Set here so the first observers see an empty set rather than null.
        _devicesAddedToDatabase.value = mutableSetOf()
    }

    fun addDevice(deviceName: String, deviceAddress: String) {
        val currentDevices = _devicesAddedToDatabase.value ?: mutableSetOf()
        currentDevices.add(deviceAddress)
        currentDevices.add(deviceName)
        // Reassigning the same instance still notifies observers.
        _devicesAddedToDatabase.value = currentDevices
    }

    fun removeDevice(deviceName: String, deviceAddress: String) {
        val currentDevices = _devicesAddedToDatabase.value ?: mutableSetOf()
        currentDevices.remove(deviceAddress)
        currentDevices.remove(deviceName)
        _devicesAddedToDatabase.value = currentDevices
    }

    /**
     * Returns the launched Job.
     */
    fun insertLogs(bLogs: BluetoothLogModel) = viewModelScope.launch {
        repository.insertLogs(bLogs)
    }
    fun deleteAllLogs() {
        viewModelScope.launch {
            repository.deleteLogs()
        }
    }
    fun getAllLogs() : LiveData<List<BluetoothLogModel>> = repository.getAllLogs()

    fun insertDevice(device: AddTrustedModel) = viewModelScope.launch {
        repository.insertDevice(device)
    }

    /**
     * Unlike the other writes, this one runs on Dispatchers.IO.
     */
    fun deleteDevice(device: AddTrustedModel) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteTrustedDevice(device)
        }
    }
    fun getAllDevice() : LiveData<List<AddTrustedModel>> = repository.getAllTrustedDevice()








}
