package com.zalrilio.android.core.context.account.usecases

/**
 * Suspending check that answers only true or false, never null.
 */
interface CheckIfUserHasUsdAccountUseCase {
  suspend operator fun invoke(): Boolean
}
