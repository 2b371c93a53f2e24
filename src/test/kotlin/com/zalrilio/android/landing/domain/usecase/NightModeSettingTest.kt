/*
 * Checks that FetchNightModeConfigUseCase, reading through SimpleStorageRepository, turns the
 * value the settings screen writes into an AppCompatDelegate night mode. Nothing stored gives
 * MODE_NIGHT_FOLLOW_SYSTEM, "2" gives MODE_NIGHT_YES, "1" gives MODE_NIGHT_NO and "0" gives
 * FOLLOW_SYSTEM again.
 */
package com.zalrilio.android.landing.domain.usecase

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NightModeSettingTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val fetchNightMode = FetchNightModeConfigUseCase(SimpleStorageRepository(context))

    /** The theme list of the settings screen (ConfigurationInnerFragment) stores its choice under "setting_option". */
    private fun chooseInSettings(value: String) =
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("setting_option", value).commit()

    @Test
    fun theThemeChosenInSettingsIsTheOneTheNextStartApplies() {
        // Runs before any choice is written, so it checks the result when the key is missing.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, runBlocking { fetchNightMode.fetchNightMode() })
        // chooseInSettings uses commit, which stores the value before returning, so the fetch on
        // the next line already sees it.
        chooseInSettings("2")
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, runBlocking { fetchNightMode.fetchNightMode() })
        chooseInSettings("1")
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, runBlocking { fetchNightMode.fetchNightMode() })
        chooseInSettings("0")
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, runBlocking { fetchNightMode.fetchNightMode() })
    }
}
