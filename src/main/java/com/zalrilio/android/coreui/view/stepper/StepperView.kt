/*
 * Shows progress as a horizontal row of step cells. Cells before currentStep show the completed
 * drawable with the tint colour, and the rest show the pending drawable. Setting steps rebuilds
 * every cell in the inner constraint container, while setting currentStep only restyles the
 * existing ones, so steps must be set first. Attributes read in init supply size, count, current
 * step, tint and animation. The animation and reset methods stagger their per-cell work by 100 ms
 * per index, using main-thread handlers or the lifecycle coroutine scope.
 */
package com.zalrilio.android.coreui.view.stepper

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.StepperViewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.intuit.sdp.R.dimen
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StepperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), LifecycleObserver {

    val binding = StepperViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Cells are kept in index order. Cell i also gets view id i, which the constraint calls below
     * rely on.
     */
    var stepperViews: ArrayList<StepView> = ArrayList()
    var steps: Int = 0
        set(value) {
            field = value
            // spacing is both the width and height of a cell, and doubled it is the distance
            // between cell starts.
            val stepPadding = spacing
            // Old cells are removed from the container before the list is cleared, so a rebuild
            // does not stack new cells on old ones.
            stepperViews.forEach { binding.container.removeView(it) }
            stepperViews.clear()
            with(ConstraintSet()) {
                // Cloning first keeps the constraints of the container's other children.
                clone(binding.container)
                repeat(steps) { index ->
                    val stepperView = StepView(context).apply {
                        id = index
                        // Cells are styled from the currentStep held at build time. The three
                        // comparisons cover every index.
                        when {
                            index < currentStep -> {
                                this.setImage(completedDrawableRes, tintColor)
                            }
                            index > currentStep -> setImage(
                                R.drawable.bg_step_pending
                            )
                            index == currentStep -> {
                                setImage(R.drawable.bg_step_pending)

                            }
                            else -> {
                            }
                        }
                        layoutParams = ConstraintLayout.LayoutParams(
                            ConstraintLayout.LayoutParams.WRAP_CONTENT,
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        )
                    }
                    binding.container.addView(stepperView)
                    constrainWidth(stepperView.id, stepPadding)
                    constrainHeight(stepperView.id, stepPadding)
                    connect(
                        stepperView.id, ConstraintSet.TOP, binding.container.id, ConstraintSet.TOP
                    )
                    connect(
                        stepperView.id,
                        ConstraintSet.BOTTOM,
                        binding.container.id,
                        ConstraintSet.BOTTOM
                    )
                    // Example: with spacing 30 px, index 2 gets a start margin of 30*2*2 = 120 px,
                    // so each cell is followed by a gap as wide as itself.
                    connect(
                        stepperView.id,
                        ConstraintSet.START,
                        binding.container.id,
                        ConstraintSet.START,
                        stepPadding * 2 * index
                    )
                    stepperViews.add(stepperView)

                }
                // Applied once after all cells are added, because applyTo only affects views
                // already present in the container.
                applyTo(binding.container)
            }
        }
    var currentStep: Int = 0
        set(value) {
            // The value held in the string resource is ignored, as is any step beyond the last one
            if ((value == context.getString(R.string.stepper_ignored_step_value).toInt()) || (value > steps && value >= 0) || (value > steps && value >= 0)) return
            // The value is stored before restyling so the steps below read the new value.
            field = value
            // Example: with steps 5 and currentStep 2, cells 0 and 1 become completed, cell 2
            // becomes pending, and the final repeat runs twice for cells 3 and 4.
            if (currentStep > 0) {
                repeat(currentStep) {
                    stepperViews[it].setImage(completedDrawableRes, tintColor)
                }
            }
            if (currentStep < stepperViews.size) {
                // coerceAtLeast keeps a negative value from indexing below zero.
                stepperViews[currentStep.coerceAtLeast(0)].setImage(R.drawable.bg_step_pending)
            }
            // When currentStep equals steps the count is -1, and repeat does nothing for it.
            repeat(steps - currentStep - 1) { index ->
                stepperViews[currentStep + index + 1].setImage(R.drawable.bg_step_pending)
            }
        }
    private var animating = false
    private val completedDrawableRes = R.drawable.bg_step_completed
    /**
     * setTintColor changes this value, but only cells styled afterwards pick up the new colour.
     */
    private var tintColor = context.getColorCompat(R.color.stepper_tint)
    private var animationRes = R.anim.step_animation
    private var spacing = 0
    private var lifecycleScope: LifecycleCoroutineScope? = null

    init {
        // Sets the default cell size, which the stepSize attribute may override.
        context.resources.getDimension(dimen._15sdp).let {
            spacing = it.toInt()
        }
        (context as? LifecycleOwner)?.lifecycle?.apply {
            addObserver(this@StepperView)
            lifecycleScope = coroutineScope
        }

        attrs?.let {
            val ta = context.obtainStyledAttributes(
                it, R.styleable.StepperView, 0, 0
            )
            binding.container.layoutParams.height = ta.getDimensionPixelSize(
                R.styleable.StepperView_stepperHeight, LayoutParams.WRAP_CONTENT
            )
            // spacing is read before steps because the steps setter lays out cells using it.
            spacing = ta.getDimensionPixelSize(R.styleable.StepperView_stepSize, spacing)
            steps = ta.getInteger(R.styleable.StepperView_steps, 0)
            val defaultCurrentStep = ta.getInteger(R.styleable.StepperView_currentStep, 0)
            val defaultTintColor = ta.getColor(R.styleable.StepperView_tintColor, context.getColorCompat(R.color.stepper_tint))
            val defaultAnimation = ta.getResourceId(R.styleable.StepperView_stepAnimation, animationRes)
            tintColor = defaultTintColor
            animationRes = defaultAnimation
            ta.recycle()
            // currentStep is applied last, after steps has built the cells and the attribute tint
            // is in place, so completed cells use that tint.
            currentStep = defaultCurrentStep
        }
    }

    /**
     * Each character of pin becomes the title of the cell at the same index. A null pin changes
     * nothing.
     */
    fun setPinWithError(pin: String? = null) {
        pin?.forEachIndexed { index, c ->
            stepperViews[index].setTitle(c.toString())
        }
    }


    /**
     * Each cell is marked completed and runs its own freshly loaded animation after index*100 ms.
     * For example, index 3 starts after 300 ms, which gives a left-to-right wave.
     */
    fun startAnimations() {
        animating = true
        stepperViews.forEachIndexed { index, _ ->
            with(AnimationUtils.loadAnimation(context, animationRes)) {
                Handler(Looper.getMainLooper()).postDelayed(
                    { startStepAnimation(this@StepperView, index, this) }, (index * 100).toLong()
                )
            }
        }
    }

    fun setTintColor(@ColorInt tintColor: Int) {
        this.tintColor = tintColor
    }

    /**
     * Reverts every cell to pending with the same 100 ms stagger, ignoring currentStep.
     */
    fun resetAnimations() {
        animating = false
        stepperViews.forEachIndexed { index, _ ->
            Handler(Looper.getMainLooper()).postDelayed(
                { resetStep(this@StepperView, index) }, (index * 100).toLong()
            )
        }
    }

    /**
     * Restores the completed and pending split from currentStep. The coroutines belong to the
     * lifecycle scope, so they are cancelled when that lifecycle is destroyed.
     */
    fun resetAnimationKeepingSteps() {
        animating = false
        stepperViews.forEachIndexed { index, view ->
            lifecycleScope?.launch {
                delay((index * 100).toLong())
                view.apply {
                    if (index < currentStep) setImage(completedDrawableRes, tintColor)
                    else setImage(R.drawable.bg_step_pending)
                    clearAnimation()
                }
            }
        }
    }

    /**
     * When the host stops, running animations are cleared, but each cell keeps its current image.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stop() {
        for (stepperView in stepperViews) {
            stepperView.clearAnimation()
        }
    }

    /**
     * Pairs with the removal on detach, so the observer is restored after the view is attached
     * again.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        (context as? LifecycleOwner)?.lifecycle?.removeObserver(this)
        super.onDetachedFromWindow()
    }

    //region private
    private companion object {
        /**
         * These helpers take the stepper as a parameter, so the posted lambdas read stepperViews
         * as it is when they run, after the delay.
         */
        private fun startStepAnimation(stepper: StepperView, index: Int, anim: Animation) {
            stepper.stepperViews[index].setImage(stepper.completedDrawableRes, stepper.tintColor)
            stepper.stepperViews[index].startAnimation(anim)
        }

        private fun resetStep(stepper: StepperView, index: Int) {
            stepper.stepperViews[index].setImage(R.drawable.bg_step_pending)
            stepper.stepperViews[index].clearAnimation()
        }
    }
    //endregion
}
