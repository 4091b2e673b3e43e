/*
 * Loads the speed-test provider and server list for the server type of the settings. getServerType
 * reads the setting once, then calls loadServers, which runs ApiBootstrap inside viewModelScope
 * with a callback. That callback writes Loading, Success or Error into mListSTServer and the
 * provider into mSTProvider, which the screen collects. servers and mSTServerSelected are only set
 * from outside this class.
 */
package com.dorrizo.bluetooth.autoconnect.btfinder.ui.fragments.internetSpeedTest.viewmodel

import android.app.Application
import android.net.ConnectivityManager
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.speedtest.ApiBootstrap
import app.speedtest.ServerListCallback
import app.speedtest.SettingsRepository
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STProvider
import com.dorrizo.bluetooth.autoconnect.btfinder.models.STServer
import com.dorrizo.bluetooth.autoconnect.btfinder.models.ServersResponse
import com.dorrizo.bluetooth.autoconnect.btfinder.network.ApiStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import model.BootstrapRequest

/**
 * Finds the speed-test servers for TestNetworkSpeed: the provider and the server list, for the
 * server type of the settings.
 */
class MainFragmentViewModel(
    private val connectivityManager: ConnectivityManager,
    application: Application,
    private val settings: SettingsRepository
) : AndroidViewModel(application) {
    /**
     * Starts at Loading, so a collector that subscribes before any load sees a pending state.
     */
    private val _mListSTServer = MutableStateFlow<ApiStatus>(ApiStatus.Loading)
    val mListSTServer: StateFlow<ApiStatus> = _mListSTServer.asStateFlow()
    val mSTProvider = MutableStateFlow<STProvider?>(null)
    val mSTServerSelected = MutableLiveData<STServer?>()
    /** The servers found, as the screen received them. */
    private var servers: MutableList<STServer> = mutableListOf()
    /**
     * Stays at the public type until getServerType has read the setting.
     */
    private var serverType = SettingsRepository.PUBLIC_VALUE

    fun setMServers(servers: MutableList<STServer>) {
        this.servers = servers
    }

    /** Reads the server type setting, then loads the servers. */
    fun getServerType() {
        viewModelScope.launch {
            // first() takes the setting's current value once; a later change takes effect only on
            // the next getServerType.
            serverType = settings.serverTypeFlow.first()
            loadServers()
        }
    }

    fun loadServers() {
        // ApiBootstrap reports no loading state of its own.
        _mListSTServer.value = ApiStatus.Loading
        // The coroutine is cancelled with the view model.
        viewModelScope.launch {
            ApiBootstrap(BootstrapRequest(serverType), object : ServerListCallback {
                override fun onLoading() {
                    _mListSTServer.value = ApiStatus.Loading
                }

                override fun onSuccess(response: ServersResponse) {
                    // The provider is set before Success, so a collector reacting to the list
                    // already finds the provider.
                    mSTProvider.value = response.provider
                    _mListSTServer.value = ApiStatus.Success(response.servers)
                }

                override fun onError(message: String) {
                    // Error keeps the message so the screen can show it.
                    _mListSTServer.value = ApiStatus.Error(message)
                }
            }).run()
        }
    }
}
