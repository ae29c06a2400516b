/*
 * Exposes internet connectivity as a StateFlow by tracking the networks that a ConnectivityManager
 * callback reports as having the internet capability. The flow starts at null until the first
 * callback fires. After that it is true while at least one such network is held and false once all
 * are lost. Each call to registerNetworkCallback registers another callback that shares the same
 * list and flow.
 */
package com.obsalio

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NMNetworkObserver(context: Context) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val activeNetworks = mutableListOf<Network>()
    private val _isConnected = MutableStateFlow<Boolean?>(null)

    fun registerNetworkCallback(): StateFlow<Boolean?> {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(
            request,
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    activeNetworks.add(network)
                    _isConnected.value = activeNetworks.isNotEmpty()
                    NMSDKModule.getLogger().i("Active network count: ${activeNetworks.size}")
                }

                override fun onLost(network: Network) {
                    activeNetworks.remove(network)
                    _isConnected.value = activeNetworks.isNotEmpty()
                    NMSDKModule.getLogger().i("Active network count: ${activeNetworks.size}")
                }
            }
        )

        return _isConnected
    }
}
