package com.zalrilio.android.application

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton
import com.zalrilio.android.landing.R
import com.zalrilio.android.landing.ui.landing.LandingActivity
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.landing.ui.startup.StartupActivity
import com.zalrilio.android.onboarding.R as OnBoardingR
import com.zalrilio.android.onboarding.navigation.presentation.OnBoardingActivity
import com.zalrilio.android.onboarding.presentation.pre_register.set_email.PreRegisterSetEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AppStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun newDeviceStartsFromSplashAtLandingWhosePrimaryActionOpensStartup() {
        assertTrue(start.app is ZalriLioApp)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val next = start.nextStarted(splash)
        assertEquals(LandingActivity::class.java.name, next.component?.className)
        val landing = Robolectric.buildActivity(LandingActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!landing.isFinishing)
        for (button in listOf(R.id.primaryButton_landing, R.id.secondaryButton_landing)) {
            assertTrue(!landing.requireViewById<ZalrilioAnimatedButton>(button).title.isNullOrBlank())
        }

        // Clicks closer together than the debounce interval are dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        landing.requireViewById<View>(R.id.primaryButton_landing).performClick()
        val signUp = start.nextStarted(landing)
        assertEquals(StartupActivity::class.java.name, signUp.component?.className)
        val startup = Robolectric.buildActivity(StartupActivity::class.java, signUp).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!startup.isFinishing)
    }

    @Test
    fun landingSecondaryActionOpensSignUpAtItsFirstStep() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val landing = Robolectric.buildActivity(LandingActivity::class.java, start.nextStarted(splash)).setup().get()
        // The debounce clock is shared by every earlier click in this process; clicks inside its window are dropped.
        val signUp = start.await("the sign-up screen") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            landing.requireViewById<View>(R.id.secondaryButton_landing).performClick()
            shadowOf(landing).nextStartedActivity
        }
        assertEquals(OnBoardingActivity::class.java.name, signUp.component?.className)
        val onBoarding = Robolectric.buildActivity(OnBoardingActivity::class.java, signUp).setup()
        val host = onBoarding.get().supportFragmentManager.findFragmentById(OnBoardingR.id.onBoardingContainer) as NavHostFragment
        start.awaitFrames("the first sign-up step") {
            (host.childFragmentManager.primaryNavigationFragment as? PreRegisterSetEmailFragment)?.view
        }
        assertEquals(OnBoardingR.id.emailConfirmStep, host.navController.currentDestination?.id)
        start.close(onBoarding)
    }
}
