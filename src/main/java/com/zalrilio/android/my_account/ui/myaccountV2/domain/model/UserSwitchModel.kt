/*
 * User entry for switching accounts; hasBruPlus is nullable, so null is a third value distinct
 * from false.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.model

data class UserSwitchModel(
    val userId: String,
    val fullName: String = "",
    val avatar: String = "",
    val cbu: String = "",
    val hasBruPlus: Boolean? = null,
    val isSelected: Boolean,
    val rowSections: List<RowSectionModel> = emptyList(),
)
