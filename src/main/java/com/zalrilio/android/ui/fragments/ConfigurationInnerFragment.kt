/*
 * Inner preference screen for the theme setting. onCreatePreferences seeds defaults, inflates the
 * preference XML, caches the shared preferences, labels the theme list with its current choice and
 * may append a debug entry. While the fragment is resumed it listens for changes, and a change to
 * the theme list refreshes its label and switches AppCompat's night mode for the whole app.
 */
package com.zalrilio.android.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.SpannableStringBuilder
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import com.zalrilio.android.R
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.runtime_config.data.provider.intent.IntentProvider
import com.zalrilio.android.runtime_config.util.getIntent
import com.google.common.base.Optional
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConfigurationInnerFragment : Hilt_ConfigurationInnerFragment(),
    SharedPreferences.OnSharedPreferenceChangeListener {
    private lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var debugIntentProvider: Optional<IntentProvider>

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // With readAgain false, defaults from the XML are written only if they were never applied
        // before, so a stored choice is kept.
        context?.let { PreferenceManager.setDefaultValues(it, R.xml.configuration_preferences, false) }
        setPreferencesFromResource(R.xml.configuration_preferences, rootKey)
        // Cached here because onResume and onPause, which run later, register and unregister the
        // listener on it.
        sharedPreferences = preferenceManager.sharedPreferences!!

        updateListPreferenceSummary()
        showDebugPreference()
    }

    private fun updateListPreferenceSummary() {
        // Uses the label of the stored value as the summary; if the value has no matching entry,
        // the old summary stays.
        val listPreference = findPreference<ListPreference>("setting_option")
        if (listPreference != null) {
            listPreference.entry?.let { listPreference.summary = it }
        }
    }

    private fun showDebugPreference() = context?.let { ctx ->
        debugIntentProvider.getIntent(ctx)?.run {
            createDebugPreference(ctx, this).run {
                preferenceScreen.addPreference(this)
            }
        }
    }

    private fun createDebugPreference(context: Context, intent: Intent): Preference {
        return Preference(context).apply {
            icon = context.getDrawableCompat(R.drawable.ic_debug)
            title = SpannableStringBuilder().appendColorResText(context, CoreUiR.color.debug_title, R.string.debug_title)
            summary = context.getString(R.string.debug_summary)
            this.intent = intent
        }
    }

    override fun onPause() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Registered only while resumed and removed in onPause, so changes made while paused are
        // not acted on here.
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(
        sharedPreferences: SharedPreferences?,
        key: String?
    ) {
        // Any other key, or a null preferences object, returns without touching night mode; a
        // missing value reads as "0".
        val selectedTheme = if ("setting_option" == key && sharedPreferences != null) {
            sharedPreferences.getString(key, "0").toString()
                .also { updateListPreferenceSummary() }
        } else {
            return
        }

        // Maps the stored value: "1" to always light, "2" to always dark, and "0" or anything else
        // to following the system; for example, picking "2" sets MODE_NIGHT_YES.
        AppCompatDelegate.setDefaultNightMode(
            when (selectedTheme) {
                "1" -> AppCompatDelegate.MODE_NIGHT_NO
                "2" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    companion object {
        private val TAG = ConfigurationInnerFragment::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        fun create(): ConfigurationInnerFragment {
            return ConfigurationInnerFragment()
        }
    }
}
