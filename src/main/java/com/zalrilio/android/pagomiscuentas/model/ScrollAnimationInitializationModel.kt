/*
 * Derives the avatar's final position beside the title from initial layout measurements for a
 * scroll animation.
 */
package com.zalrilio.android.pagomiscuentas.model

class ScrollAnimationInitializationModel(
    val avatarInitialSize: Int,
    val avatarFinalSize: Int,
    val avatarInitialX: Int,
    val avatarInitialY: Float,
    val headerButtonsFinalMarginTop: Int,
    textTitleHeight: Int,
    val textTitleX: Int,
    textTitleY: Float,
    val finalMarginTitleAndAvatar: Int,
) {
    /**
     * Halving is integer division: a size of 40, a title X of 100 and a margin of 8 give
     * 100+40-20-8=112.
     */
    val finalAvatarX: Int =
        textTitleX + avatarFinalSize - avatarFinalSize / 2 - finalMarginTitleAndAvatar
    // Centers the avatar vertically on the title text.
    val finalAvatarY: Float = textTitleY + textTitleHeight / 2 - avatarFinalSize / 2
}
