/*
 * Turns the network status response into the parcelable CedearsStatusModel. map reads the nested
 * status object of the response and copies its fields into four sub-models: feature enablement,
 * working hours, flags and account status. For working hours, buildBottomSheet also builds a
 * bottom sheet and takes all of its text from GetStringUtil. The mapper keeps no state beyond that
 * helper.
 */
package com.zalrilio.android.cedears.status.domain.mapper

import com.zalrilio.android.cedears.R
import com.zalrilio.android.cedears.capital.review.model.CedearsBottomSheetModel
import com.zalrilio.android.cedears.common.model.CedearsDescriptionModel
import com.zalrilio.android.cedears.status.data.dto.CedearsStatusResponseDto
import com.zalrilio.android.cedears.status.data.dto.CedearsWorkingHoursDto
import com.zalrilio.android.cedears.status.model.CedearsFeatureEnableModel
import com.zalrilio.android.cedears.status.model.CedearsFlagsModel
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.cedears.status.model.CedearsWorkingHoursModel
import com.zalrilio.android.core.provider.mep.AccountStatusModel
import com.zalrilio.android.core.usecase.GetStringUtil

class GetCedearsStatusMapper(
    private val getStringUtil: GetStringUtil,
) {

    /**
     * orEmpty turns a null disabled reason or description into an empty string, so the model never
     * holds null there. The account status is rebuilt from the code and description of the
     * response's account status.
     */
    fun map(from: CedearsStatusResponseDto): CedearsStatusModel {
        return with(from.status) {
            CedearsStatusModel(
                featureEnableModel = CedearsFeatureEnableModel(
                    featureEnabled = featureEnabled,
                    featureDisabledReason = featureDisabledReason.orEmpty(),
                    featureDisabledDescription = featureDisabledDescription.orEmpty()
                ),
                workingHoursModel = CedearsWorkingHoursModel(
                    isOnline = workingHours.isOnline,
                    cedearsBottomSheetModel = buildBottomSheet(workingHours)
                ),
                flagsModel = CedearsFlagsModel(
                    isFirstUse = isFirstUse,
                    needsInvestorTest = needsInvestorTest,
                    needsOnboarding = needsOnboarding,
                    needsToAcceptTermsAndConditions = needsToAcceptTermsAndConditions
                ),
                cedearsAccountStatusModel = AccountStatusModel(account.status.code, account.status.description)
            )
        }
    }

    /**
     * isOnline chooses both the icon and the title: true gives the online drawable and title, and
     * false gives the offline pair. The description joins a fixed lead text with the schedule
     * string, filled with from and then to in that order.
     */
    private fun buildBottomSheet(workingHours: CedearsWorkingHoursDto) = CedearsBottomSheetModel(
        icon = if (workingHours.isOnline) {
            R.drawable.cedears_working_hours_online
        } else {
            R.drawable.cedears_working_hours_offline
        },
        iconSize = 80,
        title = getStringUtil.getFormattedString(
            if (workingHours.isOnline) {
                R.string.cedears_working_hours_online_title
            } else {
                R.string.cedears_working_hours_offline_title
            }
        ),
        description = CedearsDescriptionModel.CombinedText(
            textPrefix = getStringUtil.getFormattedString(R.string.cedears_working_hours_description),
            textSuffix = getStringUtil.getStringWithTwoParams(
                R.string.cedears_working_hours_schedule,
                workingHours.from,
                workingHours.to
            )
        ),
        buttonTitle = getStringUtil.getFormattedString(R.string.cedears_working_hours_button)
    )
}
