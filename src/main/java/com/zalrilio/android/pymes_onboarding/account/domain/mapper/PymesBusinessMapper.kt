/*
 * Turns a decoded business DTO into the app's BusinessModel, and returns null when given null.
 */
package com.zalrilio.android.pymes_onboarding.account.domain.mapper

import com.zalrilio.android.pymes_onboarding.account.domain.dto.PymesBusinessDto
import com.zalrilio.android.pymes_onboarding.account.model.BusinessModel

class PymesBusinessMapper {
    /**
     * The second BusinessModel argument is always null, and hasPosTerminal is not carried over.
     */
    fun toBusinessModel(businessDto: PymesBusinessDto?): BusinessModel? = businessDto?.run {
        BusinessModel(
            avatar,
            null,
            address,
            displayName
        )
    }
}
