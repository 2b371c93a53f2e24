package com.zalrilio.android.home.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.zalrilio.android.contacts.R as ContactsR
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.home.R
import com.zalrilio.android.home.databinding.LayoutHomeButtonBinding
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItem
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItemAnimation
import com.zalrilio.android.home_component.components.buttons.HomeNavigationItemDefault
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.intuit.sdp.R as SdpR

class HomeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument binding inflate adds the layout's children straight into this LinearLayout.
     */
    private val binding: LayoutHomeButtonBinding =
        LayoutHomeButtonBinding.inflate(LayoutInflater.from(context), this)

    var textAlpha: Float = 1f
        set(value) {
            binding.secondLabel.alpha = value
            field = value
        }

    init {
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT,
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER

        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(
                    it,
                    R.styleable.HomeButton,
                    0,
                    0,
                )
            // Falls back to a default label when the attribute is absent. The TypedArray must not
            // be read after recycle().
            val labelId = typedArray.getResourceId(R.styleable.HomeButton_label, ContactsR.string.default_button_label)
            val label = resources.getText(labelId)

            binding.secondLabel.text = label
            binding.homeBtn.setImageResource(
                CoreUiR.drawable.home_button_icon,
            )
            typedArray.recycle()
        }

        // Apply shadow color for API level 28 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.homeBtn.outlineSpotShadowColor = getColor(context, CoreUiR.color.home_button_shadow)
        }
    }

    private fun applyGradientText(description: Int, colorStart: Int, colorEnd: Int) {
        binding.homeBtnDescription.text = context.getText(description)
        // The text is measured with the same paint that draws it, so the gradient spans the whole
        // rendered text. It runs diagonally from the origin to (width, textSize). CLAMP keeps the
        // end colour past that.
        val textWidth = binding.homeBtnDescription.paint.measureText(context.getText(description).toString())
        val textHeight = binding.homeBtnDescription.paint.textSize
        val gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            textHeight,
            intArrayOf(
                getColor(context, colorStart),
                getColor(context, colorEnd),
            ),
            null,
            Shader.TileMode.CLAMP,
        )
        // The shader on the paint takes the place of the text colour for this view.
        binding.homeBtnDescription.paint.shader = gradient
        binding.homeBtnDescription.show()
    }

    fun fadeText(percent: Float) {
        // Example: percent 75 gives 1.0, percent 90 gives 0.4, percent 100 gives 0. The label is
        // fully transparent only at 100.
        textAlpha = (100f - percent) * 0.04f
    }

    /**
     * Clicks go only to homeBtn, not to the whole layout. bindItem replaces this listener for
     * default items.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.homeBtn.setOnClickListener(listener)
    }

    /**
     * Used as an expression, this when must cover every HomeNavigationItem subtype, so a new
     * subtype needs its own branch. Each branch shows exactly one of homeBtn and homeBtnAnimation.
     */
    fun bindItem(homeNavigationItem: HomeNavigationItem, listener: (Any) -> Unit) = when (homeNavigationItem) {
        is HomeNavigationItemDefault -> {
            binding.homeBtnAnimation.hide()
            binding.homeBtn.show()
            binding.secondLabel.text = context.getText(homeNavigationItem.text)
            binding.homeBtn.contentDescription = context.getText(homeNavigationItem.text)
            binding.homeBtn.setImageResource(homeNavigationItem.image)
            binding.homeBtn.setOnClickListener {
                listener(homeNavigationItem.action)
            }
            binding.secondLabel.setTextColor(getColor(context, homeNavigationItem.textColor))
            binding.homeBtn.imageTintList =
                ColorStateList.valueOf(getColor(context, homeNavigationItem.iconColor))
            binding.homeBtn.backgroundTintList =
                ColorStateList.valueOf(getColor(context, homeNavigationItem.buttonColor))
            homeNavigationItem.label?.let {
                binding.homeCvLabel.show()
                // buttonColor tints both the label background and its text.
                binding.homeCvLabel.backgroundTintList =
                    ColorStateList.valueOf(getColor(context, homeNavigationItem.buttonColor))
                binding.thirdLabel.text = context.getText(it)
                binding.thirdLabel.setTextColor(getColor(context, homeNavigationItem.buttonColor))
                val shape = ShapeAppearanceModel().toBuilder().q(
                    0,
                    resources.getDimension(SdpR.dimen.x),
                ).build()
                val shapeDrawable =
                    MaterialShapeDrawable(shape)
                shapeDrawable.b0(ContextCompat.d(context, homeNavigationItem.labelColor))
                ViewCompat.setBackground(binding.thirdLabel, shapeDrawable)
            }
        }

        is HomeNavigationItemAnimation -> {
            binding.homeBtn.hide()
            binding.homeBtnAnimation.show()
            binding.secondLabel.text = context.getText(homeNavigationItem.text)
            binding.secondLabel.setTextColor(getColor(context, homeNavigationItem.textColor))
            binding.animationView.contentDescription = "${context.getText(homeNavigationItem.text)} ${homeNavigationItem.description?.let { context.getText(it) }}"
            binding.animationView.setAnimation(homeNavigationItem.image)
            binding.animationView.u(homeNavigationItem.isLoop)
            if (homeNavigationItem.isLoop) binding.animationView.w()
            // Gradient text appears only for items with a description. applyGradientText makes
            // homeBtnDescription visible.
            homeNavigationItem.description?.let {
                applyGradientText(it, homeNavigationItem.descriptionColorStart, homeNavigationItem.descriptionColorEnd)
            }
            // The listener goes on the container rather than animationView.
            binding.homeBtnAnimation.setOnClickListener {
                listener(homeNavigationItem.action)
            }
        }
    }
}
