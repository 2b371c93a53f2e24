/*
 * A LinearLayout row that inflates ItemPmcDetailItemBinding into itself and shows title in
 * valueText and subtitle in labelText. The texts and their colors are read from the
 * SingleLineDetailRow XML attributes during construction, and setTitle and setSubtitle can replace
 * the shown text afterwards.
 */
package com.zalrilio.android.pagomiscuentas.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.withStyledAttributes
import com.zalrilio.android.core.util.extensions.getColor as getColorFromRes
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.ItemPmcDetailItemBinding

class SingleLineDetailRow @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Declared before init, so these are already empty when init runs.
     */
    private var title: CharSequence = ""
    private var subtitle: CharSequence = ""
    private val binding: ItemPmcDetailItemBinding

    fun setSubtitle(subtitle: String) {
        binding.labelText.text = subtitle
    }

    /**
     * Like setSubtitle, this changes only the view, not the stored field.
     */
    fun setTitle(title: String) {
        binding.valueText.text = title
    }

    init {
        binding = ItemPmcDetailItemBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            context.withStyledAttributes(attrs, R.styleable.SingleLineDetailRow) {
                val title = getText(R.styleable.SingleLineDetailRow_title)
                val subtitle = getText(R.styleable.SingleLineDetailRow_subtitle)

                // Falls back to the core-ui default when the attribute is unset; the result is a
                // color value passed straight to setTextColor.
                val titleColorId = getColor(
                    R.styleable.SingleLineDetailRow_titleColor,
                    context.getColorFromRes(CoreUiR.color.default_title_text)
                )
                val subtitleColorId = getColor(
                    R.styleable.SingleLineDetailRow_subtitleColor,
                    context.getColorFromRes(CoreUiR.color.default_subtitle_text)
                )

                binding.valueText.setTextColor(titleColorId)
                binding.labelText.setTextColor(subtitleColorId)

                // getText gives null for an unset attribute, and the field then keeps its empty
                // default.
                title?.let { this@SingleLineDetailRow.title = it }
                subtitle?.let { this@SingleLineDetailRow.subtitle = it }
            }
        }
        // Runs whether or not attrs were given, so a row built in code with no attributes starts
        // with empty texts.
        binding.valueText.text = title
        binding.labelText.text = subtitle
    }
}
