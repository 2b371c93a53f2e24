/*
 * Gson-mapped pair of FAQ text and step-by-step instructions, the latter read from the
 * "instructions" field.
 */
package com.zalrilio.android.pagomiscuentas.model

import com.zalrilio.android.core.models.StepsUiModel
import com.google.gson.annotations.SerializedName

class VepFaqSteps(
    @SerializedName("faq")
    var faq: String,
    @SerializedName("instructions")
    var infoBySteps: List<StepsUiModel>
)
