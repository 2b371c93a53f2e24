/*
 * Turns an account-not-ready server error into the waiting screen's state, reading optional texts
 * from the error's extra map. mapServerError parses the Explanation entry through Gson into a DTO.
 * It then fills each of the four texts from the DTO, or from a fixed string resource when that DTO
 * value is null or empty. defaultWaitingState builds the same state from the four resources alone,
 * without any error input.
 */
package com.zalrilio.android.onboarding.domain.mapper

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.extensions.runOrNull
import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.data.service.dto.waiting.AccountNotReadyDto
import com.zalrilio.android.onboarding.presentation.onboarding.waiting.OnBoardingWaitingState
import com.google.gson.Gson

class AccountNotReadyMapper(
    private val getStringUtil: GetStringUtil,
    private val gson: Gson
) {

    companion object

    fun mapServerError(error: ServerError): OnBoardingWaitingState {
        // A null extra map skips parsing, so every text falls back to its string resource.
        val dto = error.extra?.let { parseExtra(it) }

        val title = dto?.title?.takeIf { it.isNotEmpty() }
            ?: getStringUtil.getStringWithOptionalParam(R.string.v3)
        val subTitle = dto?.subtitle?.takeIf { it.isNotEmpty() }
            ?: getStringUtil.getStringWithOptionalParam(R.string.s3)
        val textHint = dto?.dateHint?.takeIf { it.isNotEmpty() }
            ?: getStringUtil.getStringWithOptionalParam(R.string.t3)
        val textDate = dto?.hint?.takeIf { it.isNotEmpty() }
            ?: getStringUtil.getStringWithOptionalParam(R.string.u3)

        return OnBoardingWaitingState(title, subTitle, textHint, textDate)
    }

    fun defaultWaitingState(): OnBoardingWaitingState = OnBoardingWaitingState(
        title = getStringUtil.getStringWithOptionalParam(R.string.v3),
        description = getStringUtil.getStringWithOptionalParam(R.string.s3),
        label = getStringUtil.getStringWithOptionalParam(R.string.t3),
        labelFooter = getStringUtil.getStringWithOptionalParam(R.string.u3)
    )

    /**
     * Returns null when the Explanation key is absent. Otherwise the value is re-serialized to a
     * JSON tree and read as AccountNotReadyDto inside runOrNull.
     */
    private fun parseExtra(extra: Map<String, Any>): AccountNotReadyDto? {
        if (!extra.containsKey("Explanation")) return null
        val json = gson.toJsonTree(extra["Explanation"])

        return runOrNull {
            gson.fromJson(json, AccountNotReadyDto::class.java)
        }
    }
}
