/*
 * Two fixed chip sizes, each bundling its text, icon, padding, corner radius and skeleton width as
 * plain Int values. Each constant keeps one size's numbers together, so they always change as a
 * set.
 */
package com.zalrilio.android.cards.creditcard.home.authorization.exclusions.ui.component

enum class ChipSize(
    val textSize: Int,
    val iconSize: Int,
    val paddingHorizontal: Int,
    val paddingVertical: Int,
    val cornerRadius: Int,
    val skeletonWidth: Int
) {
    SMALL(
        textSize = 8,
        iconSize = 9,
        paddingHorizontal = 5,
        paddingVertical = 2,
        cornerRadius = 10,
        skeletonWidth = 82
    ),
    LARGE(
        textSize = 11,
        iconSize = 12,
        paddingHorizontal = 10,
        paddingVertical = 7,
        cornerRadius = 14,
        skeletonWidth = 128
    )
}
