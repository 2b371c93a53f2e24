/*
 * Models the detail screen as loading, a loaded detail model, or a list of server errors, with
 * Success and Error compared by their payload.
 */
package com.zalrilio.android.cedears.detail.model

import com.zalrilio.android.core.models.ServerError

sealed class CedearsDetailState {

    /**
     * One shared instance, so equality for Loading is identity.
     */
    object Loading : CedearsDetailState()
    class Success(
        val detailModel: CedearsDetailModel,
    ) : CedearsDetailState() {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Success -> false
            detailModel != other.detailModel -> false
            else -> true
        }

        override fun hashCode(): Int {
            return detailModel.hashCode()
        }

        override fun toString(): String {
            return "Success(detailModel=$detailModel)"
        }
    }
    class Error(
        val errors: List<ServerError>,
    ) : CedearsDetailState() {

        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            other !is Error -> false
            // Lists compare element by element in order, so the same errors reordered give unequal
            // states.
            errors != other.errors -> false
            else -> true
        }

        override fun hashCode(): Int {
            return errors.hashCode()
        }

        override fun toString(): String {
            return "Error(errors=$errors)"
        }
    }
}
