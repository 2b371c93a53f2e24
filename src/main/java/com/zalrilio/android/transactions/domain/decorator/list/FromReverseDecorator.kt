/*
 * Restyles transactions whose metadata holds a non-empty "reverse_from_id". It gives them a new
 * description and check marker and returns all other models unchanged. The sign of the amount
 * picks one color, a string and a drawable. applyReverseFrom works out the sign and color once and
 * passes them to both builders, so the description text and the check share the same color.
 */
package com.zalrilio.android.transactions.domain.decorator.list

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.transactions.R
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel

class FromReverseDecorator(
    private val getStringUtil: GetStringUtil
) {

    fun applyReverseFrom(model: TransactionModel): TransactionModel {
        val reverseId = model.getMetadata()?.getString("reverse_from_id")

        // A null metadata object, a missing key and an empty string all take this early return.
        if (reverseId.isNullOrEmpty()) return model

        // The test is strictly greater than zero, so an amount of 0 goes to the negative branch
        // (color d1, string W0, drawable Z), just like -5.
        val isAmountPositive = model.getAmount().amount > 0
        val statusColorResId = if (isAmountPositive) {
            com.zalrilio.android.coreui.R.color.p1
        } else {
            com.zalrilio.android.coreui.R.color.d1
        }

        val descriptionModel = buildDescriptionModel(isAmountPositive, statusColorResId)
        val checkModel = buildCheckModel(isAmountPositive, statusColorResId)

        return model.copy(
            description = descriptionModel,
            check = checkModel
        )
    }

    private fun buildDescriptionModel(
        isAmountPositive: Boolean,
        statusColorResId: Int
    ): TransactionDescriptionModel {
        val descriptionTextResId = if (isAmountPositive) {
            R.string.X0
        } else {
            R.string.W0
        }
        // The string is resolved with no format arguments each time a reversed transaction is
        // decorated.
        val descriptionText = getStringUtil.getFormattedString(descriptionTextResId)

        return TransactionDescriptionModel(
            text = descriptionText,
            textColor = statusColorResId
        )
    }

    private fun buildCheckModel(
        isAmountPositive: Boolean,
        statusColorResId: Int
    ): TransactionCheckModel {
        val checkImageResId = if (isAmountPositive) {
            R.drawable.q_transactions
        } else {
            R.drawable.Z
        }

        // The check color is the same resource as the description text color chosen in
        // applyReverseFrom.
        return TransactionCheckModel(
            color = statusColorResId,
            checkIcon = checkImageResId
        )
    }
}
