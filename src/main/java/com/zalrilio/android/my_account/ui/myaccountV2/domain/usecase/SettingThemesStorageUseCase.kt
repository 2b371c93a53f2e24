/*
 * Keeps the user's theme choice as one string in simple storage and turns it into three
 * SettingTheme options, with the stored one marked selected. getSettingThemes falls back to the
 * default mode's value when nothing is stored. saveSettingTheme writes the chosen type's value, so
 * the next read selects it.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.model.SettingTheme
import com.zalrilio.android.my_account.ui.model.SettingThemeType.SETTING_DARK_MODE
import com.zalrilio.android.my_account.ui.model.SettingThemeType.SETTING_DEFAULT_MODE
import com.zalrilio.android.my_account.ui.model.SettingThemeType.SETTING_LIGHT_MODE

class SettingThemesStorageUseCase(
    private val simpleStorageRepository: SimpleStorageRepository
) {
    /**
     * Each option is selected only if its type value equals the given string exactly. An
     * unrecognized stored value selects none of them.
     */
    private fun buildSettingThemes(value: String) = listOf(
        SettingTheme(
            name = R.string.theme_default,
            type = SETTING_DEFAULT_MODE,
            isSelected = SETTING_DEFAULT_MODE.value == value
        ),
        SettingTheme(
            name = R.string.theme_light,
            type = SETTING_LIGHT_MODE,
            isSelected = SETTING_LIGHT_MODE.value == value
        ),
        SettingTheme(
            name = R.string.theme_dark,
            type = SETTING_DARK_MODE,
            isSelected = SETTING_DARK_MODE.value == value
        )
    )

    fun getSettingThemes() =
        buildSettingThemes(
            simpleStorageRepository.getString(
                SETTING_KEY_THEME,
                SETTING_DEFAULT_MODE.value
            )
        )

    fun saveSettingTheme(settingTheme: SettingTheme) {
        simpleStorageRepository.putString(SETTING_KEY_THEME, settingTheme.type.value)
    }

    companion object{
        /**
         * getSettingThemes reads this key and saveSettingTheme writes it, so the two must keep
         * using the same key.
         */
        private const val SETTING_KEY_THEME = "setting_option"
    }
}
