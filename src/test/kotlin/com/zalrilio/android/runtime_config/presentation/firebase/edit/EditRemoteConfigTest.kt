/*
 * Opens the Remote Config edit screen for the GIPHY_ENABLED key, then checks what the app reads
 * for that key after an override is applied and after it is reset. giphyEnabled builds
 * EnterAmountViewModel in a throwaway ViewModelStore, using the activity's factory and creation
 * extras. It reads the flag once and then clears that store, so each check starts from a new view
 * model.
 */
package com.zalrilio.android.runtime_config.presentation.firebase.edit

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel.EditRemoteConfigViewModel
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class EditRemoteConfigTest {
    @get:Rule val start = StartedApp()

    private fun giphyEnabled(activity: EditRemoteConfigActivity): Boolean {
        val store = ViewModelStore()
        val transfer = ViewModelProvider(store, activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras)[EnterAmountViewModel::class.java]
        transfer.checkGiphyIsEnabled()
        // The flag is an event that getContentIfNotConsumed hands out once, which is why each
        // check needs its own view model.
        return start.await("giphy flag") { transfer.getUiModel().value?.useGiphy?.getContentIfNotConsumed() }
            .also { store.clear() }
    }

    @Test
    fun anAppliedOverrideIsWhatTheAppReadsUntilItIsReset() {
        val activity = Robolectric.buildActivity(EditRemoteConfigActivity::class.java,
            EditRemoteConfigActivity.createIntent(start.app, "GIPHY_ENABLED")).setup().get()
        val edit = ViewModelProvider(activity)[EditRemoteConfigViewModel::class.java]
        // The screen has loaded once its label is the key and a remote value is present.
        start.await("the key's value") { edit.uiState.value.takeIf { it.label == "GIPHY_ENABLED" && it.remoteLabel != null } }
        // With no override, the app reads false.
        assertEquals(false, giphyEnabled(activity))

        edit.onConfigChange("true")
        // The wait lets the typed value reach the state before applyConfig runs, so the new value
        // is the one applied.
        start.await("the typed value") { edit.uiState.value.value.takeIf { it == "true" } }
        edit.applyConfig()
        start.await("applied") { edit.events.value }
        assertEquals(true, giphyEnabled(activity))

        // The reset's Job is polled in a sleep loop because the test body is not a coroutine;
        // after it ends, the app reads false again.
        edit.resetConfig().also { while (it.isActive) Thread.sleep(10) }
        assertEquals(false, giphyEnabled(activity))
    }
}
