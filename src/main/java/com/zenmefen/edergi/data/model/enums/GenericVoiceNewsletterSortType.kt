/*
 * Two sort choices for voice newsletter lists, each with a Turkish label. The companion keeps one
 * mutable selected position, shared across the process and null until assigned.
 */
package com.zenmefen.edergi.data.model.enums

enum class GenericVoiceNewsletterSortType(val value: Int) {
    MostRecent(0),
    UnRead(1);

    companion object {
        /**
         * Listed in ordinal order, so a position from this list equals the constant's value.
         */
        val allCases: ArrayList<GenericVoiceNewsletterSortType>
            get() = arrayListOf(
                MostRecent,
                UnRead
            )

        var voiceNewsletterSelectedPosition: Int? = null
    }

    val uiName: String
        get() = when (this) {
            MostRecent -> "En Güncel"
            UnRead -> "Dinlemediklerim"
        }
}
