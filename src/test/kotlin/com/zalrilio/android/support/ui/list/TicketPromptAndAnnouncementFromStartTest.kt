/*
 * Logs in from the start screen as the customer behind OTHER_EMAIL and confirms that the expected
 * home prompt, notification centre announcement and support ticket each reach their screens. The
 * three activities are built one after another, each waiting for a specific text to be shown. All
 * three are then closed, the most recently opened first.
 */
package com.zalrilio.android.support.ui.list

import android.content.Intent
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import com.zalrilio.notification.ui.activity.NotificationsActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** Martín's home shows his prompt, the notification centre his announcement and support his ticket. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TicketPromptAndAnnouncementFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun martinSeesHisPromptAnnouncementAndTicket() {
        // loginFromStart, given that customer's email and code, returns the intent the home
        // activity is built from.
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart(BankState.OTHER_EMAIL, "258369")).setup()
        start.awaitFrames("the prompt on the home") { home.get().window.decorView.shownText("Cambiá tu PIN") }
        val centre = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(start.app, NotificationsActivity::class.java)).setup()
        start.awaitFrames("the announcement in the notification centre") { centre.get().window.decorView.shownText("Invitá y ganá") }
        val tickets = Robolectric.buildActivity(TicketsActivity::class.java, TicketsActivity.newIntent(start.app)).setup()
        start.awaitFrames("the ticket") { tickets.get().window.decorView.shownText("Consulta por mi tarjeta") }
        // Closes the activities in reverse order of opening: tickets, then the notification
        // centre, then home.
        listOf(tickets, centre, home).forEach { start.close(it) }
    }
}
