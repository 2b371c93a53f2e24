/*
 * Checks that the address screen's checkMap decision follows the PLACE_PICKER remote-config flag:
 * unset, the form is shown; set to true, the map. screenShown builds the view model over the real
 * remote-config chain, waits for three posted states and returns the middle one, which carries the
 * decision.
 */
package com.zalrilio.android.forms.address.viewmodel

import android.app.Application
import android.os.Looper
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.usecase.ShouldUsePlacePickerUseCase
import com.zalrilio.android.forms.address.model.AddressUiModel
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AddressViewModelTest {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    @After
    fun tearDown() {
        // FirebaseRemoteConfig.getInstance hands every test the same instance, so the flag set in
        // one test is dropped here.
        remoteConfig.setDefaultsAsync(emptyMap())
    }

    private fun screenShown(): AddressUiModel {
        val viewModel = AddressViewModel(
            CoroutinesDispatcherProvider(),
            ShouldUsePlacePickerUseCase(
                GetRemoteConfigBooleanUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), remoteConfig)),
            ),
        )
        val states = mutableListOf<AddressUiModel>()
        viewModel.getAddressState().observeForever { states.add(it) }
        viewModel.checkMap()
        val deadline = System.currentTimeMillis() + 10_000
        // Stops at three states or after 10 s; with fewer, the loading check below fails.
        while (states.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Loading is switched on, left unset on the decision state, then switched off.
        assertEquals(listOf(true, null, false), states.map { it.showLoading.peekContent() })
        return states[1]
    }

    @Test
    fun addressIsTypedInTheForm() {
        val shown = screenShown()
        assertEquals(NullModel(), shown.showForm.peekContent())
        assertEquals(null, shown.showMap.peekContent())
    }

    @Test
    fun placePickerFlagShowsTheMap() {
        // Only this test sets the flag; the other one runs with no defaults.
        remoteConfig.setDefaultsAsync(mapOf<String, Any>("PLACE_PICKER" to true))
        val shown = screenShown()
        assertEquals(NullModel(), shown.showMap.peekContent())
        assertEquals(null, shown.showForm.peekContent())
    }
}
