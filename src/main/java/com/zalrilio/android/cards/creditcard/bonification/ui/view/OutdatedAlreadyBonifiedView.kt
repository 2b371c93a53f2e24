/*
 * Shows the outdated already-bonified state as two centred, stacked text lines, with no click
 * handling.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.databinding.CreditCardOutdatedAlreadyBonifiedViewBinding

class OutdatedAlreadyBonifiedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding =
        CreditCardOutdatedAlreadyBonifiedViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * The second line shows the status title, resolved from its resource id. The first line shows
     * the model's free-of-charge reason.
     */
    fun bind(bonusUiModel: BonusUiModel) {
        binding.secondText.setText(context.getString(bonusUiModel.bonificationStatus.title))
        binding.firstText.setText(bonusUiModel.freeOfChargeReason)
    }

}
