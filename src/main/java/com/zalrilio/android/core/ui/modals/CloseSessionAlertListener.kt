/*
 * Button callbacks for CloseAlert, where onCancel and defaultHandler default to doing nothing.
 */
package com.zalrilio.android.core.ui.modals

interface CloseSessionAlertListener {
    fun onConfirm()
    fun onCancel() {}
    fun defaultHandler() {}
}
