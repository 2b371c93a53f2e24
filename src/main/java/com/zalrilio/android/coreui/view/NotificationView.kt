/*
 * Shows a notification card with an optional icon, title, description and action button,
 * configured from layout attributes and later through public setters. The binding is inflated
 * first. The first init block then styles the root: background, padding and layout params. The
 * second init block reads the attributes and passes them to the same setters that callers use.
 * Text setters call hide() on their view when given null or empty text, and colour setters apply
 * tints as single-colour ColorStateLists.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.NotificationViewBinding
import com.intuit.sdp.R.dimen

class NotificationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent before either init block runs, and both blocks depend on
     * it.
     */
    private val binding: NotificationViewBinding =
        NotificationViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.apply {
            // Gives the card a drawable background, 8sdp padding on every side, full parent width
            // and wrapped height.
            background = ContextCompat.getDrawable(
                context,
                R.drawable.c0
            )
            val padding = context.resources.getDimensionPixelSize(dimen._8sdp)
            setPadding(padding, padding, padding, padding)
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }

    init {
        attrs?.let {
            // All three colours fall back to the same colour resource. Dimensions read as 0 count
            // as unset and become null, so their setters leave the layout's own values alone.
            val a = context.obtainStyledAttributes(attrs, R.styleable.B, 0, 0)
            with(a) {
                val titleText = getString(R.styleable.B_N)
                val descriptionText = getString(R.styleable.B_D)
                val buttonText = getString(R.styleable.B_C)
                val icon = getDrawable(R.styleable.B_F)
                val iconEnd = getDrawable(R.styleable.B_G)
                val textColor = getColor(
                    R.styleable.B_K,
                    ContextCompat.getColor(context, R.color.y)
                )
                val backgroundTint = getColor(
                    R.styleable.B_E,
                    ContextCompat.getColor(context, R.color.y)
                )
                val iconColor = getColor(
                    R.styleable.B_I,
                    ContextCompat.getColor(context, R.color.y)
                )
                val shouldWarpContent = getBoolean(R.styleable.B_L, false)
                // getDimensionPixelSize already converts to pixels, which is why setTitleSize
                // applies the value with COMPLEX_UNIT_PX.
                val titleTextSize = getDimensionPixelSize(R.styleable.B_M, 0)
                    .takeIf { it > 0 }?.toFloat()
                val notificationIconSize: Int? = getDimensionPixelSize(R.styleable.B_J, 0)
                    .takeIf { it > 0 }
                val notificationIconHeight: Int? = getDimensionPixelSize(R.styleable.B_H, 0)
                    .takeIf { it > 0 }

                setTextWidth(shouldWarpContent)
                setTitleText(titleText)
                setTitleSize(titleTextSize)
                setNotificationIconWidth(notificationIconSize)
                setNotificationIconHeight(notificationIconHeight)
                setDescriptionText(descriptionText)
                setButtonText(buttonText)
                setIcon(icon)
                setIconEnd(iconEnd)
                setTextColor(textColor)
                setBackgroundTint(backgroundTint)
                setIconColor(iconColor)

                // Recycled only after every value has been read and applied.
                recycle()
            }
        }
    }

    /**
     * With false, the title keeps the width defined by the layout.
     */
    private fun setTextWidth(shouldWarpContent: Boolean) {
        if (shouldWarpContent) {
            binding.titleText.layoutParams.width = LayoutParams.WRAP_CONTENT
        }
    }

    private fun setTitleSize(titleTextSize: Float?) {
        titleTextSize?.let {
            binding.titleText.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextSize
            )
        }
    }

    /**
     * Changes the existing params object in place. This runs during construction, so the first
     * layout pass picks up the size.
     */
    private fun setNotificationIconWidth(notificationIconSize: Int?) {
        notificationIconSize?.let {
            binding.iconImage.layoutParams.width = notificationIconSize
        }
    }

    private fun setNotificationIconHeight(notificationIconHeight: Int?) {
        notificationIconHeight?.let {
            binding.iconImage.layoutParams.height = notificationIconHeight
        }
    }

    private fun invokeClick(onClick: () -> Unit, view: View) {
        onClick()
    }

    /**
     * Each call replaces any earlier click listener on the action button.
     */
    fun setOnNotificationButtonClick(onClick: () -> Unit) {
        binding.actionButton.setOnClickListener {
            invokeClick(
                onClick,
                it
            )
        }
    }

    /**
     * Empty or null text calls hide() on the title instead of setting it. The description and
     * button setters below follow the same rule.
     */
    fun setTitleText(titleText: String?) {
        if (titleText?.isNotEmpty() == true) {
            binding.titleText.text = titleText
        } else binding.titleText.hide()
    }

    fun setButtonText(buttonText: String?) {
        if (buttonText?.isNotEmpty() == true) {
            binding.actionButton.text = buttonText
        } else binding.actionButton.hide()
    }

    fun setDescriptionText(descriptionText: String?) {
        if (descriptionText?.isNotEmpty() == true) {
            binding.messageText.text = descriptionText
        } else binding.messageText.hide()
    }

    /**
     * A null drawable clears the icon.
     */
    fun setIcon(icon: Drawable?) {
        binding.iconImage.setImageDrawable(icon)
    }

    fun setIconEnd(iconEnd: Drawable?) {
        binding.actionButton.icon = iconEnd
    }

    /**
     * The one colour is applied to the title, the description, the button text and the button's
     * icon tint.
     */
    fun setTextColor(color: Int) {
        binding.titleText.setTextColor(color)
        binding.messageText.setTextColor(color)
        binding.actionButton.apply {
            setTextColor(color)
            iconTint = ColorStateList.valueOf(color)
        }
    }

    /**
     * Tints the background drawable set in the first init block.
     */
    fun setBackgroundTint(color: Int) {
        binding.root.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setIconColor(color: Int) {
        binding.iconImage.imageTintList = ColorStateList.valueOf(color)
    }
}
