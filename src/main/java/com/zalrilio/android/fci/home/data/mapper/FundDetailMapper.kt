/*
 * Copies a fund detail DTO into its model one field at a time and builds the additional info list
 * along the way. The DTO's info entries are split by description length into a main group and an
 * extra group. A management regulation entry is then added at the end. The application context is
 * used only to read that entry's title string.
 */
package com.zalrilio.android.fci.home.data.mapper

import android.content.Context
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.fundlist.data.dto.AdditionalInfo
import com.zalrilio.android.fci.fundlist.data.dto.FundDetail
import com.zalrilio.android.fci.home.model.AdditionalInfoModel
import com.zalrilio.android.fci.home.model.FundDetailModel

/** Mapper to process dto and map to Mutual Funds's Fund Detail
 */
class FundDetailMapper(
    private val applicationContext: Context
) {
    /**
     * Maps FundDetail to FundDetailModel
     */
    fun toModel(fundDetail: FundDetail): FundDetailModel {
        // Every field is copied as is except additionalInfo. The regulation URL is null when
        // documentation or its managementRegulation is missing.
        return FundDetailModel(
            id = fundDetail.id,
            broker = fundDetail.broker,
            name = fundDetail.name,
            alias = fundDetail.alias,
            classType = fundDetail.classType,
            minimumInvestmentAmount = fundDetail.minimumInvestmentAmount,
            risk = fundDetail.risk,
            iconUrl = fundDetail.iconUrl,
            dailyReturnRate = fundDetail.dailyReturnRate,
            averageAnnual = fundDetail.averageAnnual,
            monthlyReturnRate = fundDetail.monthlyReturnRate,
            averageLastDay = fundDetail.averageLastDay,
            redemptionDelayDays = fundDetail.redemptionDelayDays,
            rent = fundDetail.rent,
            percentage = fundDetail.percentage,
            composedFund = fundDetail.composedFund,
            additionalInfo = buildAdditionalInfos(
                fundDetail.additionalInfo,
                fundDetail.documentation?.managementRegulation?.url
            ),
            documentation = fundDetail.documentation,
            isOnline = fundDetail.isOnline,
            allowedInvestorProfiles = fundDetail.allowedInvestorProfiles,
            openingHour = fundDetail.openingHour,
            closingHour = fundDetail.closingHour
        )
    }

    /**
     * Build AdditionalInfoModel based on riskDetail
     */
    private fun buildAdditionalInfos(
        riskDetails: List<AdditionalInfo>,
        managementRegulation: String?
    ): List<AdditionalInfoModel> {
        // Two lists keep the input order within each group while still placing short entries ahead
        // of long ones.
        val mainDetails = mutableListOf<AdditionalInfoModel>()
        val extraDetails = mutableListOf<AdditionalInfoModel>()
        riskDetails.forEach {
            // Short descriptions are shown as main details, longer ones go after them
            if (it.description.length < maxItems) {
                mainDetails.add(
                    AdditionalInfoModel(
                        it.description,
                        it.title,
                        image = it.image
                    )
                )
            } else {
                extraDetails.add(
                    AdditionalInfoModel(
                        title = it.title,
                        description = it.description,
                        image = it.image
                    )
                )
            }
        }
        // Added on every call, even when the URL is null, so the result always has at least one
        // entry.
        extraDetails.add(
            AdditionalInfoModel(
                title = applicationContext.getString(R.string.fci_management_regulation_title),
                url = managementRegulation
            )
        )

        // Example: for inputs [A with an 80 character description, B with 10], B goes to main and
        // A to extra, giving [B, A, regulation]. A description of exactly 50 characters counts as
        // extra, because the test is strictly less than.
        return mainDetails + extraDetails
    }

    companion object {
        /**
         * A character length limit for descriptions, not a count of items.
         */
        const val maxItems = 50
    }
}
