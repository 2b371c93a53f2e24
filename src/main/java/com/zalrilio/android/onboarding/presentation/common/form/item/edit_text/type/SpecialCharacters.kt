package com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type

import com.zalrilio.android.core.util.extensions.containsDisallowedCharacters

/**
 * True when the text holds a character outside letters, digits, spaces and commas.
 */
internal fun containsSpecialCharacter(text: String): Boolean = text.containsDisallowedCharacters()
