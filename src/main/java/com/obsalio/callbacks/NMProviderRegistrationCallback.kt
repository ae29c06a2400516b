package com.obsalio.callbacks

interface NMProviderRegistrationCallback {
    /** A component was registered while another one was already in place. */
    fun onSuccessBySwitch()
    fun onSuccess()
    fun onFailure(reason: String?)
}
