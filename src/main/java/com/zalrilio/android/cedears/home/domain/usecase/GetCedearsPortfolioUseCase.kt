/*
 * Loads the cedears home data from the repository and, on success, turns the DTO into a domain
 * model with the mapper and wraps it as a success again.
 */
package com.zalrilio.android.cedears.home.domain.usecase

import com.zalrilio.android.cedears.home.data.repository.CedearsHomeRepository
import com.zalrilio.android.cedears.home.domain.mapper.CedearsHomeMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

/**
 * invoke is a suspending operator, so callers run the use case like a function, from inside a
 * coroutine.
 */
class GetCedearsPortfolioUseCase(
  private val cedearsHomeRepository: CedearsHomeRepository,
  private val cedearsHomeMapper: CedearsHomeMapper
) {
  // Fetches the home data and maps it on success; errors are passed through unchanged.
  suspend operator fun invoke() =
    when (val cedearsHomeDtoResult = cedearsHomeRepository.fetchHome()) {
      is Result.Success -> cedearsHomeMapper.mapFrom(cedearsHomeDtoResult.data).toSuccess()
      is Result.Error -> cedearsHomeDtoResult
    }
}
