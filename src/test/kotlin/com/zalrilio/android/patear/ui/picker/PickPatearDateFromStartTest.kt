/*
 * Shows the payment-date bottom sheet over the home and records every UI model that the picker
 * view model emits. It waits for the four date boxes, taps the second one and waits for the model
 * to mark that option as picked. It then taps the action button and checks that the confirmed date
 * is 10.
 */
package com.zalrilio.android.patear.ui.picker

import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.tap
import com.zalrilio.android.patear.PatearFromStart
import com.zalrilio.android.patear.ui.picker.ui.fragment.PatearPickerBottomSheet
import com.zalrilio.android.patear.ui.picker.viewmodel.PatearPickerViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.zalrilio.android.patear.R as PatearR

/** Patear's payment-date sheet: it shows the dates once loaded, and the date picked is the one confirmed. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class PickPatearDateFromStartTest {
    @get:Rule val start = StartedApp()

    @Test
    fun theSheetShowsTheDatesAndConfirmsThePickedOne() {
        val app = PatearFromStart(start)
        val seen = mutableListOf<PatearPickerViewModel.PickerUiModel>()
        // observeForever needs no lifecycle owner. It is attached before the sheet shows, so the
        // recorded list holds the models from the first load on.
        app.models[PatearPickerViewModel::class.java].getUiState().observeForever { seen += it }
        val sheet = PatearPickerBottomSheet.newInstance(isACreation = true)
        sheet.show(app.screen.get().supportFragmentManager, PatearPickerBottomSheet.getTag())
        val dates = start.awaitFrames("the dates") { sheet.dialog?.findViewById<LinearLayout>(PatearR.id.pickerContentLayout)?.takeIf { it.isShown && it.childCount == 4 } }
        // The second option matches the second box, which is tapped below.
        val tenth = seen.firstNotNullOf { it.showPicker }.options[1]
        dates.getChildAt(1).tap()
        // Only the latest model that has a picker counts, so an earlier selection cannot end the
        // wait.
        start.awaitFrames("the 10th picked") { seen.lastOrNull { it.showPicker != null }?.showPicker?.takeIf { it.optionId == tenth.id } }
        sheet.requireDialog().findViewById<View>(PatearR.id.pickerActionButton).tap()
        assertEquals(10L, start.awaitFrames("the confirmed date") { seen.firstNotNullOfOrNull { it.showDateConfirmedEvent } })
        app.close()
    }
}
