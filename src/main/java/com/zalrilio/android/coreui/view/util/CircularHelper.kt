/*
 * Converts between seekbar progress from 0 to 100, polar angles and screen points for a circular
 * seekbar described by a CircularSeekbarConfig. Progress becomes an angle set by the configured
 * direction and rotated by the initial angle. Touches go the other way, from point to angle to
 * progress. The helper keeps no state, so callers pass the current progress into each call.
 */
package com.zalrilio.android.coreui.view.util

import android.graphics.PointF
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarConfig
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarDirection
import com.zalrilio.android.coreui.view.model.circularseekbar.CircularSeekbarState
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

class CircularHelper(private val config: CircularSeekbarConfig) {

    private fun angleToProgress(angle: PolarRadian): Int {
        // Integer maths: 90° gives 9000/360 = 25, and % 100 turns a full 360° into 0; the
        // clockwise case mirrors this, so 90° becomes 75.
        val progress = angle.toDegrees().degrees * 100 / 360 % 100
        return when (config.direction) {
            CircularSeekbarDirection.CLOCKWISE -> abs(100 - progress)
            CircularSeekbarDirection.ANTICLOCKWISE -> progress
        }
    }

    private fun progressToAngle(progress: Int): PolarRadian {
        val angle = PolarRadian(
            when (config.direction) {
                CircularSeekbarDirection.CLOCKWISE -> abs(100 - progress) * 2 * Math.PI.toFloat() / 100
                CircularSeekbarDirection.ANTICLOCKWISE -> progress * 2 * Math.PI.toFloat() / 100
            }
        ).normalizeAngle(-config.initialAngle.toRadian().radians)
        return angle
    }

    fun stateForTouch(touch: PointF, state: Int): CircularSeekbarState? {
        val x = touch.x - config.centerX
        // Screen y grows downward, so it is flipped to get a standard mathematical angle.
        val y = config.centerY - touch.y
        var angle = atan2(y.toDouble(), x.toDouble())
        val touchAngle = PolarRadian(
            if (angle > 0) {
                angle.toFloat()
            } else {
                (angle + 2 * Math.PI.toFloat()).toFloat()
            }
        ).normalizeAngle(config.initialAngle.toRadian().radians)
        val touchProgress = angleToProgress(touchAngle)
        // This difference is in progress units, not degrees.
        val degreeDifference = abs(state - touchProgress)
        return when {
            // Jumps of more than 30 are refused unless the thumb is near an end: state 95 with a
            // touch reading 5 returns 100, which clamps instead of wrapping across the seam; other
            // distant touches return null.
            degreeDifference <= 30 -> CircularSeekbarState(touchProgress)
            state > 90 -> CircularSeekbarState(100)
            state < 10 -> CircularSeekbarState(0)
            else -> null
        }
    }

    fun progressToDegrees(progress: Int): PolarDegree {
        val accurateAngle = when {
            // Fixes the endpoints explicitly, because 0 and a full turn are the same point on the
            // circle.
            progress == 0 && config.direction == CircularSeekbarDirection.CLOCKWISE -> PolarRadian(2 * Math.PI.toFloat())
            progress == 100 && config.direction == CircularSeekbarDirection.CLOCKWISE -> PolarRadian(0F)
            progress == 0 && config.direction == CircularSeekbarDirection.ANTICLOCKWISE -> PolarRadian(0F)
            progress == 100 && config.direction == CircularSeekbarDirection.ANTICLOCKWISE -> PolarRadian(2 * Math.PI.toFloat())
            else -> progressToAngle(progress).normalizeAngle(config.initialAngle.toRadian().radians)
        }
        return when (config.direction) {
            // Clockwise gives a positive sweep: progress 25 gives 90 and progress 100 gives 360,
            // which % 361 keeps. Anticlockwise gives the negated angle, so progress 100 gives
            // -360.
            CircularSeekbarDirection.CLOCKWISE -> PolarDegree((360 - accurateAngle.toDegrees().degrees) % 361)
            CircularSeekbarDirection.ANTICLOCKWISE -> PolarDegree(-accurateAngle.toDegrees().degrees)
        }
    }

    fun progressToPoint(state: Int): PointF {
        val angle = progressToAngle(state)
        val x = config.centerX + config.radius * cos(angle.radians)
        // Subtracted because screen y grows downward.
        val y = config.centerY - config.radius * sin(angle.radians)
        return PointF(x, y)
    }

    fun isTouchOnThumb(touch: PointF, state: Int): Boolean {
        val thumbCenter = progressToPoint(state)
        // Square hit area reaching thumbSize on each side of the thumb centre, with the edges
        // excluded.
        return touch.x < thumbCenter.x + config.thumbSize && touch.x > thumbCenter.x - config.thumbSize
                && touch.y < thumbCenter.y + config.thumbSize && touch.y > thumbCenter.y - config.thumbSize
    }
}
