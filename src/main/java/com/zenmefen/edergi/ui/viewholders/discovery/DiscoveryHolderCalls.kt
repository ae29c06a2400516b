/*
 * Setter functions for the discovery holders' discovery and callback properties, each a single
 * assignment; whatever a holder does when these change lives in the holder itself.
 */
package com.zenmefen.edergi.ui.viewholders.discovery

import com.zenmefen.edergi.data.model.entity.content.Discovery
import com.zenmefen.edergi.ui.viewholders.discovery.wall.DiscoveryWallFullPageHolder
import com.zenmefen.edergi.ui.viewholders.discovery.wall.DiscoveryWallGridItemHolder

fun DiscoveryItemViewHolder.setDiscovery(discovery: Discovery?) {
    this.discovery = discovery
}

fun DiscoveryWallGridItemHolder.setDiscovery(discovery: Discovery?) {
    this.discovery = discovery
}

/**
 * The callback takes a non-null Discovery, though the holder's stored discovery may be null.
 */
fun DiscoveryWallGridItemHolder.setCallback(callback: (Discovery) -> Unit) {
    this.callback = callback
}

fun DiscoveryWallFullPageHolder.setDiscovery(discovery: Discovery?) {
    this.discovery = discovery
}

fun DiscoveryWallFullPageHolder.setCallback(callback: (Discovery) -> Unit) {
    this.callback = callback
}
