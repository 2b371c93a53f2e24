package com.zalrilio.android.core.companies.myaccount

/**
 * Every property is non-null; count is a plain Int.
 */
interface ICompanySwitchModel {
    val id: String
    val name: String
    val cuit: String
    val isSelected: Boolean
    val isActive: Boolean
    val isEnabled: Boolean
    val role: String
    val count: Int
}
