/*
 * Turns scroll gestures into swipe directions. The angle from the gesture's start point to the
 * current point is computed, then mapped through SwipeDetectorDirection, and subclasses react in
 * onSwipe.
 */
package com.zalrilio.announcements.ui.view.gesturedetector

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

internal abstract class SwipeDetectorListener : GestureDetector.SimpleOnGestureListener() {

    companion object {
        private const val DEGREE: Double = 180.0
    }

    // Swipe angle in degrees, in the range [0, 360)
    private fun computeAngle(
        startXPosition: Float,
        startYPosition: Float,
        endXPosition: Float,
        endYPosition: Float
    ): Double {
        // The y difference is start minus end because screen y grows downward. Adding π and later
        // 180 degrees, then taking the result mod 360, cancels out. Example: start (0,100), end
        // (0,0) gives atan2(100, 0) = π/2, which becomes 270, then (270 + 180) % 360 = 90, which
        // maps to UP.
        val angle =
            (atan2((startYPosition.toDouble() - endYPosition), (endXPosition.toDouble() - startXPosition)) + kotlin.math.PI) * DEGREE / kotlin.math.PI
        return (angle + DEGREE) % 360
    }

    private fun computeDirection(
        startXPosition: Float,
        startYPosition: Float,
        endXPosition: Float,
        endYPosition: Float
    ) =
        SwipeDetectorDirection.fromAngle(
            computeAngle(
                startXPosition,
                startYPosition,
                endXPosition,
                endYPosition
            )
        )

    /**
     * Called on every scroll update, so onSwipe can fire many times during one gesture. A null
     * start event returns false, meaning the event is not consumed.
     */
    override fun onScroll(
        startEvent: MotionEvent?,
        endEvent: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return startEvent?.let {
            onSwipe(computeDirection(it.x, it.y, endEvent.x, endEvent.y))
        } ?: false
    }

    /**
     * The return value becomes onScroll's result, telling GestureDetector whether the event was
     * consumed.
     */
    abstract fun onSwipe(direction: SwipeDetectorDirection): Boolean
}
