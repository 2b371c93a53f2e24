/*
 * Renders a WarningModel into a warning row: bind sets the icon, title and optional message from
 * resource ids, tints both texts with one model color and paints a rounded solid background.
 */
package com.zalrilio.android.contacts.ui.holder

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.WarningHolderItemBinding
import com.zalrilio.android.contacts.models.WarningModel
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.intuit.sdp.R

class WarningViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
    /**
     * Bound once per holder, so every bind reuses the same views.
     */
    private val binding = WarningHolderItemBinding.bind(rootView)

    private fun applyBackground(@ColorRes backgroundColor: Int) {
        // A fresh drawable per bind keeps recycled rows from sharing a background; the shape uses
        // ShapeType's ordinal, so that enum's order must line up with GradientDrawable's shape
        // constants.
        binding.root.background = GradientDrawable().apply { shape = ShapeType.RECTANGLE.ordinal }
            .withSolidColorRes(rootView.context, backgroundColor)
            .withCornerRadius(rootView.context, R.dimen._13sdp)
    }

    private fun bindMessage(@StringRes message: Int?, @ColorRes textColor: Int) {
        // A null message hides the view, and show is called again when a later model has one, so
        // recycled rows never keep a stale message.
        if (message != null) {
            binding.messageView.text = rootView.context.getString(message)
            binding.messageView.setTextColor(rootView.context.getColorCompat(textColor))
            binding.messageView.show()
        } else binding.messageView.hide()
    }

    private fun bindTitle(@StringRes title: Int, @ColorRes textColor: Int) {
        binding.detailView.text = rootView.context.getString(title)
        binding.detailView.setTextColor(rootView.context.getColorCompat(textColor))
    }

    fun bind(model: WarningModel) {
        binding.iconView.setImageDrawable(rootView.context.getDrawableCompat(model.icon))
        bindTitle(model.title, model.textColor)
        bindMessage(model.message, model.textColor)
        applyBackground(model.backgroundColor)
    }
}
