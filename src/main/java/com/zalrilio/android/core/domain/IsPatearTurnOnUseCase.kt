package com.zalrilio.android.core.domain

/**
 * Suspending flag check whose Any? result type is left to implementations.
 */
interface IsPatearTurnOnUseCase {
  suspend fun isPatearTurnOn(): Any?

}
