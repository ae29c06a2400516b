/*
 * Defines an Obsalio event with a fixed code that carries an exception text, which Gson writes
 * under a short key.
 */
package com.zenmefen.edergi.data.model.entity.obsalio.events

import com.google.gson.annotations.SerializedName
import com.obsalio.ObsalioEvent

class ObsalioCheckHeadlinesExcpEvent : ObsalioEvent() {
    private val eventCode = "dbq"

    override fun eventCode(): String = eventCode

    @SerializedName("ea")
    private var exception: String? = null

    /**
     * The field is private, so this is the only setter.
     */
    fun setException(exception: String?) {
        this.exception = exception
    }
}
