/*
 * Renders a payment card face in either a horizontal or a vertical layout and plays a scale-in
 * combined with a two-stage flip. Callers pick the layout and the colours and logos through
 * setCardDesign, which switches the view switcher to the matching child, styles its logos and then
 * paints its background. The chosen orientation is shared state: it selects the layout, the
 * gradient direction and the rotation property of the flip animator. Calling startScaleAnimation
 * starts the scale, whose start callback launches the flip, and the end of the flip is reported to
 * the flip listener if one is set.
 */
package com.zalrilio.android.cards.creditcard.core.ui.plasticcreditcardview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.core.model.PlasticCreditCardDesign
import com.zalrilio.android.cards.creditcard.util.createColorDesign
import com.zalrilio.android.cards.creditcard.util.createColorDesignFromHex
import com.zalrilio.android.cards.databinding.PlasticCreditCardViewBinding
import com.zalrilio.android.core.util.extensions.setMargins
import com.zalrilio.android.coreui.view.listener.AnimationListenerWrapper
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.getColorCompat

class PlasticCreditCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    private val binding: PlasticCreditCardViewBinding =
        PlasticCreditCardViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays Horizontal when the view is built without attributes.
     */
    private var orientation: Orientation = Orientation.Horizontal
    /**
     * Split evenly between the two flip stages, so each stage runs 250 ms.
     */
    private var flipDuration: Long = 500L
    private var scaleDuration: Long = 300L
    /**
     * Receives onFlipFinished when the flip set ends; with no listener set, the end goes
     * unreported.
     */
    private var flippedCardView: IFlippedCardView? = null
    private val flipAnimator: AnimatorSet
    private val scaleAnimation: ScaleAnimation

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.PlasticCreditCardView, 0, 0)
            // The attribute defaults to 0, which fromValue maps to Vertical, so an inflated view
            // with no orientation attribute starts vertical.
            orientation = Orientation.fromValue(typedArray.getInt(R.styleable.PlasticCreditCardView_orientation, 0))
            typedArray.recycle()
        }
        // The pivot axis is first read from `orientation` here. Later calls to setCardDesign
        // change `orientation` and move this animator's rotation axis to match.
        flipAnimator = createFlipAnimator()
        scaleAnimation = createScaleAnimation()
    }

    /**
     * Paints only the background of the layout for the given orientation; a null orientation
     * builds the drawable but applies it nowhere.
     */
    private fun updateBackground(
        colorHex: String?,
        backgroundDrawable: Int?,
        radius: Int?,
        orientation: Orientation?,
        alpha: Int?,
    ) {
        context?.let { context ->
            val drawable = if (backgroundDrawable != null) {
                // A drawable resource takes precedence, and the colour, alpha and radius arguments
                // are then unused.
                ContextCompat.getDrawable(context, backgroundDrawable)
            } else {
                val colorFrom = context.getColorCompat(com.zalrilio.android.coreui.R.color.card_default_background)
                // Uses the hex colour if given, else the default card colour, with alpha 217
                // unless one is passed.
                val colorDesign = colorHex?.let { hex ->
                    context.createColorDesignFromHex(hex, alpha ?: 217)
                } ?: context.createColorDesign(colorFrom, alpha ?: 217)
                // The gradient runs left to right for Horizontal and top to bottom for anything
                // else; radius is a dimension resource id resolved to pixels.
                GradientDrawable(
                    if (orientation is Orientation.Horizontal) GradientDrawable.Orientation.LEFT_RIGHT else GradientDrawable.Orientation.TOP_BOTTOM,
                    intArrayOf(
                        colorDesign.colorFrom,
                        colorDesign.colorTo,
                    ),
                ).apply {
                    radius?.let {
                        cornerRadius = context.resources.getDimensionPixelSize(it).toFloat()
                    }
                }
            }

            orientation?.let {
                if (orientation is Orientation.Horizontal) {
                    binding.horizontalLayout.cardBackground.setImageDrawable(drawable)
                } else {
                    binding.verticalLayout.cardBackground.setImageDrawable(drawable)
                }
            }
        }
    }

    private fun createFlipAnimator(): AnimatorSet {
        // Scales the camera distance by screen density so the 3D rotation looks alike across
        // devices; at density 2.0 this is 16000.
        setCameraDistance(CAMERA_DISTANCE * context.resources.displayMetrics.density)

        // The first stage turns the card edge-on, from 0 to -90 degrees.
        val animatorOne = ObjectAnimator.ofFloat(this, orientation.pivotAxis, 0f, -90f).apply {
            duration = flipDuration / 2
        }

        // The second stage starts from the opposite edge-on angle, 90 degrees, and returns to 0,
        // so the card looks turned over.
        val animatorTwo = ObjectAnimator.ofFloat(this, orientation.pivotAxis, 90f, 0f).apply {
            duration = flipDuration / 2
        }

        return AnimatorSet().apply {
            playSequentially(animatorOne, animatorTwo)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) = Unit

                override fun onAnimationEnd(animator: Animator) {
                    flippedCardView?.onFlipFinished()
                }

                override fun onAnimationCancel(animator: Animator) = Unit

                override fun onAnimationRepeat(animator: Animator) = Unit
            })
        }
    }

    /**
     * Grows the view from 70% to full size around its centre over scaleDuration.
     */
    private fun createScaleAnimation(): ScaleAnimation {

        return ScaleAnimation(
            0.7f, 1f, 0.7f, 1f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            setAnimationListener(object : AnimationListenerWrapper {
                override fun onAnimationStart(animation: Animation) {
                    // Starting the flip here makes the 300 ms scale and the 500 ms flip run at the
                    // same time.
                    flipAnimator?.start()
                }
            })
            duration = scaleDuration
            // Keeps the full-size state once the animation ends instead of snapping back to the
            // starting scale.
            fillAfter = true
        }
    }

    private fun setHorizontalDesign(cardDesign: PlasticCreditCardDesign) {
        with(binding.horizontalLayout) {
            zalrilioLogo.setImageResource(cardDesign.centralLogo.horizontal)
            // Color.parseColor throws IllegalArgumentException for a string it can't parse, so
            // each hex colour in the design must be valid.
            zalrilioLogo.setColorFilter(Color.parseColor(cardDesign.centralLogoColorHex))

            cardDesign.centralLogoColorAlpha?.let {
                zalrilioLogo.alpha = it.toFloat()
            }

            cardDesign.centralLogo.margin?.let {
                val margins = resources.getDimension(it).toInt()
                // The dimension is truncated to whole pixels and applied equally on all four
                // sides.
                zalrilioLogo.setMargins(margins, margins, margins, margins)
            }

            cardDesign.contactlessColorHex?.let { hexColor ->
                contactlessLogo.setColorFilter(Color.parseColor(hexColor))
            }

            visaLogo.setColorFilter(Color.parseColor(cardDesign.visaColorHex))

            // The bottom logo is shown only when its colour is set, and hidden with makeInvisible
            // otherwise.
            with(zalrilioLogoBottom) {
                cardDesign.bottomZalrilioLogoColorHex?.let {
                    setColorFilter(Color.parseColor(it))
                    show()
                } ?: run {
                    makeInvisible()
                }
            }
        }
    }

    /**
     * Mirrors setHorizontalDesign but uses the vertical logo resource and toggles the chip,
     * contactless and virtual logos.
     */
    private fun setVerticalDesign(cardDesign: PlasticCreditCardDesign) {
        with(binding.verticalLayout) {
            zalrilioLogo.setImageResource(cardDesign.centralLogo.vertical)
            zalrilioLogo.setColorFilter(Color.parseColor(cardDesign.centralLogoColorHex))

            cardDesign.centralLogoColorAlpha?.let {
                zalrilioLogo.alpha = it.toFloat()
            }

            cardDesign.centralLogo.margin?.let {
                val margins = resources.getDimension(it).toInt()
                zalrilioLogo.setMargins(margins, margins, margins, margins)
            }

            // A contactless colour shows the contactless and chip logos; without one, the virtual
            // logo is shown. Neither branch hides the logos of the other.
            cardDesign.contactlessColorHex?.let { hexColor ->
                contactlessLogo.show()
                chipLogo.show()
                contactlessLogo.setColorFilter(Color.parseColor(hexColor))
            } ?: run {
                virtualLogo.show()
            }

            visaLogo.setColorFilter(Color.parseColor(cardDesign.visaColorHex))

            with(zalrilioLogoBottom) {
                cardDesign.bottomZalrilioLogoColorHex?.let {
                    setColorFilter(Color.parseColor(it))
                    show()
                } ?: run {
                    makeInvisible()
                }
            }
        }
    }

    /**
     * Entry point for the combined animation; the flip starts from the scale listener and needs no
     * separate call.
     */
    fun startScaleAnimation() {
        startAnimation(scaleAnimation)
    }

    /**
     * width and radius are dimension resource ids. A null cardDesign still switches the layout and
     * paints the default gradient background.
     */
    fun setCardDesign(
        cardDesign: PlasticCreditCardDesign?,
        orientation: Orientation = Orientation.Horizontal,
        width: Int? = null,
        radius: Int = com.intuit.sdp.R.dimen._15sdp,
        alpha: Int? = null,
    ) {
        this.orientation = orientation
        // Rebinds both flip stages to the new rotation axis; the cast holds because
        // createFlipAnimator adds only ObjectAnimators.
        flipAnimator.childAnimations.forEach { (it as ObjectAnimator).setProperty(orientation.pivotAxis) }

        if (orientation is Orientation.Horizontal) {
            binding.switcher.displayedChild = 0

            // In the horizontal layout this dimension sets the background's height, and in the
            // vertical layout its width.
            width?.let {
                val dimen = resources.getDimension(it)
                binding.horizontalLayout.cardBackground.layoutParams.height = dimen.toInt()
            }

            cardDesign?.let {
                setHorizontalDesign(it)
            }
        } else if (orientation is Orientation.Vertical) {
            binding.switcher.displayedChild = 1

            width?.let {
                val dimen = resources.getDimension(it)
                binding.verticalLayout.cardBackground.layoutParams.width = dimen.toInt()
            }

            cardDesign?.let {
                setVerticalDesign(it)
            }
        }

        // Runs after the layout switch and logo styling so the background lands on the layout just
        // chosen.
        updateBackground(
            cardDesign?.backgroundColorHex,
            cardDesign?.backgroundDrawable,
            radius,
            orientation,
            alpha,
        )
    }

    /**
     * Callback for the end of the flip animation.
     */
    interface IFlippedCardView {
        fun onFlipFinished()
    }

    /**
     * Each orientation carries the rotation property its flip uses: X for Horizontal, Y for
     * Vertical.
     */
    sealed class Orientation(val pivotAxis: Property<View, Float>) {
        object Horizontal : Orientation(View.ROTATION_X)

        object Vertical : Orientation(View.ROTATION_Y)

        companion object {
            /**
             * Only 0 maps to Vertical; every other value, including unknown ones, maps to
             * Horizontal.
             */
            fun fromValue(value: Int) = if (value == 0) Vertical else Horizontal
        }
    }

    companion object {
        /**
         * Multiplied by screen density before being passed to setCameraDistance.
         */
        private const val CAMERA_DISTANCE = 8000
    }
}
