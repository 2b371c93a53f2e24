/*
 * Spawns a burst of text reactions that rise, fade and pulse inside this layout, then remove
 * themselves. captureCenterView records a child's position and size. showReactions then adds each
 * reaction as a TextView, and the view's random start offset, margin and size are derived from
 * those recorded values. Each view gets its own AnimatorSet, which stays in runningAnimators until
 * it ends. When the hosting context is a LifecycleOwner, ON_STOP cancels whatever is still
 * running.
 */
package com.zalrilio.android.transactions.presentation.detail.ui.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.animation.doOnEnd
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.zalrilio.android.core.ui.util.Randoms
import com.intuit.ssp.R
import kotlin.math.roundToInt
import kotlin.random.Random

class ReactionConstraintLayout : ConstraintLayout, LifecycleObserver {
    private val textSizeRes = R.dimen._6ssp
    private val defaultReactionCount = 12
    private val startAlpha = 0F
    private val startScale = .3F
    private val endScale = 1F
    private var offsetMargin = 0
    private var offsetPadding = 0
    /**
     * Top of the captured child in this layout's coordinates; stays -1 until captureCenterView
     * runs, and only the topMargin calculation reads it.
     */
    private var centerTop = -1
    private var centerWidth = 0
    private var centerHeight = 0
    private val runningAnimators = mutableListOf<AnimatorSet>()

    /**
     * Registering with the host lifecycle is what lets stop() run on ON_STOP; with any other
     * context nothing in this class cancels running reactions.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
        offsetPadding = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._20sdp)
        offsetMargin = context.resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp)
    }

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyle, defStyleRes)

    /**
     * delay is the reaction's counter, so views start 100 ms apart, e.g. counter 3 starts after
     * 300 ms. Translation runs 1200 ms, alpha 600 + 200 ms and scale 800 + 400 ms, so each view
     * finishes about 1.2 s after it starts.
     */
    private fun animateView(view: View, delay: Int) {

        val transitionX = createTranslationAnimator(view)

        val transitionY = createAlphaAnimator(view)

        val transitionZ = createScaleAnimator(view)

        val animators = AnimatorSet().apply {
            startDelay = (100 * delay).toLong()
            playTogether(transitionX, transitionY, transitionZ)
            // Also reached on cancel, since a cancelled AnimatorSet still reports its end, so
            // stopped reactions are removed from the layout too.
            doOnEnd {
                removeView(view)
                runningAnimators.remove(it)
            }
        }
        runningAnimators.add(animators)
        animators.start()
    }

    private fun cancelAnimations() {
        // Iterates a copy because cancel() runs the doOnEnd block, which removes the set from
        // runningAnimators; looping over the live list would throw
        // ConcurrentModificationException.
        for (animator in runningAnimators.toList()) {
            if (animator.isRunning)
                animator.cancel()
        }
    }

    private fun addReactionView(reaction: String, counter: Int) {
        val view = TextView(context)

        // Value in [0, 0.5), so the text ends up 1.0 to 1.5 times the base dimension, e.g. a 12 px
        // base gives 12 to just under 18 px.
        val random = Random.nextDouble(0.5).toFloat()

        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, (view.resources.getDimensionPixelSize(textSizeRes)) * (1f + random))

        view.text = reaction

        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        // The id must exist before the view is added, because ConstraintSet.clone rejects children
        // without ids.
        view.id = View.generateViewId()

        // With centerHeight 100 and offsetMargin 8: maxTranslationY = 100 - 2 + 16 = 114 and the
        // local centerTop = 50 - 1 = 49. The start offset is then drawn between 57 and 114 pixels
        // below the resting position.
        val layoutParamHeight = -2
        val maxTranslationY = centerHeight + layoutParamHeight + (offsetMargin * 2).toFloat()
        val centerTop = (centerHeight / 2f) + (layoutParamHeight / 2f)

        view.translationY = Randoms.randomBetween(centerTop + offsetMargin, maxTranslationY)

        // With centerWidth 100 and offsetMargin 8, the margin is drawn between 50 and 100 * 2 + 2
        // + 8 = 210.
        val centerLeft = centerWidth / 2f
        val maxLeftMargin = centerWidth * 2 - layoutParamHeight + offsetMargin.toFloat()
        val randomLeftMargin = Randoms.randomBetween(centerLeft, maxLeftMargin)


