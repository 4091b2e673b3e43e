package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels

import android.bluetooth.BluetoothDevice
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.c1_2
import androidx.lifecycle.h0_2
import androidx.lifecycle.i1_2

import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.models.LanguageModel
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.uiRelated.UiStateBluetooth
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth

import g7.d0_2

import l9.h1_2
import l9.n1_2
import l9.z_2

import o9.f1_2
import o9.g1_2
import o9.k0_2
import o9.p0_2
import o9.u0_2
import o9.y0_2

/**
 * Holds the Bluetooth screen's state. Scanning is delegated to the controller, and the
 * controller's device lists are merged into the UI state.
 */
class BluetoothViewModel(private val bluetoothController: ControllerForBluetooth) : i1_2() {
    private val _lang: h0_2<List<LanguageModel>> = h0_2()
    private val _state = u0_2.b(UiStateBluetooth())
    val progress: LiveData<String> get() = _progress
    private val _progress: h0_2<String> = h0_2()
    val listOfDevices: LiveData<Set<BluetoothDevice>> get() = _listOfDevices
    private val _listOfDevices: h0_2<Set<BluetoothDevice>> = h0_2()
    fun isBonded(): LiveData<Boolean> = _isBonded
    private val _isBonded = h0_2<Boolean>()
    /**
     * Created on first access, so updateDeviceDataModel can run before any observer has read it.
     */
    val deviceDataModelLiveData: h0_2<DeviceDataModel> by lazy {
        h0_2()
    }

    private val _scanResultLiveData = h0_2<BluetoothDevice?>()
    val scanResultLiveData: LiveData<BluetoothDevice?> = _scanResultLiveData
    /**
     * Battery level starts at 0 rather than null, so observers see 0 before the first update. RSSI
     * starts at null instead.
     */
    private val _bateryLevel = u0_2.b<Int?>(0)
    val bateryLevel: g1_2<Int?> = p0_2(_bateryLevel)
    private val _rssi = u0_2.b<Short?>(null)
    val rssi: g1_2<Short?> = p0_2(_rssi)
    private val _distance = h0_2<Double?>()
    val distance: LiveData<Double?> = _distance

    private val _deviceFlow = u0_2.b<BluetoothDevice?>(null)
    val deviceFlow: g1_2<BluetoothDevice?> = _deviceFlow
    private val _deviceFlow1 = h0_2<BluetoothDevice?>(null)
    val deviceFlow1: LiveData<BluetoothDevice?> = _deviceFlow1
    val state: g1_2<UiStateBluetooth>

    init {
        // Combines scanned devices, paired devices and the UI state, shared in the view model scope
        // while subscribed (5 s stop timeout), starting from the current UI state
        val combined = d0_2(
            1, arrayOf(bluetoothController.scannedDevices, bluetoothController.pairedDevices, _state)
        ) { scannedDevices: List<BluetoothData>, pairedDevices: List<BluetoothData>, state: UiStateBluetooth ->
            state.copy(
                scannedDevices = scannedDevices, pairedDevices = pairedDevices
            )
        }
        val scope = c1_2.f(this)
        val started = f1_2(5000L, Long.MAX_VALUE)
        // The snapshot is taken at construction, so state begins without the controller's lists
        // until the combined flow first emits.
        val initialValue = _state.value
        val sharingConfig = u0_2.h(combined, 1)
        val stateFlow = u0_2.b(initialValue)
        val start = if (started == y0_2.a) 1 else 4
        val sharingBlock = k0_2(started, sharingConfig.a, stateFlow, initialValue, null)
        val coroutineContext = z_2.E(scope, sharingConfig.d)
        val coroutine: l9.a_2 = if (start == 2) {
            h1_2(coroutineContext, sharingBlock)
        } else {
            n1_2(coroutineContext, true)
        }
        coroutine.Y(start, coroutine, sharingBlock)
        state = p0_2(stateFlow)
    }

    /**
     * Each toggle has its own preferences file, so reusing the key "isOnOf" across them never
     * collides. apply() writes to disk asynchronously, but a read right after already sees the new
     * value.
     */
    fun bluetoothOnOFPutShared(context: Context, value: Boolean) {
        val shared =
            context.getSharedPreferences("bluetoothOnOFPref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    fun bluetoothOnOFGetShared(context: Context): Boolean {
        val shared =
            context.getSharedPreferences("bluetoothOnOFPref", Context.MODE_PRIVATE)
        return shared.getBoolean("isOnOf", false)
    }

    /**
     * Logging defaults to on (true) when never stored, unlike the other toggles, which default to
     * false.
     */
    fun bluetoothLogsPutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences("bluetoothLogPref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isLog", value)
        edit.apply()
    }

