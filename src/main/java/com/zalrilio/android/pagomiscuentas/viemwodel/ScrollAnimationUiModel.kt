/*
 * Turns how far a scrolling header has collapsed into view values: text alpha, avatar offset and
 * size, button top margin and title left margin, using start and end values from
 * ScrollAnimationInitializationModel. X offset, size and title margin follow the sped-up progress.
 * Y offset, button margin and alpha follow the raw fraction.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import com.zalrilio.android.pagomiscuentas.model.ScrollAnimationInitializationModel
import kotlin.math.roundToInt

data class ScrollAnimationUiModel(
    val textAlpha: Float,
    val avatarTranslationX: Float,
    val avatarTranslationY: Float,
    val avatarSize: Int,
    val headerButtonsMarginTop: Int,
    val titleLeftMargin: Int
) {

    /**
     * Aliases expose the avatar offsets and button margin under other names.
     */
    val translationX: Float get() = avatarTranslationX
    val translationY: Float get() = avatarTranslationY
    val headerHeight: Int get() = headerButtonsMarginTop

    companion object {
        fun create(
            percentageCollapsed: Float,
            scrollAnimationInitializationModel: ScrollAnimationInitializationModel
        ) = fromPercentageCollapse(percentageCollapsed, scrollAnimationInitializationModel)

        fun fromPercentageCollapse(
            percentageCollapse: Float,
            scrollAnimationInitializationModel: ScrollAnimationInitializationModel
        ) = scrollAnimationInitializationModel.run {
            val progress = percentageCollapse.clampProgress()
            // Example: initial X 100, final X 40 and fraction 0.4 give progress 0.6, so the
            // translation is -36.
            val avatarTranslationX = -((avatarInitialX - finalAvatarX) * progress)
            val avatarTranslationY = -((avatarInitialY - finalAvatarY) * percentageCollapse)
            // Size shrinks toward avatarFinalSize and reaches it once progress hits 1.
            val avatarSize = avatarInitialSize - ((avatarInitialSize - avatarFinalSize) * progress).roundToInt()
            val buttonMarginTop = (percentageCollapse * headerButtonsFinalMarginTop).roundToInt()
            val titleLeftMargin =
                textTitleX + (progress * avatarFinalSize).roundToInt() + finalMarginTitleAndAvatar
            // Alpha reaches 0 at fraction 0.5.
            ScrollAnimationUiModel(
                textAlpha = 1f - percentageCollapse * 2f,
                avatarTranslationX = avatarTranslationX,
                avatarTranslationY = avatarTranslationY,
                avatarSize = avatarSize,
                headerButtonsMarginTop = buttonMarginTop,
                titleLeftMargin = titleLeftMargin
            )
        }

        // Speeds up the collapse progress by 1.5x, capped at 1
        private fun Float.clampProgress(): Float {
            return (this * 1.5f).coerceAtMost(1f)
        }
    }
}
