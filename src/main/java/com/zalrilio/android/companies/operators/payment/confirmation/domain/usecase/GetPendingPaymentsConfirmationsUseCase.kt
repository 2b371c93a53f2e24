/*
 * Supplies the pending payments prompts block as a non-cacheable home component. loadData requests
 * the operators overview from the repository, and mapResult turns a Result of approval requests
 * into a HomeComponentState. On success, each request becomes a prompt card, and the two injected
 * actions are attached for opening one prompt or the full list. On error, the errors are passed on
 * unchanged.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.domain.usecase

import com.zalrilio.android.companies.operators.R
import com.zalrilio.android.companies.operators.data.model.ActionApprovalRequestDto
import com.zalrilio.android.companies.operators.data.repository.OperatorsRepository
import com.zalrilio.android.companies.operators.payment.confirmation.domain.action.AllPendingPaymentsAction
import com.zalrilio.android.companies.operators.payment.confirmation.domain.action.PendingPaymentConfirmationAction
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.mapper.PendingPaymentsMapper
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.home_component.section.HomeComponentState
import com.zalrilio.android.home_component.section.NonCacheableHomeComponentUseCase
import com.zalrilio.notification.home_component.component.model.HomePromptsModel

class GetPendingPaymentsConfirmationsUseCase(private val operatorsRepository: OperatorsRepository, private val pendingPaymentConfirmationAction: PendingPaymentConfirmationAction, private val allPendingPaymentsAction: AllPendingPaymentsAction, private val pendingPaymentsMapper: PendingPaymentsMapper, private val getStringUtil: GetStringUtil) : NonCacheableHomeComponentUseCase<HomePromptsModel, List<ActionApprovalRequestDto>> {
    override suspend fun loadData() = operatorsRepository.getOperatorsOverview()

    /**
     * List.map is inline, so the suspend mapper can be called inside its lambda. The prompts keep
     * the order of result.data, and an empty list still yields Success with no prompts.
     */
    override suspend fun mapResult(result: Result<List<ActionApprovalRequestDto>>): HomeComponentState<HomePromptsModel> {
        return when (result) {
            is Result.Success -> {
                // The title is read through getStringWithOptionalParam with no extra argument.
                HomeComponentState.Success(
                    HomePromptsModel(
                        title = getStringUtil.getStringWithOptionalParam(R.string.operator_pending_payments_title),
                        prompts = result.data.map { pendingPaymentsMapper.map(it) },
                        goToPrompt = pendingPaymentConfirmationAction,
                        goToPromptList = allPendingPaymentsAction
                    )
                )
            }

            is Result.Error -> HomeComponentState.Error(result.errors)
        }
    }
}
