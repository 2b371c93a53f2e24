/*
 * Checks, after logging in from the app's start, that opening CameraQrActivity ends with the
 * MiQrBottomSheetFragment showing its QR image on screen. StartedApp holds the app and its backend
 * for the test, and it closes the activity at the end.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.widget.ImageView
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.ui.activities.CameraQrActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class MyQrShownFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun myQrShowsTheQrImage() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CameraQrActivity::class.java, CameraQrActivity.createIntent(start.app)).setup()
        start.awaitFrames("my QR drawn where it can be seen") {
            // The chain stays null until the fragment is attached, its view exists, and the image
            // has a drawable, is shown and has a nonzero size from layout. The wait goes on until
            // all of those hold.
            screen.get().supportFragmentManager.findFragmentByTag(MiQrBottomSheetFragment.TAG)?.view?.findViewById<ImageView>(R.id.viewId56)
                ?.takeIf { it.drawable != null && it.isShown && it.width > 0 && it.height > 0 }
        }
        start.close(screen)
    }
}
