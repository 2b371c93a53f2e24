/*
 * Fetches the status from the repository and, on success, maps the payload through
 * GetCedearsStatusMapper into a successful Result. An error Result is passed back unchanged, so
 * callers see repository failures as they came and no mapping runs for them.
 */
package com.zalrilio.android.cedears.status.domain.usecase

import com.zalrilio.android.cedears.status.data.repository.CedearsStatusRepository
import com.zalrilio.android.cedears.status.domain.mapper.GetCedearsStatusMapper
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetCedearsStatusUseCase(
    private val cedearsStatusRepository: CedearsStatusRepository,
    private val cedearsStatusMapper: GetCedearsStatusMapper
) {

    suspend operator fun invoke(): Result<CedearsStatusModel> {
        return when (val result = cedearsStatusRepository.fetchStatus()) {
            is Result.Success -> cedearsStatusMapper.map(result.data).toSuccess()
            is Result.Error -> result
        }
    }
}
