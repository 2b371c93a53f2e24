/*
 * A rounded Material card that shows a title above a vertical list of label and value rows built
 * from RoundedCardWithInfoData. Callers pass the title and rows to setData, which rebuilds the
 * list each time. In the layout editor it fills itself with fixed sample rows.
 */
package com.zalrilio.android.cards.creditcard.coreui.roundedcardwithinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.zalrilio.android.cards.databinding.CreditCardRoundedCardWithInfoItemBinding
import com.zalrilio.android.cards.databinding.CreditCardRoundedCardWithInfoViewBinding
import com.zalrilio.android.core.util.extensions.getColor as getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.google.android.material.card.MaterialCardView
import com.intuit.sdp.R.dimen

class RoundedCardWithInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {

    /**
     * Assigned once in init; setData depends on it, so it must not be called before init has run.
     */
    val binding: CreditCardRoundedCardWithInfoViewBinding

    init {
        radius = resources.getDimension(dimen._13sdp)
        setCardBackgroundColor(context.getColorCompat(color.h))
        binding = CreditCardRoundedCardWithInfoViewBinding.inflate(
            LayoutInflater.from(context),
            this
        )
        // Preview data needs the binding, so it is set only after inflating
        if (isInEditMode) {
            showPreviewData()
        }
    }

    private fun showPreviewData() {
        this.setData(
            title = "Límites mensuales",
            data = listOf(
                RoundedCardWithInfoData("Límite en un pago", "$350.000", false),
                RoundedCardWithInfoData("Límite cuotas", "$200,000", false),
                RoundedCardWithInfoData("Renovación anual", "100% bonificada", false),
                RoundedCardWithInfoData("Fecha cierre", "Día 27", false),
                RoundedCardWithInfoData("Fecha pago", "Día 4", false)
            )
        )
    }

    fun setData(title: String, data: List<RoundedCardWithInfoData>) {
        // Clears earlier rows so repeated calls replace the list instead of appending to it; an
        // empty list leaves only the title.
        binding.container.removeAllViews()
        binding.infoText.setText(title)
        data.forEachIndexed { index, item ->
            CreditCardRoundedCardWithInfoItemBinding.inflate(
                LayoutInflater.from(context),
                binding.container,
                true
            ).apply {
                subtitleText.setText(item.title)
                // Plain description wins when it has visible text; otherwise the spannable is
                // shown, and if that is also null the value text is empty.
                if (item.description.isNullOrBlank()) {
                    titleText.setText(item.descriptionSpannable)
                } else {
                    titleText.setText(item.description)
                }
                // Color is only ever set, never reset, which works because every row is freshly
                // inflated on each call.
                if(item.isHighlight){
                    titleText.setTextColor(context.resources.getColor(color.y))
                }

                // contentView is hidden only on the final row; with five items, indices 0 to 3
                // show it and index 4 hides it.
                if (index == data.lastIndex) {
                    contentView.hide()
                } else {
                    contentView.show()
                }
            }
        }
    }
}
