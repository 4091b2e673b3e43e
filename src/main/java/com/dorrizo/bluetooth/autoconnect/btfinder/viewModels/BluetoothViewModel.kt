/*
 * Holds the Bluetooth screen state and the app's on/off settings. The public `state` flow merges
 * the controller's scanned and paired device lists into a `UiStateBluetooth`. Other fields are
 * LiveData or StateFlow holders that change only through the matching update method. Each setting
 * is one boolean in its own SharedPreferences file. Writes use `apply`, and reads fall back to a
 * fixed default. Discovery start and stop are handed straight to `ControllerForBluetooth`.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.viewModels

import android.bluetooth.BluetoothDevice
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorrizo.bluetooth.autoconnect.btfinder.models.BluetoothData
import com.dorrizo.bluetooth.autoconnect.btfinder.models.DeviceDataModel
import com.dorrizo.bluetooth.autoconnect.btfinder.models.LanguageModel
import com.dorrizo.bluetooth.autoconnect.btfinder.ui.uiRelated.UiStateBluetooth
import com.dorrizo.bluetooth.autoconnect.btfinder.utils.ControllerForBluetooth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The controller supplies the `scannedDevices` and `pairedDevices` flows read in `init`, and it
 * runs discovery when asked.
 */
class BluetoothViewModel(private val bluetoothController: ControllerForBluetooth) : ViewModel() {
    /**
     * Filled only by `getList`, and exposed (still mutable) through `lang`.
     */
    private val _lang: MutableLiveData<List<LanguageModel>> = MutableLiveData()
    /**
     * Base UI state for `combine`; it is private and never reassigned here, so only the two device
     * lists ever change in `state`.
     */
    private val _state = MutableStateFlow(UiStateBluetooth())
    val progress: LiveData<String> get() = _progress
    private val _progress: MutableLiveData<String> = MutableLiveData()
    val listOfDevices: LiveData<Set<BluetoothDevice>> get() = _listOfDevices
    private val _listOfDevices: MutableLiveData<Set<BluetoothDevice>> = MutableLiveData()
    /**
     * Exposed as a function rather than a property; it holds no value until `updateIsBonded` runs.
     */
    fun isBonded(): LiveData<Boolean> = _isBonded
    private val _isBonded = MutableLiveData<Boolean>()
    /**
     * Created on first access and exposed mutable, so callers can set it directly as well as
     * through `updateDeviceDataModel`.
     */
    val deviceDataModelLiveData: MutableLiveData<DeviceDataModel> by lazy {
        MutableLiveData()
    }

    private val _scanResultLiveData = MutableLiveData<BluetoothDevice?>()
    val scanResultLiveData: LiveData<BluetoothDevice?> = _scanResultLiveData
    /**
     * Battery level and RSSI start at null, so observers see no value before the first update.
     */
    private val _bateryLevel = MutableStateFlow<Int?>(null)
    val bateryLevel: StateFlow<Int?> = _bateryLevel.asStateFlow()
    private val _rssi = MutableStateFlow<Short?>(null)
    val rssi: StateFlow<Short?> = _rssi.asStateFlow()
    /**
     * Unlike battery and RSSI, this is LiveData with no initial value, so observers get nothing
     * until `updateDistance` runs.
     */
    private val _distance = MutableLiveData<Double?>()
    val distance: LiveData<Double?> = _distance

    /**
     * The same kind of device reference is kept in both a flow and a LiveData. `updateDevice` and
     * `updateDeviceLiveData` set them separately, so setting one leaves the other unchanged.
     */
    private val _deviceFlow = MutableStateFlow<BluetoothDevice?>(null)
    val deviceFlow: StateFlow<BluetoothDevice?> = _deviceFlow
    private val _deviceLiveData = MutableLiveData<BluetoothDevice?>(null)
    val deviceLiveData: LiveData<BluetoothDevice?> = _deviceLiveData
    val state: StateFlow<UiStateBluetooth>

