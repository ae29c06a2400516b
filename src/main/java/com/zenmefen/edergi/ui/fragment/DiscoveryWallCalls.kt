/*
 * Gives the discovery wall property and setter forms. configurationsSync calls
 * getConfigurationsSync on each access, and the setters store the click callback, the discovery
 * list (null allowed) and the dialog's callback.
 */
package com.zenmefen.edergi.ui.fragment

import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.data.repository.ResourceRepository
import com.zenmefen.edergi.ui.adapters.recycler.discovery.DiscoveryWallAdapter
import com.zenmefen.edergi.ui.dialog.DiscoveryDialogFragment

// Calls of the discovery wall in the form they are written.

val ResourceRepository.configurationsSync get() = getConfigurationsSync()

fun DiscoveryWallAdapter.setClickCallback(callback: (Discovery) -> Unit) {
    clickCallback = callback
}

fun DiscoveryWallAdapter.setDiscovery(value: List<Discovery>?) {
    discovery = value
}

fun DiscoveryDialogFragment.setCallback(value: () -> Unit) {
    callback = value
}
