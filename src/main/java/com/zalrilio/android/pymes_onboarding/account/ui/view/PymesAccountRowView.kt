/*
 * A horizontal option row that shows a tinted icon beside a label taken from a
 * PymesAccountOptionModel. The constructor applies the theme's selectable-item background,
 * full-width layout params, equal padding and orientation, so a new instance is ready to add. bind
 * resolves the model's title as a string resource and its icon as a drawable, then tints the icon
 * with the row icon colour.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.R.attr
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountOptionModel
import com.zalrilio.android.pymes_onboarding.databinding.PymesAccountRowBinding
import com.intuit.sdp.R.dimen

/**
 * Horizontal row with an icon and a label. The same dimen._17sdp padding is used on all four sides.
 */
internal class PymesAccountRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflates into this view as parent, so the label and avatar become direct children of the
     * row.
     */
    private val binding = PymesAccountRowBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Resolves attr.selectableItemBackground from the theme. If it is missing the id is 0 and no background is set.
        // Recycle must follow the read.
        val attributes = context.obtainStyledAttributes(intArrayOf(attr.selectableItemBackground))
        setBackgroundResource(attributes.getResourceId(0, 0))
        attributes.recycle()
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // LinearLayout.LayoutParams.gravity is the layout gravity, so it positions the row within
        // its parent and not the row's own children.
        params.gravity = Gravity.CENTER
        layoutParams = params
        // Read once in pixels, so a later change in configuration needs a new instance to pick up
        // a different size.
        val padding = context.resources.getDimensionPixelSize(dimen._17sdp)
        setPadding(padding, padding, padding, padding)
        orientation = HORIZONTAL
    }

    internal fun bind(rowModel: PymesAccountOptionModel) {
        with(binding) {
            // title is a string resource id, so an invalid id throws when it is resolved here.
            labelText.text = context.getString(rowModel.title)
            val icon = context.getDrawableCompat(rowModel.icon)
            // When the icon cannot be resolved, the label is still set and the avatar is cleared.
            if (icon != null) {
                icon.setTintWithMode(context.getColor(color.row_icon_tint))
            }
            binding.avatar.setImageDrawable(icon)
        }
    }
}