    /**
     * `combine` emits only after every source has a value. Until then, subscribers of `state` see
     * `_state.value` as the initial value.
     */
    init {
        // Combines scanned devices, paired devices and the UI state, shared in the view model scope
        // while subscribed (5 s stop timeout), starting from the current UI state
        state = combine(
            bluetoothController.scannedDevices, bluetoothController.pairedDevices, _state
        ) { scannedDevices: List<BluetoothData>, pairedDevices: List<BluetoothData>, state: UiStateBluetooth ->
            state.copy(
                scanDevice = scannedDevices, pairDevice = pairedDevices
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), _state.value)
    }

    /**
     * Uses `apply`, so the write lands on disk asynchronously, while later reads in this process
     * already see the new value. The key `isOnOf` is reused by several toggles, but each uses a
     * different preferences file, so they never overwrite one another.
     */
    fun bluetoothOnOFPutShared(context: Context, value: Boolean) {
        val shared =
            context.getSharedPreferences("bluetoothOnOFPref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isOnOf", value)
        edit.apply()
    }

    /**
     * Reads false when the value has never been stored.
     */
    fun bluetoothOnOFGetShared(context: Context): Boolean {
        val shared =
            context.getSharedPreferences("bluetoothOnOFPref", Context.MODE_PRIVATE)
        return shared.getBoolean("isOnOf", false)
    }

    fun bluetoothLogsPutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences("bluetoothLogPref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isLog", value)
        edit.apply()
    }

    fun bluetoothLogsGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences("bluetoothLogPref", Context.MODE_PRIVATE)
        // Logging defaults to true when unset, unlike the other Bluetooth toggles, which default
        // to false.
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
     * Builds the same eight display-name and language-code pairs, in fixed order, on every call.
     * `postValue` lets this run off the main thread. Several posts before the main thread runs may
     * be merged into one delivery.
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

    /**
     * Exposes `_lang` itself, so observers can also post to it.
     */
    val lang: MutableLiveData<List<LanguageModel>>
        get() = _lang
    fun languagePutShared(context: Context, value: Boolean) {
        val shared = context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE)
        val edit = shared.edit()
        edit.putBoolean("isLanguage", value)
        edit.apply()
    }

    /**
     * The language flag defaults to true when unset, just like logging.
     */
    fun languageGetShared(context: Context): Boolean {
        val shared = context.getSharedPreferences("LanguagePref", Context.MODE_PRIVATE)
        return shared.getBoolean("isLanguage", true)
    }


    /**
     * Delegates to the controller; this class does not track whether discovery is running.
     */
    fun startBluetoothScan() {
        bluetoothController.startBluetoothDiscovery()
    }

    fun stopBluetoothScan() {
        bluetoothController.stopBluetoothDiscovery()
    }

    /**
     * LiveData `value` assignment must happen on the main thread, which holds for every LiveData
     * setter below.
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
        // Assigns directly to the lazy public holder, creating it on first use.
        deviceDataModelLiveData.value = deviceDataModel
    }

    /**
     * StateFlow skips values equal to the current one, so repeating a battery level such as 80
     * does not notify collectors again.
     */
    fun updateBatteryLevel(batteryLevel: Int) {
        _bateryLevel.value = batteryLevel
    }

    fun updateScanResult(scanResult: BluetoothDevice) {
        _scanResultLiveData.value = scanResult
    }

    fun updateRssi(rssi: Short) {
        // Same equality conflation as battery level: a repeated reading such as -60 emits nothing
        // new.
        _rssi.value = rssi
    }

    fun updateDistance(distance: Double) {
        _distance.value = distance
    }

    fun updateDevice(device: BluetoothDevice?) {
        // Passing null clears the selected device for flow collectors and returns the flow to its
        // initial value.
        _deviceFlow.value = device
    }

    fun updateDeviceLiveData(device: BluetoothDevice?) {
        // Null clears the LiveData copy only; `deviceFlow` keeps its value.
        _deviceLiveData.value = device
    }
}
