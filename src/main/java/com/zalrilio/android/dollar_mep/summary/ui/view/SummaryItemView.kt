/*
 * Renders one SummaryItem as a row inside a ConstraintLayout. The view inflates its layout binding
 * once, when it is constructed, and bind then copies each optional field of the item into the
 * matching child view. A null field hides its view instead of filling it. A tap on the trailing
 * icon hands the item's information model to the caller's callback.
 */
package com.zalrilio.android.dollar_mep.summary.ui.view

import com.zalrilio.android.dollar_mep.status.domain.model.InformationModel
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.dollar_mep.databinding.LayoutSummaryItemBinding
import com.zalrilio.android.dollar_mep.summary.model.SummaryItem

class SummaryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflated with this view as parent and attached at construction, so every child view exists
     * before bind is called.
     */
    private var binding: LayoutSummaryItemBinding =
        LayoutSummaryItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(
        summaryItem: SummaryItem,
        onClick: (InformationModel) -> Unit
    ): Unit? {

        with(summaryItem) {

            // icon is used as a drawable resource id, and the icon container is shown only on this
            // branch.
            icon?.apply {
                binding.iconContainer.show()
                binding.leadingIcon.setImageResource(this)
            }

            iconColor?.let {
                binding.leadingIcon.setColorFilter(context.getColorCompat(it))
            }

            iconBackgroundColor?.let {
                binding.iconContainer.background.setTint(context.getColorCompat(it))
            }


            binding.valueText.setText(topLabel)
            // topLabel is a string resource id: the visible text is the raw string, while screen
            // readers get it passed through expandAbbreviations.
            binding.valueText.contentDescription = context.getString(topLabel).expandAbbreviations()

            // The value is hidden unless both its text and its color are given
            description?.let {
                binding.labelText.text = it

                // setTextColor returns Unit, which is non-null, so the elvis branch runs only when
                // textColor is null.
                textColor?.run {
                    binding.labelText.setTextColor(context.getColorCompat(this))
                } ?: run {
                    binding.labelText.hide()
                }
            } ?: run {
                binding.labelText.hide()
            }
            contentDescription?.let {
                binding.labelText.contentDescription = it
            }


            bottomLabel?.let {
                binding.subLabelText.text = it
            } ?: run {
                binding.subLabelText.hide()
            }


            expensesText?.let {
                binding.subValueText.text = it
            } ?: run {
                binding.subValueText.hide()
            }


            // The trailing icon is shown and clickable only when the item carries an information
            // model.
            information?.run {
                binding.trailingIcon.show()
                binding.trailingIcon.setOnClickListener {
                    // Inside run, this is the information model that a tap passes to onClick.
                    onClick(this)
                }
            } ?: run {
                binding.trailingIcon.hide()
            }

            // The color is applied even when the sub-label was hidden above; bind returns Unit
            // when subtitleColor is set and null otherwise.
            return subtitleColor?.let { color ->
                binding.subLabelText.setTextColor(context.getColorCompat(color))
            }
        }
    }

}
