/*
 * Callbacks for the start and the end of a press-and-hold gesture.
 */
package com.zalrilio.android.deals.ui.views.interfaces

interface IOnHoldListener {
    fun onHoldStarted()
    fun onHoldReleased()
}
