/*
 * Loads the ATM recover instructions, orders them by position and keeps only each step's title and
 * body; repository errors are returned as they came.
 */
package com.zalrilio.android.recover_selfie.v2.domain.usecase

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverStepModel

class GetAtmRecoverStepsUseCase(private val repository: RecoverRepository) {
    suspend operator fun invoke(): Result<List<AtmRecoverStepModel>> {
        return when (val result = repository.getRecoverInstructions()) {
            is Result.Success -> {
                // sortedBy is stable, so steps with equal positions keep the repository's order,
                // and an empty list stays an empty success.
                val steps = result.data
                    .sortedBy { it.position }
                    .map { AtmRecoverStepModel(title = it.title, body = it.body) }

                steps.toSuccess()
            }

            is Result.Error -> {
                result
            }
        }
    }
}
