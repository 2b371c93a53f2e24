/*
 * Drives the screens for paying utility bills. It loads service groups, company searches, adhered
 * services, debts and VEP help, validates client codes and payment amounts against the ARS account
 * balance, and starts payments. Most loaders follow one path: launch on the computation
 * dispatcher, switch to main to raise loadingLiveData, call the repository, then switch back to
 * main to clear the flag and publish either data or errors. Every LiveData write happens on main.
 * Errors go first to keyChainSender, then to the shared errorLiveData, then to the feature's own
 * holder. The getter properties near the end alias the same holder instances declared at the top.
 */
package com.zalrilio.android.pagomiscuentas.viemwodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.content.Intent

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.context.account.usecases.GetAccountBalanceByCurrencyUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountIdByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.home_component.util.HomeComponentUpdateManager
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.AdheredServicesAndCompanies
import com.zalrilio.android.pagomiscuentas.model.AdheredUiModel
import com.zalrilio.android.pagomiscuentas.model.CompaniesPage
import com.zalrilio.android.pagomiscuentas.model.CompanyDebtsAndTickets
import com.zalrilio.android.pagomiscuentas.model.CompanyPaymentsPage
import com.zalrilio.android.pagomiscuentas.model.MultipleCompanyDebtsWrapper
import com.zalrilio.android.pagomiscuentas.model.UtilitiesGroupView
import com.zalrilio.android.pagomiscuentas.model.VepFaqStepsUiModel
import com.zalrilio.android.pagomiscuentas.model.ui.DebtDetailUiModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.pagomiscuentas.model.CompanyDetailRequestData
import com.zalrilio.android.pagomiscuentas.model.CompanySearchCriteria
import com.zalrilio.android.pagomiscuentas.model.ManualInputWrapper
import com.zalrilio.android.pagomiscuentas.model.PaymentPostData
import com.zalrilio.android.pagomiscuentas.model.UtilitiesAmountAllowed
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentType
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebt
import com.zalrilio.android.pagomiscuentas.model.UtilitiesUserDebtWrapper
import com.zalrilio.android.pagomiscuentas.model.handler.CompanyModalDelegate
import com.zalrilio.android.pagomiscuentas.model.handler.CompanyModalHandler
import com.zalrilio.android.pagomiscuentas.model.MultipleDebtPaymentWrapper
import com.zalrilio.android.pagomiscuentas.model.strategy.AnyStrategy
import com.zalrilio.android.pagomiscuentas.model.strategy.DebtPaymentStrategy
import com.zalrilio.android.pagomiscuentas.model.strategy.EqualsOrMoreStrategy
import com.zalrilio.android.pagomiscuentas.model.strategy.ExactStrategy
import com.zalrilio.android.pagomiscuentas.repository.PagoMisCuentasRepository
import com.zalrilio.android.pagomiscuentas.utils.StringResource
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.tracking.KeyChainSender

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds no screen references; every result leaves through the LiveData holders below, which the
 * fragments observe.
 */
