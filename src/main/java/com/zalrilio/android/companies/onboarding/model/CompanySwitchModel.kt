/*
 * Data-class implementation of ICompanySwitchModel for one company entry. userId defaults to null
 * and hasBruPlus defaults to false; every other field must be supplied.
 */
package com.zalrilio.android.companies.onboarding.model

import com.zalrilio.android.core.companies.myaccount.ICompanySwitchModel

data class CompanySwitchModel(
    override val userId: String? = null,
    override val fullName: String,
    override val avatar: String,
    override val description: String,
    override val tintDescription: Int,
    override val hasBruPlus: Boolean = false,
    override val isSelected: Boolean,
    override val isActivated: Boolean
) : ICompanySwitchModel
