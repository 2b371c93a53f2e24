/*
 * Maps a playable status to a label model. Every returned label uses the same text. PLAYABLE gets
 * the playable colours, EXPIRED and ALREADY_PLAYED get the disabled colours, and any other value
 * gets no label.
 */
package com.zalrilio.android.transactions.domain.usecase.list

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel

class CreateTransactionLabelUseCase(
    private val getStringUtil: GetStringUtil,
) {
     /**
      * A null status and any status without a branch fall to else and return null, meaning no
      * label is shown.
      */
     fun createLabel(playableStatus: PlayableStatus?): TransactionLabelModel? {
        return when (playableStatus) {
            PlayableStatus.PLAYABLE -> TransactionLabelModel(
                getStringUtil.getFormattedString(R.string.playable_transaction_label),
                com.zalrilio.android.coreui.R.color.playable_label_text,
                com.zalrilio.android.coreui.R.color.playable_label_background,
            )

            // Expired and already-played transactions keep the playable label text and differ only
            // in the disabled text and background colours.
            PlayableStatus.EXPIRED, PlayableStatus.ALREADY_PLAYED -> {
                TransactionLabelModel(
                    getStringUtil.getFormattedString(R.string.playable_transaction_label),
                    com.zalrilio.android.coreui.R.color.disabled_label_text,
                    com.zalrilio.android.coreui.R.color.disabled_label_background,
                )
            }

            else -> null
        }
    }
}
