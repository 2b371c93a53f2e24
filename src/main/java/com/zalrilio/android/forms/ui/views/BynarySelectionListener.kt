/*
 * Callback receiving the selected option's index and text from BinaryChoiceSelector.selectOption.
 */
package com.zalrilio.android.forms.ui.views

interface BynarySelectionListener {
    fun onItemSelected(itemIndex: Int, itemValue: String)
}
