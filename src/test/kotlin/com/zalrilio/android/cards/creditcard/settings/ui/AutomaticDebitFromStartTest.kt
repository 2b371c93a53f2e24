/*
 * Sets automatic debit from the current statement and stops it from the last one, through real
 * screens after a login from start. settingsOf opens a statement screen, waits for a known
 * purchase row in any of its recyclers, taps the header button and returns the intent that tap
 * starts. The settings activity is then built from that intent. The settings models are recorded
 * before any tap, and each flow ends when some recorded model carries showToastAndCloseSettings.
 * Every tap goes through click, which moves the clock ahead first.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.all
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.nextScreen
import com.zalrilio.android.application.recyclers
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.creditcard.core.data.CreditCardAccountLocalSource
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardCurrentStatementActivity
import com.zalrilio.android.cards.creditcard.settings.repository.CreditCardPaymentSettingsLocalSource
import com.zalrilio.android.cards.creditcard.home.summary.ui.CreditCardLastStatementActivity
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardCurrentStatementSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardLastStatementSettingsViewModel
import com.zalrilio.android.cards.creditcard.settings.ui.viewmodel.CreditCardSettingsViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration
import com.zalrilio.android.cards.R as CardsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class AutomaticDebitFromStartTest {
    @get:Rule val start = StartedApp()

    /** Taps a control of the screen, half a second after the last tap as the app takes them. */
    private fun click(view: View) {
        // Moving the clock ahead one second is more than the half second the app needs between
        // taps, so a tap right after another is not ignored.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        view.tap()
    }

    /** The statement screen's settings, once its purchase [row] shows. */
    private fun settingsOf(statement: Class<out Activity>, row: String): Intent {
        val screen = Robolectric.buildActivity(statement, Intent(start.app, statement)).setup()
        val activity = screen.get()
        // The row text is searched in every recycler under the decor view, so the wait passes as
        // soon as any list shows it.
        start.awaitFrames("the statement's $row") { activity.window.decorView.recyclers().firstNotNullOfOrNull { it.shownText(row) } }
        click(activity.findViewById(CardsR.id.credit_card_statement_header_layout_btn_refresh))
        // The next intent is read before the statement screen is closed, since nextScreen reads
        // what that activity started.
        return start.nextScreen(activity).also { start.close(screen) }
    }

    /** The settings screen's events from now on: the account it shows keeps emitting, so not only the last one is read. */
    private fun CreditCardSettingsViewModel.events() = mutableListOf<CreditCardSettingsViewModel.SettingsUiModel>().also { shown -> settingsUiModel.observeForever { shown += it } }

    /**
     * Returns the first recorded close signal, scanning every model emitted since events was
     * called, not only the latest.
     */
    private fun List<CreditCardSettingsViewModel.SettingsUiModel>.closed(what: String) = start.awaitFrames(what) { firstNotNullOfOrNull { it.showToastAndCloseSettings } }

    @Test
    fun theAutomaticDebitIsSetForTheCurrentStatementAndStoppedForTheLast() {
        // The app keeps the card account and its payment settings for the whole process: this test reads its own.
        CreditCardAccountLocalSource.clear()
        // Setting the settings flow to null drops payment settings that an earlier test in the
        // same process may have left behind.
        CreditCardPaymentSettingsLocalSource.settingsFlow.value = null
        start.loginFromStart()
        val current = Robolectric.buildActivity(CreditCardSettingsActivity::class.java, settingsOf(CreditCardCurrentStatementActivity::class.java, "Tienda del exterior")).setup()
        // The recording starts before the option is chosen, so the close emitted after the action
        // button is kept.
        val setting = ViewModelProvider(current.get())[CreditCardCurrentStatementSettingsViewModel::class.java].events()
        // The option is tapped only once shown; the action button below then sends it.
        click(start.awaitFrames("the full payment option") { current.get().findViewById<View>(CardsR.id.fragment_credit_card_settings_third_check_item)?.takeIf { it.isShown } })
        click(current.get().findViewById(CardsR.id.fragment_credit_card_settings_action_button))
        setting.closed("the automatic debit set")
        start.close(current)

        val last = Robolectric.buildActivity(CreditCardSettingsActivity::class.java, settingsOf(CreditCardLastStatementActivity::class.java, "Supermercado")).setup()
        val stopping = ViewModelProvider(last.get())[CreditCardLastStatementSettingsViewModel::class.java].events()
        click(start.awaitFrames("the stop button") { last.get().findViewById<View>(CardsR.id.fragment_credit_card_settings_stop_debit_button)?.takeIf { it.hasOnClickListeners() } })
        // The sheet is found among all fragments by its type and used as a DialogFragment so its
        // dialog window can be searched.
        val sheet = start.awaitFrames("the stop sheet") { last.get().supportFragmentManager.all().filterIsInstance<CreditCardStopDebitBottomSheet>().firstOrNull() as DialogFragment? }
        // The cancel button inside the sheet is what confirms stopping here, and it is tapped only
        // once it has a click listener.
        click(start.awaitFrames("the stop confirmation") { sheet.dialog?.window?.decorView?.findViewById<View>(CardsR.id.cancel_button)?.takeIf { it.hasOnClickListeners() } })
        stopping.closed("the automatic debit stopped")
        start.close(last)
    }
}
