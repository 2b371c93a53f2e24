package com.zalrilio.android.pymespaymentslink.mybusiness.ui

import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.home.R as HomeR
import com.zalrilio.android.pymespaymentslink.R as PaymentsLinkR

/** The home's business tab in a month with no movements: it shows the empty month (its title hidden, the app bar flat). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class EmptyBusinessMonthFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theTabShowsAnEmptyMonth() {
        val state = start.backend.state()
        synchronized(state) {
            val lucia = state.userByEmail(BankState.DEMO_EMAIL)
            lucia.business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to true)
            lucia.account("ARS").transactions.clear()
        }
        val screen = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        // The business tab shows this fragment in the home's frame.
        screen.get().supportFragmentManager.beginTransaction().replace(HomeR.id.fragmentContainer, MyBusinessFragment.newInstance(), "BUSINESS_TAG").commit()
        start.awaitFrames("the empty month") {
            screen.get().findViewById<View>(PaymentsLinkR.id.x0)?.takeIf { screen.get().findViewById<View>(PaymentsLinkR.id.app_bar).isShown && it.visibility != View.VISIBLE }
        }
        start.close(screen)
    }
}
