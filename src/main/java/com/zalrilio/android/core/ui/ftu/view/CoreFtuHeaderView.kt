/*
 * Vertical header that binds a title, plus an optional tinted and resized icon, into an inflated
 * layout. Both public setters take the same path: set the title, then size the icon, then load and
 * tint it. They differ only in where the title comes from. Each dimension, drawable and color
 * argument is a resource id, and 0 means "skip this step".
 */
package com.zalrilio.android.core.ui.ftu.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.databinding.CoreFtuHeaderLayoutBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations

class CoreFtuHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the header layout with this view as its parent.
     */
    private val binding = CoreFtuHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    private fun Int.isResourceIdSet() = this != 0

    /**
     * Both ids must be nonzero. If either is 0, the icon keeps the size it already has.
     */
    private fun applySize(width: Int, height: Int) {
        if (width.isResourceIdSet() && height.isResourceIdSet()) {
            binding.coreFtuHeaderIcon.layoutParams.also {
                // getDimension returns pixels as a float, and toInt truncates the value, so
                // 24.75px becomes 24.
                it.height = resources.getDimension(height).toInt()
                it.width = resources.getDimension(width).toInt()
            }
        }
    }

    /**
     * With an ftuIcon of 0, the icon view is not touched at all, so its visibility stays as it
     * was.
     */
    private fun applyIcon(@DrawableRes ftuIcon: Int, @ColorRes tintColor: Int) {
        if (ftuIcon.isResourceIdSet()) {
            val icon = context.getDrawable(ftuIcon)

            // The tint is applied only when a color id is given and the drawable loaded. It is
            // resolved through ContextCompat.getColor.
            if (tintColor.isResourceIdSet() && icon != null) {
                icon.setTint(ContextCompat.getColor(context, tintColor))
            }

            binding.coreFtuHeaderIcon.setImageDrawable(icon)
            binding.coreFtuHeaderIcon.visibility = View.VISIBLE
        }
    }

    /**
     * The visible text keeps its original form. Screen readers get the expandAbbreviations version
     * through contentDescription.
     */
    private fun setFtuTitle(title: String) {
        binding.coreFtuHeaderTitle.apply {
            text = title
            contentDescription = title.expandAbbreviations()
            // The heading flag exists only from API 28, so older devices get the text without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) isAccessibilityHeading = true
        }
    }

    /**
     * getString needs a valid string id. Unlike the other arguments, an ftuTitle of 0 is not
     * treated as "skip" and will throw.
     */
    fun setHeaderResource(
        @StringRes ftuTitle: Int,
        @DrawableRes ftuIcon: Int,
        @ColorRes tintColor: Int,
        @DimenRes width: Int,
        @DimenRes height: Int,
    ) {
        context.getString(ftuTitle).run {
            setFtuTitle(this)
        }

        applySize(width, height)

        applyIcon(ftuIcon, tintColor)
    }

    /**
     * toString drops any spans in ftuTitle, so styling is lost and only the plain characters reach
     * the title.
     */
    fun setHeader(
        ftuTitle: CharSequence,
        @DrawableRes ftuIcon: Int,
        @ColorRes tintColor: Int,
        @DimenRes width: Int,
        @DimenRes height: Int,
    ) {
        setFtuTitle(ftuTitle.toString())

        applySize(width, height)

        applyIcon(ftuIcon, tintColor)
    }
}
