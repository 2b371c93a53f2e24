/*
 * Chooses how an extra message shows: GreyMessage, BruMessage, or Disabled.
 */
package com.zalrilio.android.depositwithdraw.domain.models

enum class ExtraMessageState {
    GreyMessage,
    BruMessage,
    Disabled,
}
