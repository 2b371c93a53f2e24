package com.zalrilio.android.deals.ui.views.interfaces

/**
 * Receives the hold start and, on release, the progress reached as a whole-number percentage.
 */
interface ICircularHoldView {
   fun onHoldProgressChanged(percentage:Int )
   fun onHoldStarted()
}
