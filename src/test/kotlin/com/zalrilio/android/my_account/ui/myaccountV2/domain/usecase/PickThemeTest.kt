/*
 * Checks that the theme chosen in settings is marked as selected and becomes the night mode
 * applied on the next start. The saving use case and the night-mode reader each get their own
 * SimpleStorageRepository over the same application context. A save made through one is therefore
 * read back through the other.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.landing.domain.usecase.FetchNightModeConfigUseCase
import com.zalrilio.android.my_account.ui.model.SettingThemeType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PickThemeTest {

    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    private val themes = SettingThemesStorageUseCase(SimpleStorageRepository(context))

    /** The night mode the splash screen applies on the next start. */
    private fun nextStartNightMode() = runBlocking { FetchNightModeConfigUseCase(SimpleStorageRepository(context)).fetchNightMode() }

    /**
     * single fails the test unless exactly one theme is marked selected.
     */
    private fun selected() = themes.getSettingThemes().single { it.isSelected }.type

    @Test
    fun chosenThemeIsMarkedAndAppliedOnTheNextStart() {
        assertEquals(SettingThemeType.SETTING_DEFAULT_MODE, selected())
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, nextStartNightMode())

        // The theme to save is taken from the list the use case itself returns, not built by hand.
        themes.saveSettingTheme(themes.getSettingThemes().single { it.type == SettingThemeType.SETTING_DARK_MODE })
        assertEquals(SettingThemeType.SETTING_DARK_MODE, selected())
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, nextStartNightMode())

        // Saving light mode stores MODE_NIGHT_NO for the next start.
        themes.saveSettingTheme(themes.getSettingThemes().single { it.type == SettingThemeType.SETTING_LIGHT_MODE })
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, nextStartNightMode())
    }
}
