/*
 * Shows a CardBillDateModel in a vertical LinearLayout: the layout's views are added to this view,
 * and bindModel copies the model's title, description, day and short month into them. bindModel
 * can be called again to show another model.
 */
package com.zalrilio.android.cards.creditcard.billingdueduate.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.creditcard.billingdueduate.model.CardBillDateModel
import com.zalrilio.android.cards.databinding.CardBillSelectorLayoutBinding

/**
 * A view that handles displaying a [CardBillDateModel]
 */
internal class CardBillDateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument inflate adds the layout's views straight into this LinearLayout, so they
     * follow the vertical orientation set in init.
     */
    private val binding = CardBillSelectorLayoutBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        orientation = VERTICAL
    }

    fun bindModel(model: CardBillDateModel) = with(binding) {
        endDateText.text = model.title
        startDateText.text = model.description
        calendar.bindDayAndMonth(model.day, model.shortMonth)
    }
}
