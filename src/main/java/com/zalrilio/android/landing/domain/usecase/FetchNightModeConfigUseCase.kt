/*
 * Maps the stored display setting to an AppCompatDelegate night mode.
 */
package com.zalrilio.android.landing.domain.usecase

import androidx.appcompat.app.AppCompatDelegate
import com.zalrilio.android.core.data.SimpleStorageRepository

class FetchNightModeConfigUseCase(private val storage: SimpleStorageRepository) {

    suspend fun fetchNightMode(): Int {
        // A missing setting defaults to "0", which, like any unlisted value, follows the system;
        // "1" forces light and "2" forces dark.
        return when (storage.getString("setting_option", "0")) {
            "1" -> AppCompatDelegate.MODE_NIGHT_NO
            "2" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
    }

    companion object
}
