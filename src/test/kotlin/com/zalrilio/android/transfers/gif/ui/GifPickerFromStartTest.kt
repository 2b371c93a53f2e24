/*
 * Logs in, opens the GIF picker and waits until some recycler in its view tree holds exactly as
 * many items as the backend has GIFs.
 */
package com.zalrilio.android.transfers.gif.ui

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.transfers.enteramount.model.TransferCurrency
import com.zalrilio.android.transfers.gif.ui.activity.GifPickerActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class GifPickerFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun thePickerListsTheBanksGifs() {
        start.loginFromStart()
        // Reads the backend's GIF count under the state lock.
        val gifs = start.backend.state().let { synchronized(it) { it.gifs.size } }
        val screen = Robolectric.buildActivity(GifPickerActivity::class.java,
            GifPickerActivity.createIntent(start.app, -1, "Gracias", TransferCurrency.ARS)).setup()
        start.awaitFrames("the GIFs as items of the picker") {
            // With gifs at 0 the match never succeeds, so an empty backend list cannot pass
            // against an empty adapter.
            screen.get().window.decorView.recyclers().firstOrNull { gifs > 0 && it.adapter?.itemCount == gifs }
        }
        // The picker is closed once the items are seen.
        start.close(screen)
    }
}
