/*
 * Fetches a stock's detail by ticker from the repository and maps a successful result to a
 * CedearsDetailModel, passing errors through unchanged.
 */
package com.zalrilio.android.cedears.detail.domain.usecase

import com.zalrilio.android.cedears.common.data.dto.CedearsStockHoldingDto
import com.zalrilio.android.cedears.detail.data.repository.CedearsDetailRepository
import com.zalrilio.android.cedears.detail.domain.mapper.CedearsDetailMapper
import com.zalrilio.android.cedears.detail.model.CedearsDetailModel
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.toSuccess

class GetCedearsDetailUseCase(
    private val cedearsDetailRepository: CedearsDetailRepository,
    private val cedearsDetailMapper: CedearsDetailMapper,
) {

    suspend fun fetchDetail(ticker: String): Result<CedearsDetailModel> {
        // Success data is cast to CedearsStockHoldingDto, so any other payload throws; an Error
        // already fits the return type and needs no mapping.
        return when (val stock = cedearsDetailRepository.getStockDetail(ticker)) {
            is Result.Success<*> -> cedearsDetailMapper.mapFrom(stock.data as CedearsStockHoldingDto).toSuccess()
            is Result.Error -> stock
        }
    }
}
