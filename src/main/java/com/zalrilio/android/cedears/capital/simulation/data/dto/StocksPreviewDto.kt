/*
 * Gson-mapped order preview that doubles as a TaskRequest, with its completion flag derived from
 * the nested status code. Only orderId, status and company are required; details, investment
 * amount, confirmation and expiry seconds may be absent.
 */
package com.zalrilio.android.cedears.capital.simulation.data.dto

import com.zalrilio.android.cedears.common.data.dto.CedearsCompanyDto
import com.zalrilio.android.cedears.common.data.dto.CedearsMoneyDto
import com.zalrilio.android.cedears.common.data.dto.CedearsSummaryDto
import com.zalrilio.android.cedears.common.model.CedearsPullOrderStatusType
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.google.gson.annotations.SerializedName

data class StocksPreviewDto(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("status")
    val status: CedearsStatusDto,
    @SerializedName("company")
    val company: CedearsCompanyDto,
    @SerializedName("details")
    val details: List<CedearsSummaryDto>? = null,
    @SerializedName("investmentAmount")
    val investmentAmount: CedearsMoneyDto? = null,
    @SerializedName("previewConfirmation")
    val previewConfirmation: PreviewConfirmationDto? = null,
    @SerializedName("secondsUntilExpiration")
    val secondsUntilExpiration: Long? = null
) : TaskRequest() {
    /**
     * Completion is reached on REQUESTED or REQUESTED_FAILED, so a failed request also counts as
     * finished; any other status code leaves the task incomplete.
     */
    override val isCompleted: Boolean
        get() = status.code == CedearsPullOrderStatusType.REQUESTED
                || status.code == CedearsPullOrderStatusType.REQUESTED_FAILED
}
