/*
 * Maps a deal's PlayableStatus to a command model, or to null for any other status, including a
 * null status. Only the PLAYABLE command has an icon, an action and animation. Its action keeps
 * the transaction id and asks DealPromotionsIntentProvider for an intent only when it is invoked.
 * The ALREADY_PLAYED and EXPIRED commands are centered text labels with no action. They differ
 * only in string and colors. In all three commands, BackgroundModel gets the same color in both
 * slots.
 */
package com.zalrilio.android.transactions.domain.factory

import android.view.Gravity
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.deals.api.provider.DealPromotionsIntentProvider
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.data.dto.PlayableStatus
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandActionModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel

internal class DealTransactionCommandFactory(
    private val getStringUtil: GetStringUtil,
    private val dealPromotionsIntentProvider: DealPromotionsIntentProvider
) {

    /**
     * Because the parameter is nullable, a null status falls to else as well. The caller then gets
     * no command and has to handle null.
     */
    fun createCommand(playableStatus: PlayableStatus?, transactionId: String): TransactionCommandModel? {

        return when (playableStatus) {
            PlayableStatus.PLAYABLE -> buildPlayableCommand(transactionId)
            PlayableStatus.ALREADY_PLAYED -> buildAlreadyPlayedCommand()
            PlayableStatus.EXPIRED -> buildExpiredCommand()
            else -> null
        }
    }

    /**
     * The local named title holds the whole command, not just its title. The icon and the title
     * text share color D1, and the background uses T twice.
     */
    private fun buildPlayableCommand(transactionId: String): TransactionCommandModel {

        val  title = TransactionCommandModel(
            icon = IconModel(R.drawable.Y, com.zalrilio.android.coreui.R.color.D1),
            title = TextModel(getStringUtil.getFormattedString(R.string.i0_transactions), com.zalrilio.android.coreui.R.color.D1),
            backgroundColor = BackgroundModel(
                com.zalrilio.android.coreui.R.color.T,
                com.zalrilio.android.coreui.R.color.T
            ),
            action = TransactionCommandActionModel({ dealPromotionsIntentProvider.createIntent(it, transactionId) }),
            shouldAnimate = true,
            rightIcon = null
        )
        return title
    }

    /**
     * A centered, non-interactive label: icon and action are null, shouldAnimate is false, the
     * text uses color y and the background uses E in both slots.
     */
    private fun buildAlreadyPlayedCommand(): TransactionCommandModel {

        return TransactionCommandModel(
            icon = null,
            title = TextModel(
                getStringUtil.getFormattedString(R.string.k0_transactions),
                com.zalrilio.android.coreui.R.color.y,
                Gravity.CENTER
            ),
            action = null,
            shouldAnimate = false,
            backgroundColor = BackgroundModel(
                com.zalrilio.android.coreui.R.color.E,
                com.zalrilio.android.coreui.R.color.E
            ),
            rightIcon = null
        )
    }

    /**
     * Same layout as the already-played command. Only the string (j0), the text color (R0) and the
     * background color (p0) differ.
     */
    private fun buildExpiredCommand(): TransactionCommandModel {

        return TransactionCommandModel(
            icon = null,
            title = TextModel(
                getStringUtil.getFormattedString(R.string.j0_transactions),
                com.zalrilio.android.coreui.R.color.R0,
                Gravity.CENTER
            ),
            action = null,
            shouldAnimate = false,
            backgroundColor = BackgroundModel(
                com.zalrilio.android.coreui.R.color.p0,
                com.zalrilio.android.coreui.R.color.p0
            ),
            rightIcon = null
        )
    }
}
