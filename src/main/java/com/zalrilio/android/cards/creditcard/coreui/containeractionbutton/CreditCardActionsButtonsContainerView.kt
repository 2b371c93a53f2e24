/*
 * Lays out a horizontal, centred row of buttons and rebuilds it from a list of models. Each bind
 * call clears the existing children, then adds one button view per model in list order and passes
 * the click callback to it. A styled XML attribute decides whether the container background is
 * set. setButtonsEnabled casts every child to the home action button type, so it relies on the
 * children having been added by bindActionButtons.
 */
package com.zalrilio.android.cards.creditcard.coreui.containeractionbutton

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.view.children
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.creditcardnumber.domain.SensibleDataButtonUiModel
import com.zalrilio.android.cards.creditcard.creditcardnumber.ui.view.CreditCardSensitiveDataActionButtonView
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews.CreditCardHomeActionButtonView
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.CreditCardActionButtonModel

class CreditCardActionsButtonsContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    init {
        // Fills the parent's width, wraps its content height and carries a weight of 1.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Attributes are read only when the view is inflated from XML, so an instance built in
        // code gets no background even though the attribute defaults to true.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it,
                R.styleable.CreditCardActionsButtonsContainerView, 0, 0
            )
            applyBackgroundStyle(typedArray)
            // Recycled only after applyBackgroundStyle has read from it, because a recycled
            // TypedArray must not be read again.
            typedArray.recycle()
        }
    }

    private fun applyBackgroundStyle(typedArray: TypedArray) {
        // If the attribute is absent the background is shown.
        val isContainerBackgroundVisible =
            typedArray.getBoolean(R.styleable.CreditCardActionsButtonsContainerView_showBackground, true)
        if (isContainerBackgroundVisible) {
            setBackgroundResource(R.drawable.credit_card_actions_container_background)
        }
    }

    fun setButtonsEnabled(shouldEnable: Boolean) {
        children.forEach {
            it as CreditCardHomeActionButtonView
            it.setButtonEnabled(shouldEnable)
        }
    }

    fun bindActionButtons(
        model: List<CreditCardActionButtonModel>,
        onButtonClicked: (CreditCardActionButtonModel.CreditCardHomeActionType) -> Unit
    ) {
        // Clearing first makes a rebind replace the buttons instead of appending to them, and an
        // empty list leaves the row empty.
        removeAllViews()
        model.forEach {
            val view = CreditCardHomeActionButtonView(context)
            view.bind(model = it, onButtonClicked)
            addView(view)
        }
    }

    fun bindSensitiveDataButtons(
        model: List<SensibleDataButtonUiModel>,
        onButtonClicked: (SensibleDataButtonUiModel) -> Unit
    ) {
        // As in bindActionButtons, old children are dropped so only the sensitive-data buttons
        // remain.
        removeAllViews()
        model.forEach {
            val view = CreditCardSensitiveDataActionButtonView(context)
            view.bind(it, onButtonClicked)
            addView(view)
        }
    }
}
