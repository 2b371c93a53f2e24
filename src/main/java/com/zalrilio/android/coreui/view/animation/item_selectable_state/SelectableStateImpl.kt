/*
 * Holds the animated state of a row of selectable options: a fractional selected position,
 * per-option colors blended from that position, and corner percents for the first and last
 * options. selectOption animates these values in parallel coroutines. The color lists recompute
 * through derivedStateOf whenever the animated position changes. Options must not be empty, since
 * first() and last() throw on an empty list.
 */
package com.zalrilio.android.coreui.view.animation.item_selectable_state

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class SelectableStateImpl<T : Any>(
    options: List<T>,
    selectedOption: T?,
    selectedBackgroundColor: Color,
    unselectedBackgroundColor: Color,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    selectedIconColor: Color,
    unselectedIconColor: Color,
    externalCornersPercent: Int,
    internalCornersPercent: Int,
) {
    private val optionCount = options.size
    /**
     * indexOf gives -1 when selectedOption is null or absent, which leaves every option at its
     * unselected color.
     */
    private var selectedIndex: Animatable<Float, AnimationVector1D> =
        Animatable(options.indexOf(selectedOption).toFloat())
    /**
     * The first option gets the external corner size only when it starts selected, and the
     * internal size otherwise.
     */
    private val firstCornerAnimatable: Animatable<Float, AnimationVector1D> =
        Animatable(
            if (options.first() == selectedOption) {
                externalCornersPercent.toFloat()
            } else {
                internalCornersPercent.toFloat()
            },
        )
    private val lastCornerAnimatable: Animatable<Float, AnimationVector1D> =
        Animatable(
            if (options.last() == selectedOption) {
                externalCornersPercent.toFloat()
            } else {
                internalCornersPercent.toFloat()
            },
        )
    private val externalCorners: Float = externalCornersPercent.toFloat()
    private val internalCorners: Float = internalCornersPercent.toFloat()

    private val animationSpec: TweenSpec<Float> = tween()

    // Each option's color blends toward the selected color as the animated selection approaches its index.
    private val backgroundColors: State<List<Color>> =
        derivedStateOf {
            // The blend fraction is 1 minus the distance to the position, capped at 1. At position
            // 1.3, option 1 gets 0.7, option 2 gets 0.3 and option 0 gets 0.
            buildList(optionCount) {
                for (i in 0 until optionCount) {
                    add(
                        lerp(
                            unselectedBackgroundColor,
                            selectedBackgroundColor,
                            1f - (abs(selectedIndex.value - i).coerceAtMost(1f)),
                        ),
                    )
                }
            }
        }

    /**
     * Text colors use the same distance-based blend as the background colors.
     */
    private val textColors: State<List<Color>> =
        derivedStateOf {
            buildList(optionCount) {
                for (i in 0 until optionCount) {
                    add(
                        lerp(
                            unselectedTextColor,
                            selectedTextColor,
                            1f - (abs(selectedIndex.value - i).coerceAtMost(1f)),
                        ),
                    )
                }
            }
        }

    private val iconColors: State<List<Color>> =
        derivedStateOf {
            buildList(optionCount) {
                for (i in 0 until optionCount) {
                    add(
                        lerp(
                            unselectedIconColor,
                            selectedIconColor,
                            1f - (abs(selectedIndex.value - i).coerceAtMost(1f)),
                        ),
                    )
                }
            }
        }

    /**
     * Truncated to an Int while animating, so 12.9 reads as 12.
     */
    val lastCornerPercent: Int
        get() = lastCornerAnimatable.value.toInt()

    /**
     * Fractional during a transition, for example 0.5 midway from option 0 to option 1.
     */
    val selectedPosition: Float
        get() = selectedIndex.value

    val firstCornerPercent: Int
        get() = firstCornerAnimatable.value.toInt()

    val currentTextColors: List<Color>
        get() = textColors.value

    /**
     * Launches three independent animations in the given scope. A new animateTo on an Animatable
     * cancels the one already running on it, so a quick second call retargets from the current
     * values.
     */
    fun selectOption(scope: CoroutineScope, index: Int) {
        scope.launch {
            selectedIndex.animateTo(index.toFloat(), animationSpec)
        }
        scope.launch {
            firstCornerAnimatable.animateTo(
                if (index == 0) {
                    externalCorners
                } else {
                    internalCorners
                },
                animationSpec,
            )
        }
        scope.launch {
            lastCornerAnimatable.animateTo(
                if (index == optionCount - 1) {
                    externalCorners
                } else {
                    internalCorners
                },
                animationSpec,
            )
        }
    }
}
