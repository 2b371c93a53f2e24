/*
 * Holds the string resource ids for the creation screen's title, button title and subtitle.
 */
package com.zalrilio.time_deposit.creation.ui.model

import com.zalrilio.time_deposit.R

data class TimeDepositCreationModel(
    val title: Int = R.string.time_deposit_creation_title,
    val titleButton: Int = R.string.time_deposit_creation_title_button,
    val subtitle: Int = R.string.time_deposit_creation_subtitle,
)
