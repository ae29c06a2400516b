package com.obsalio

/**
 * Base of every event sent with Obsalio.sendEvent. Subclasses name their code and mark their
 * fields with @SerializedName; GsonUtil adds the code under "code".
 */
abstract class ObsalioEvent {
    abstract fun eventCode(): String
}
