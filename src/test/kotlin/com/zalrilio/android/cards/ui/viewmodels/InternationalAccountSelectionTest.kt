/*
 * Checks that CardInternationalAccountSelectionViewModel charges purchases abroad to the chosen
 * account. status runs the status request and returns the account id the view model posts. The
 * test lists the two accounts, sees an empty status, sets the USD account and then the ARS
 * account, and reads the status after each change.
 */
package com.zalrilio.android.cards.ui.viewmodels

import com.zalrilio.android.cards.CardsTestGraph
import com.zalrilio.android.cards.finishOnMainLooper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InternationalAccountSelectionTest {

    private val graph = CardsTestGraph()
    private val viewModel = CardInternationalAccountSelectionViewModel(graph.cardsRepository, CoroutinesDispatcherProvider(), graph.analytics)

    @After
    fun stop() = graph.stop()

    /**
     * Runs the status request to completion and reads the posted status. Both !! fail the test if
     * nothing was posted.
     */
    private fun status(): String {
        viewModel.getInternationalCardStatus().finishOnMainLooper()
        return viewModel.getUiModelLiveData().value!!.showInternationalCardStatus!!.peekContent()
    }

    @Test
    fun purchasesAbroadAreChargedToTheChosenAccount() {
        val usd = graph.user.account("USD").id
        viewModel.getAccounts().finishOnMainLooper()
        // The user in the graph has exactly two accounts to choose from.
        assertEquals(2, viewModel.getUiModelLiveData().value!!.showAccounts!!.peekContent().size)
        assertTrue(viewModel.isUsdAccount(usd))
        // Before any choice, the posted status is an empty string.
        assertEquals("", status())

        viewModel.setUsdInternationalCard().finishOnMainLooper()
        assertNotNull(viewModel.getUiModelLiveData().value!!.showInternationalCardResult)
        // After choosing USD, the status is the USD account's id.
        assertEquals(usd, status())

        viewModel.setArsInternationalCard().finishOnMainLooper()
        assertEquals(graph.user.account("ARS").id, status())
    }
}
