/*
 * A TextView that treats any text it is given as HTML, after LinkFormatter has rewritten it. An
 * XML attribute decides whether links respond to taps. Because setText is overridden, callers pass
 * raw text and never build spans themselves.
 */
package com.zalrilio.announcements.ui.view.holder.description

import android.content.Context
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import com.zalrilio.announcements.R
import com.zalrilio.announcements.formatter.LinkFormatter

class HubWebLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        // A view created in code has no attrs, so it gets no LinkMovementMethod and its links stay
        // inert. In XML, links are clickable unless the attribute is set to false.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.attributeIds, 0, 0)

            val clickable = typedArray.getBoolean(R.styleable.attributeIds_styleableIndex, true)

            if (clickable) {
                movementMethod = LinkMovementMethod.getInstance()
            }

            // The TypedArray must be recycled, and only after its value has been read.
            typedArray.recycle()
        }
    }

    /**
     * TextView also routes text assignments and android:text from XML through this method, so
     * every path gets formatted.
     */
    override fun setText(
        text: CharSequence?,
        type: TextView.BufferType?,
    ) {
        super.setText(formatText(text), type)
    }

    /**
     * Legacy mode separates block-level HTML elements with blank lines.
     */
    private fun formatText(text: CharSequence?): Spanned =
        HtmlCompat.fromHtml(LinkFormatter.formatText(text), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
