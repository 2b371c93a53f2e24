/*
 * Seeds the demo user with a business in CREATED status and no POS terminal before logging in,
 * then opens the account screen and drives its view model directly. An observer records every UI
 * model emitted, and the local shown helper waits until any recorded model carries the wanted
 * event, so the checks don't depend on emission order. Clicks sent to the view model are then
 * checked through the activity each one starts.
 */
package com.zalrilio.android.pymes_onboarding.account.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountUiModel
import com.zalrilio.android.pymes_onboarding.account.option.PymesAccountOptionRegistry
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountActivity
import com.zalrilio.android.pymes_onboarding.account.ui.activity.PymesAccountInfoActivity
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** The business account screen: the business's name, its rows, its data and the POS terminal offer with its cost. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PymesAccountFromAppTest {
    @get:Rule val start = StartedApp()

    @Test
    fun anApprovedBusinessSeesItsDataAndIsOfferedATerminalAtItsCost() {
        val state = start.backend.state()
        synchronized(state) {
            // The business map is set under the state lock and before loginFromStart, so every
            // request the app makes after login finds it.
            state.userByEmail(BankState.DEMO_EMAIL).business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga",
                "status" to "CREATED", "hasPosTerminal" to false,
                "address" to linkedMapOf("street" to "Av. Corrientes", "number" to "1234", "locality" to "CABA", "province" to 1))
        }
        start.loginFromStart()
        val screen = Robolectric.buildActivity(PymesAccountActivity::class.java, PymesAccountActivity.createIntent(start.app)).setup()
        // Waits until the activity's fragment manager holds a fragment, then uses the first one.
        val fragment = start.await("the account fragment") { screen.get().supportFragmentManager.fragments.firstOrNull() as Fragment? }
        // Asks for the PymesAccountViewModel scoped to that fragment.
        val viewModel = ViewModelProvider(fragment)[PymesAccountViewModel::class.java]
        val seen = mutableListOf<PymesAccountUiModel>()
        // observeForever needs no lifecycle owner, so every emission from here on is appended to
        // seen.
        viewModel.uiModel.observeForever { seen += it }
        // createView is called only after the observer is attached, so none of its emissions are
        // missed.
        viewModel.createView()
        // peekContent reads an Event without consuming it, so one event can be checked more than
        // once; firstNotNullOfOrNull picks the first recorded model whose event holds a value.
        fun <T> shown(what: String, event: (PymesAccountUiModel) -> com.zalrilio.android.core.util.event.Event<T?>) =
            start.await(what) { seen.firstNotNullOfOrNull { event(it).peekContent() } }

        assertEquals("La Espiga", shown("the header") { it.showHeader }.name)
        // The rows must be every PymesAccountOptionRegistry value, in declaration order.
        assertEquals(PymesAccountOptionRegistry.values().toList(), shown("the rows") { it.showRows })
        val cost = shown("the terminal offer") { it.showAltaPosButton }
        // The offer carries the cost as formatted text, 49.999, and that same string is passed
        // back on the button click below.
        assertEquals("49.999", cost)

        // This one click both emits showBusinessData and starts PymesAccountInfoActivity, as the
        // next two checks show.
        viewModel.onClick(PymesAccountOptionRegistry.BUSINESS_DATA)
        val data = shown("the business data") { it.showBusinessData }
        assertEquals("La Espiga" to "Av. Corrientes", data.businessName to data.businessAddress.street)
        // nextStarted returns the next intent the activity started, and its component names the
        // class that was opened.
        assertEquals(PymesAccountInfoActivity::class.java.name, start.nextStarted(screen.get()).component?.className)

        viewModel.onAltaPosButtonClick(cost)
        assertEquals(PymesPosFtuActivity::class.java.name, start.nextStarted(screen.get()).component?.className)
        start.close(screen)
    }
}
