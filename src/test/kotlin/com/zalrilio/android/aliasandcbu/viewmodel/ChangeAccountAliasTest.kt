/*
 * Drives ChangeAccountAliasViewModel through real SetAccountAliasUseCase, AccountRepositoryImpl
 * and AccountApi objects over a request handler bound to a BankBackend started for each test, so
 * every alias change lands in the backend's state. Each call to changeAlias builds a fresh view
 * model and records every UI state it emits. It then pumps the main looper until the job ends and
 * a result has followed the loading state, and returns the last state. The backend's state is read
 * only inside blocks synchronized on it.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.aliasandcbu.domain.SetAccountAliasUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.data.AccountRepositoryImpl
import com.zalrilio.android.data.api.AccountApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChangeAccountAliasTest {

    private val backend = BankBackend.start(0)
    private val requestHandler = StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)
    private val user = StandInRequestHandler.logIn(backend)
    /**
     * The account is read while holding the backend state's lock, like every other read of that
     * state in this file.
     */
    private val account = synchronized(backend.state()) { user.account("ARS") }

    @After
    fun stop() {
        // SessionManager is called on the class, not on an instance, so its tokens would outlive
        // this test unless cleared here.
        SessionManager.clearTokens()
        backend.stop()
    }

    /** Runs changeAlias on a fresh view model as the Dagger component builds it; returns the last state shown. */
    private fun changeAlias(alias: String): ChangeAccountAliasViewModel.ChangeAliasUiModel {
        val viewModel = ChangeAccountAliasViewModel(
            CoroutinesDispatcherProvider(),
            SetAccountAliasUseCase(AccountRepositoryImpl(AccountApi(requestHandler))),
        )
        // A fresh view model and list on each call keep states from an earlier call out of the
        // result.
        val states = mutableListOf<ChangeAccountAliasViewModel.ChangeAliasUiModel>()
        viewModel.getUiState().observeForever { states.add(it) }
        val job = viewModel.changeAlias(account.id, alias)
        val deadline = System.currentTimeMillis() + 10_000
        // Needs both the finished job and at least two states, loading and then the result. The
        // 10-second deadline makes a hang fail the assertions below instead.
        while ((!job.isCompleted || states.size < 2) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The first state seen must switch loading on, before any result arrives.
        assertEquals(true, states.first().showLoading?.peekContent())
        return states.last()
    }

    private fun alias() = synchronized(backend.state()) { account.alias }

    @Test
    fun newAliasIsSavedAndATakenOrMalformedOneIsRefused() {
        val done = changeAlias("Lucia.Ahorros")
        assertEquals(false, done.showLoading?.peekContent())
        assertNull(done.showError)
        // The backend stores the alias lowercased: "Lucia.Ahorros" reads back as "lucia.ahorros".
        assertEquals("lucia.ahorros", alias())

        val other = synchronized(backend.state()) { backend.state().userByEmail(BankState.OTHER_EMAIL).account("ARS").alias }
        val taken = changeAlias(other)
        // The alias another user already holds comes back as exactly one error, code 36; !! throws
        // here if no error was shown.
        assertEquals(listOf(36L), taken.showError!!.peekContent().map { it.code })
        assertNull(taken.showSuccess)

        val malformed = changeAlias("a b")
        assertEquals(listOf(5L), malformed.showError!!.peekContent().map { it.code })
        // Both refused changes left the alias from the first call in place.
        assertEquals("lucia.ahorros", alias())
    }
}
