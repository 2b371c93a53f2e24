/*
 * Builds a row of option buttons from a text array, given either by layout attributes or by
 * setValues, and slides one indicator view to the chosen option. addButtons creates a Button for
 * each entry, tags it with its index, and adds it to optionsContainer and to buttons. A one-shot
 * global layout listener then gives every button the same width, creates the indicator once, and
 * applies selectedIndex. Every selection, from a click or from assigning currentIndexSelected,
 * passes that setter's bounds check and then setButtonSelected. setButtonSelected animates the
 * indicator and text colours, rewrites accessibility descriptions and notifies listener.
 */
package com.zalrilio.android.coreui.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.Button
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.databinding.MultipleOptionsViewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.intuit.sdp.R.dimen

open class MultipleOptionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    private val binding: MultipleOptionsViewBinding =
        MultipleOptionsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Padding for each button and for the indicator. The setters are private and no shown code
     * assigns them, so they stay 0.
     */
    var TOP_PADDING = 0
        private set
    var BOTTOM_PADDING = 0
        private set
    var RIGHT_PADDING = 0
        private set
    var LEFT_PADDING = 0
        private set
    /**
     * These are raw pixels, because setMargins takes pixels. Two neighbouring buttons end up
     * LEFT_MARGIN + RIGHT_MARGIN = 20 apart.
     */
    val LEFT_MARGIN = 10
    val RIGHT_MARGIN = 10

    /**
     * Read only when the indicator is first created, so changing it afterwards does not move the
     * selection.
     */
    var selectedIndex = 0
    private var selectedColor = R.color.a
    private var unselectedColor = R.color.L0
    private var backgroundColor = R.color.y
    /**
     * Holds a dimension resource id, not pixels. addButtons converts it with
     * getDimensionPixelSize.
     */
    private var buttonWidth = dimen._130sdp

    var listener: MultipleOptionsViewListener? = null

    /**
     * Stays null until the first onGlobalLayout. The currentIndexSelected setter checks it to
     * decide whether it may animate yet.
     */
    private var indicator: View? = null

    /**
     * Compared by tag to skip reselecting the same button. Also used to fade the previous button's
     * text back to unselectedColor.
     */
    private var selectedButton: Button? = null

    private val buttons: MutableList<Button> = mutableListOf()

    val buttonsCount: Int
        get() = buttons.size

    /**
     * An index outside 0 until buttonsCount is ignored: with 3 buttons, 3 or -1 leaves the field
     * unchanged, while 2 is stored. Before the indicator exists the value is only stored, and the
     * first layout then overwrites it with selectedIndex.
     */
    var currentIndexSelected: Int = 0
        set(value) {
            if (value >= buttons.size || value < 0) return
            field = value
            indicator?.let { setButtonSelected(buttons[value]) }
        }

    init {
        if (attrs != null) {
            // Each attribute falls back to the same default as its field initialiser. The
            // TypedArray is recycled before buttons are built because only the copied values are
            // used after this.
            val array = context.obtainStyledAttributes(attrs, R.styleable.u, 0, 0)
            val list = array.getTextArray(R.styleable.u_A)
            selectedIndex = array.getInt(R.styleable.u_x, 0)
            selectedColor = array.getResourceId(R.styleable.u_y, R.color.a)
            unselectedColor = array.getResourceId(R.styleable.u_z, R.color.L0)
            backgroundColor = array.getResourceId(R.styleable.u_w, R.color.y)
            buttonWidth = array.getResourceId(R.styleable.u_v, dimen._130sdp)
            array.recycle()
            // With no attributes, or an empty entry list, no buttons exist until setValues is
            // called.
            if (list != null && list.isNotEmpty()) {
                addButtons(list as Array<CharSequence>)
            }
        }
    }

    /**
     * Each call appends to the existing buttons and registers another one-shot layout listener.
     */
    private fun addButtons(values: Array<CharSequence>) {
        values.forEachIndexed { index, text ->
            val button = Button(context, null)

            with (button) {
                // Every button starts in the unselected colour on a transparent background. The
                // state list animator and elevation are removed, so pressing adds no elevation
                // animation.
                setTextColor(ContextCompat.getColor(context, unselectedColor))
                setBackgroundColor(Color.TRANSPARENT)
                this.text = text
                textSize = 15f
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                stateListAnimator = null
                elevation = 0f
                typeface = ResourcesCompat.getFont(context, R.font.c)
                gravity = Gravity.CENTER_VERTICAL
                // The tag holds the entry's index. Clicks, the reselect check and the
                // accessibility text all read it back.
                tag = index
                // Formatted with the label, the 1-based position and the total, so the second of
                // three entries gets 2 and 3.
                contentDescription =
                    context.getString(R.string.i, this.text, this.tag as Int + 1, values.size)
                setPadding(LEFT_PADDING, TOP_PADDING, RIGHT_PADDING, BOTTOM_PADDING)

                // Clicks go through the currentIndexSelected setter, so they share its bounds
                // check and do nothing visible before the indicator exists.
                setOnClickListener {
                    val newIndex = button.tag as Int
                    currentIndexSelected = newIndex
                }

                layoutParams =
                    LayoutParams(
                        context.resources.getDimensionPixelSize(buttonWidth),
                        context.resources.getDimensionPixelSize(dimen._30sdp)
                    ).apply {
                        // Only the inner sides get a margin. With three buttons, index 0 gets
                        // right 10, index 2 gets left 10, and index 1 gets both. A single button
                        // matches the first branch, so it gets only a right margin.
                        when (index) {
                            0 -> {
                                setMargins(0, 0, RIGHT_MARGIN, 0)
                            }
                            values.size - 1 -> {
                                setMargins(LEFT_MARGIN, 0, 0, 0)
                            }
                            else -> {
                                setMargins(LEFT_MARGIN, 0, RIGHT_MARGIN, 0)
                            }
                        }
                    }

                buttons.add(this)
                binding.optionsContainer.addView(this)
            }
        }

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {

            override fun onGlobalLayout() {
                // Removed first, so the body runs once per registration even though the width
                // changes below cause further layouts.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Every button and the indicator take the first button's measured width. With no
                // buttons the width is 0.
                val width = buttons.map { it.measuredWidth }.firstOrNull() ?: 0
                buttons.forEach { button ->
                    val layoutParams = button.layoutParams
                    layoutParams.width = width
                    button.layoutParams = layoutParams
                }

                // On later addButtons calls only widths are refreshed. The indicator and the
                // initial selection are set up once.
                if (indicator != null) return

                // The background is cast to LayerDrawable, so the drawable must be one. Its first
                // layer is tinted with backgroundColor.
                indicator = View(context).apply {
                    setBackgroundResource(R.drawable.c_coreui)
                    (background as LayerDrawable).let { background ->
                        background.getDrawable(0).setTintWithMode(context.getColorCompat(backgroundColor))
                    }
                    setPadding(LEFT_PADDING, TOP_PADDING, RIGHT_PADDING, BOTTOM_PADDING)
                    val indicatorLayoutParams =
                        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                    indicatorLayoutParams.width = width
                    setLayoutParams(indicatorLayoutParams)
                }

                // Inserted at index 0 of optionsLayout, so it is drawn before that layout's other
                // children.
                binding.optionsLayout.addView(indicator, 0)
                // With the indicator now present, this assignment animates to selectedIndex, as
                // long as that index is in range.
                currentIndexSelected = selectedIndex
            }
        })
    }

    /**
     * performActionAfterAnimation decides when listener is told of the selection. With false, the
     * default, it fires as the animation starts; with true, it fires when the animation ends.
     */
    private fun setButtonSelected(button: Button, performActionAfterAnimation: Boolean = false) {
        // Early exit if already selected
        if (selectedButton?.tag == button.tag) return

        val selectedButtonXAnimator = ObjectAnimator.ofFloat(
            indicator!!,
            "x",
            button.x
        ).apply {
                duration = 200L
                interpolator = DecelerateInterpolator()
        }

        // ArgbEvaluator blends each colour channel separately. Plain int interpolation would step
        // through unrelated colours.
        val currentSelectedButtonTextAnimator =
            ObjectAnimator.ofInt(
                button,
                "textColor",
                ContextCompat.getColor(context, selectedColor)
            ).apply {
                duration = 200L
                interpolator = DecelerateInterpolator()
                setEvaluator(ArgbEvaluator())
            }

        // The previous button fades back on its own animator, outside the set below. On the first
        // selection there is no previous button.
        selectedButton?.let {
            val lastSelectedButtonTextAnimator =
                ObjectAnimator.ofInt(
                        it,
                        "textColor",
                        ContextCompat.getColor(context, unselectedColor)
                    )
                    .apply {
                        duration = 200L
                        interpolator = DecelerateInterpolator()
                        setEvaluator(ArgbEvaluator())
                    }
            lastSelectedButtonTextAnimator.start()
        }

        // The selected button uses a different string resource from the unselected ones, with the
        // same label, 1-based position and total.
        button.contentDescription =
            button.context.getString(
                R.string.h,
                button.text,
                button.tag as Int + 1,
                buttons.size
            )

        // Set before the animation starts, so a quick second click is compared against this
        // button.
        selectedButton = button

        // Each child is cast to Button, so optionsContainer must hold only buttons. Position i + 1
        // equals tag + 1 only while child order matches tag order.
        for (i in 0 until binding.optionsContainer.childCount) {
            val btn = binding.optionsContainer.getChildAt(i) as Button
            if (btn.tag != button.tag) {
                btn.contentDescription =
                    context.getString(R.string.i, btn.text, i + 1, buttons.size)
            }
        }

        // The set's 200 ms duration is applied to both animators it plays.
        val set = AnimatorSet().apply {
            duration = 200
            play(currentSelectedButtonTextAnimator).with(selectedButtonXAnimator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    if (!performActionAfterAnimation) {
                        listener?.onOptionSelected(button.tag as Int, button.text.toString())
                    }
                }

                // Android also calls onAnimationEnd after a cancel, so in that mode the listener
                // still fires when the animation is cancelled.
                override fun onAnimationEnd(animation: Animator) {
                    if (performActionAfterAnimation) {
                        listener?.onOptionSelected(button.tag as Int, button.text.toString())
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }

        set.start()
    }

    /**
     * Appends the entries as new buttons without clearing earlier ones.
     */
    fun setValues(list: Array<CharSequence>) {
        addButtons(list)
    }
}
