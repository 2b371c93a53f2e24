/*
 * Walks the patear activation through four view models taken from the same home activity: the FTU
 * offer and terms, the payment-day picker, the credit line opened from the home row, and the
 * detail where the day changes. Each step runs an action and waits on that view model's live state
 * for the field it needs. Later steps therefore use values that earlier ones returned, such as the
 * confirmed day.
 */
package com.zalrilio.android.patear.domain.usecase

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.patear.PatearFromStart
import com.zalrilio.android.patear.domain.model.PatearState
import com.zalrilio.android.patear.ui.detail.viewmodel.PatearDetailViewModel
import com.zalrilio.android.patear.ui.ftu.viewmodel.PatearFtuViewModel
import com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The patear FTU (available amount, terms), the payment-day picker, opening the line and changing its day in the detail. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ActivatePatearTest {
    @get:Rule val start = StartedApp()

    @Test
    fun acceptingTermsAndPickingADayOpensTheLineWhoseDayCanThenChange() {
        val app = PatearFromStart(start)
        val ftu = app.models[PatearFtuViewModel::class.java]
        val offer = app.start.next(ftu.getUiModel(), "the FTU", { ftu.onActivityStarted() }) { it.showFtu?.peekContent() }
        assertTrue(offer.title, offer.title.contains("500.000"))
        assertEquals(true, app.start.next(ftu.getUiModel(), "terms accepted", { ftu.onTermsAccepted() }) { it.showSubscriptionEvent?.peekContent() })

        val picker = app.models[PatearPickerViewModel::class.java]
        val shown = app.start.next(picker.getUiState(), "the picker", { picker.fetchSimulations(false) }) { it.showPicker }
        // Leading zeros are trimmed, so a day of 05 compares as 5.
        assertEquals(listOf("5", "10", "15", "20"), shown.options.map { it.day.trimStart('0') })
        val tenth = shown.options.single { it.day.trimStart('0') == "10" }
        // The click is awaited until the picker shows the tenth's option id as selected.
        app.start.next(picker.getUiState(), "the 10th", { picker.onBoxClick(tenth) }) { it.showPicker?.takeIf { p -> p.optionId == tenth.id } }
        val day = app.start.next(picker.getUiState(), "the confirmed day", { picker.onDateConfirmed(true) }) { it.showDateConfirmedEvent }
        assertEquals(10L, day)

        val opened = app.start.next(app.home.getUiModelState(), "the open line", { app.home.createPatearCreditLine(day) }) { it.showPatearData?.peekContent() }
        assertEquals(PatearState.SUBSCRIBED_ENABLED, opened.patearStatus)
        // Once the line is open, the picker reports the line's current day, 10, as its id.
        val again = app.start.next(picker.getUiState(), "the picker again", { picker.fetchSimulations(false) }) { it.showPicker }
        assertEquals(10L, again.id)

        val detail = app.models[PatearDetailViewModel::class.java]
        fun detailShown(action: () -> Unit) = app.start.next(detail.uiState, "the detail", action) { it.showPatearDetailData.peekContent() }
        val before = detailShown { detail.loadPatearDetailData() }.currentPaymentDate
        val after = detailShown { detail.onPaymentDateChanged(15) }.currentPaymentDate
        // The date is shown as text, so the check is only that it changed and now contains 15.
        assertTrue("$before -> $after", before != after && after!!.contains("15"))
        val refused = app.start.next(detail.uiState, "refused", { detail.onPaymentDateChanged(31) }) { it.showErrors.peekContent() }
        assertTrue(refused.isNotEmpty())
        // Reloading still shows the date set to 15, so the refused change to 31 left the line as
        // it was.
        assertEquals(after, detailShown { detail.loadPatearDetailData() }.currentPaymentDate)
        app.close()
    }
}
