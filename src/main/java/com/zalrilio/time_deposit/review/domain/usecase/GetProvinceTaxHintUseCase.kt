/*
 * Looks up the user's province id and, when it equals the id of the CHACO, SANTA_FE or SAN_JUAN
 * tax type, resolves that type's hint text through the string utility. Any other id, including the
 * 0 used for an unknown province, yields a null hint.
 */
package com.zalrilio.time_deposit.review.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.time_deposit.common.model.ProvinceTaxType

class GetProvinceTaxHintUseCase(
    private val getUserProvinceUseCase: GetUserProvinceUseCase,
    private val getStringUtil: GetStringUtil
) {

    // An unknown province is treated as id 0
    suspend fun getProvinceTaxHint() = getProvinceTaxHintText(getCurrentProvinceId() ?: 0)

    private fun getProvinceTaxHintText(provinceId: Int): String? {
        val hintStringRes = when (provinceId) {
            ProvinceTaxType.CHACO.provinceId -> {
                ProvinceTaxType.CHACO.taxHintText
            }
            ProvinceTaxType.SANTA_FE.provinceId -> {
                ProvinceTaxType.SANTA_FE.taxHintText
            }
            ProvinceTaxType.SAN_JUAN.provinceId -> {
                ProvinceTaxType.SAN_JUAN.taxHintText
            }
            else -> null
        }

        // A null resource skips the string lookup entirely, so provinces without a matching tax
        // type return null instead of calling the string utility.
        return hintStringRes?.let { getStringUtil.getStringWithOptionalParam(it) }
    }

    private suspend fun getCurrentProvinceId() = getUserProvinceUseCase.getUserProvince()
}
