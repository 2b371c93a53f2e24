package com.zalrilio.android.core.ui.modals

interface OnModalClosedListener {
    /**
     * Single callback for when a modal has been closed.
     */
    fun onModalClosed()
}
