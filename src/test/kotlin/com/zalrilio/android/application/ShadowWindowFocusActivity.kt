package com.zalrilio.android.application

import android.app.Activity
import android.view.View
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/** The host's Activity.getCurrentFocus answers a field of its own (null unless a test sets it); a phone's answers the window's focused view. */
@Implements(Activity::class)
class ShadowWindowFocusActivity : ShadowActivity() {
    @Implementation
    override fun getCurrentFocus(): View? = realActivity.window.peekDecorView()?.findFocus()
}
