/*
 * Renders a transaction amount that can be masked. Colour and font size are chosen by `isHidden`,
 * then a bold style and a faded copy of it are built. `HideAmountAnimation` switches between the
 * `AmountHidden` placeholder and the real `AmountText`. The real amount is wrapped in a `Box` that
 * carries a spoken description and an optional rounded, tinted background.
 */
package com.zalrilio.android.transactions.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.compose.defaultFontFamily
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.coreui.view.compose.textSdp
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.home_component.components.balance.AmountHidden
import com.zalrilio.android.home_component.components.balance.AmountText
import com.zalrilio.android.home_component.core.compose.animations.HideAmountAnimation
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel

@Composable
fun TransactionAmount(
    amountModel: TransactionAmountModel,
    fontSize: TextUnit = 15.textSdp,
    hiddenFontSize: TextUnit = 20.textSdp,
    isHidden: Boolean = false
) {
    // When hidden, the colour always comes from `hidden_amount`, whatever colour the model
    // specifies.
    val textColor = colorResource(if (isHidden) R.color.hidden_amount else amountModel.textColor)
    val style = TextStyle(
        color = textColor,
        fontSize = if (isHidden) hiddenFontSize else fontSize,
        fontWeight = FontWeight.Bold,
        fontFamily = defaultFontFamily
    )
    // This merge overrides only the colour, keeping size, weight and font, and sets its alpha to
    // 0.3.
    val hiddenStyle = style.merge(TextStyle(textColor.copy(alpha = 0.3f)))
    HideAmountAnimation(isHidden) {
        // The branch follows the flag passed into the content lambda, not `isHidden` directly.
        if (it) AmountHidden(fontSize, style, hiddenStyle, false)
        else Box(
            modifier = Modifier
                .semantics(false) {
                    // The money sign is inserted after the first character. For example, "-1200"
                    // with sign "$" becomes "- $ 1200" before movement labels are translated. An
                    // empty `amountText` makes `insert(1, …)` throw.
                    contentDescription =
                        StringBuilder(amountModel.amountText.toString())
                            .insert(1, " ${amountModel.moneySign} ")
                            .toString()
                            .translateMovementLabels()
                }
                .then(
                    amountModel.decoratedBackground?.let {
                        // `clip` comes before `background` so the colour follows the rounded
                        // corners, and `padding` comes last so it sits inside the tinted area. A
                        // null `decoratedBackground` adds nothing.
                        Modifier
                            .clip(RoundedCornerShape(4.sdp))
                            .background(colorResource(it))
                            .padding(4.sdp)
                    } ?: Modifier)
        ) {
            AmountText(
                amountModel.amount,
                style,
                hiddenStyle,
                null,
                false,
                false,
                true,
            )
        }
    }
}
