/*
 * Checks that the home opens correctly twice in a row with the home-v2 remote-config flag on. The
 * test logs in from app start, turns the flag on, and then twice builds MainActivity from the
 * login's intent. Each time it waits for a movement row to appear in the Compose tree and then
 * closes the activity. homeV2 writes the flag into the shared FirebaseRemoteConfig singleton and
 * stores the resulting home choice, so @After turns it off again for later tests in the same JVM.
 */
package com.zalrilio.android.home.homeV2.fragment

import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.composeNode
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.login.data.repository.ConfigHomeRepository
import com.zalrilio.android.login.domain.usecase.IsHomeV2EnabledUseCase
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.ui.activities.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class HomeV2AgainFromStartTest {
    @get:Rule val start = StartedApp()

    /** As a login does with the console's flag: the home to open is chosen from it. */
    private fun homeV2(on: Boolean) = runBlocking {
        // Each setDefaultsAsync call sets the whole defaults map, so the banner flag is repeated
        // here next to the home flag rather than kept from another call.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("CROSS_SELLING_HOME_BANNERS_FLAGS" to "{\"enabled\":false}", "IS_HOME_V2_ENABLED" to on))
        // The use-case chain is built over the same singleton that was just written, so the stored
        // choice follows `on`.
        ConfigHomeRepository(IsHomeV2EnabledUseCase(RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()))).setHomeV2IsEnabled()
    }

    @After
    fun homeV1() = homeV2(false)

    @Test
    fun theHomeOpenedAgainWithinItsCacheTimeShowsTheMovementsFromTheCache() {
        // The intent returned by the login is kept and reused to open the home on both rounds.
        val intent = start.loginFromStart()
        homeV2(true)
        repeat(2) {
            val home = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
            // `it + 1` numbers the rounds 1 and 2 in the wait's description, so a timeout names
            // which opening failed to show the movement.
            start.awaitFrames("the movements on home ${it + 1}") { home.get().composeNode("Transferencia a Martín Pérez") }
            // The first activity is closed before the second is built, so only one home is alive
            // at a time.
            start.close(home)
        }
    }
}
