/*
 * Renders one security settings row and reports its clicks. bind fills the icon and texts from
 * resource ids, builds the optional trailing widget through the model's factory, and installs a
 * listener whose clicks toggle that widget and pass the row type and resulting state to the
 * caller.
 */
package com.zalrilio.android.security.setting.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.security.databinding.SecuritySettingRowLayoutBinding
import com.zalrilio.android.security.setting.model.SecurityRowModel
import com.zalrilio.android.security.setting.model.SecurityRowState
import com.zalrilio.android.security.setting.ui.widget.BaseWidgetLayout

class SecuritySettingRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        SecuritySettingRowLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun bind(model: SecurityRowModel<*>, onClick: (state: SecurityRowState) -> (Unit)) {
        binding.icon.setImageDrawable(context.getDrawableCompat(model.icon))
        binding.titleText.text = context.getString(model.title)
        binding.subtitleText.text = context.getString(model.description)
        val additionalView: BaseWidgetLayout<*>? = model.viewProvider?.invoke(context)
        // When the model has no factory, the trailing container is collapsed rather than left as
        // empty space.
        additionalView?.run { binding.trailingContainer.addView(this) } ?: kotlin.run {
            binding.trailingContainer.visibility = View.GONE
        }
        // setOnClickListener replaces any earlier listener, so a later bind call swaps in that
        // call's widget and model.
        setOnClickListener { handleClick(additionalView, onClick, model, it) }
    }

    private fun handleClick(
        additionalView: BaseWidgetLayout<*>?,
        onClick: (state: SecurityRowState) -> Unit,
        model: SecurityRowModel<*>,
        it: View
    ) {
        // Toggling before reading means onClick receives the widget's new state, while a row
        // without a widget always reports null.
        additionalView?.toggle()
        onClick(SecurityRowState(model.type, additionalView?.state))
    }
}
