/*
 * Describes a named push-object filter with a count and an on flag.
 */
package com.zenmefen.edergi.data.model.entity.account

data class PushObjectFilter(
    var name: String,
    var pushObjectId: String,
    var count: Int,
    var on: Boolean
) {
    /**
     * Computed on each read from the shared selectedId; while it is null, no filter is selected.
     */
    val selected : Boolean get() = pushObjectId == selectedId

    companion object {
        var selectedId: String? = null
    }

}
