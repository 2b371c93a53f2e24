/*
 * A LinearLayout that inflates a two-column label and value layout, then fills its four text views
 * from XML attributes or from the setters. Title setters give their view a content description
 * with abbreviations expanded, and value setters use translated movement labels. Setting the right
 * value hides the right title from accessibility and writes the title's text into the value's
 * description, so setRightTitle should run before setRightValue. The AlphaAfterSequence setters
 * pass a cents amount or raw text to setHighlightedText with a color resource and a "," separator.
 */
package com.zalrilio.android.core.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.models.user.CoreCurrency
import com.zalrilio.android.core.ui.extensions.setHighlightedText
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.prefixCurrencySymbolWithSpace
import com.zalrilio.android.core.util.extensions.formatCentsLong
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.ReviewTwoColumnDataBinding

class TwoColumnData @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Attaching to this view makes the layout's views its children. Property initializers run
     * before init, so binding is ready when the attributes are applied.
     */
    private val binding = ReviewTwoColumnDataBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // attrs is null when the view is built in code, and then the layout's own texts stay.
        attrs?.let {
            // Passing 0 for the default style attribute and resource means the constructor's
            // defStyleAttr and defStyleRes give no defaults for these four attributes.
            val typedAttrs = context.obtainStyledAttributes(it, R.styleable.TwoColumnData, 0, 0)

            // getText returns null for an attribute that is not set, which blanks the text the
            // layout inflated for that view.
            val leftTitleText = typedAttrs.getText(R.styleable.TwoColumnData_leftTitle)
            val leftValueText = typedAttrs.getText(R.styleable.TwoColumnData_leftValue)
            val rightTitleText = typedAttrs.getText(R.styleable.TwoColumnData_rightTitle)
            val rightValueText = typedAttrs.getText(R.styleable.TwoColumnData_rightValue)

            // Unlike the setters, these assignments leave the content descriptions unset.
            binding.leftLabel.text = leftTitleText
            binding.leftValue.text = leftValueText
            binding.rightLabel.text = rightTitleText
            binding.rightValue.text = rightValueText

            // The array is recycled only after all four reads, because it cannot be read once it
            // is recycled.
            typedAttrs.recycle()
        }
    }

    private fun hideRightTitleFromAccessibility() {
        binding.rightLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setLeftTitle(title: String?) {
        binding.leftLabel.text = title
        // A null or empty title clears the text but keeps any earlier content description.
        if( !title.isNullOrEmpty())
            binding.leftLabel.contentDescription = title.expandAbbreviations()
    }

    fun setLeftTitleAlpha(alpha: Float) {
        binding.leftLabel.alpha = alpha
    }

    @ColorRes
    fun setLeftTitleTextColor(@ColorRes id: Int) {
        // ContextCompat.getColor resolves the resource id to a color int, and it throws if the id
        // is not a color.
        binding.leftLabel.setTextColor(
            ContextCompat.getColor(context, id)
        )
    }

    fun setLeftValue(title: String?) {
        binding.leftValue.text = title
        if( !title.isNullOrEmpty())
            // Values use translateMovementLabels rather than expandAbbreviations.
            binding.leftValue.contentDescription = title.translateMovementLabels()
    }

    @ColorRes
    fun setLeftValueTextColor(@ColorRes id: Int) {
        binding.leftValue.setTextColor(
            ContextCompat.getColor(context, id)
        )
    }

    /**
     * interest is formatted with formatCentsLong, then prefixCurrencySymbolWithSpace for
     * currentCurrency, before it is highlighted.
     */
    fun setLeftValueWithAlphaAfterSequence(interest: Long, currentCurrency: CoreCurrency) {
        binding.leftValue.setHighlightedText(interest.formatCentsLong().prefixCurrencySymbolWithSpace(currentCurrency) ,R.color.alpha_after_sequence, ",")
    }

    fun setRightTitle(title: String?) {
        binding.rightLabel.text = title
        if( !title.isNullOrEmpty())
            binding.rightLabel.contentDescription = title.expandAbbreviations()
    }

    fun setRightValue(title: String?) {
        binding.rightValue.text = title
        // the right title is not read on its own; it is read as part of the value's content description
        hideRightTitleFromAccessibility()
        if( !title.isNullOrEmpty())
            // The title part comes from the label's description, or, if that is null, from its
            // expanded text. So setRightTitle("X") then setRightValue("Y") gives "expanded X, a
            // space, translated Y".
            binding.rightValue.contentDescription =
                "${binding.rightLabel.contentDescription?.toString() ?: binding.rightLabel.text.toString().expandAbbreviations()} ${title.translateMovementLabels()}"
    }

    /**
     * This mirrors the currency-formatting overload for the left value, but it targets the right
     * value.
     */
    fun setRightValueWithAlphaAfterSequence(interest: Long, currentCurrency: CoreCurrency) {
        binding.rightValue.setHighlightedText(interest.formatCentsLong().prefixCurrencySymbolWithSpace(currentCurrency), R.color.alpha_after_sequence, ",")
    }

    /**
     * Without a currency, the formatted amount is highlighted with no symbol prefix.
     */
    fun setLeftValueWithAlphaAfterSequence(interest: Long) {
        binding.leftValue.setHighlightedText(interest.formatCentsLong(), R.color.alpha_after_sequence, ",")
    }

    /**
     * The text is highlighted as given, without cents formatting.
     */
    fun setRightValueWithAlphaAfterSequence(text: String) {
        binding.rightValue.setHighlightedText(text, R.color.alpha_after_sequence, ",")
    }

    fun setLeftValueWithAlphaAfterSequence(text: String) {
        binding.leftValue.setHighlightedText(text, R.color.alpha_after_sequence, ",")
    }

    fun setRightValueWithAlphaAfterSequence(interest: Long) {
        binding.rightValue.setHighlightedText(interest.formatCentsLong(), R.color.alpha_after_sequence, ",")
    }
}
