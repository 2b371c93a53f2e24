/*
 * Describes a list row built from string and drawable resource ids, with an arrow flag.
 */
package com.zalrilio.android.brusplit.ui.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class EditMembersUiModel(
    @StringRes val textResId: Int,
    @DrawableRes val imageResId: Int,
    val showArrow: Boolean
) : EditExpenseMemberListItemUiModel() {
    /**
     * Every instance reports this same constant id, whatever its fields hold.
     */
    override val id: String
        get() = "EditMembersUiModelID"
}
