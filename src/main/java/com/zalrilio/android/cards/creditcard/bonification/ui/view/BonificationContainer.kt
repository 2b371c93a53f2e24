/*
 * Holds exactly one child view that matches the model's bonification status. Every bind discards
 * the current child and builds a fresh one.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrilio.android.cards.creditcard.bonification.domain.model.BonificationStatus
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel

class BonificationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes) {

    private fun createItemView(
        bonusUiModel: BonusUiModel,
        onClick: () -> Unit
    ): ViewGroup {
        // Each status gets its own view type. The outdated view is not given the click callback,
        // so a tap in that state does nothing.
        return when (bonusUiModel.bonificationStatus) {
            BonificationStatus.AlreadyBonified -> {
                AlreadyBonifiedView(context).apply {
                    bind(
                        bonusUiModel = bonusUiModel,
                        onClick = onClick
                    )
                }
            }

            BonificationStatus.OutdatedAlreadyBonified -> {
                OutdatedAlreadyBonifiedView(context).apply {
                    bind(bonusUiModel = bonusUiModel)
                }
            }

            BonificationStatus.NotYetBonified -> {
                HowToBonifiedItView(context).apply {
                    bind(
                        uiModel = bonusUiModel,
                        onClick = onClick
                    )
                }
            }
        }
    }

    fun bind(
        bonusUiModel: BonusUiModel,
        onClick: () -> Unit
    ) {
        // Clearing first keeps at most one child, even when bind is called repeatedly with
        // different statuses.
        removeAllViews()

        addView(
            createItemView(
                bonusUiModel = bonusUiModel,
                onClick = onClick
            )
        )
    }

}
