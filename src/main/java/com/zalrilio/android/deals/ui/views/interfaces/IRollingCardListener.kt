/*
 * Single callback fired when a rolling card sequence has finished.
 */
package com.zalrilio.android.deals.ui.views.interfaces

interface IRollingCardListener {
    fun onRollingFinished()
}
