/*
 * A compound view that inflates a two-label button layout. When it is declared in XML, it fills
 * both labels from the custom attributes firstLabel and secondLabel.
 */
package com.zalrilio.android.pymespaymentslink.home.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.ViewGenerateLinkButtonBinding

class GenerateLinkButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The inflated views are attached directly under this view.
     */
    private var binding = ViewGenerateLinkButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        // attrs is null when the view is created from code, so both labels keep the text from
        // their layout.
        attrs?.let {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.GenerateLinkButtonView, 0, 0)

            // getString returns null for an attribute that is not set, which clears that label.
            val firstLabel = attributes.getString(R.styleable.GenerateLinkButtonView_firstLabel)
            val secondLabel = attributes.getString(R.styleable.GenerateLinkButtonView_secondLabel)
            binding.apply {
                this.firstLabel.text = firstLabel
                this.secondLabel.text = secondLabel
            }

            // Recycling must happen after both reads, because the TypedArray cannot be used once
            // it is returned.
            attributes.recycle()
        }
    }
}
