package com.zalrilio.android.core.ui.modals

interface LoadingModalListener{
    /**
     * Called from LoadingModal.onDismiss after the dialog has closed.
     */
    fun onDismissed()
}
