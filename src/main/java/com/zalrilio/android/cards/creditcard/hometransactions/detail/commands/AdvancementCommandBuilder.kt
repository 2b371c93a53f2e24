/*
 * Builds the fixed command row that marks a payment as an advancement: an advancement icon, a
 * localized title, and matching text and background colors, with no action attached.
 */
package com.zalrilio.android.cards.creditcard.hometransactions.detail.commands

import com.zalrilio.android.cards.R
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel

class AdvancementCommandBuilder(
    private val getStringUtil: GetStringUtil
) {

    /**
     * Each call builds a fresh model and resolves the title text again through GetStringUtil. The
     * border uses the same color as the background.
     */
    fun buildAdvancementCommand(): TransactionCommandModel =
        TransactionCommandModel(
            icon = IconModel(drawable = R.drawable.ic_advancement),
            title = TextModel(
                text = getStringUtil.getStringWithOptionalParam(R.string.advancement_command_title),
                textColor = CoreUiR.color.advancement_text
            ),
            action = null,
            backgroundColor = BackgroundModel(
                color = CoreUiR.color.advancement_background,
                borderColor = CoreUiR.color.advancement_background
            ),
        )
}
