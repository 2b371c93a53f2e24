/*
 * Drives the app from login into settings under Robolectric and checks the theme list preference
 * end to end. The home screen is built from the intent loginFromStart returns, settings opens over
 * it, and the nested settings fragment's theme preference is tapped. The dialog's entries are read
 * and the second is tapped. The stored value and summary are then checked, and the night mode is
 * restored.
 */
package com.zalrilio.android.ui.fragments

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.PreferenceManager
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.awaitFrames
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.application.shownText
import com.zalrilio.android.application.tap
import com.zalrilio.android.ui.activities.ConfigurationActivity
import com.zalrilio.android.ui.activities.homev1.MainActivityV1
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** App settings: the theme option lists the themes, and the one picked is kept. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class ThemeSettingFromStartTest {
    /**
     * The rule supplies the started app, its backend and the frame-waiting helpers that every step
     * below uses.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theThemeOptionListsTheThemesAndKeepsThePick() {
        val home = Robolectric.buildActivity(MainActivityV1::class.java, start.loginFromStart()).setup()
        val settings = Robolectric.buildActivity(ConfigurationActivity::class.java, Intent(home.get(), ConfigurationActivity::class.java)).setup()
        // The settings fragment sits inside a top-level fragment, so the search goes through each
        // top-level fragment's child fragment manager.
        val fragment = start.awaitFrames("the settings") { settings.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfigurationInnerFragment>().firstOrNull() }
        val theme = fragment.findPreference<ListPreference>("setting_option")!!
        start.awaitFrames("the theme option") { fragment.requireView().shownText(theme.title.toString()) }.tap()
        // The list only counts once the latest dialog is an AlertDialog with at least one entry.
        val choices = start.awaitFrames("the theme choices") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.listView?.takeIf { it.count > 0 } }
        assertEquals(listOf("Theme default", "Theme light", "Theme dark"), (0 until choices.count).map { choices.adapter.getItem(it).toString() })
        try {
            // Position 1 is "Theme light", whose stored value is expected to be "1".
            start.awaitFrames("the light theme") { choices.getChildAt(1) }.tap()
            start.awaitFrames("the pick kept") { PreferenceManager.getDefaultSharedPreferences(start.app).getString("setting_option", null) }
            assertEquals("1", PreferenceManager.getDefaultSharedPreferences(start.app).getString("setting_option", null))
            assertEquals("Theme light", theme.summary)
        } finally {
            // The default night mode is static in AppCompatDelegate and outlives this test, so it
            // is reset here even when an assertion fails.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
        // Screens close in the reverse of the order they were opened.
        listOf(settings, home).forEach { start.close(it) }
    }
}
