/*
 * One delivery option row, built from an address or from a bare label, with its icon chosen from a
 * three-state selection flag.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.model

import com.zalrilio.android.cards.creditcard.util.formatAddress
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.patear.R

data class DeliveryAdressOptionModel(
    val address: Address?,
    val name: String,
    val isSelected: Boolean?,
) {

    /**
     * The unselected icon comes from this module's resources, the other two from the core UI
     * resources.
     */
    fun getIconRes(): Int {
        return when (isSelected) {
            true -> {
                com.zalrilio.android.coreui.R.drawable.ic_option_selected
            }
            false -> {
                R.drawable.ic_option_unselected
            }
            null -> {
                // Options without a selection state, such as the "new" button
                com.zalrilio.android.coreui.R.drawable.ic_option_new
            }
        }
    }

    /**
     * The name is the formatted address, or an empty string when formatting yields null.
     */
    constructor(address: Address, isSelected: Boolean) : this(address, address.formatAddress().orEmpty(), isSelected)
    /**
     * A label-only option with no address and a null selection, so getIconRes returns the
     * new-option icon.
     */
    constructor(name: String) : this(null, name, null)
}
