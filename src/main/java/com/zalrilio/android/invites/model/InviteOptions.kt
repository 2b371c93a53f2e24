/*
 * Describes one share option: optional text from label or labelRes, an icon resource, the share
 * strategy to run and an optional tint.
 */
package com.zalrilio.android.invites.model

import com.zalrilio.android.invites.ui.interfaces.InvitesShareStrategy

data class InviteOptions(
    val label: String? = null,
    val labelRes: Int? = null,
    val optionIcon: Int,
    val invitesShareStrategy: InvitesShareStrategy,
    val backgroundFabTint: Int? = null
)
