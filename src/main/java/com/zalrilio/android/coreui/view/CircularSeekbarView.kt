/*
 * Draws a circular progress ring from 0 to 100 with a draggable thumb and a centered percentage
 * label, and exposes it to accessibility services as three virtual views. Styled attributes are
 * read once in init. onSizeChanged then builds a CircularSeekbarConfig and a CircularHelper from
 * the new size, and onDraw and onTouchEvent both rely on that helper. Dragging changes progress on
 * every move but notifies the listener only on release, while accessibility actions step progress
 * by 5 and notify at once. Progress survives recreation through a Bundle saved and restored with
 * the super state.
 */
package com.zalrilio.android.coreui.view

import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.MaskFilter
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.SoundEffectConstants
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.listener.CircularSeekbarUserMovedThumbListener
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarConfig
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarDirection
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarState
import com.zalrilio.android.coreui.view.util.CircularHelper
import com.zalrilio.android.coreui.view.util.PolarDegree
import com.intuit.sdp.R.dimen

/**
 * A circular seek bar
 */

class CircularSeekbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Color resource used as the fallback for both the text color and the progress color.
     */
    companion object {
        @ColorRes
        private val DEFAULT_COLOR = R.color.circular_seekbar_default
    }

    /**
     * Maps hover points to virtual ids: 0 is the left rect (increase), 1 is the right rect
     * (reduce), 2 is the center text and -1 is none. The center rect is checked first, so it wins
     * where rects overlap.
     */
    inner class AccessibilityHelper(host: View) : ExploreByTouchHelper(host) {
        override fun getVirtualViewAt(x: Float, y: Float) =
            Point(x.toInt(), y.toInt()).let { point ->
                when {
                    centerRect.contains(point.x, point.y) -> 2
                    leftRect.contains(point.x, point.y) -> 0
                    rightRect.contains(point.x, point.y) -> 1
                    else -> -1
                }
            }

        /**
         * Reports all three ids, in the order center, left, right.
         */
        override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>?) {
            virtualViewIds?.add(2)
            virtualViewIds?.add(0)
            virtualViewIds?.add(1)
        }

        override fun onPopulateNodeForVirtualView(
            virtualViewId: Int,
            node: AccessibilityNodeInfoCompat
        ) {
            // Both button nodes share the same role and action and differ only in description and
            // bounds. The center node reads the live progress; for example, progress 40 with the
            // text "level" gives "40% level".
            when (virtualViewId) {
                0 -> {
                    node.setRoleDescription(context.getText(R.string.accessibility_button))
                    node.addAction(16)
                    node.setContentDescription(contentDescriptionBtnIncrease)
                    node.setBoundsInParent(leftRect)
                }
                1 -> {
                    node.setRoleDescription(context.getText(R.string.accessibility_button))
                    node.addAction(16)
                    node.setContentDescription(contentDescriptionReduce)
                    node.setBoundsInParent(rightRect)
                }
                2 -> {
                    node.setContentDescription("$progress% $contentDescriptionText")
                    node.setBoundsInParent(centerRect)
                }
            }
            // Set for every id, including the center node.
            node.setClassName(CircularSeekbarView::class.qualifiedName)
        }

        override fun onPerformActionForVirtualView(
            virtualViewId: Int,
            action: Int,
            arguments: Bundle?
        ): Boolean {
            // The action argument is not checked, so any action on id 0 or 1 steps the progress.
            // The center node is then invalidated so its spoken percentage matches, and the
            // listener receives the already clamped value.
            return when (virtualViewId) {
                0 -> {//increase
                    updateProgress(progress.plus(5))
                    invalidateVirtualView(2, 4)
                    listener?.onUserMovedThumb(progress)
                    true
                }
                1 -> {//reduce
                    updateProgress(progress.minus(5))
                    invalidateVirtualView(2, 4)
                    listener?.onUserMovedThumb(progress)
                    true
                }
                else -> false
            }
        }

        /**
         * Clamps before setting: 98 + 5 = 103 becomes 100, and 3 - 5 = -2 becomes 0.
         */
        private fun updateProgress(toProgress: Int) {
            when {
                toProgress >= 100 ->
                    setProgress(100)
                toProgress <= 0 -> setProgress(0)
                else -> setProgress(toProgress)
            }
        }

    }

    /**
     * Declared above init so that it already exists when init registers it as the accessibility
     * delegate, since property initializers and init blocks run in declaration order.
     */
    private val accessibilityHelper: AccessibilityHelper = AccessibilityHelper(this)

    /**
     * centerRect is refreshed on every draw by drawCenteredText. leftRect and rightRect are
     * refreshed by updateRects on each size change. All three are empty until then and serve as
     * both hit areas and accessibility node bounds.
     */
    private var centerRect: Rect = Rect()
    private var leftRect: Rect = Rect()
    private var rightRect: Rect = Rect()
    private var contentDescriptionBtnIncrease: String =
        context.getString(R.string.circular_seekbar_increase)
    private var contentDescriptionReduce: String = context.getString(R.string.circular_seekbar_reduce)
    /**
     * Empty by default, so the center node reads only the percentage followed by a space.
     */
    private var contentDescriptionText = ""

    /**
     * The circular seek bar listener
     */
    var listener: CircularSeekbarUserMovedThumbListener? = null

    /**
     * These vals are assigned inside init's try block from styled attributes or their resource
     * fallbacks.
     */
    private val strokeWidth: Float
    private val thumbRadius: Float
    private val textSize: Float

    @ColorInt
    private val textColor: Int

    @ColorInt
    private val progressColor: Int

    @ColorInt
    private val shadowColor: Int
    private val startAngle: Int
    private val initialProgress: Int
    private val direction: CircularSeekbarDirection
    private val strokePaint: Paint
    private val fillPaint: Paint
    private val textPaint: Paint
    private val blurRadius: Float
    private val blurMask: MaskFilter
    private val textBounds = Rect()

    /**
     * Both stay null until the first onSizeChanged.
     */
    private var config: CircularSeekbarConfig? = null
    private var helper: CircularHelper? = null
    /**
     * True only between an ACTION_DOWN that lands on the thumb and the following UP or CANCEL.
     */
    private var dragging = false

    /**
     * The current progress in the range of [100, 0]
     */
    var progress: Int
        /**
         * External writes must go through setProgress, which passes the value through
         * CircularSeekbarState and redraws.
         */
        private set

    init {
        ViewCompat.setAccessibilityDelegate(this, accessibilityHelper)
        val resources = resources

        // Attributes are read with no default style attribute or style resource, so each one falls
        // back to the sdp dimension or color resource given in its call.
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircularSeekbarView, 0, 0
        ).also { attributes ->
            try {
                strokeWidth = attributes.getDimension(
                    R.styleable.CircularSeekbarView_strokeWidth,
                    context.resources.getDimensionPixelSize(dimen._25sdp).toFloat()
                )
                // The thumb scales with the ring: a 40 px stroke gives a 26 px thumb radius.
                thumbRadius = strokeWidth * 0.65f
                textSize = attributes.getDimension(
                    R.styleable.CircularSeekbarView_textSize,
                    resources.getDimensionPixelSize(
                        dimen._30sdp
                    ).toFloat()
                )
                textColor =
                    attributes.getColor(
                        R.styleable.CircularSeekbarView_textColor,
                        ContextCompat.getColor(context, DEFAULT_COLOR)
                    )
                progressColor =
                    attributes.getColor(
                        R.styleable.CircularSeekbarView_progressColor,
                        ContextCompat.getColor(context, DEFAULT_COLOR)
                    )
                shadowColor =
                    attributes.getColor(
                        R.styleable.CircularSeekbarView_shadowColor,
                        ContextCompat.getColor(context, R.color.circular_seekbar_thumb)
                    )
                startAngle = attributes.getInt(R.styleable.CircularSeekbarView_startAngle, 90)
                initialProgress = attributes.getInt(R.styleable.CircularSeekbarView_initialProgress, 25)
                // The stored int is used as an ordinal into CircularSeekbarDirection, so attribute
                // values must follow the enum's declaration order; the default 0 picks the first
                // constant.
                direction =
                    CircularSeekbarDirection.values()[attributes.getInt(R.styleable.CircularSeekbarView_direction, 0)]
            } finally {
                // Recycling sits in finally so the TypedArray is released even if a read throws.
                attributes.recycle()
            }
        }

        // Force the background color to transparent
        setBackgroundColor(Color.TRANSPARENT)

        // Enable saving view's state.
        isSaveEnabled = true

        // Setup the stroke paint
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            // The qualifier is needed because Paint has its own strokeWidth; without it the paint
            // would assign its own value back to itself. The same applies to textSize below.
            strokeWidth = this@CircularSeekbarView.strokeWidth
        }

        // Setup the fill paint
        fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }

        // Setup the text paint
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textAlign = Paint.Align.CENTER
            textSize = this@CircularSeekbarView.textSize
            color = textColor

            // Font loading is skipped in the layout editor preview.
            if (!isInEditMode) {
                typeface = ResourcesCompat.getFont(context, R.font.circular_seekbar_font)
            }
        }

        // Calculate the blur
        blurRadius = context.resources.getDimensionPixelSize(dimen._2sdp).toFloat()
        // Used only for the blurred shadow pass under the thumb in onDraw.
        blurMask = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)

        // Setup the initial state
        progress = CircularSeekbarState(initialProgress).progress
    }

    /**
     * Hover events go to the helper first so touch exploration can land on the virtual views.
     */
    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        if (accessibilityHelper.dispatchHoverEvent(event)) {
            return true
        }
        return super.dispatchHoverEvent(event)
    }

    /**
     * Draws, in order, the background ring, the progress arc, the blurred thumb shadow, the solid
     * thumb and the label. strokePaint and fillPaint are reused, so their color is set again
     * before each pass.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn until onSizeChanged has built the config and helper.
        config ?: return
        helper ?: return

        with(config!!) {
            // Draw the background
            strokePaint.color = ContextCompat.getColor(context, R.color.circular_seekbar_background)
            canvas.drawCircle(
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat(),
                radius.toFloat(),
                strokePaint
            )

            // Draw the foreground
            strokePaint.color = progressColor
            val sweep =
                helper!!.progressToDegrees(progress)
            // Canvas angles run clockwise from the 3 o'clock position, so the start is negated: an
            // initialAngle of 90 degrees starts the arc at -90, the top of the circle.
            canvas.drawArc(
                bounds,
                -initialAngle.degrees.toFloat(),
                sweep.degrees.toFloat(),
                false,
                strokePaint
            )

            // Draw the thumb
            val thumb =
                helper!!.progressToPoint(progress)
            // The shadow is drawn with the blur mask, then the mask is cleared so the thumb drawn
            // on top at the same size stays sharp. Later fills would stay blurred without that
            // reset.
            fillPaint.color = ContextCompat.getColor(context, R.color.circular_seekbar_thumb_shadow)
            fillPaint.maskFilter = blurMask
            canvas.drawCircle(thumb.x, thumb.y, thumbSize.toFloat(), fillPaint)
            fillPaint.color = shadowColor
            fillPaint.maskFilter = null
            canvas.drawCircle(
                thumb.x,
                thumb.y,
                thumbSize.toFloat(),
                fillPaint
            )

            // Draw the text
            drawCenteredText(
                canvas, textPaint,
                "$progress%",
                bounds.centerX().toFloat(),
                bounds.centerY().toFloat()
            )
        }
    }

    // Surely not the best way to center the text but it works
    private fun drawCenteredText(
        canvas: Canvas,
        paint: Paint,
        text: String,
        cx: Float,
        cy: Float
    ) {
        // Besides drawing, this records the text box into centerRect, which the accessibility
        // helper uses as the center hit area and node bounds.
        paint.getTextBounds(text, 0, text.length, textBounds)
        centerRect.left = cx.toInt() - (textBounds.width() / 2)
        centerRect.top = cy.toInt() - (textBounds.height() / 2)
        centerRect.right = centerRect.left + textBounds.width()
        centerRect.bottom = centerRect.top + textBounds.height()
        // Text bounds are measured from the baseline with a negative top, so subtracting
        // exactCenterY centers the glyphs vertically: bounds from -30 to 0 give -15 and a baseline
        // at cy + 15.
        canvas.drawText(
            text, cx,
            cy - textBounds.exactCenterY(), paint
        )

    }

    /**
     * Both button rects start at three quarters of the height and are half the height tall. With
     * integer division, a 400 x 400 view gives left (0, 300, 200, 500) and right (200, 300, 400,
     * 500).
     */
    private fun updateRects() {
        val bottom = (height / 2) + (height / 2) / 2
        leftRect.left = 0
        leftRect.top = bottom
        leftRect.right = width / 2
        leftRect.bottom = bottom + height / 2
        rightRect.left = width / 2
        rightRect.top = bottom
        rightRect.right = rightRect.left + width / 2
        rightRect.bottom = bottom + height / 2
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var superState = state

        // A Bundle is treated as this view's saved state: progress is restored with a default of
        // 0, and the nested super state is unwrapped. Any other state is passed through unchanged.
        if (state is Bundle) {
            setProgress(state.getInt("progress", 0))

            superState = state.getParcelable("superState")
        }

        super.onRestoreInstanceState(superState)
    }

    /**
     * Wraps progress together with the super state so onRestoreInstanceState can split them apart
     * again.
     */
    override fun onSaveInstanceState(): Parcelable =
        Bundle().also { bundle ->
            bundle.putInt("progress", progress)
            bundle.putParcelable("superState", super.onSaveInstanceState())
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Calculate the angle
        val angle = PolarDegree(startAngle)

        // Update config
        config =
            CircularSeekbarConfig(direction, angle, strokeWidth, thumbRadius, w, h)
        // config, helper and rects are rebuilt from the new size on every size change, and
        // updateRects runs after the helper is replaced.
        helper = CircularHelper(config!!)
        updateRects()
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Don't interact with the view if it's disabled
        if (!isEnabled) {
            // A disabled view still consumes every event but ignores it.
            return true
        }

        // A null event matches no branch and is still reported as handled.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                // Set the dragging state based on the touch location
                if (helper!!.isTouchOnThumb(PointF(event!!.x, event.y), progress)) {
                    dragging = true

                    // Don't allow anyone to interfere.
                    parent.requestDisallowInterceptTouchEvent(true)

                    // Do click sounds and stuff
                    playSoundEffect(SoundEffectConstants.CLICK)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // When stateForTouch returns null, the progress is left unchanged.
                    val state =
                        helper!!.stateForTouch(PointF(event!!.x, event.y), progress)

                    if (state != null) {
                        // Assigned directly rather than through setProgress, and the listener is
                        // not called during the move.
                        progress = state.progress
                        invalidate() // Redraw with new progress
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Disable dragging
                if (dragging) {
                    // The listener fires once per drag, on release, with the final progress.
                    listener?.onUserMovedThumb(progress)
                }
                dragging = false

                // Allow the parent to interfere
                parent.requestDisallowInterceptTouchEvent(false)
            }
            // A cancelled gesture ends the drag without notifying the listener.
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }

        // Always returns true so the view keeps receiving the rest of the gesture after
        // ACTION_DOWN.
        return true
    }

    /**
     * Set the content description label for btn Increase
     */
    fun setContentDescriptionBtnIncrease(contentDescription: String) {
        // Read when the accessibility nodes are populated, so a new value takes effect the next
        // time a node is built.
        contentDescriptionBtnIncrease = contentDescription
    }

    /**
     * Set the content description label for btn reduce
     */
    fun setContentDescriptionReduce(contentDescription: String) {
        contentDescriptionReduce = contentDescription
    }

    /**
     * Set the content description label for center text
     */
    fun setContentDescriptionText(contentDescription: String) {
        contentDescriptionText = contentDescription
    }

    /**
     * Set the current progress.
     *
     * @param p the progress in the range of [100, 0]
     */
    fun setProgress(p: Int) {
        // Attach the state to ensure the bounds are correct
        progress = CircularSeekbarState(p).progress
        invalidate() // Redraw with the new progress
    }
}
