/*
 * Maps a swipe angle in degrees to one of four directions, each covering a 90-degree sector
 * centred on its axis.
 */
package com.zalrilio.announcements.ui.view.gesturedetector

internal enum class SwipeDetectorDirection {
    UP, DOWN, LEFT, RIGHT;

    companion object {
        private fun isInRange(currentAngle: Double, minAngle: Float, maxAngle: Float) =
            currentAngle >= minAngle && currentAngle < maxAngle

        /**
         * Lower bounds are inclusive and upper bounds exclusive. For example, 45 gives UP and 180
         * gives LEFT, and anything from 135 to 225, or outside [0, 360), also falls to LEFT.
         */
        fun fromAngle(angle: Double) = when {
            isInRange(angle, 45F, 135F) -> UP
            isInRange(angle, 0F, 45F) or isInRange(angle, 315F, 360F) -> RIGHT
            isInRange(angle, 225F, 315F) -> DOWN
            else -> LEFT
        }
    }
}