        // Even counters take a left margin and odd ones a right margin, alternating which side the
        // offset is measured from, since setConstraints links both sides.
        if (counter % 2 == 0) {
            params.leftMargin = randomLeftMargin.roundToInt()
        } else {
            params.rightMargin = randomLeftMargin.roundToInt()
        }
        // Uses the field, not the local centerTop above, e.g. field 40 with offsetMargin 8 gives
        // 40 + 2 - 8 = 34. Before any capture the field is -1, giving -7.
        params.topMargin = this.centerTop - layoutParamHeight - offsetMargin
        view.layoutParams = params
        // Set before addView so the first frame already matches the animators' start values.
        view.alpha = startAlpha
        view.scaleX = startScale
        view.scaleY = startScale
        this.addView(view)

        setConstraints(view.id)

        animateView(view, counter)
    }

    /**
     * Fades in over 600 ms, then out over 200 ms, ending back at startAlpha.
     */
    private fun createAlphaAnimator(view: View): AnimatorSet {
        val alphaInAnimator = ObjectAnimator
            .ofFloat(view, ALPHA, startAlpha, 1f).setDuration(600)
        alphaInAnimator.interpolator = AccelerateInterpolator()
        val alphaOutAnimator = ObjectAnimator
            .ofFloat(view, ALPHA, 1f, startAlpha).setDuration(200)
        alphaOutAnimator.interpolator = AccelerateInterpolator()
        val animatorSetAlpha = AnimatorSet()
        animatorSetAlpha.playSequentially(alphaInAnimator, alphaOutAnimator)
        return animatorSetAlpha
    }

    /**
     * Each set's duration overrides its children's: grow from 0.3 to 1 over 800 ms, then shrink
     * back over 400 ms.
     */
    private fun createScaleAnimator(view: View): AnimatorSet {
        val animatorSetScalePlus = AnimatorSet()
        animatorSetScalePlus.duration = 800
        animatorSetScalePlus.interpolator = AccelerateInterpolator()
        val viewScaleInX = ObjectAnimator
            .ofFloat(view, SCALE_X, startScale, endScale)
        val viewScaleInY = ObjectAnimator
            .ofFloat(view, SCALE_Y, startScale, endScale)
        animatorSetScalePlus.playTogether(viewScaleInX, viewScaleInY)

        val animationSetScaleMinus = AnimatorSet()
        animationSetScaleMinus.duration = 400
        val viewScaleOutX = ObjectAnimator
            .ofFloat(view, SCALE_X, endScale, startScale)
        val viewScaleOutY = ObjectAnimator
            .ofFloat(view, SCALE_Y, endScale, startScale)
        animationSetScaleMinus.playTogether(viewScaleOutX, viewScaleOutY)

        val animatorSetScales = AnimatorSet()
        animatorSetScales.play(animationSetScaleMinus)
            .after(animatorSetScalePlus)
        return animatorSetScales
    }

    /**
     * Animates from the random start offset back to 0, so the view rises onto its laid-out
     * position over 1200 ms.
     */
    private fun createTranslationAnimator(view: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(
            view,
            TRANSLATION_Y,
            view.translationY, 0f
        )
        return animator.apply { duration = 1200 }
    }

    /**
     * Cloning copies every current child's constraints, so applyTo keeps them while adding left,
     * top and right links from the new view to this layout.
     */
    private fun setConstraints(viewId: Int) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)

        constraintSet.connect(viewId, ConstraintSet.LEFT, this.id, ConstraintSet.LEFT)
        constraintSet.connect(viewId, ConstraintSet.TOP, this.id, ConstraintSet.TOP)
        constraintSet.connect(viewId, ConstraintSet.RIGHT, this.id, ConstraintSet.RIGHT)

        constraintSet.applyTo(this)
    }

    /**
     * Gives usable values only once childView has been laid out, since width and height are 0
     * before that; childView must be a descendant or offsetDescendantRectToMyCoords throws.
     */
    fun captureCenterView(childView: View) {
        val rect = Rect()
        childView.getDrawingRect(rect)
        offsetDescendantRectToMyCoords(childView, rect)
        centerTop = rect.top
        centerHeight = childView.height
        centerWidth = childView.width
    }

    fun showReactions(
        reaction: String,
        viewCount: Int = defaultReactionCount,
        centerView: View? = null
    ) {
        if (centerView != null)
            captureCenterView(centerView)

        // The range is inclusive, so viewCount + 1 views are added: the default 12 yields 13, the
        // last one starting 1.2 s in.
        for (i in 0..viewCount) {
            addReactionView(reaction, i)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        cancelAnimations()
    }
}
