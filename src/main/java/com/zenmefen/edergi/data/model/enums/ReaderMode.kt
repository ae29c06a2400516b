package com.zenmefen.edergi.data.model.enums

/**
 * Each value matches the entry's position, from 0 to 2.
 */
enum class ReaderMode(val value: Int) {
    Reading(0),
    Preview(1),
    PartialReading(2);

    companion object {
        // The older screens name the modes in lower case.
        val reading = Reading
        val preview = Preview
    }
}
