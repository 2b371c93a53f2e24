/*
 * A vertical header that shows a business name and an image taken from a PymesAccountHeaderModel.
 * The constructor inflates the layout into the view itself and sets its own layout params, padding
 * and orientation, so callers only need to call bind. bind writes the name and hands the avatar to
 * setImage, which loads a URL or falls back to a tinted placeholder.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.account.model.PymesAccountHeaderModel
import com.zalrilio.android.pymes_onboarding.databinding.PymesAccountHeaderBinding
import com.intuit.sdp.R.dimen

/**
 * Full-width header stacking the business name and image vertically, with bottom padding taken
 * from dimen._38sdp.
 */
internal class PymesAccountHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated children directly to this LinearLayout.
     */
    private val binding = PymesAccountHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set on the view itself, so a plain addView(child) with no params keeps these values.
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        setPadding(
            0,
            0,
            0,
            context.resources.getDimensionPixelSize(dimen._38sdp)
        )
        orientation = VERTICAL
    }

    internal fun bind(model: PymesAccountHeaderModel) {
        with(binding) {
            titleText.text = model.name
            setImage(model.avatar)
        }
    }

    /**
     * Only a null image selects the placeholder; an empty or blank string is still passed to
     * setImageFromUrl, unlike the blank check in the account info fragment. A missing placeholder
     * drawable results in the avatar being cleared.
     */
    private fun setImage(image: String?) {
        image?.let {
            binding.avatar.setImageFromUrl(it)
        } ?: run {
            // No image: show a tinted placeholder icon instead
            val icon = context.getDrawableCompat(R.drawable.ic_business_placeholder)
            if (icon != null) {
                icon.setTintWithMode(context.getColor(color.placeholder_icon_tint))
            }
            binding.avatar.setImageDrawable(icon)
        }
    }
}