    fun bluetoothLogsGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences("bluetoothLogPref", Context.MODE_PRIVATE)
        return shared.getBoolean("isLog", true)
    }

    fun bluetoothDiscoverPutShared(context: Context, value: Boolean) {
        val shared =
            context.getSharedPreferences("bluetoothDiscoveryPref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    fun bluetoothDiscoverGetShared(context: Context): Boolean {
        val shared =
            context.getSharedPreferences("bluetoothDiscoveryPref", Context.MODE_PRIVATE)
        return shared.getBoolean("isOnOf", false)
    }

    fun bluetoothDiscoverablityPutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences(
            "bluetoothDiscoverabilityPref", Context.MODE_PRIVATE
        )
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    fun bluetoothDiscoverablityGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences(
            "bluetoothDiscoverabilityPref", Context.MODE_PRIVATE
        )
        return shared.getBoolean("isOnOf", false)
    }

    fun bluetoothDeviceNamePutShared(context: Context, value: Boolean) {
        val shared =
            context.getSharedPreferences("bluetoothDeviceNamePref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    fun bluetoothDeviceNameGetShared(context: Context): Boolean {
        val shared =
            context.getSharedPreferences("bluetoothDeviceNamePref", Context.MODE_PRIVATE)
        return shared.getBoolean("isOnOf", false)
    }

    fun bluetoothDeviceConnectionPutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences(
            "bluetoothDeviceConnectionPref", Context.MODE_PRIVATE
        )
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    fun bluetoothDeviceConnectionGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences(
            "bluetoothDeviceConnectionPref", Context.MODE_PRIVATE
        )
        return shared.getBoolean("isOnOf", false)
    }

    /**
     * The order added here is the order observers receive. postValue may be called off the main
     * thread, and if several posts happen before delivery, only the last one arrives.
     */
    fun getList(context: Context, language: Int) {
        val languageList = ArrayList<LanguageModel>()
        languageList.add(LanguageModel("English", "en"))
        languageList.add(LanguageModel("German", "de"))
        languageList.add(LanguageModel("Spanish", "es"))
        languageList.add(LanguageModel("French", "fr"))
        languageList.add(LanguageModel("Hindi", "hi"))
        languageList.add(LanguageModel("Dutch", "nl"))
        languageList.add(LanguageModel("Thai", "th"))
        languageList.add(LanguageModel("Chinese", "zh"))
        _lang.postValue(languageList)
    }

    val lang: h0_2<List<LanguageModel>>
        get() = _lang
    fun languagePutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isLanguage", value)
        edit.apply()
    }

    /**
     * Defaults to true when never stored.
     */
    fun languageGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE)
        return shared.getBoolean("isLanguage", true)
    }


    /**
     * Found devices do not come back through this call. They arrive through the controller's
     * scannedDevices, which feeds state.
     */
    fun startBluetoothScan() {
        bluetoothController.startBluetoothDiscovery()
    }

    fun stopBluetoothScan() {
        bluetoothController.stopBluetoothDiscovery()
    }

    /**
     * Setting value directly must happen on the main thread, unlike postValue in getList. The same
     * applies to the other value setters below.
     */
    fun updateProgress(newProgress: String) {
        _progress.value = newProgress
    }

    fun updateListOfDevices(listOfDevice: Set<BluetoothDevice>) {
        _listOfDevices.value = listOfDevice
    }

    // Function to update isBonded
    fun updateIsBonded(isBonded: Boolean) {
        _isBonded.value = isBonded
    }

    fun updateDeviceDataModel(deviceDataModel: DeviceDataModel) {
        deviceDataModelLiveData.value = deviceDataModel
    }

    fun updateBatteryLevel(batteryLevel: Int) {
        _bateryLevel.j(batteryLevel)
    }

    fun updateScanResult(scanResult: BluetoothDevice) {
        _scanResultLiveData.value = scanResult
    }

    fun updateRssi(rssi: Short) {
        _rssi.j(rssi)
    }

    fun updateDistance(distance: Double) {
        _distance.value = distance
    }

    fun updateDevice(device: BluetoothDevice?) {
        _deviceFlow.j(device)
    }

    fun updateDevice1(device: BluetoothDevice?) {
        _deviceFlow.j(device)
    }
}
