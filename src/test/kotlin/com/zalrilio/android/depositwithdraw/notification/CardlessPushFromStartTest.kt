/*
 * Creates an open cardless code through the deposit and withdraw view model, then starts the app
 * again from the splash with a notification extra. It checks that the app goes through the PIN
 * login and the home to the deposit and withdraw screen showing that code, and that back reveals
 * the options. Each later activity is built from the intent the previous one started, using
 * nextScreen. All activities are closed at the end, the newest first.
 */
package com.zalrilio.android.depositwithdraw.notification

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.typePin
import com.zalrilio.android.core.ui.viewmodels.Resource.Status
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.ui.DepositWithdrawActivity
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel
import com.zalrilio.android.landing.ui.splash.SplashActivity
import com.zalrilio.android.login.presentation.pin.login.LoginPinActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.backend.BankState

/** The cardless push opens the user's open codes over the deposit and withdraw options. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class CardlessPushFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun thePushShowsTheOpenCodeAndBackTheOptions() {
        val state = start.backend.state()
        val ars = synchronized(state) { state.userByEmail(BankState.DEMO_EMAIL).account("ARS") }
        // The login runs first, so the first screen's backend calls carry a session.
        start.loginFromStart()
        val first = Robolectric.buildActivity(DepositWithdrawActivity::class.java, DepositWithdrawActivity.createIntent(start.app)).setup()
        // The code is created through the first screen's view model directly rather than through
        // its UI.
        val creating = ViewModelProvider(first.get())[DepositWithdrawViewModel::class.java]
        // The same 5_000_00 amount is formatted later to find the code on the pushed screen, so
        // the two values must match.
        creating.createCardlessTransaction(CreateCardlessTransactionObjects(CardlessTransactionType.CASHOUT, CardlessService.BANELCO, 5_000_00L, ars.id))
        // This wait polls the LiveData for a SUCCESS status, without waiting for frames.
        start.await("the code") { creating.transactionsLiveData.value?.takeIf { it.status == Status.SUCCESS } }
        // The first screen is closed, so the one reached through the push is a new instance.
        start.close(first)

        // The push's intent opens the splash with its data.
        val push = Intent(start.app, SplashActivity::class.java).putExtra("NOTIFICATION_DATA", hashMapOf("action" to "app://cardless"))
        // The splash is built with the push's intent, so it receives the notification extra.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup()
        val login = Robolectric.buildActivity(LoginPinActivity::class.java, start.nextScreen(splash.get())).setup()
        // The PIN from the demo data completes the login before the home is built.
        start.typePin(login.get(), BankState.DEMO_PIN)
        val main = Robolectric.buildActivity(MainActivityV1::class.java, start.nextScreen(login.get())).setup()
        // The home starts the deposit and withdraw screen because of the notification data.
        val pushed = Robolectric.buildActivity(DepositWithdrawActivity::class.java, start.nextScreen(main.get())).setup()
        val screen = pushed.get()
        // The code is matched by its formatted amount text in the Compose tree.
        start.awaitFrames("the open code") { screen.composeNode(screen.getString(R.string.cardless_cash_out_amount, 5_000_00L.formatCentsLong())) }
        screen.onBackPressedDispatcher.onBackPressed()
        // Both the Pago Fácil title and the bank transfer title must be present, so the full
        // options list is showing.
        start.awaitFrames("the options") { screen.composeNode(screen.getString(R.string.pago_facil_title))?.takeIf { screen.composeNode(screen.getString(R.string.bank_transfer_title)) != null } }
        listOf(pushed, main, login, splash).forEach { start.close(it) }
    }
}
