package com.zalrilio.android.core.context.account.usecases

import com.zalrilio.android.core.data.Result

/**
 * Suspending check whose success answers only true or false, never null.
 */
interface CheckIfUserHasUsdAccountUseCase {
  suspend fun hasUsdAccount(): Result<Boolean>
}
