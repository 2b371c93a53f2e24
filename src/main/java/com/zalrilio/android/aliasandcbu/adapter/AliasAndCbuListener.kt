/*
 * Callbacks for reporting option taps, info taps and back presses from the alias and CBU list.
 */
package com.zalrilio.android.aliasandcbu.adapter

import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModel

interface AliasAndCbuListener {

    fun onOptionSelected(selectedOption: AliasAndCbuModel)
    fun onInfoClicked()
    fun onBackClicked()
}
