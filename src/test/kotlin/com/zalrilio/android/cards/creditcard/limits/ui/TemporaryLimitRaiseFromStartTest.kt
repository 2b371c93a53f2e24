/*
 * Drives the limits screen after a login from start. It builds the limits activity, records every
 * model its view model emits, and taps the raise button once it is shown and clickable. It then
 * slides the confirmation in the bottom sheet and waits until some recorded model carries the
 * raise success. Each awaitFrames call returns what it found, so each tap acts on the view the
 * wait returned.
 */
package com.zalrilio.android.cards.creditcard.limits.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownSheet
import com.zalrilio.android.application.slide
import com.zalrilio.android.application.tap
import com.zalrilio.android.cards.creditcard.limits.ui.model.LimitsUiModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.cards.R as CardsR

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class TemporaryLimitRaiseFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theOfferedLimitIsTakenFromTheRaiseButton() {
        start.loginFromStart()
        val screen = Robolectric.buildActivity(CreditCardLimitsActivity::class.java, CreditCardLimitsActivity.createIntent(start.app)).setup()
        val activity = screen.get()
        // The screen's own reload keeps emitting: every emission is kept, not only the last.
        val shown = mutableListOf<LimitsUiModel>()
        // The observer is added before the first tap so the success emission is recorded even if a
        // later reload replaces it.
        ViewModelProvider(activity)[CreditCardLimitsViewModel::class.java].visibleUiModelLiveData.observeForever { shown += it }
        start.awaitFrames("the raise button") {
            // Requiring isShown and a click listener keeps the tap from landing before the screen
            // has wired the button.
            activity.findViewById<View>(CardsR.id.credit_card_limits_fragment_limit_increase_button)?.takeIf { it.isShown && it.hasOnClickListeners() }
        }.tap()
        start.awaitFrames("the raise's slide to confirm") {
            // The slide control lives in the sheet dialog's own window, not in the activity's view
            // tree, so it is looked up through the shown sheet's decor view.
            activity.supportFragmentManager.shownSheet()?.dialog?.window?.decorView?.findViewById<View>(CardsR.id.credit_card_limit_increase_bottom_sheet_slide_confirm)
        }.slide()
        start.awaitFrames("the raise taken") { shown.firstNotNullOfOrNull { it.showLimitsIncreaseSuccess } }
        start.close(screen)
    }
}
