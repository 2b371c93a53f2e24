/*
 * Runs AccountManagerViewModel over the real use case, mapper, repository, API and both decoders.
 * Its requests go through a CompaniesRequestHandler wrapped around a StandInRequestHandler to a
 * BankBackend. The single test assigns an account manager to the second user and moves the bank
 * clock inside and then outside that manager's hours. It then logs in with the default user to
 * reach the error state. tearDown clears the tokens and then stops the backend.
 */
package manager.ui.viewModel

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.companies.core.data.request.CompaniesRequestHandler
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.home.finishOnMainLooper
import manager.data.mapper.AccountManagerMapper
import manager.data.model.AccountManagerModel
import manager.data.model.AccountManagerState
import manager.data.repository.AccountManagerRepository
import manager.data.service.api.AccountManagerApi
import manager.data.service.decoder.AccountManagerDecoder
import manager.data.service.decoder.WidgetAccountManagerDecoder
import manager.data.usecase.GetAccountManagerUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import standin.backend.BankState
import java.time.LocalDate
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountManagerViewModelTest {
    /**
     * Port 0 lets the backend take any free port.
     */
    private val backend = BankBackend.start(0)
    private val state = backend.state()
    private val viewModel = AccountManagerViewModel(
        CoroutinesDispatcherProvider(),
        GetAccountManagerUseCase(
            AccountManagerRepository(
                AccountManagerApi(
                    CompaniesRequestHandler(StandInRequestHandler.build(ApplicationProvider.getApplicationContext(), backend)),
                    AccountManagerDecoder(), WidgetAccountManagerDecoder(),
                ),
            ),
            AccountManagerMapper(),
        ),
    )

    @After
    fun tearDown() {
        // Tokens live in SessionManager beyond this test instance, so they are cleared before the
        // backend goes away.
        SessionManager.clearTokens()
        backend.stop()
    }

    /** Moves the bank's clock to that hour of today in Buenos Aires. */
    private fun clockAt(hour: Int) = synchronized(state) {
        // The hour is taken on today's date in Buenos Aires, whatever the zone of the machine
        // running the test.
        val zone = ZoneId.of("America/Argentina/Buenos_Aires")
        // The offset is the target epoch second minus the current one. If it is 08:30 there and
        // the target is 10:00, the offset is 5400; an earlier target hour gives a negative offset.
        state.clockOffsetSeconds = LocalDate.now(zone).atTime(hour, 0).atZone(zone).toEpochSecond() - System.currentTimeMillis() / 1000
    }

    private fun loaded(): AccountManagerState {
        // The load is run to completion through finishOnMainLooper before uiState is read, so the
        // value returned belongs to this call.
        viewModel.loadAccountManager().finishOnMainLooper()
        return viewModel.uiState.value
    }

    @Test
    fun myAccountManagerCanBeReachedWithinOfficeHours() {
        // The user behind OTHER_EMAIL is the one given a manager; the default login used at the
        // end gets none.
        val martin = state.userByEmail(BankState.OTHER_EMAIL)
        // The map is keyed by user id and holds the name, email, phone and the hours 09:00 to
        // 18:00 that the expected model mirrors; the write holds the state's lock.
        synchronized(state) {
            state.accountManagers[martin.id] = mapOf(
                "name" to "Carla Gómez", "email" to "carla.gomez@bank.example", "phone" to "+5491140001234", "from" to "09:00", "to" to "18:00",
            )
        }
        // The bank's sessions follow its clock, so each clock move is followed by a new login.
        clockAt(10)
        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        // At 10:00 the model is expected to be available. Its photo URL is built from the user id,
        // since the manager map has no picture entry.
        assertEquals(
            AccountManagerState.Success(
                AccountManagerModel(
                    "Carla Gómez", "carla.gomez@bank.example", "https://app.example/managers/${martin.id}.png",
                    "+5491140001234", true, "09:00", "18:00",
                ),
            ),
            loaded(),
        )
        // 20:00 is past the 18:00 end, so the same manager is expected to be unavailable.
        clockAt(20)
        StandInRequestHandler.logIn(backend, BankState.OTHER_EMAIL)
        assertEquals(false, (loaded() as AccountManagerState.Success).model.isAvailable)

        // Someone without an assigned manager gets the bank's error.
        StandInRequestHandler.logIn(backend)
        val error = loaded() as AccountManagerState.Error
        // If the single error's text lacks the expected phrase, the assertion message prints every
        // error.
        assertTrue(error.errors.toString(), error.errors.single().message!!.contains("oficial de cuenta"))
    }
}
