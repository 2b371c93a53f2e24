/*
 * Pairs a bottom-sheet model with a callback, identified by a random UUID string by default.
 */
package com.zalrilio.android.cedears.capital.review.model

import java.util.UUID

data class CedearsReviewBottomSheet(
    val id: String = UUID.randomUUID().toString(),
    val cedearsBottomSheetModel: CedearsBottomSheetModel,
    val action: () -> Unit
)
