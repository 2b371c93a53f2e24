/*
 * Turns a string into a ReviewType by exact constant name, falling back to REGULAR when the input
 * is null or matches no constant.
 */
package com.zalrilio.loan.review.usecase

import com.zalrilio.loan.review.type.ReviewType

class GetReviewTypeUseCase {

    fun parseReviewType(reviewType: String?): ReviewType {
        return if (reviewType != null) {
            try {
                ReviewType.valueOf(reviewType)
            } catch (e: Exception) {
                ReviewType.REGULAR
            }
        } else {
            ReviewType.REGULAR
        }
    }
}
