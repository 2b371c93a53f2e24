/*
 * Callback pair that reports whether an asynchronous setup succeeded or failed.
 */
package com.zalrilio.validatormodule.ui.dniCameraValidator

interface InitializeListener {
    fun onInitialized()
    fun onInitFailed()
}
