/*
 * Restyles transactions whose metadata holds a non-empty "reverse_id" and passes all others
 * through unchanged. The description always uses string Z0 in color d1, and the check always uses
 * drawable Z in the same color, whatever the amount's sign.
 */
package com.zalrilio.android.transactions.domain.decorator.list

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class ReverseDecorator(private val getStringUtil: GetStringUtil) {

    fun applyReverse(model: TransactionModel): TransactionModel {
        val id = model.getMetadata()?.getString("reverse_id")

        // A null metadata object, a missing key or an empty id all return the model unchanged.
        if (id.isNullOrEmpty()) return model

        return model.copy(
            description = buildDescriptionModel(),
            check = buildCheckModel()
        )
    }

    private fun buildDescriptionModel() = TransactionDescriptionModel(
        text = getStringUtil.getFormattedString(R.string.Z0),
        textColor = com.zalrilio.android.coreui.R.color.d1
    )

    private fun buildCheckModel() = TransactionCheckModel(
        color = com.zalrilio.android.coreui.R.color.d1,
        checkIcon = R.drawable.Z
    )
}
