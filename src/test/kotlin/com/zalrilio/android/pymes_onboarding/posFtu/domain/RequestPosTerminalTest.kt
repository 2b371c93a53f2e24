/*
 * Seeds the demo user with a business that has no POS terminal, logs in, then moves from
 * PymesPosFtuActivity to PymesPlaceToSendPosActivity through the intent the first one started. Two
 * view models scoped to the place activity are driven directly: one exposes the business's stored
 * address, the other sends the terminal request. The backend state is read back under its lock to
 * check the delivery address, and a second request is checked for its refusal.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.domain

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.tap
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPlaceToSendPosActivity
import com.zalrilio.android.pymes_onboarding.posFtu.ui.PymesPosFtuActivity
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.CompanyAddressViewModel
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPlaceToSendPosViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** An approved business asks for its POS terminal from the POS screens, sent to another address than the business's own. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class RequestPosTerminalTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theTerminalGoesToTheChosenAddressAndCanBeAskedForOnce() {
        val state = start.backend.state()
        // The user object is taken once and kept, so later reads of its business see the map the
        // backend stores after the request.
        val lucia = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL) }
        synchronized(state) {
            lucia.business = linkedMapOf("id" to "biz-1", "displayName" to "La Espiga", "status" to "CREATED", "hasPosTerminal" to false,
                "address" to linkedMapOf("street" to "Av. Corrientes", "number" to "1234", "locality" to "CABA", "province" to 1))
        }
        start.loginFromStart()
        // The cost is passed in already formatted as text.
        val ftu = Robolectric.buildActivity(PymesPosFtuActivity::class.java, PymesPosFtuActivity.createIntent(start.app, "$ 49.999")).setup()
        start.awaitFrames("the terminal button") { ftu.get().findViewById<View>(R.id.q) }.tap()
        // nextStarted returns the intent the FTU activity started, and the place activity is built
        // from it.
        val place = Robolectric.buildActivity(PymesPlaceToSendPosActivity::class.java, start.nextStarted(ftu.get())).setup()
        val address = start.await("the business's address") {
            // ViewModelProvider keyed to the activity returns the same view model on every poll,
            // so the wait ends once its state carries the address event.
            ViewModelProvider(place.get())[PymesPlaceToSendPosViewModel::class.java].getUiState().value?.showPymesAddressInfo?.peekContent()
        }
        assertEquals("Av. Corrientes", address.street)

        val request = ViewModelProvider(place.get())[CompanyAddressViewModel::class.java]
        // copy changes only the number, and street is then set on the copy, so the address read
        // from the screen is left unchanged.
        val elsewhere = address.copy(number = "500").apply { street = "Florida" }
        request.requestPosTerminal(elsewhere)
        start.await("the request sent") { request.getUiState().value?.showSuccessBottomSheet?.peekContent() }
        // The cast fails the test if posDeliveryAddress was not stored as a map.
        val sentTo = synchronized(state) { lucia.business["posDeliveryAddress"] as Map<*, *> }
        assertEquals("Florida" to "500", sentTo["street"] to sentTo["number"])

        // The same request sent again yields errors instead of the success sheet.
        request.requestPosTerminal(elsewhere)
        val refused = start.await("the second request refused") { request.getUiState().value?.showErrors?.peekContent() }
        assertEquals("Ya pediste tu posnet.", refused.first().message)
        // The place screen is closed before the FTU screen that opened it.
        start.close(place)
        start.close(ftu)
    }
}
