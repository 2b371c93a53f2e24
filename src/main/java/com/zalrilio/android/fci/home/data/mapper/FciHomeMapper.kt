/*
 * Turns a mutual fund DTO into the home screen model and later rebuilds that model for a chosen
 * fund filter. mapToHomeModel stores the DTO in a field, and filterFunds works on that stored
 * copy, so mapToHomeModel must run first. Both calls read the hidden balance flag again and hand
 * it to every fund item.
 */
package com.zalrilio.android.fci.home.data.mapper

import com.zalrilio.android.core.domain.hiddenBalanceMode.IsHiddenBalanceModeActivatedUseCase
import com.zalrilio.android.fci.home.data.dto.MutualFundDto
import com.zalrilio.android.fci.home.model.FundFilter
import com.zalrilio.android.fci.home.model.HomeModel
import com.zalrilio.android.fci.home.model.MutualFundModel

/** Mapper to process dto and map to Mutual Funds's Home
 */
class FciHomeMapper(
    private val fundDetailMapper: FundDetailMapper,
    private val isHiddenBalanceModeActivated: IsHiddenBalanceModeActivatedUseCase
) {
    /**
     * Set only by mapToHomeModel; calling filterFunds before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mutualFundDto: MutualFundDto

    /**
     * Map MutualFundDto to HomeModel
     */
    suspend fun mapToHomeModel(mutualFundDto: MutualFundDto): HomeModel {
        this.mutualFundDto = mutualFundDto

        val isHiddenMode = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()

        // total.first() throws NoSuchElementException when the total list is empty; the empty
        // state is shown exactly when there are no funds.
        return HomeModel(
            amountWithCurrency = mutualFundDto.balance.total.first(),
            mutualFundItems = (mutualFundDto.balance.funds.map {
                MutualFundModel(it.balance, fundDetailMapper.toModel(it.detail), isHiddenMode)
            }),
            showEmptyStateIfShould = mutualFundDto.balance.funds.isEmpty(),
            isHiddenBalanceActivated = isHiddenMode
        )
    }

    /**
     * Filter funds
     */
    suspend fun filterFunds(
        filter: FundFilter
    ): HomeModel {
        val isHiddenMode = isHiddenBalanceModeActivated.isHiddenBalanceModeActivated()

        // Both redemption branches keep funds whose redemptionDelayDays equals the filter's own
        // value, so each filter's value decides what it matches.
        val filteredItems = when (filter) {
            FundFilter.ALL -> mutualFundDto.balance.funds
            FundFilter.REDEMPTION_24_HS ->
                mutualFundDto.balance.funds.filter {
                    it.detail.redemptionDelayDays == filter.redemptionDelayDays
                }
            FundFilter.REDEMPTION_48_HS ->
                mutualFundDto.balance.funds.filter {
                    it.detail.redemptionDelayDays == filter.redemptionDelayDays
                }
        }

        // The amount still comes from the full balance total, so it stays the same across filters.
        // The empty state follows the filtered list, so a filter with no matches shows it even
        // when the user holds funds.
        return HomeModel(
            amountWithCurrency = mutualFundDto.balance.total.first(),
            mutualFundItems = (filteredItems.map {
                MutualFundModel(it.balance, fundDetailMapper.toModel(it.detail), isHiddenMode)
            }),
            showEmptyStateIfShould = filteredItems.isEmpty(),
            isHiddenBalanceActivated = isHiddenMode
        )
    }
}
