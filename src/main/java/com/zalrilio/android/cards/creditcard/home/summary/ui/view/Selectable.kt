/*
 * Lets a chip view show whether it is currently selected.
 */
package com.zalrilio.android.cards.creditcard.home.summary.ui.view

interface Selectable {
    fun setState(isSelected: Boolean)
}
