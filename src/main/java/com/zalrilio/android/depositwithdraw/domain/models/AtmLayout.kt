/*
 * AtmModel parcels these values by name, so renaming one breaks reading.
 */
package com.zalrilio.android.depositwithdraw.domain.models

enum class AtmLayout {
    OUTSIDE_BRANCH,
    INSIDE_BRANCH,
    THIRD_PARTY
}
