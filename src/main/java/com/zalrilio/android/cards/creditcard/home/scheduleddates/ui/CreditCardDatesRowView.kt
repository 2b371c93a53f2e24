/*
 * Renders one scheduled-date row from a CreditCardDatesRowModel. The row binding is inflated into
 * this view at construction and its layout params are set. bindModel then copies the model's three
 * texts into it. The fragment builds one such view for each row it receives.
 */
package com.zalrilio.android.cards.creditcard.home.scheduleddates.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.creditcard.home.scheduleddates.model.CreditCardDatesRowModel
import com.zalrilio.android.cards.databinding.CreditCardDatesRowBinding

class CreditCardDatesRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CreditCardDatesRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Matching the parent's width and wrapping the height lets each row stretch across the
        // container while taking only its content's height.
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bindModel(rowModel: CreditCardDatesRowModel) {
        // Each model field fills its own text view: fullDateTitle goes to thirdText, subTitle to
        // secondText and title to firstText.
        binding.thirdText.setText(rowModel.fullDateTitle)
        binding.secondText.setText(rowModel.subTitle)
        binding.firstText.setText(rowModel.title)
    }
}