class PagoMisCuentasViewModel(
    private val repository: PagoMisCuentasRepository,
    private val getAccountBalanceByCurrencyUseCase: GetAccountBalanceByCurrencyUseCase,
    private val getAccountIdByCurrencyUseCase: GetAccountIdByCurrencyUseCase,
    private val coroutineDispatcherProvider: CoroutinesDispatcherProvider,
    private val getOtpUseCase: GetOtpUseCase,
    internal val keyChainSender: KeyChainSender,
    private val homeComponentUpdateManager: HomeComponentUpdateManager,
) : ViewModel() {
    // region LiveData holders
    val adheredServiceLiveData = MutableLiveData<AdheredUiModel>()
    /**
     * Each holder below is written on the main dispatcher. Several are also published under a
     * second name further down, and both names share one instance.
     */
    val debtInfoLiveData = ActionLiveData<Resource<NullModel>>()
    val errorLiveData = ActionLiveData<Any>()
    val debtPaymentLiveData = ActionLiveData<NullModel>()
    val companyPaymentsLiveData = ActionLiveData<Resource<CompanyPaymentsPage>>()
    val companyDebtsAndTicketsLiveData = ActionLiveData<Resource<CompanyDebtsAndTickets>>()
    val adheredServicesLiveData = MutableLiveData<Resource<AdheredServicesAndCompanies>>()
    /**
     * Shared by almost every loader, so concurrent requests overwrite each other's true/false
     * values in call order.
     */
    val loadingLiveData = MutableLiveData<Any>()
    val debtsLiveData = ActionLiveData<Any>()
    val groupsLiveData = ActionLiveData<Resource<List<Any>>>()
    val paymentStatusLiveData = ActionLiveData<UtilitiesUserDebt>()
    val exactDebtLiveData = ActionLiveData<UtilitiesUserDebtWrapper>()
    val vepFaqLiveData = ActionLiveData<Intent>()
    val companiesLiveData = ActionLiveData<Resource<UtilitiesGroupView>>()
    val unadheredServiceLiveData = ActionLiveData<Any>()
    val amountCheckLiveData = ActionLiveData<UtilitiesUserDebtWrapper>()
    /**
     * Points at the repository's own holder instance rather than a new one, so anything the
     * repository posts there reaches this ViewModel's observers directly.
     */
    val accountBalanceLiveData = repository.actionLiveData
    val manualInputDialogLiveData = ActionLiveData<ManualInputWrapper>()
    val extraInputLiveData = ActionLiveData<ManualInputWrapper>()
    val debtSelectionLiveData = ActionLiveData<UtilitiesUserDebt>()
    val paymentLiveData = ActionLiveData<NullModel>()
    val companyModalLiveData = ActionLiveData<CompanyModalHandler>()
    val balanceErrorLiveData = ActionLiveData<Any>()
    /**
     * Only one of noDebtsLiveData and hasDebtsLiveData is set per updateDebtStatus call; the other
     * keeps whatever value it last had.
     */
    var noDebtsLiveData = ActionLiveData<Boolean>()
    var hasDebtsLiveData = ActionLiveData<Boolean>()
    private val debtDetailsLiveData = MutableLiveData<DebtDetailUiModel>()
    private val userBalanceLiveData = MutableLiveData<Any>()
    private val paymentResultLiveData = ActionLiveData<Int>()
    private val inputErrorLiveData = ActionLiveData<StringResource>()
    private val vepInstructionsLiveData = ActionLiveData<Any>()
    // endregion

    private var companySearchCriteria: CompanySearchCriteria? = null

    /**
     * The backing properties are private, so Kotlin generates no JVM getters for them and these
     * explicit get functions do not clash.
     */
    fun getDebtDetailsLiveData(): MutableLiveData<DebtDetailUiModel> = debtDetailsLiveData
    fun getPaymentResultLiveData(): LiveData<Int> = paymentResultLiveData
    fun getVepInstructionsLiveData(): LiveData<Any> = vepInstructionsLiveData
    /**
     * Returns adheredServicesLiveData, the same instance as adheredServices; the private
     * userBalanceLiveData is written only by checkInputAmount.
     */
    fun getUserBalanceLiveData(): LiveData<Resource<AdheredServicesAndCompanies>> = adheredServicesLiveData
    fun getInputErrorLiveData(): LiveData<StringResource> = inputErrorLiveData

    /**
     * Unlike the other loaders, this posts no Resource.loading to companyPaymentsLiveData, so
     * observers see only the final success or error. A null limit is passed to the repository
     * unchanged.
     */
    fun getCompanyPayments(companyCode: String, limit: Int?) {
        // The repository call runs on the computation dispatcher; only the LiveData writes hop to
        // main.
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            val result = repository.getCompanyPayments(companyCode, limit)
            withContext(coroutineDispatcherProvider.main) {
                // Cleared before the branch, so the flag drops for every Result variant, including
                // ones that publish nothing.
                loadingLiveData.value = false
                when (result) {
                    is Result.Success -> companyPaymentsLiveData.value = Resource.success(result.data)
                    is Result.Error -> {
                        // The error is logged first, then mirrored globally, then stored as an
                        // error Resource with null data, so the feature holder carries no stale
                        // payload.
                        keyChainSender.registerErrorOnKeyChain(result.errors)
                        errorLiveData.value = result.errors
                        companyPaymentsLiveData.value = Resource.error(result.errors, null)
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    fun getCompanyDebtsAndTickets(data: CompanyDetailRequestData) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            // A separate hop after the flag, so observers get the loading Resource only after
            // loadingLiveData is already true.
            withContext(coroutineDispatcherProvider.main) { companyDebtsAndTicketsLiveData.value = Resource.loading() }
            val result = repository.getCompanyDebtsAndTickets(data)
            withContext(coroutineDispatcherProvider.main) {
                loadingLiveData.value = false
                when (result) {
                    is Result.Success -> companyDebtsAndTicketsLiveData.value = Resource.success(result.data)
                    is Result.Error -> {
                        keyChainSender.registerErrorOnKeyChain(result.errors)
                        errorLiveData.value = result.errors
                        companyDebtsAndTicketsLiveData.value = Resource.error(result.errors, null)
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    /**
     * Results land in adheredServicesLiveData, which is also read through adheredServices and
     * getUserBalanceLiveData.
     */
    fun getAdheredServicesAndDebts() {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { adheredServicesLiveData.value = Resource.loading() }
            val result = repository.getAdheredServicesAndDebts()
            withContext(coroutineDispatcherProvider.main) {
                loadingLiveData.value = false
                when (result) {
                    is Result.Success -> adheredServicesLiveData.value = Resource.success(result.data)
                    is Result.Error -> {
                        keyChainSender.registerErrorOnKeyChain(result.errors)
                        errorLiveData.value = result.errors
                        adheredServicesLiveData.value = Resource.error(result.errors, null)
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    /**
     * Raises no loading flag; it reads the ARS balance and passes a missing-funds message id to
     * the success helper when the debt exceeds it.
     */
    fun getDebtDetail(debt: UtilitiesUserDebt) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)
            when (result) {
                is Result.Success -> {
                    // Strictly greater: with a debt of 1500 and a balance of 1000 the message id
                    // is chosen; with a debt of 1000 and a balance of 1000 it stays null.
                    val missingFunds = if (debt.amount > result.data) {
                        R.string.pago_mis_cuentas_utilities_missing_funds
                    } else null
                    withContext(coroutineDispatcherProvider.main) {
                        debtDetailSuccess(this@PagoMisCuentasViewModel, debt, result, missingFunds)
                    }
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    // If the balance can't be read, the debt is still shown with a zero balance
                    // and the internet error, so the detail screen doesn't block.
                    debtDetailFailure(this@PagoMisCuentasViewModel, debt)
                }
                else -> { /** intentionally blank */ }
            }
        }
    }

    /**
     * Also raises no loading flag. On failure, balanceErrorLiveData is set before the failure
     * helper runs.
     */
    fun getUserBalance() {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
                is Result.Success -> withContext(coroutineDispatcherProvider.main) {
                    userBalanceSuccess(this@PagoMisCuentasViewModel, result)
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    balanceErrorLiveData.value = true
                    userBalanceFailure(this@PagoMisCuentasViewModel)
                }
                else -> { /** intentionally blank */ }
            }
        }
    }

    /**
     * Error results go to the same result helper as successes after logging, so that helper must
     * handle both variants.
     */
    fun getUtilitiesGroups() {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { utilitiesGroupsLoading(this@PagoMisCuentasViewModel) }
            val result = repository.getServiceGroups()
            withContext(coroutineDispatcherProvider.main) {
                loadingLiveData.value = false
                when (result) {
                    is Result.Success -> utilitiesGroupsResult(result, this@PagoMisCuentasViewModel)
                    is Result.Error -> {
                        keyChainSender.registerErrorOnKeyChain(result.errors)
                        errorLiveData.value = result.errors
                        utilitiesGroupsResult(result, this@PagoMisCuentasViewModel)
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    /**
     * A null clientId becomes an empty string through orEmpty, for the repository call and for
     * both result-helper calls.
     */
    fun getUserDebts(billInput: UtilitiesCompanyBillInput, company: UtilitiesCompany, clientId: String?) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { userDebtsLoading(this@PagoMisCuentasViewModel) }
            val debts = repository.getUserDebts(billInput, company, clientId.orEmpty())
            withContext(coroutineDispatcherProvider.main) {
                loadingLiveData.value = false
                when (debts) {
                    is Result.Success -> userDebtsResult(debts, this@PagoMisCuentasViewModel, company, clientId.orEmpty())
                    is Result.Error -> {
                        keyChainSender.registerErrorOnKeyChain(debts.errors)
                        errorLiveData.value = debts.errors
                        userDebtsResult(debts, this@PagoMisCuentasViewModel, company, clientId.orEmpty())
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    /**
     * Returns the launched Job so callers can wait on it or cancel it. The loading flag is cleared
     * inside each branch rather than before the when.
     */
    fun getVepFaq(): Job =
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { vepFaqLoading(this@PagoMisCuentasViewModel) }
            when (val result = repository.getVepFaqAndQrInfo()) {
                is Result.Success -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    vepFaqResult(this@PagoMisCuentasViewModel, result)
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    keyChainSender.registerErrorOnKeyChain(result.errors)
                    errorLiveData.value = result.errors
                    GetVepFaqErrorUpdate(this@PagoMisCuentasViewModel, result).run()
                }
                else -> { /** intentionally blank */ }
            }
        }

    /**
     * Uses the same repository call as getVepFaq, but publishes through the instructions holders.
     */
    fun getVepInstructions(): Job =
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            // Runs directly in the computation context, unlike the other loading updates, which
            // are wrapped in a main-dispatcher hop.
            GetVepInstructionsLoadingUpdate(this@PagoMisCuentasViewModel).run()
            when (val result = repository.getVepFaqAndQrInfo()) {
                is Result.Success -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    // The raw data is stored before the success update runs, so anything that
                    // update triggers can already read it.
                    vepInstructionsLiveData.value = result.data
                    GetVepInstructionsSuccessUpdate(this@PagoMisCuentasViewModel, result).run()
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    keyChainSender.registerErrorOnKeyChain(result.errors)
                    errorLiveData.value = result.errors
                    GetVepInstructionsErrorUpdate(this@PagoMisCuentasViewModel, result).run()
                }
                else -> { /** intentionally blank */ }
            }
        }

    /**
     * Companies with extra data items go to the extra-input flow; the others go straight to the
     * manual-input dialog through postManualInput.
     */
    fun inputServiceClientCode(
        utilitiesCompany: UtilitiesCompany,
        clientId: String?,
        displayClientId: String,
    ) {
        if (utilitiesCompany.dataItems.isNotEmpty()) {
            extraInputLiveData.value = ManualInputWrapper(
                company = utilitiesCompany,
                clientId = clientId,
                displayClientId = displayClientId,
            )
        } else {
            postManualInput(utilitiesCompany, clientId, displayClientId)
        }
    }

    /**
     * Only publishes the debt; no payment request is made here. The same holder is exposed as
     * userDebtLiveData.
     */
    fun makeDebtPayment(debt: UtilitiesUserDebt) {
        paymentStatusLiveData.value = debt
    }

    /**
     * A handler found by the delegate has its company overwritten before being emitted. When none
     * matches, a plain CompanyModalHandler is built for the company.
     */
    fun showCompanyModal(company: UtilitiesCompany) {
        CompanyModalDelegate.instance.findHandler(company)?.let {
            it.company = company
            companyModalLiveData.value = it
        } ?: run {
            companyModalLiveData.value = CompanyModalHandler(company)
        }
    }

    /**
     * code defaults to null, which payDebt relies on. A null clientId is passed on as an empty
     * string.
     */
    fun openPaymentModalWithoutBill(
        company: UtilitiesCompany,
        clientId: String?,
        amount: Long,
        code: String? = null,
    ): Job =
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            OpenPaymentModalWithoutBillCoroutine(code, this@PagoMisCuentasViewModel, company, clientId.orEmpty(), amount).run()
        }

    /**
     * Nothing is requested or emitted when getOtp returns null. The account lookup runs only after
     * an OTP is obtained.
     */
    fun payMultipleDebts(debts: List<UtilitiesUserDebt>): Job =
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            val otp = getOtpUseCase.getOtp()
            if (otp != null) {
                val accountId = getAccountIdByCurrencyUseCase.getAccountIdByCurrency(Currency.ARS)
                when (accountId) {
                    is Result.Success -> repository.payMultipleDebts(debts, accountId.data, otp)
                    is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                        // Only a failure to resolve the ARS account is reported here, as a null
                        // payment state. The
                        // outcome of the payment itself is left to the repository.
                        PayMultipleDebtsUpdate(this@PagoMisCuentasViewModel).run()
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }

    /**
     * Only EXACT companies go to exactDebtLiveData, wrapped as a one-item list with false. Any
     * other value, or a debt without company data, goes to debtSelectionLiveData.
     */
    fun selectSingleDebt(debt: UtilitiesUserDebt) {
        when (debt.company?.data?.amountAllowed) {
            UtilitiesAmountAllowed.EXACT -> {
                exactDebtLiveData.value = UtilitiesUserDebtWrapper(listOf(debt), false)
            }
            else -> {
                debtSelectionLiveData.value = debt
            }
        }
    }

    /**
     * Fire-and-forget: no loading flag, no error logging and no holder update happens here.
     */
    fun performPaymentWithoutBill(paymentPostData: PaymentPostData) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            repository.performNotDebtPayment(paymentPostData)
        }
    }

    /**
     * A search equal to the last finished one launches nothing. Because the criteria are stored
     * only after the repository returns, two identical calls made before the first finishes both
     * run.
     */
    fun searchUtilitiesCompanies(searchCriteria: CompanySearchCriteria) {
        if (searchCriteria != companySearchCriteria) {
            viewModelScope.launch(coroutineDispatcherProvider.computation) {
                withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
                withContext(coroutineDispatcherProvider.main) { SearchUtilitiesCompaniesUpdate(searchCriteria, this@PagoMisCuentasViewModel).run() }
                val result = repository.getCompanies(searchCriteria)
                // Stored on both success and error, so repeating the same criteria after either
                // outcome is skipped until the criteria change.
                companySearchCriteria = searchCriteria.copy()
                withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    when (result) {
                        is Result.Success -> handleSearchUtilitiesCompaniesResult(result, searchCriteria, this@PagoMisCuentasViewModel)
                        is Result.Error -> {
                            keyChainSender.registerErrorOnKeyChain(result.errors)
                            errorLiveData.value = result.errors
                            handleSearchUtilitiesCompaniesResult(result, searchCriteria, this@PagoMisCuentasViewModel)
                        }
                        else -> { /** intentionally blank */ }
                    }
                }
            }
        }
    }

    /**
     * Each state is a fresh AdheredUiModel: loading, then success or errors wrapped in Event.
     */
    fun adheredService(
        company: UtilitiesCompany,
        input: AdheredServiceInput,
        displayClientId: String?,
    ): Job =
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { adheredServiceLiveData.value = AdheredUiModel(showLoading = true) }
            when (val result = repository.postAdheredService(input)) {
                is Result.Success -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    adheredServiceLiveData.value = AdheredUiModel(showSuccess = Event(result.data))
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    loadingLiveData.value = false
                    keyChainSender.registerErrorOnKeyChain(result.errors)
                    errorLiveData.value = result.errors
                    adheredServiceLiveData.value = AdheredUiModel(showErrors = Event(result.errors))
                }
                else -> { /** intentionally blank */ }
            }
        }

    /**
     * Always emits a dialog request; no validation or repository call happens here.
     */
    fun postManualInput(
        company: UtilitiesCompany,
        clientId: String?,
        displayClientId: String?,
    ) {
        manualInputDialogLiveData.value = ManualInputWrapper(
            company = company,
            clientId = clientId,
            displayClientId = displayClientId,
        )
    }

    /**
     * The manual-input flag wins over paymentType. Only WITHOUT_DEBT opens the manual dialog;
     * every other type, including a missing one, loads the user's debts.
     */
    fun onClientIdEntered(
        billInput: UtilitiesCompanyBillInput,
        company: UtilitiesCompany,
        clientId: String?,
        displayClientId: String?,
    ) {
        if (company.isManualInput) {
            extraInputLiveData.value = ManualInputWrapper(
                company = company,
                clientId = clientId,
                displayClientId = displayClientId,
            )
        } else {
            when (company.data?.paymentType) {
                UtilitiesPaymentType.WITHOUT_DEBT -> postManualInput(company, clientId, displayClientId)
                else -> getUserDebts(billInput, company, clientId)
            }
        }
    }

    /**
     * Emits exactly one StringResource per call: either a bound error or core_no_error.
     */
    fun validateInputLength(inputString: String, company: UtilitiesCompany) {
        // 99 is the maximum length used when the company sets no positive maximum
        val inputMaxLength = company.data?.maxKeyLength ?: 99
        // A non-positive maxKeyLength is treated like a missing one: a max of 0 or -1 both become
        // 99.
        val modMaxLength = if (inputMaxLength > 0) inputMaxLength else 99
        // A missing minKeyLength allows any length down to zero.
        val inputMinLength = company.data?.minKeyLength ?: 0
        // An empty string always fails, even when the minimum is zero. A reversed range, such as
        // min 12 and max 10, rejects every length.
        val isBoundingInputLength = inputString.isNotEmpty() &&
            (inputMinLength..modMaxLength).contains(inputString.length)
        if (!isBoundingInputLength) {
            when {
                // Length is checked before emptiness: with a minimum of 4, an empty string reports
                // the minimum-length error with 4, not the empty error.
                inputString.length < inputMinLength -> {
                    inputErrorLiveData.value = StringResource(
                        R.string.pago_mis_cuentas_payment_extra_input_less_zeros_error,
                        inputMinLength
                    )
                }
                // With a missing max, 100 characters fail here, and 99 is reported.
                inputString.length > modMaxLength -> {
                    inputErrorLiveData.value = StringResource(
                        R.string.pago_mis_cuentas_payment_input_clientid_error,
                        modMaxLength
                    )
                }
                else -> {
                    inputErrorLiveData.value = StringResource(
                        R.string.pago_mis_cuentas_payment_extra_input_empty_error
                    )
                }
            }
        } else {
            inputErrorLiveData.value = StringResource(
                com.zalrilio.android.core.R.string.core_no_error
            )
        }
    }

    /**
     * Both outcomes go to the same result helper after errors are logged.
     */
    fun unadhereService(
        billInput: UtilitiesCompanyBillInput,
    ) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            withContext(coroutineDispatcherProvider.main) { loadingLiveData.value = true }
            withContext(coroutineDispatcherProvider.main) { showUnadhereServiceLoading(this@PagoMisCuentasViewModel) }
            val result = repository.performUnadheredService(billInput)
            withContext(coroutineDispatcherProvider.main) {
                loadingLiveData.value = false
                when (result) {
                    is Result.Success -> handleUnadhereServiceResult(result, this@PagoMisCuentasViewModel)
                    is Result.Error -> {
                        keyChainSender.registerErrorOnKeyChain(result.errors)
                        errorLiveData.value = result.errors
                        handleUnadhereServiceResult(result, this@PagoMisCuentasViewModel)
                    }
                    else -> { /** intentionally blank */ }
                }
            }
        }
    }

    /**
     * Null and an empty list both count as no debts.
     */
    fun updateDebtStatus(userDebts: List<UtilitiesUserDebt>?) {
        when {
            userDebts.isNullOrEmpty() -> noDebtsLiveData.value = true
            else -> hasDebtsLiveData.value = true
        }
    }

    /**
     * Launched on the main dispatcher, unlike the repository calls.
     */
    fun updateHomeWidget(): Job =
        viewModelScope.launch(coroutineDispatcherProvider.main) {
            homeComponentUpdateManager.refreshServices()
        }

    /**
     * Reads the ARS balance first, so the amount check never runs without a current balance.
     */
    fun checkInputAmount(
        debtAmount: Long,
        userDebt: UtilitiesUserDebt?,
        payCompany: UtilitiesCompany?,
    ) {
        viewModelScope.launch(coroutineDispatcherProvider.computation) {
            when (val result = getAccountBalanceByCurrencyUseCase.getAccountBalanceByCurrency(Currency.ARS)) {
                is Result.Success -> {
                    // An explicit payCompany wins over the debt's own company; both may be null.
                    val company = payCompany ?: userDebt?.company
                    // A null userDebt always yields AnyStrategy, whatever the company allows.
                    val strategy = chooseDebtStrategy(userDebt, company)
                    val checkLimits: Boolean =
                        strategy.isValidPayment(debtAmount, userDebt?.amount ?: 0L, result.data)
                    withContext(coroutineDispatcherProvider.main) {
                        // Posts an Int string id: core_no_error when valid, otherwise the
                        // invalid-amount message. The balance is stored alongside it.
                        paymentResultLiveData.value = if (checkLimits) com.zalrilio.android.core.R.string.core_no_error else R.string.pmc_enter_debt_invalid_amount
                        userBalanceLiveData.value = result.data
                    }
                }
                is Result.Error -> withContext(coroutineDispatcherProvider.main) {
                    // A balance failure emits only balanceErrorLiveData, and the amount check result
                    // keeps no new value.
                    balanceErrorLiveData.value = true
                }
                else -> { /** intentionally blank */ }
            }
        }
    }

    /**
     * Chooses between the three strategies by the company's amountAllowed. A company with no data
     * or another value falls back to AnyStrategy.
     */
    private fun chooseDebtStrategy(
        debt: UtilitiesUserDebt?,
        company: UtilitiesCompany?,
    ): DebtPaymentStrategy =
        when {
            debt == null -> AnyStrategy()
            else -> when (company?.data?.amountAllowed) {
                UtilitiesAmountAllowed.EXACT -> ExactStrategy()
                UtilitiesAmountAllowed.EQUAL_OR_MORE -> EqualsOrMoreStrategy()
                else -> AnyStrategy()
            }
        }

    /**
     * The holders from here on are declared after the methods but are initialized with the
     * instance, so the methods above can still write to them.
     */
    val manualInputLiveData = ActionLiveData<PaymentPostData>()
    val walletBalanceLiveData = ActionLiveData<Resource<CompaniesPage>>()
    val multipleCompanyDebtsLiveData = ActionLiveData<MultipleCompanyDebtsWrapper>()
    val vepInfoLiveData = MutableLiveData<VepFaqStepsUiModel>()
    val openDiscoveryAction = ActionLiveData<NullModel>()
    /**
     * Getter-only aliases: each returns the same instance as the field it names, so writes through
     * either name reach the same observers.
     */
    val userDebtLiveData: ActionLiveData<UtilitiesUserDebt> get() = paymentStatusLiveData
    val companyFoundLiveData: LiveData<MultipleCompanyDebtsWrapper> get() = multipleCompanyDebtsLiveData
    val companySearchLiveData: LiveData<ManualInputWrapper> get() = extraInputLiveData
    val vepInfoLiveDataView: LiveData<VepFaqStepsUiModel> get() = vepInfoLiveData
    val refreshLiveDataView: LiveData<AdheredUiModel> get() = adheredServiceLiveData
    val paymentResultLiveDataView: LiveData<Int> get() = paymentResultLiveData
    val debtDetailsLiveDataView: LiveData<DebtDetailUiModel> get() = debtDetailsLiveData
    val payDebtsAction: ActionLiveData<UtilitiesUserDebtWrapper> get() = amountCheckLiveData
    val adheredServices: LiveData<Resource<AdheredServicesAndCompanies>> get() = adheredServicesLiveData
    val companyLiveData: LiveData<Resource<CompanyDebtsAndTickets>> get() = companyDebtsAndTicketsLiveData
    val companyDetailLiveData: LiveData<Resource<CompanyPaymentsPage>> get() = companyPaymentsLiveData
    /**
     * Expose the injected dependencies within the module under other names; they are the same
     * objects, not copies.
     */
    internal val otpUseCase: GetOtpUseCase get() = getOtpUseCase
    internal val accountIdUseCase: GetAccountIdByCurrencyUseCase get() = getAccountIdByCurrencyUseCase
    internal val dispatcherProvider: CoroutinesDispatcherProvider get() = coroutineDispatcherProvider

    /**
     * Returns openDiscoveryAction despite the name.
     */
    fun getDebtAmountLiveData(): ActionLiveData<NullModel> = openDiscoveryAction
    /**
     * The public val vepFaqLiveData already compiles to a JVM getter named getVepFaqLiveData, so
     * this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("vepFaqAction")
    fun getVepFaqLiveData(): ActionLiveData<Intent> = vepFaqLiveData
    /**
     * Renamed for the same reason: debtPaymentLiveData's generated getter takes the name
     * getDebtPaymentLiveData.
     */
    @JvmName("debtPaymentAction")
    fun getDebtPaymentLiveData(): ActionLiveData<NullModel> = debtPaymentLiveData
    /**
     * Typed as LiveData, so callers through this method cannot write to the repository's holder.
     */
    fun getAccountBalanceLiveData(): LiveData<MultipleDebtPaymentWrapper> = accountBalanceLiveData
    /**
     * The functions from here on are one-line aliases; each behaves exactly like the method it
     * forwards to.
     */
    fun loadAdheredServices() = getAdheredServicesAndDebts()
    fun fetchCompanyDebtsAndTickets(data: CompanyDetailRequestData) = getCompanyDebtsAndTickets(data)
    fun fetchUtilitiesGroups() = getUtilitiesGroups()
    fun fetchVepFaq() = getVepFaq()
    fun fetchVepInstructions() = getVepInstructions()
    fun fetchUserBalance() = getUserBalance()
    fun submitDebt(debt: UtilitiesUserDebt) = makeDebtPayment(debt)
    fun onDebtSelected(debt: UtilitiesUserDebt) = selectSingleDebt(debt)
    fun publishDebtState(debts: List<UtilitiesUserDebt>?) = updateDebtStatus(debts)
    /**
     * Leaves code at its default null; startPayment is the variant that passes one.
     */
    fun payDebt(company: UtilitiesCompany, clientId: String?, amount: Long) =
        openPaymentModalWithoutBill(company, clientId, amount)

    fun requestManualInput(company: UtilitiesCompany, clientId: String?, displayClientId: String) =
        inputServiceClientCode(company, clientId, displayClientId)

    fun onCompanySelected(
        billInput: UtilitiesCompanyBillInput,
        company: UtilitiesCompany,
        clientId: String?,
        displayClientId: String?,
    ) = onClientIdEntered(billInput, company, clientId, displayClientId)

    fun startPayment(company: UtilitiesCompany, clientId: String?, amount: Long, code: String?) =
        openPaymentModalWithoutBill(company, clientId, amount, code)
}
