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

    private val binding: NotificationViewBinding =
        NotificationViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        binding.root.apply {
            background = ContextCompat.getDrawable(
                context,
                R.drawable.c0
            )
            val padding = context.resources.getDimensionPixelSize(dimen.U)
            setPadding(padding, padding, padding, padding)
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
        }
    }

    /**
     * Init blocks run in order, so the background from the first block exists before
     * setBackgroundTint tints it.
     */
    init {
        attrs?.let {
            val a = context.obtainStyledAttributes(attrs, R.styleable.B, 0, 0)
            with(a) {
                val titleText = getString(R.styleable.N)
                val descriptionText = getString(R.styleable.D)
                val buttonText = getString(R.styleable.C)
                val icon = getDrawable(R.styleable.F)
                val iconEnd = getDrawable(R.styleable.G)
                val textColor = getColor(
                    R.styleable.K,
                    ContextCompat.getColor(context, R.color.y)
                )
                val backgroundTint = getColor(
                    R.styleable.E,
                    ContextCompat.getColor(context, R.color.y)
                )
                val iconColor = getColor(
                    R.styleable.I,
                    ContextCompat.getColor(context, R.color.y)
                )
                // Only true changes anything; false keeps the title width from the layout.
                val shouldWarpContent = getBoolean(R.styleable.L, false)
                // A missing or non-positive value becomes null, so the layout's own size is kept.
                // Sizes are raw pixels, hence COMPLEX_UNIT_PX below.
                val titleTextSize = getDimensionPixelSize(R.styleable.M, 0)
                    .takeIf { it > 0 }?.toFloat()
                val notificationIconSize: Int? = getDimensionPixelSize(R.styleable.J, 0)
                    .takeIf { it > 0 }
                val notificationIconHeight: Int? = getDimensionPixelSize(R.styleable.H, 0)
                    .takeIf { it > 0 }

                // Missing or empty texts lead to hide() on the matching view.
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

                // Recycled only after every attribute has been read and applied.
                recycle()
            }
        }
    }

    private fun setTextWidth(shouldWarpContent: Boolean) {
        if (shouldWarpContent) {
            binding.notificationTitle.layoutParams.width = LayoutParams.WRAP_CONTENT
        }
    }

    private fun setTitleSize(titleTextSize: Float?) {
        titleTextSize?.let {
            binding.notificationTitle.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                titleTextSize
            )
        }
    }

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

    fun setOnNotificationButtonClick(onClick: () -> Unit) {
        binding.notificationButton.setOnClickListener {
            invokeClick(
                onClick,
                it
            )
        }
    }

    /**
     * Null or empty calls hide(). A later non-empty call only sets text and never undoes that.
     */
    fun setTitleText(titleText: String?) {
        if (titleText?.isNotEmpty() == true) {
            binding.notificationTitle.text = titleText
        } else binding.notificationTitle.hide()
    }

    fun setButtonText(buttonText: String?) {
        if (buttonText?.isNotEmpty() == true) {
            binding.notificationButton.text = buttonText
        } else binding.notificationButton.hide()
    }

    fun setDescriptionText(descriptionText: String?) {
        if (descriptionText?.isNotEmpty() == true) {
            binding.notificationDescription.text = descriptionText
        } else binding.notificationDescription.hide()
    }

    /**
     * Null clears the icon.
     */
    fun setIcon(icon: Drawable?) {
        binding.iconImage.setImageDrawable(icon)
    }

    fun setIconEnd(iconEnd: Drawable?) {
        binding.notificationButton.icon = iconEnd
    }

    /**
     * One colour covers title, description, button text and button icon tint.
     */
    fun setTextColor(color: Int) {
        binding.notificationTitle.setTextColor(color)
        binding.notificationDescription.setTextColor(color)
        binding.notificationButton.apply {
            setTextColor(color)
            iconTint = ColorStateList.valueOf(color)
        }
    }

    fun setBackgroundTint(color: Int) {
        binding.root.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setIconColor(color: Int) {
        binding.iconImage.imageTintList = ColorStateList.valueOf(color)
    }
}
