/*
 * Lays out a horizontal RecyclerView so that its cards follow an arc of a circle whose center sits
 * below the view. LinearLayoutManager first places the children in a straight row. Then each
 * scroll and each layout pass moves every attached card vertically, rotates it to follow the arc
 * and can also shrink it. radius and offset set the curve, and center is recomputed on every
 * layout pass. Smooth scrolling uses a custom scroller that stops with the target card centered.
 */
package com.zalrilio.android.deals.ui.wheel

import android.content.Context
import android.graphics.Point
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.asin
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

class CardsLayoutManager(
    context: Context,
    radius: Int,
    offset: Int
) : LinearLayoutManager(context, HORIZONTAL, false) {

    /**
     * Negative radii are clamped to 0.
     */
    private var radius: Int = max(radius, 0)

    /**
     * Keeps offset within 0 and the radius argument as it was passed; that argument is not the
     * clamped property.
     */
    private var offset: Int = min(max(offset, 0), radius)

    /**
     * One Point is reused; computeCenter writes into it on each layout pass.
     */
    private var center: Point = Point()

    /**
     * 0 keeps every card at full size. Otherwise a card shrinks with its distance from the
     * center: at the edge of the list it is 1 / (2 * scaleDownBy) smaller.
     */
    private var scaleDownBy: Int = 0

    fun setScaleDownBy(scaleDownBy: Int) {
        // Negative values are clamped to 0, which turns scaling off.
        this.scaleDownBy = max(scaleDownBy, 0)
    }

    private fun scaleByX(child: View, center: Point) {
        // Returning early when the width is 0 avoids dividing by zero before the first layout.
        if (scaleDownBy == 0 || width == 0) return
        val dx = abs(child.x + child.width / 2f - center.x)
        // With width 1000 and scaleDownBy 1, a card whose center lies 250 px from the center gets
        // 1 - 0.25 = 0.75.
        val scale = 1f - (dx / width) / scaleDownBy
        child.scaleX = scale
        child.scaleY = scale
    }

    private class CenterSmoothScroller(contextSmooth: Context) :
        LinearSmoothScroller(contextSmooth) {

        private val scrollSpeed = 3500f

        override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ): Int {
            // Integer midpoints of the card and of the visible box.
            val viewCenter = viewStart + (viewEnd - viewStart) / 2
            val boxCenter = boxStart + (boxEnd - boxStart) / 2
            // The return value ignores snapPreference and always centers the card. A card at
            // 100..300 in a box of 0..1000 gives 500 - 200 = 300.
            return boxCenter - viewCenter
        }

        /**
         * Milliseconds per pixel: 3500 divided by the screen width, so a 1080 px screen gives
         * about 3.24 ms/px and a full screen width takes about 3.5 s. Null metrics fall back to a
         * width of 1.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
            scrollSpeed / (displayMetrics?.widthPixels ?: 1)
    }

    // The circle's center sits below the visible area, so the cards follow an arc
    private fun computeCenter(radius: Int, offset: Int, out: Point) = out.apply {
        set(width / 2, height + abs(radius - offset))
    }

    private fun getStartMargin(layoutParams: ViewGroup.MarginLayoutParams) =
        layoutParams.marginStart


    /**
     * The mirror of arcOffsetX for the vertical axis: how far the arc lies from its outermost
     * point at a given y, shifted by offset.
     */
    private fun arcOffsetY(radius: Double, viewY: Double, center: Point, offset: Int): Double {
        val dy = abs(center.y - viewY)
        val dx = sqrt(radius * radius - dy * dy)
        return dx - radius + offset
    }

    /**
     * dy is the circle's height above its center at horizontal distance dx, and subtracting the
     * radius gives how far the arc has dropped (0 or less). With r 1000 and dx 600: 800 - 1000 +
     * offset. If dx exceeds the radius, sqrt returns NaN, which toInt later turns into 0.
     */
    private fun arcOffsetX(radius: Double, viewX: Double, center: Point, offset: Int): Double {
        val dx = abs(center.x - viewX)
        val dy = sqrt(radius * radius - dx * dx)
        return dy - radius + offset
    }


    private fun layoutCardsVertically(radius: Int, center: Point, offset: Int) {
        layoutCardsArc(radius, center, offset)
    }


    /**
     * Only moves cards vertically. card.left and card.right keep the horizontal position that
     * LinearLayoutManager gave them.
     */
    private fun layoutCardsArc(radius: Int, center: Point, offset: Int) {
        for (i in 0 until childCount) {
            val card = getChildAt(i)
            if (card != null) {
                val cardLayoutParams = card.layoutParams as RecyclerView.LayoutParams
                val yOffset =
                    arcOffsetX(radius.toDouble(), card.x + card.width / 2.0, center, offset)
                        .toInt()
                // With height 600, offset 200 and a card height of 300 (margin 0), the centered
                // card gets top 100; with radius 1000, a card 600 px off center has yOffset 0 and
                // gets top 300.
                val top = height - yOffset - card.height - getStartMargin(cardLayoutParams)
                card.layout(card.left, top, card.right, top + card.height)
                // Rotation and scale are read from the card's current x, so they must come after
                // its final horizontal position is set.
                rotateByX(card, radius, center)
                scaleByX(card, center)
            }
        }
    }

    /**
     * Places cards at a horizontal position that depends on their y. It rotates them but does not
     * scale them.
     */
    private fun layoutCardsHorizontally(radius: Int, center: Point, offset: Int) {
        for (i in 0 until childCount) {
            val card = getChildAt(i)
            if (card != null) {
                val cardLayoutParams = card.layoutParams as RecyclerView.LayoutParams
                val xOffset =
                    arcOffsetY(radius.toDouble(), card.y + card.height / 2.0, center, offset)
                        .toInt()
                val left = width - xOffset - card.width - getStartMargin(cardLayoutParams)
                card.layout(left, card.top, left + card.width, card.bottom)
                rotateByY(card, radius, center)
            }
        }
    }

    /**
     * The tilt is asin(dx / radius) in degrees, positive to the right of center and negative to
     * the left; dx 500 with radius 1000 gives ±30°.
     */
    private fun rotateByX(child: View, radius: Int, center: Point) {
        val childCenterX =
            child.x + child.width / 2.0
        val dx = abs(child.x + child.width / 2f - center.x)
        val factor = if (childCenterX > center.x) 1f else -1f
        child.rotation =
            (factor * Math.toDegrees(asin(dx.toDouble() / radius))).toFloat()
    }

    private fun rotateByY(child: View, radius: Int, center: Point) {
        val childCenterY =
            child.y + child.height / 2.0
        val dy = abs(child.y + child.height / 2f - center.y)
        // The sign is the reverse of rotateByX: cards below the center tilt negatively.
        val factor = if (childCenterY > center.y) -1f else 1f
        child.rotation =
            (factor * Math.toDegrees(asin(dy.toDouble() / radius))).toFloat()
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        // super moves and recycles the children in a straight line. The arc is applied again after
        // each scroll step so the cards stay on the curve.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        layoutCardsArc(radius, center, offset)
        return scrolled
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        layoutCardsHorizontally(radius, center, offset)
        return scrolled
    }

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        // recyclerView must not be null; the !! throws otherwise.
        val smoothScroller = CenterSmoothScroller(recyclerView!!.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // super places and binds the children first. Then the center is recomputed from the
        // current size before the cards are bent onto the arc.
        super.onLayoutChildren(recycler, state)
        center = computeCenter(radius, offset, center)
        layoutCardsVertically(radius, center, offset)
    }
}
