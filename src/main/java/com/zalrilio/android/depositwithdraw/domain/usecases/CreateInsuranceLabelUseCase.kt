/*
 * Builds the optional warning label shown for an insurance state, reading its text through
 * GetStringUtil.
 */
package com.zalrilio.android.depositwithdraw.domain.usecases

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.InsuranceDetails
import com.zalrilio.android.depositwithdraw.domain.models.InsuranceStatus
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel
import java.util.Locale

class CreateInsuranceLabelUseCase(private val getStringUtil: GetStringUtil) {

    /**
     * Returns a label only for NOT_SUBSCRIBED: yellow uppercase text on the lbkc_face background.
     * Null details, a null status or any other status all return null, so callers must treat null
     * as no label.
     */
    fun createInsuranceLabel(insuranceDetails: InsuranceDetails?): TransactionLabelModel? {
        var label: TransactionLabelModel? = null
        insuranceDetails?.insuranceStatus?.let { insuranceStatus ->
            when (insuranceStatus) {
                InsuranceStatus.NOT_SUBSCRIBED -> {
                    // Uppercasing with Locale.ROOT keeps the text the same whatever the device
                    // language, avoiding locale rules such as the Turkish dotted i.
                    label = TransactionLabelModel(
                            text = getStringUtil.getStringWithOptionalParam(R.string.insurance_not_subscribed_label)
                                    .uppercase(Locale.ROOT),
                            textColor = CoreUiR.color.yellow,
                            backgroundColor = CoreUiR.color.lbkc_face
                    )
                }
                else -> Unit
            }
        }
        return label
    }
}
