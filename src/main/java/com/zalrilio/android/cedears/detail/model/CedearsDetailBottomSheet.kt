/*
 * Wraps a bottom sheet model with an identifier and gives the pair value equality, hashing and a
 * readable string.
 */
package com.zalrilio.android.cedears.detail.model

import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so two sheets built from the same model without passing
 * an id compare unequal; the id is private, so only equality and toString expose it.
 */
class CedearsDetailBottomSheet(
    private val id: String = UUID.randomUUID().toString(),
    val cedearsBottomSheetModel: CedearsBottomSheetModel,
) {
    override fun equals(other: Any?): Boolean =
        if (this === other) true else if (other !is CedearsDetailBottomSheet) false else {
            when {
                id != other.id -> false
                cedearsBottomSheetModel != other.cedearsBottomSheetModel -> false
                else -> true
            }
        }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + cedearsBottomSheetModel.hashCode()
        return result
    }

    override fun toString(): String {
        return "CedearsDetailBottomSheet(id=$id, cedearsBottomSheetModel=$cedearsBottomSheetModel)"
    }
}
