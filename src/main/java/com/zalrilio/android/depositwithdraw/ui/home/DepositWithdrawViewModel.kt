/*
 * Drives the deposit and withdraw home screen. getHomeData loads options, the insurance header and
 * pending cardless transactions off the main thread, then publishes a DepositWithdrawState through
 * stateFlow. createCardlessTransaction calls the create use case and reports loading, success or
 * error through createTransactionAction. Both paths share the private transactions list, which is
 * edited only on the main thread, so a newly created transaction is appended to the loaded list
 * and republished via transactionsLiveData. Each successful creation also sends a deposit or
 * withdraw analytics event chosen by its transaction type.
 */
package com.zalrilio.android.depositwithdraw.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.common.analytics.Trackable
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import com.zalrilio.android.core.analytics.CoreTracker
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.ui.viewmodels.ActionLiveData
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawAnalyticsSender
import com.zalrilio.android.depositwithdraw.analytics.DepositWithdrawEvent
import com.zalrilio.android.depositwithdraw.data.api.queries.CreateCardlessTransactionObjects
import com.zalrilio.android.depositwithdraw.domain.models.AtmServiceTypeModel
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.depositwithdraw.domain.models.DepositWithdrawState
import com.zalrilio.android.depositwithdraw.domain.usecases.CreateCardlessTransactionUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.GetCardlessTransactionsUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.GetDWOptionsUseCase
import com.zalrilio.android.depositwithdraw.domain.usecases.GetInsuranceHeaderUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DepositWithdrawViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getDWPendingOrdersUseCase: GetCardlessTransactionsUseCase,
    private val getDWOptionsUseCase: GetDWOptionsUseCase,
    private val getInsuranceHeaderUseCase: GetInsuranceHeaderUseCase,
    private val createCardlessTransactionUseCase: CreateCardlessTransactionUseCase,
    private val coreAnalyticsSender: CoreAnalyticsSender,
    private val depositWithdrawAnalyticsSender: DepositWithdrawAnalyticsSender
) : ViewModel() {

    /**
     * Starts as Loading so collectors see a defined state before getHomeData completes, and only
     * getHomeData updates it.
     */
    private val mutableStateFlow: MutableStateFlow<DepositWithdrawState> =
        MutableStateFlow(DepositWithdrawState.Loading)
    val stateFlow = mutableStateFlow.asStateFlow()

    /**
     * Public flags set and read by the screen; resetShouldRefresh clears only shouldRefresh, so
     * shouldReload must be cleared by callers.
     */
    var shouldRefresh = false
    var shouldReload = false

    /**
     * Holds the last successful load result, which may itself be null; getHomeData reads it to
     * report a count.
     */
    private var cardlessTransactionList: List<CardlessTransaction>? = null

    // Captured at construction, before any data is loaded.
    val transactionsSnapshot: List<CardlessTransaction>? = cardlessTransactionList

    /**
     * Backs transactionsLiveData and is passed to Resource.success; it is edited only inside Main
     * contexts so reads and writes from both loaders are serialized.
     */
    private val transactions = mutableListOf<CardlessTransaction>()
    val transactionsLiveData = MutableLiveData<Resource<List<CardlessTransaction>>>()
    val createTransactionAction = ActionLiveData<Resource<CardlessTransaction>>()

    private val atmServicesLiveData = MutableLiveData<Resource<List<AtmServiceTypeModel>>>()
    /**
     * Picks the first service of type PAGO_FACIL from the last ATM services value; it is null when
     * no value is set or nothing matches.
     */
    val pagoFacilService: AtmServiceTypeModel?
        get() = atmServicesLiveData.value?.data?.firstOrNull {
            it.serviceType == "PAGO_FACIL"
        }
    val pagoFacilPlusService: AtmServiceTypeModel?
        get() = atmServicesLiveData.value?.data?.firstOrNull {
            it.serviceType == "PAGO_FACIL_PLUS"
        }
    private val statusLiveData = MutableLiveData<Any>()

    val dismissAction = ActionLiveData<Any>()
    val navigationAction = ActionLiveData<Any>()
    val shareAction = ActionLiveData<Any>()
    val alertAction = ActionLiveData<Any>()

    fun resetShouldRefresh() {
        shouldRefresh = false
    }

    fun trackEvent(event: Trackable<CoreTracker>) {
        coreAnalyticsSender.track(event)
    }

    fun trackDepositTapped(cardlessTransaction: CardlessTransaction) {
        // The amount is divided by 100.0, so 12345 becomes 123.45 and is sent as the text
        // "123.45".
        val entranceAmount = cardlessTransaction.amount / 100.0
        depositWithdrawAnalyticsSender.send(
            DepositWithdrawEvent.UserTappedDepositGenerateToken(
                type = "deposit",
                entranceAmount.toString()
            )
        )
    }

    fun trackDepositService(string: String) {
        depositWithdrawAnalyticsSender.send(
            DepositWithdrawEvent.UserTappedDepositService(string)
        )
    }

    /**
     * Sends the same event class as deposits, told apart only by type "withdraw".
     */
    fun trackWithdrawTapped(cardlessTransaction: CardlessTransaction) {
        val exitAmount = cardlessTransaction.amount / 100.0
        depositWithdrawAnalyticsSender.send(
            DepositWithdrawEvent.UserTappedDepositGenerateToken(
                type = "withdraw",
                exitAmount.toString()
            )
        )
    }

    fun createCardlessTransaction(createCardlessTransactionObject: CreateCardlessTransactionObjects) {
        // Loading is posted on Main first so the screen can react before the use case runs on the
        // Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            withContext(Dispatchers.Main) {
                createTransactionAction.sendAction(Resource.loading())
            }
            trackEvent(CoreEvent.CreateCardlessTransactionMutation)
            val result = createCardlessTransactionUseCase.createTransaction(
                createCardlessTransactionObject
            )
            // Results are handled on Main because assigning a LiveData value must happen on the
            // main thread.
            withContext(Dispatchers.Main) {
                when (result) {
                    is Result.Success -> {
                        createTransactionAction.sendAction(Resource.success(result.data))
                        transactions.add(result.data)
                        transactionsLiveData.value = Resource.success(transactions)
                        // CASHIN and CASHINPLUS both report a deposit tap and CASHOUT reports a
                        // withdraw tap; any other type sends no tap event.
                        if (result.data.transactionType == CardlessTransactionType.CASHIN) {
                            trackDepositTapped(result.data)
                        }
                        if (result.data.transactionType == CardlessTransactionType.CASHINPLUS) {
                            trackDepositTapped(result.data)
                        }
                        if (result.data.transactionType == CardlessTransactionType.CASHOUT) {
                            trackWithdrawTapped(result.data)
                        }
                    }
                    is Result.Error -> {
                        createTransactionAction.sendAction(Resource.error(result.errors, null))
                    }
                }
            }
        }
    }

    /**
     * The three loads run one after another on the computation dispatcher, and the options and
     * header are fetched whether or not the transaction load succeeds.
     */
    fun getHomeData() = viewModelScope.launch(dispatcherProvider.computation) {
        val dwOptions = getDWOptionsUseCase.getDepositWithdrawOptions()
        val insuranceHeader = getInsuranceHeaderUseCase.createInsuranceHeader()
        val result = getDWPendingOrdersUseCase.getCardlessTransactions()
        when (result) {
            is Result.Success -> {
                cardlessTransactionList = result.data
                // The list is rebuilt on Main, the same thread where createCardlessTransaction
                // appends to it, so the two never modify it at once.
                withContext(Dispatchers.Main) {
                    transactions.clear()
                    transactions.addAll(result.data.orEmpty())
                }
            }
            is Result.Error -> {
                mutableStateFlow.update { DepositWithdrawState.Error(errors = result.errors) }
            }
        }
        // The count is the loaded list size, or -1 when no list has been loaded or the result held
        // null; for example, three pending transactions give 3.
        mutableStateFlow.update {
            DepositWithdrawState.Success(
                cardlessTransactionList?.size ?: -1,
                dwOptions,
                insuranceHeader
            )
        }
    }

    companion object
}
