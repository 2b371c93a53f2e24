/*
 * Drives the mutual fund home screen: it loads the user's funds and in-progress orders, applies
 * redemption-time filters, and picks which first-run or investor-profile screen to show. Each
 * public action launches a coroutine on the computation dispatcher and asks a repository, mapper
 * or use case for data. It then hands the outcome to updateUi, which switches to the main
 * dispatcher and replaces the whole LiveData value with a new HomeUiModel. So each emission holds
 * only the fields passed in that one call, and every other field is null.
 */
package com.zalrilio.android.fci.home.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.home.data.mapper.FciHomeMapper
import com.zalrilio.android.fci.home.data.mapper.MutualFundOrdersItemMapper
import com.zalrilio.android.fci.home.data.repository.FciHomeRepository
import com.zalrilio.android.fci.home.data.repository.InProgressOrdersRepository
import com.zalrilio.android.fci.home.data.usecase.IsExpiredInvestorTestUseCase
import com.zalrilio.android.fci.home.data.usecase.SetFciFtuShownUseCase
import com.zalrilio.android.fci.home.data.usecase.ShouldShowFciFtuUseCase
import com.zalrilio.android.fci.home.data.usecase.UserHasUnknownInvestorProfileUseCase
import com.zalrilio.android.fci.home.model.FundFilter
import com.zalrilio.android.fci.home.model.HomeModel
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FciHomeViewModel constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val fciHomeRepository: FciHomeRepository,
    private val inProgressOrdersRepository: InProgressOrdersRepository,
    private val fciHomeMapper: FciHomeMapper,
    private val mutualFundOrdersItemMapper: MutualFundOrdersItemMapper,
    private val shouldShowFciFtuUseCase: ShouldShowFciFtuUseCase,
    private val setFciFtuShownUseCase: SetFciFtuShownUseCase,
    private val isExpiredInvestorTestUseCase: IsExpiredInvestorTestUseCase,
    private val userHasUnknownInvestorProfileUseCase: UserHasUnknownInvestorProfileUseCase,
) : ViewModel() {
    /**
     * A read-only view of the backing field, so only this class can publish states.
     */
    val uiState: LiveData<HomeUiModel>
        get() = uiStateLiveData
    private val uiStateLiveData = MutableLiveData<HomeUiModel>()
    
    fun getMyFunds() = viewModelScope.launch(dispatcherProvider.computation) {
        // Emits a loading-only state first; the result emission below then sets loading back to
        // false.
        showLoading()

        when (val myFundResult = fciHomeRepository.getMyFunds()) {
            is Result.Success -> fciHomeMapper.mapToHomeModel(myFundResult.data).let {
                // On success, one emission both clears loading and carries the mapped HomeModel.
                updateUi(showLoading = false, showDetail = it)
            }
            is Result.Error -> updateUi(showLoading = false, showError = myFundResult.errors)
        }
    }
    /**
     * Unlike getMyFunds, this emits no loading state, and its error emission leaves the loading
     * field null.
     */
    fun getInProgressOrders() {
        viewModelScope.launch(dispatcherProvider.computation) {
            when(val myFundResult = inProgressOrdersRepository.getInProgressOrders()) {
                is Result.Success -> mutualFundOrdersItemMapper.map(myFundResult.data).let {
                    // The model is set on its own, so this emission has null showDetail and null
                    // loading.
                    updateUi(showInProgressOrders = it)
                }
                is Result.Error -> updateUi(showError = myFundResult.errors)
            }
        }
    }
    /**
     * checkedId is a view id from the filter group; an id that matches none of the three branches
     * emits nothing.
     */
    fun filterFunds(checkedId: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        when (checkedId) {
            R.id.filterAll -> fciHomeMapper.filterFunds(FundFilter.ALL).let { updateUi(showDetail = it) }
            R.id.filter24Hs -> fciHomeMapper.filterFunds(FundFilter.REDEMPTION_24_HS).let { updateUi(showDetail = it) }
            R.id.filter48Hs -> fciHomeMapper.filterFunds(FundFilter.REDEMPTION_48_HS).let { updateUi(showDetail = it) }
        }
    }

    /**
     * The checks run in priority order, and each return stops the later ones, so at most one
     * navigation state is emitted per call. The first-run screen is marked shown before it is
     * emitted.
     */
    fun checkIfShouldShowFtu() = viewModelScope.launch(dispatcherProvider.computation) {
        if (shouldShowFciFtuUseCase.shouldShow()) {
            setFciFtuShownUseCase.markFtuShown()
            updateUi(showFtu = NullModel())
            return@launch
        }

        // hasUnknownProfile can return null; comparing with true treats null like false and falls
        // through to the expiry check.
        if (userHasUnknownInvestorProfileUseCase.hasUnknownProfile() == true) {
            updateUi(showInvestorTest = NullModel())
            return@launch
        }

        // An unknown expiry state leaves the UI unchanged
        isExpiredInvestorTestUseCase.isExpired()?.let { isExpired ->
            if (isExpired) {
                updateUi(showExpiredInvestorTest = NullModel())
            } else {
                updateUi(showFciInvestment = NullModel())
            }
        }
    }

    suspend fun showLoading() {
        updateUi(showLoading = true)
    }

    /**
     * Every parameter defaults to null, so a caller names only the fields it wants set. The value
     * is assigned inside withContext on the main dispatcher because LiveData.setValue must run on
     * the main thread.
     */
    suspend fun updateUi(
        showLoading: Boolean? = null,
        showError: List<ServerError>? = null,
        showDetail: HomeModel? = null,
        showInProgressOrders: MutualFundsOrdersItemModel? = null,
        showFtu: NullModel? = null,
        showFciInvestment: NullModel? = null,
        showInvestorTest: NullModel? = null,
        showExpiredInvestorTest: NullModel? = null,
    ) = withContext(dispatcherProvider.main) {
        uiStateLiveData.value = HomeUiModel(
            showLoading = Event(showLoading),
            showError = Event(showError),
            showDetail = Event(showDetail),
            showInProgressOrders = showInProgressOrders,
            showFtu = Event(showFtu),
            showFciInvestment = Event(showFciInvestment),
            showInvestorTest = Event(showInvestorTest),
            showExpiredInvestorTest = Event(showExpiredInvestorTest)
        )
    }

    /**
     * updateUi always passes an Event for each wrapped field, even when its content is null. The
     * null defaults on the last two fields only matter when the model is built elsewhere.
     */
    data class HomeUiModel(
        val showLoading: Event<Boolean?>,
        val showError: Event<List<ServerError>?>,
        val showDetail: Event<HomeModel?>,
        val showInProgressOrders: MutualFundsOrdersItemModel?,
        val showFtu: Event<NullModel?>,
        val showFciInvestment: Event<NullModel?>,
        val showInvestorTest: Event<NullModel?>? = null,
        val showExpiredInvestorTest: Event<NullModel?>? = null,
    )
}
