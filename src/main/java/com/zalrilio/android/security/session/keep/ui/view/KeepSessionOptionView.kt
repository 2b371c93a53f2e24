/*
 * Shows one keep-session choice as a full-width row with a title and an icon. Callers create the
 * view, then call bind with a model. Bind stores the model and writes the title. It then sets the
 * icon's visibility, the title color and the spoken description from the model's selection flag.
 */
package com.zalrilio.android.security.session.keep.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.SecuritySessionTimeRowLayoutBinding
import com.zalrilio.android.security.session.keep.ui.model.KeepSessionOptionModel

class KeepSessionOptionView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    private val binding: SecuritySessionTimeRowLayoutBinding
    // Set only by bind, so reading it before the first bind throws.
    lateinit var model: KeepSessionOptionModel

    init {
        // The row's child views are inflated with this view as their parent.
        binding = SecuritySessionTimeRowLayoutBinding.inflate(LayoutInflater.from(context), this)
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
        // Use the theme's ripple/selectable background for the row
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        setBackgroundResource(outValue.resourceId)
    }

    private fun setState(isSelected: Boolean) {
        if (isSelected) {
            binding.icon.visibility = View.VISIBLE
            binding.title.setTextColor(context.getColorCompat(color.selected_text))
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the title does not shift when
            // selection changes.
            binding.icon.visibility = View.INVISIBLE
            binding.title.setTextColor(context.getColorCompat(color.default_text))
        }
    }

    private fun setTime(sessionTime: String) {
        binding.title.text = sessionTime
    }

    fun bind(model: KeepSessionOptionModel) {
        this.model = model
        setTime(model.title)
        setState(model.isSelected)
        // Selected rows announce the title inside a formatted selected-option string, and others
        // announce the bare title.
        binding.root.contentDescription = if (model.isSelected) {
            context.getString(R.string.selected_option_content_description, model.title)
        } else {
            model.title
        }
    }
}
