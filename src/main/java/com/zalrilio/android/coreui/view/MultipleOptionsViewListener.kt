/*
 * Receives the chosen option's index and its text.
 */
package com.zalrilio.android.coreui.view

interface MultipleOptionsViewListener {
    fun onOptionSelected(itemIndex: Int, itemValue: String)
}
