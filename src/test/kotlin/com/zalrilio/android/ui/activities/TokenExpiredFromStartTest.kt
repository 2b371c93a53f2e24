package com.zalrilio.android.ui.activities

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** A logged-in call answered 403 (the session expired) logs out and asks for the PIN again, for the stored e-mail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TokenExpiredFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anExpiredSessionOpensThePinScreenWithTheStoredEmail() {
        // loginFromStart returns the intent for the home screen, used below to build it.
        val home = start.loginFromStart()
        // Past the stand-in's idle time, the session is gone.
        val state = start.backend.state()
        // Moves the clock forward by the idle time plus 60 seconds; for an idle time of 600 the
        // offset grows by 660.
        synchronized(state) { state.clockOffsetSeconds += state.sessionIdleSeconds + 60 }
        // setup() drives home through resume, so its calls reach the backend with the expired
        // session.
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, home).setup()
        val pin = start.nextScreen(screen.get())
        // Comparing both values as one pair reports the target class and the e-mail together when
        // either differs.
        assertEquals(LoginPinActivity::class.java.name to BankState.DEMO_EMAIL, pin.component?.className to pin.getStringExtra("USER_EMAIL"))
        // Only home was built into an activity; the PIN screen exists only as the intent.
        start.close(screen)
    }
}
