/*
 * UI state for the shortcuts section: loading, a mapped SectionListModel on success, or an error
 * message string.
 */
package com.zalrilio.android.shortcuts_section.domain

import com.zalrilio.android.shortcuts_section.domain.model.SectionListModel

sealed class ShortcutsStateUI {

    object Loading : ShortcutsStateUI()

    data class Success(val sections: SectionListModel) : ShortcutsStateUI()

    data class Error(val errorMsg: String) : ShortcutsStateUI()
}
