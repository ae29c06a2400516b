/*
 * Maps each discovery page layout to an integer code.
 */
package com.zenmefen.edergi.data.model.enums

enum class DiscoveryPageDesign(val value: Int) {
    /**
     * Look layouts up by value, not ordinal: fullPage has ordinal 0 but value 2.
     */
    fullPage(2), grid(0)
}
