/*
 * Renders the not-yet-bonified state as a Compose gradient button inside a classic view. The
 * button is reconfigured through the bound model on each bind.
 */
package com.zalrilio.android.cards.creditcard.bonification.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.zalrilio.android.cards.creditcard.bonification.ui.uimodel.BonusUiModel
import com.zalrilio.android.cards.creditcard.coreui.composable.BrushButton
import com.zalrilio.android.cards.creditcard.coreui.model.BrushColor
import com.zalrilio.android.cards.databinding.CreditCardHowToBonifiedItViewBinding

class HowToBonifiedItView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        CreditCardHowToBonifiedItViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Each call runs setContent again, which replaces the earlier composition content with the new
     * title, colors and callback.
     */
    fun bind(uiModel: BonusUiModel, onClick: () -> Unit) {
        with(binding.composeView) {
            // The composition is disposed when the view is detached from the window, unless a
            // pooling container still holds it. It is recreated if the view is reattached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool
            )

            // The title is resolved from its resource id through the view's Context before
            // composition, so the composable receives a plain string.
            val showBackground = uiModel.showBackground
            val string = context.getString(uiModel.bonificationStatus.title)

            setContent {
                // The button is enabled only when the model asks for a background. With a null
                // icon resource, the button shows the title alone.
                BrushButton(
                    enabled = showBackground,
                    title = string,
                    brushColors = uiModel.bonificationStatus.gradientColorList,
                    iconRes = null,
                    onClick = onClick,
                )
            }
        }
    }

}
