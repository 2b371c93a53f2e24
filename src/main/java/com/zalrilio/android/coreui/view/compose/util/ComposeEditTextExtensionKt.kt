/*
 * Turns plain strings into Compose text-input settings: it pads text with newlines and maps option
 * names to IME actions and keyboard types.
 */
package com.zalrilio.android.coreui.view.compose.util

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/**
 * A lines value of zero returns the text unchanged; a negative value makes repeat throw.
 */
fun String.appendLineBreaks(lines: Int): String = this + "\n".repeat(lines)

/**
 * Matching is exact and case-sensitive, so an unknown name such as "search" falls back to Default.
 */
fun String.imeActionFor() = when (this) {
    "Search" -> ImeAction.Search
    "Previous" -> ImeAction.Previous
    "Default" -> ImeAction.Default
    "Go" -> ImeAction.Go
    "Done" -> ImeAction.Done
    "Next" -> ImeAction.Next
    "None" -> ImeAction.None
    "Send" -> ImeAction.Send
    else -> ImeAction.Default
}

/**
 * Unknown names, lowercase spellings included, fall back to Text.
 */
fun String.keyboardTypeFor() = when (this) {
    "Number" -> KeyboardType.Number
    "NumberPassword" -> KeyboardType.NumberPassword
    "Uri" -> KeyboardType.Uri
    "Text" -> KeyboardType.Text
    "Ascii" -> KeyboardType.Ascii
    "Email" -> KeyboardType.Email
    "Phone" -> KeyboardType.Phone
    "Password" -> KeyboardType.Password
    else -> KeyboardType.Text
}
