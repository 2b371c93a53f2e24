/*
 * Shows the already-bonified state as a tappable, centred banner. Its background and gradient
 * title text both come from the bonification status in the bound model.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.databinding.CreditCardAlreadyBonifiedViewBinding
// Aliased so the extension is called instead of the Context.getColor member
import com.zalrilio.android.core.util.extensions.getColor as getColorExtension
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.setGradientTextColors
import com.intuit.sdp.R

class AlreadyBonifiedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout's children straight into this LinearLayout,
     * with no extra wrapper view.
     */
    private val binding =
        CreditCardAlreadyBonifiedViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The whole banner takes clicks and focus, not just the message text.
     */
    init {
        isClickable = true
        isFocusable = true
        gravity = Gravity.CENTER

        // The same scalable dimension pads all four sides.
        val padding = context.resources.getDimensionPixelSize(R.dimen._13sdp)
        setPadding(padding, padding, padding, padding)
    }

    fun bind(bonusUiModel: BonusUiModel, onClick: () -> Unit) {
        // A status without a background resource sets the background to null, which also clears
        // any background from an earlier bind.
        background = bonusUiModel.bonificationStatus.background?.let {
            context.getDrawableCompat(it)
        }

        // Color resource ids are resolved to color ints before the gradient is applied.
        val gradientColors = bonusUiModel.bonificationStatus.gradientColorList.map {
            context.getColorExtension(it)
        }.toIntArray()

        val title = context.getString(bonusUiModel.bonificationStatus.title)

        binding.messageText.setGradientTextColors(
            text = title,
            colors = gradientColors
        )

        // Each bind replaces the previous listener, so only the latest callback fires.
        setOnClickListener { onClick() }
    }

}
