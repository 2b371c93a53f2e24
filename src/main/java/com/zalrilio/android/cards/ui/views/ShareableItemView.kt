/*
 * Shows a title over a subtitle and, when its icon is tapped, hands both strings to the shareText
 * extension. Initial text comes from XML attributes in init; textToShare later replaces the title
 * only.
 */
package com.zalrilio.android.cards.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.databinding.ShareableItemViewBinding
import com.zalrilio.android.core.util.extensions.shareText

class ShareableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding = ShareableItemViewBinding.inflate(LayoutInflater.from(context),
        this,
        true)

    /**
     * Not filled from XML: a title set by attribute shows on screen while this property stays ""
     * until it is assigned.
     */
    var textToShare: String? = ""
        set(value) {
            field = value
            binding.title.text = value
        }

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs,
                R.styleable.ShareableItemView,
                0,
                0)

            val subtitle = attributes.getText(R.styleable.ShareableItemView_subtitle)
            val title = attributes.getText(R.styleable.ShareableItemView_title)

            binding.subtitle.text = subtitle
            binding.title.text = title

            attributes.recycle()
        }

        binding.icon.setOnClickListener {
            // A blank or null title makes the tap do nothing; the subtitle is passed as the first
            // argument and the title as the second.
            if (!binding.title.text.isNullOrEmpty()) {
                context.shareText(binding.subtitle.text.toString(),
                    binding.title.text.toString())
            }
        }
    }
}
