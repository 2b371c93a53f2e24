/*
 * A custom ConstraintLayout that inflates a selectable card row and offers setters to restyle its
 * card, title, subtitle, leading icon and trailing selection icon. The view keeps no state of its
 * own. Each setter writes straight to one bound child, so a later call replaces an earlier one.
 * Callers configure it after construction. Color arguments are ids resolved against this view's
 * context.
 */
package com.zalrilio.android.pymespaymentslink.home.ui.fragment

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.pymespaymentslink.databinding.LayoutSelectableItemBinding

class SelectableDetailItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * Inflating with attachToRoot true adds the layout's views as children here at once, so every
     * setter below can use them right after construction.
     */
    private val binding = LayoutSelectableItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setItemClickListener(listener: OnClickListener) {
        binding.cardView.setOnClickListener(listener)
    }

    /**
     * The alpha replaces the resolved color's own alpha. For example, alpha 128 gives a
     * half-transparent card and the default 255 gives an opaque one. ColorUtils rejects values
     * outside 0..255.
     */
    fun setCardBackground(color: Int, alpha: Int = 255) {
        val filterColor = ColorUtils.setAlphaComponent(context.getColorCompat(color), alpha)
        binding.cardView.setCardBackgroundColor(filterColor)
    }

    /**
     * A null color leaves any earlier filter on the icon in place. SRC_ATOP tints only the icon's
     * drawn pixels.
     */
    fun setArrowVisibility(visibility: Int, color: Int? = null) {
        color?.let {
            binding.selectionIcon.setColorFilter(context.getColorCompat(color), PorterDuff.Mode.SRC_ATOP)
        }
        binding.selectionIcon.visibility = visibility
    }

    fun setCarRippleColor(rippleColor: Int) = binding.cardView.setRippleColorResource(rippleColor)

    fun setIcon(@DrawableRes icon: Int) = binding.image.setImageResource(icon)

    fun setIconTintColor(@ColorRes color: Int) {
        binding.image.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /**
     * The subtitle becomes visible on the first call, and nothing in this class hides it again.
     */
    fun setSecondaryText(newText: String) = with(binding.subtitle) {
        text = newText
        visibility = View.VISIBLE
    }

    fun setTextColor(textColor: Int) = binding.title.setTextColor(context.getColorCompat(textColor))

    fun setTitle(title: String) {
        binding.title.text = title
    }

    companion object
}
