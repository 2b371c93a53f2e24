/*
 * Builds a vertical, centered navigation button whose label comes from XML attributes and whose
 * look bindItem then replaces from a HomeNavigationItem. A default item shows floatingButton with
 * a tinted icon, text and an optional badge in secondCard. An animation item shows firstCard with
 * an animation and an optional gradient description in firstLabel. In both cases a tap sends the
 * item's action to the listener given to bindItem, and fadeText and textAlpha fade only
 * secondLabel.
 */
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

    private val binding: LayoutHomeButtonBinding =
        LayoutHomeButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The setter writes straight to secondLabel, so reading this property returns the last value
     * set, not the view's current alpha if something else changed it.
     */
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
            // Without a label attribute the text falls back to a default string. The icon is set
            // to the same drawable either way, but only when attrs are present.
            val labelId = typedArray.getResourceId(R.styleable.HomeButton_label, ContactsR.string.default_button_label)
            val label = resources.getText(labelId)

            binding.secondLabel.text = label
            binding.floatingButton.setImageResource(
                CoreUiR.drawable.home_button_icon,
            )
            typedArray.recycle()
        }

        // Apply shadow color for API level 28 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            binding.floatingButton.outlineSpotShadowColor = context.getColor(CoreUiR.color.home_button_shadow)
        }
    }

    private fun applyGradientText(description: Int, colorStart: Int, colorEnd: Int) {
        binding.firstLabel.text = context.getText(description)
        // The gradient runs diagonally from the text origin to the measured width and the text
        // size, and CLAMP keeps the end colors beyond that. Because the shader sits on the paint,
        // it colors all the text firstLabel draws until it is replaced.
        val textWidth = binding.firstLabel.paint.measureText(context.getText(description).toString())
        val textHeight = binding.firstLabel.paint.textSize
        val gradient = LinearGradient(
            0f,
            0f,
            textWidth,
            textHeight,
            intArrayOf(
                context.getColor(colorStart),
                context.getColor(colorEnd),
            ),
            null,
            Shader.TileMode.CLAMP,
        )
        binding.firstLabel.paint.shader = gradient
        binding.firstLabel.show()
    }

    fun fadeText(percent: Float) {
        // Alpha is 1 at 75 percent and 0 at 100, so 90 percent gives 0.4, and any percent below 75
        // gives a value above 1.
        textAlpha = (100f - percent) * 0.04f
    }

    /**
     * Clicks go only to floatingButton, not to the whole layout. bindItem replaces this listener for
     * default items.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.floatingButton.setOnClickListener(listener)
    }

    /**
     * Used as an expression, this when must cover every HomeNavigationItem subtype, so a new
     * subtype needs its own branch. Each branch shows exactly one of floatingButton and firstCard.
     */
    fun bindItem(homeNavigationItem: HomeNavigationItem, listener: (Any) -> Unit) = when (homeNavigationItem) {
        is HomeNavigationItemDefault -> {
            binding.firstCard.hide()
            binding.floatingButton.show()
            binding.secondLabel.text = context.getText(homeNavigationItem.text)
            binding.floatingButton.contentDescription = context.getText(homeNavigationItem.text)
            binding.floatingButton.setImageResource(homeNavigationItem.image)
            binding.floatingButton.setOnClickListener {
                listener(homeNavigationItem.action)
            }
            binding.secondLabel.setTextColor(context.getColor(homeNavigationItem.textColor))
            binding.floatingButton.imageTintList =
                ColorStateList.valueOf(context.getColor(homeNavigationItem.iconColor))
            binding.floatingButton.backgroundTintList =
                ColorStateList.valueOf(context.getColor(homeNavigationItem.buttonColor))
            // secondCard is shown only for items with a label, and nothing in bindItem hides it.
            homeNavigationItem.label?.let {
                binding.secondCard.show()
                binding.secondCard.backgroundTintList =
                    ColorStateList.valueOf(context.getColor(homeNavigationItem.buttonColor))
                binding.thirdLabel.text = context.getText(it)
                // Badge text uses buttonColor, matching the card tint, while the fill drawn behind
                // it uses labelColor.
                binding.thirdLabel.setTextColor(context.getColor(homeNavigationItem.buttonColor))
                // Corner family 0 is rounded in Material's CornerFamily, which gives every corner
                // a 2sdp radius.
                val shape = ShapeAppearanceModel().toBuilder().setAllCorners(
                    0,
                    resources.getDimension(SdpR.dimen._2sdp),
                ).build()
                val shapeDrawable =
                    MaterialShapeDrawable(shape)
                shapeDrawable.setFillColor(ContextCompat.getColorStateList(context, homeNavigationItem.labelColor))
                ViewCompat.setBackground(binding.thirdLabel, shapeDrawable)
            }
        }

        is HomeNavigationItemAnimation -> {
            binding.floatingButton.hide()
            binding.firstCard.show()
            binding.secondLabel.text = context.getText(homeNavigationItem.text)
            binding.secondLabel.setTextColor(context.getColor(homeNavigationItem.textColor))
            // The spoken description joins the item text and its description text with a space.
            binding.animationView.contentDescription = "${context.getText(homeNavigationItem.text)} ${homeNavigationItem.description?.let { context.getText(it) }}"
            binding.animationView.setAnimation(homeNavigationItem.image)
            // Only looping animations are started here, and a non-looping one is loaded but not
            // played by this method.
            binding.animationView.loop(homeNavigationItem.loop)
            if (homeNavigationItem.loop) binding.animationView.playAnimation()
            // Gradient text appears only for items with a description. applyGradientText makes
            // firstLabel visible.
            homeNavigationItem.description?.let {
                applyGradientText(it, homeNavigationItem.descriptionColorStart, homeNavigationItem.descriptionColorEnd)
            }
            // Taps are taken on firstCard here while floatingButton is hidden, so a listener set
            // earlier through setOnClickListener does not apply to this item.
            binding.firstCard.setOnClickListener {
                listener(homeNavigationItem.action)
            }
        }
    }
}
