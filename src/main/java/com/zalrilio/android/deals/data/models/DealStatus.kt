/*
 * Deal states, which Gson matches against the constant names.
 */
package com.zalrilio.android.deals.data.models

enum class DealStatus {
    ACTIVE,
    PAUSED
}
