package com.zalrilio.android.invites.ui.activities

import com.google.android.material.textfield.TextInputLayout
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.forms.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class YoungFormFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theSponsorFormAsksForTheMinorsData() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(YoungFormActivity::class.java, YoungFormActivity.newIntent(start.app, null)).setup()
        val form = start.awaitFrames("the minor's data fields") { screen.get().window.decorView.recyclers().firstOrNull { it.isShown && it.childCount > 0 } }
        assertEquals("Nombre", form.getChildAt(0).findViewById<TextInputLayout>(R.id.text_input_layout).hint)
        start.close(screen)
    }
}
