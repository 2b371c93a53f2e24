/*
 * A LinearLayout row that inflates ItemContactInfoBinding and attaches it to itself. When XML
 * attributes are given, it reads title, firstActionVisible and secondActionVisible from them. The
 * XML title goes into subtitleText, while the subtitle property reads and writes titleText. Each
 * listener property installs its callback as the click handler of a bound view. Several properties
 * target the same button, so whichever was assigned last decides that button's behaviour.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.ItemContactInfoBinding

class ContactInfoItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: ItemContactInfoBinding

    init {
        binding = ItemContactInfoBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null) {
            // Read only when attrs is non-null. A false or missing visibility flag leaves the
            // layout's own visibility unchanged.
            val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.ContactInfoItem, 0, 0
            )
            val text = attributes.getText(R.styleable.ContactInfoItem_title)
            val secondActionVisible = attributes.getBoolean(R.styleable.ContactInfoItem_secondActionVisible, false)
            val firstActionVisible = attributes.getBoolean(R.styleable.ContactInfoItem_firstActionVisible, false)

            if (secondActionVisible) binding.secondActionButton.visibility = VISIBLE
            if (firstActionVisible) {
                binding.firstActionButton.visibility = VISIBLE
                binding.firstActionButton.contentDescription = context.getString(R.string.edit_action_description, text)
            }
            binding.subtitleText.text = text
            // Released after all values are read, as TypedArray requires.
            attributes.recycle()
        }
    }

    var subtitle: String
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.text = value
        }

    fun hideTitle() {
        binding.subtitleText.visibility = GONE
    }

    fun setEditable(value: Boolean) {
        // INVISIBLE keeps the button's space in the row, unlike the GONE used in hideTitle.
        binding.firstActionButton.visibility = if (value) VISIBLE else View.INVISIBLE
    }

    var listener: () -> Unit = {}
        set(value) {
            // shareListener also replaces this button's handler, so the later assignment wins.
            binding.secondActionButton.setOnClickListener { value() }
            field = value
        }

    var shareListener: (title: String, subtitle: String) -> Unit = { _, _ -> }
        set(value) {
            // Both texts are read at click time. The first argument is subtitleText and the second
            // is titleText, via subtitle.
            binding.contentLayout.setOnClickListener { value(binding.subtitleText.text.toString(), subtitle) }
            binding.secondActionButton.setOnClickListener { value(binding.subtitleText.text.toString(), subtitle) }
            field = value
        }

    var editListener: () -> Unit = {}
        set(value) {
            binding.firstActionButton.setOnClickListener { value() }
            field = value
        }

    var editAliasPesos: () -> Unit = {}
        set(value) {
            // editListener, editAliasPesos and editAliasDollars all set firstActionButton's
            // handler, so only the last one assigned runs.
            binding.firstActionButton.setOnClickListener { value() }
            field = value
        }

    var editAliasDollars: () -> Unit = {}
        set(value) {
            binding.firstActionButton.setOnClickListener { value() }
            field = value
        }
}
