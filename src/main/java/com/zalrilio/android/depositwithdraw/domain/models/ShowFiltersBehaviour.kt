/*
 * A two-state flag telling whether filters are shown or hidden.
 */
package com.zalrilio.android.depositwithdraw.domain.models

enum class ShowFiltersBehaviour {
    SHOW,
    HIDE,
}
