/*
 * Receives the chosen option text along with the sheet's title.
 */
package com.zalrilio.android.core.ui.fragments

interface BottomSheetListener {
    fun onOptionSelected(option: String, title: String)
}
