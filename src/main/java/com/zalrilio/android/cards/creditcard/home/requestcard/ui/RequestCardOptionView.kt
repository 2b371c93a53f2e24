/*
 * Custom row view that inflates its layout into itself and fills it from a RequestCardOption.
 * setData writes the texts and icons and, when given a click callback, hands it to
 * setOnOptionClick. setOnOptionClick adds the theme's selectable background and the click
 * listener. The row does not react to clicks until a callback is supplied.
 */
package com.zalrilio.android.cards.creditcard.home.requestcard.ui

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.cards.databinding.RequestCardOptionLayoutBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class RequestCardOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate attaches the layout to this view as its parent.
     */
    private val binding = RequestCardOptionLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * The title goes to subtitleText and the description goes to titleText. A null description
     * hides titleText, so the show() call matters when a reused view gets a description again.
     */
    fun setData(option: RequestCardOption, onOptionClick: (() -> Unit)? = null): Unit = with(binding) {
        subtitleText.text = option.title

        if (option.description == null) {
            titleText.hide()
        } else {
            titleText.show()
            titleText.text = option.description
        }

        arrowImage.setImageResource(option.icon)

        // A null endIcon leaves whatever image iconImage already had.
        option.endIcon?.let {
            iconImage.setImageResource(it)
        }

        onOptionClick?.let { setOnOptionClick(it) }
    }

    fun setOnOptionClick(onOptionClick: () -> Unit) = with(binding) {
        val attrs = TypedValue()
        // With resolveRefs true, resourceId holds the drawable that is then set as the background.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, attrs, true)
        root.setBackgroundResource(attrs.resourceId)
        root.setOnClickListener {
            onOptionClick()
        }
    }
}
