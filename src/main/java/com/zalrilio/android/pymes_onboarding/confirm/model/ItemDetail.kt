/*
 * One detail row: name is an Int, value an optional string.
 */
package com.zalrilio.android.pymes_onboarding.confirm.model

data class ItemDetail(
    val name: Int,
    val value: String? = null
)
