/*
 * Lambda-compatible callback that receives the progress value after the user moves the thumb.
 */
package com.zalrilio.android.coreui.view.listener

fun interface CircularSeekbarUserMovedThumbListener {
    fun onUserMovedThumb(progress: Int)
}
