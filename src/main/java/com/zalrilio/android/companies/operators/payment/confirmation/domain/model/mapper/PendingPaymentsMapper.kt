/*
 * Turns one approval request into a home prompt card. The title and description come from the
 * request's type, and the image is the core UI empty-state drawable. The card cannot be dismissed,
 * and its data holds the paymentId.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper

import com.zalrilio.android.companies.operators.data.model.ActionApprovalRequestDto
import com.zalrilio.android.coreui.R
import com.zalrilio.android.home_component.core.model.ImageResourceModel
import com.zalrilio.notification.home_component.component.model.PromptModel

class PendingPaymentsMapper {
    suspend fun map(input: ActionApprovalRequestDto): PromptModel {
        return PromptModel(
            title = input.type.title,
            description = input.type.description,
            rightDescription = null,
            image = ImageResourceModel.LocalImageModel(R.drawable.ic_empty_state),
            isDismissible = false,
            data = input.paymentId
        )
    }
}
