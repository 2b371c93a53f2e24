/*
 * Most methods forward suspend calls straight to the API. The payment flow differs: a public
 * payment method first replaces paymentWrapper with one entry per payment, then runs each payment
 * in turn through PerformPaymentTask. After every state change the whole wrapper is sent through
 * actionLiveData on the main dispatcher, so observers always receive the full batch state.
 * paymentWrapper is shared by all payment calls, so a new payment replaces the wrapper that the
 * updates of any earlier, still-running calls write to.
 */
package com.zalrilio.android.pagomiscuentas.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.DummyQuery
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.pagomiscuentas.data.api.PagoMisCuentasApi
import com.zalrilio.android.pagomiscuentas.data.api.PerformPaymentTask
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentTask
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.CompanyDetailRequestData
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.DebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentPostData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

class PagoMisCuentasRepository(private val api: PagoMisCuentasApi) {

	/**
	 * Observers receive the same wrapper object after each progress, finish or failure update.
	 */
	val actionLiveData = ActionLiveData<MultipleDebtPaymentWrapper>()
	/**
	 * Must be set before performSinglePayment runs, since every mark call and emission goes
	 * through it.
	 */
	private var paymentWrapper: MultipleDebtPaymentWrapper? = null
	private var paymentTask: PerformPaymentTask? = null
	private var currentText: String = ""

	suspend fun fetchAdheredServices() =
		api.fetchAdheredServicesAndCompanies()

	suspend fun getCompanyDebtsAndTickets(data: CompanyDetailRequestData) =
		api.fetchCompanyDebtsAndTickets(data)

	suspend fun performUnadheredService(billInput: UtilitiesCompanyBillInput) =
		api.removeAdheredService(billInput)

	/**
	 * Without a bill input, payments are fetched for the company alone; with one, they are
	 * narrowed to that bill, and cursor is passed through in both cases.
	 */
	suspend fun fetchUserDebts(companyCode: String, cursor: Int? = null, billInput: UtilitiesCompanyBillInput? = null) =
		if (billInput == null) api.fetchCompanyPayments(
			companyCode = companyCode,
			cursor = cursor)
		else api.fetchCompanyPaymentsByBill(
			companyCode = companyCode,
			billInput = billInput,
			cursor = cursor)

	suspend fun getAdheredServicesAndDebts() =
		fetchAdheredServices()

	suspend fun getCompanyPayments(companyCode: String, cursor: Int?) =
		fetchUserDebts(companyCode, cursor)

	suspend fun fetchPaymentTicket(ticketId: String) =
		api.convertTicketToPdf(ticketId)

	suspend fun fetchTotalUserDebt() =
		api.fetchSuggestedServices()

	suspend fun getUserDebts(billInput: UtilitiesCompanyBillInput, company: UtilitiesCompany, clientId: String) =
		api.fetchUserDebt(billInput)

	suspend fun postAdheredService(input: AdheredServiceInput) =
		api.adhereService(input)

	/**
	 * Maps the criteria onto the API's paging arguments: size becomes limit and cursor becomes
	 * pageNumber.
	 */
	suspend fun getCompanies(searchCriteria: CompanySearchCriteria) =
		api.searchCompanies(
			searchTerm = searchCriteria.criteria,
			limit = searchCriteria.size,
			pageNumber = searchCriteria.cursor)

	suspend fun getServiceGroups() =
		api.fetchUtilitiesGroupView()

	suspend fun getVepFaqAndQrInfo() =
		api.fetchVepFaq()

	suspend fun renameAdheredService(companyCode: String, clientId: String, newAlias: String) =
		api.renameUtilityService(companyCode, clientId, newAlias)

	suspend fun setServiceActive(companyId: String, clientId: String, active: Boolean) =
		api.setAutomaticPayment(companyId, clientId, active)

	/**
	 * Wraps the single payment in a one-entry batch, so observers handle it like a multi-debt
	 * payment.
	 */
	suspend fun performNotDebtPayment(manualPayment: PaymentPostData) {
		paymentWrapper = MultipleDebtPaymentWrapper(listOf(DebtPaymentWrapper(manualPayment)))
		performSinglePayment(manualPayment)
	}

	/**
	 * A null code becomes an empty string; all debts share the same account and code.
	 */
	suspend fun payMultipleDebts(list: List<UtilitiesUserDebt>, accountId: String, code: String?) {
		paymentWrapper = MultipleDebtPaymentWrapper(list.map {
			val paymentData = it.buildPaymentRequest(accountId = accountId, code = code.orEmpty())
			DebtPaymentWrapper(paymentData)
		})

		// Payments run one after another, each suspending until its task ends, so a batch of three
		// waits for three full round trips.
		paymentWrapper?.debts?.forEach {
			performSinglePayment(it.paymentData)
		}
	}

	/**
	 * Marks the payment in progress and emits, then runs the task and emits again with the
	 * outcome.
	 */
	private suspend fun performSinglePayment(paymentPostData: PaymentPostData) {
		paymentWrapper?.markInProgress(paymentPostData.taskId)

		coroutineScope {
			// Emits on the main dispatcher because the caller may be running elsewhere.
			withContext(Dispatchers.Main) {
				actionLiveData.sendAction(paymentWrapper)
			}
		}

		val task = PerformPaymentTask(paymentPostData, api).also {
			paymentTask = it
		}

		// The cast assumes the task's result is a UtilitiesPaymentTask result.
		@Suppress("UNCHECKED_CAST")
		val status = task.start(DummyQuery()) as Result<UtilitiesPaymentTask>

		withContext(Dispatchers.Main) {
			when(status) {
				is Result.Success -> {
					// A success without a ticket is treated as a failure carrying a generic
					// InvalidGeneric message.
					status.data.ticket?.let {
						paymentWrapper?.markFinished(status.data.taskId, it)
					} ?: paymentWrapper?.markFailed(paymentPostData.taskId, listOf(ServerError(code = ServerErrorCode.InvalidGeneric.value, message = "InvalidGeneric")).map { it.message })
					actionLiveData.sendAction(paymentWrapper)
				}
				is Result.Error -> {
					// Every server error message is stored on the failed entry before emitting.
					paymentWrapper?.markFailed(paymentPostData.taskId, status.errors.map { it.message })
					actionLiveData.sendAction(paymentWrapper)
				}
			}
		}
	}
}
