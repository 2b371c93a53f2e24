/*
 * Drives a fast transfer through the test backend. After login it opens the look-up screen
 * directly and submits the other user's CBU. Each following activity is built from the intent the
 * previous one started, ending on the amount screen. StartedApp is the JUnit rule that owns the
 * app and the backend. Its helpers wait for views across frames and hand over each next screen's
 * intent, so every step depends on the one before it.
 */
package com.zalrilio.android.contacts.ui.activities

import android.widget.EditText
import android.view.View
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.tap
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment
import com.zalrilio.android.transfers.enteramount.ui.activity.EnterAmountActivity
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState
import com.zalrilio.android.transfers.R as TransfersR

/** A new transfer to a CBU: the look-up finds Martín's account, its detail opens (no source given) and accepting it goes on to the amount. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class LookUpDetailFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun martinsCbuOpensItsDetailAndAcceptingGoesOnToTheAmount() {
        start.loginFromStart()
        // The CBU is read from the backend's own state, under the state's lock like every state
        // read in these tests.
        val cbu = start.backend.state().let { synchronized(it) { it.userByEmail(BankState.OTHER_EMAIL).account("ARS").cbu } }
        val lookUp = Robolectric.buildActivity(LookUpActivity::class.java, LookUpActivity.createIntent(start.app, LookupBehaviour.FAST_TRANSFER)).setup()
        start.awaitFrames("the look-up field") { lookUp.get().findViewById<EditText>(TransfersR.id.lookup_input) }.setText(cbu)
        lookUp.get().findViewById<View>(TransfersR.id.lookup_button).tap()

        val detail = Robolectric.buildActivity(LookUpDetailActivity::class.java, start.nextScreen(lookUp.get())).setup()
        // The cast to a nullable type keeps the lambda returning null until the fragment is
        // attached.
        val account = start.awaitFrames("the account's detail") { detail.get().supportFragmentManager.fragments.firstOrNull { it is LookUpDetailFragment } as LookUpDetailFragment? }
        account.onAccepted()
        // component is nullable, so a started intent without one fails the comparison instead of
        // throwing.
        assertEquals(EnterAmountActivity::class.java.name, start.nextScreen(detail.get()).component?.className)
        // Closed newest first.
        listOf(detail, lookUp).forEach { start.close(it) }
    }
}
