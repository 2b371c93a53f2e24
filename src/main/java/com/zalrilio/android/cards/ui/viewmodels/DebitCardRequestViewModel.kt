/*
 * Drives a debit card request screen: each public action launches a coroutine on the computation
 * dispatcher, does its work, then publishes one RequestCardUiModel through emitUiModel. Every
 * emission replaces the whole state, and one-shot signals are wrapped in Event, so a view
 * observing observeUiState reacts to each action once. Home delivery keeps the fetched address in
 * a field, so the repository is asked only until it returns one. Tab handling relies on the order
 * of getTabs, where index 0 is home delivery.
 */
package com.zalrilio.android.cards.ui.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.card.models.DebitCard
import com.zalrilio.android.card.models.DebitCardPlasticStatus
import com.zalrilio.android.card.models.DebitCardStatus
import com.zalrilio.android.card.models.DebitCardType
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.domain.GetCardRequestFeeTextUseCase
import com.zalrilio.android.cards.repositories.CardsRepository
import com.zalrilio.android.cards.ui.models.TabUiModel
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetRemoteConfigBooleanUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.forms.models.LocalizationDataHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebitCardRequestViewModel(
    private val cardRepository: CardsRepository,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getRemoteConfigBooleanUseCase: GetRemoteConfigBooleanUseCase,
    private val getCardRequestFeeTextUseCase: GetCardRequestFeeTextUseCase
) : ViewModel() {

    /**
     * Holds the latest screen snapshot, and each emitUiModel call overwrites it entirely.
     */
    private val uiState = MutableLiveData<RequestCardUiModel>()
    /**
     * Written only by onHomeDeliverySelected from the repository result. Null means nothing has
     * been fetched yet or the repository returned no address.
     */
    private var address: Address? = null

    /**
     * Any argument not passed falls back to its default. For example, emitting only a fee sets
     * showLoading to false and clears showCardUi and every Event, so no earlier state carries
     * over.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showErrors: Event<List<ServerError>>? = null,
        showCardUi: CardUiModel? = null,
        showAddressDetail: Event<Address>? = null,
        showOnAddressSelected: Event<Boolean>? = null,
        showAddressManualInput: Event<NullModel>? = null,
        showCardRequestSuccess: Event<NullModel>? = null,
        showCardRequestFee: String? = null
    ) {
        // LiveData.value must be set on the main thread, and callers run on the computation
        // dispatcher, so the assignment switches context here.
        withContext(dispatcherProvider.main) {
            uiState.value = RequestCardUiModel(
                showLoading = showLoading,
                showErrors = showErrors,
                showCardUi = showCardUi,
                showAddressDetail = showAddressDetail,
                showOnAddressSelected = showOnAddressSelected,
                showAddressManualInput = showAddressManualInput,
                showCardRequestSuccess = showCardRequestSuccess,
                showCardRequestFee = showCardRequestFee
            )
        }

    }

    /**
     * A cached address is shown at once with no loading state. Otherwise loading is shown while
     * getCardProducts runs, and its data becomes the cache. A null result ends with a model that
     * only turns loading off, and an error turns loading off through the default.
     */
    private suspend fun onHomeDeliverySelected() {
        address?.let {
            emitUiModel(showAddressDetail = Event(it))
            return
        }
        emitUiModel(showLoading = true)
        when (val result = cardRepository.getCardProducts()) {
            is Result.Success -> {
                address = result.data
                address?.let {
                    emitUiModel(showAddressDetail = Event(it))
                } ?: emitUiModel(showLoading = false)
            }

            is Result.Error -> emitUiModel(showErrors = Event(result.errors))

        }
    }

    /**
     * Emits only when the use case returns non-null data. Otherwise nothing is published and the
     * previous snapshot stays.
     */
    fun fetchCardRequestFee(defaultFeeEnabled: Boolean) = viewModelScope.launch(dispatcherProvider.computation) {
        val result = getCardRequestFeeTextUseCase.getCardRequestFeeText(defaultFeeEnabled)
        result.data?.let {
            emitUiModel(showCardRequestFee = it)
        }
    }

    fun getDataForCardUi() = viewModelScope.launch(dispatcherProvider.computation) {
        // Placeholder card used only to render the card preview
        val card = DebitCard(
            expirationMonth = 12,
            expirationYear = 2028,
            holderName = "",
            number = "",
            lastFour = "1234",
            plasticStatus = DebitCardPlasticStatus.DELIVERED,
            status = DebitCardStatus.ACTIVE,
            type = DebitCardType.PLASTIC,
        )
        // Publishes the preview card together with the tabs, so the view can render both from one
        // snapshot.
        emitUiModel(showCardUi = CardUiModel(card = card, listTabs = getTabs()))
    }

    /**
     * Order matters: onClickTab treats position 0 as home delivery and any other position as an
     * address-picking tab.
     */
    fun getTabs(): List<TabUiModel> {
        return listOf(
            TabUiModel(R.string.card_request_tab_home_delivery, R.drawable.ic_card_request_tab_home_delivery),
            TabUiModel(R.string.card_request_tab_place_picker, R.drawable.ic_card_request_tab_place_picker),
            TabUiModel(R.string.card_request_tab_address_search, R.drawable.ic_card_request_tab_address_search),
        )
    }

    /**
     * Exposed as read-only LiveData so only this class can set values.
     */
    fun observeUiState() = uiState as LiveData<RequestCardUiModel>

    fun onAddressFilled(address: Address) = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showAddressDetail = Event(address))
    }

    fun onAddressNotFound() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showAddressManualInput = Event(NullModel()))
    }

    fun onCardRequested() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiModel(showCardRequestSuccess = Event(NullModel()))
    }

    /**
     * For example, position 2 (address search) takes the same branch as position 1 and emits the
     * "PLACE_PICKER" remote config flag.
     */
    fun onClickTab(tabPosition: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        when (tabPosition) {
            0 -> onHomeDeliverySelected()
            else -> {
                val result = getRemoteConfigBooleanUseCase.getRemoteConfigBoolean("PLACE_PICKER")
                emitUiModel(showOnAddressSelected = Event(result))
            }
        }
    }

    /**
     * STREET, NUMBER, ZIP_CODE, LOCALITY and PROVINCE must be present, since each is cast to
     * String. FLOOR, APARTMENT and COMMENTS default to an empty string.
     */
    fun onFormCompleted(data: Map<String, String>) = viewModelScope.launch(dispatcherProvider.computation) {
        val street = data["STREET"] as String
        val number = data["NUMBER"] as String
        val floor = data["FLOOR"] ?: ""
        val apartment = data["APARTMENT"] ?: ""
        val zipCode = data["ZIP_CODE"] as String
        val locality = data["LOCALITY"] as String
        val comments = data["COMMENTS"] ?: ""
        val province = data["PROVINCE"] as String
        // Finds the province whose name exactly equals the form value to get its id. first with a
        // predicate needs a match to exist.
        val provinceData = LocalizationDataHolder().provinces?.first { it.name == province }!!
        // This address is local and shown only through the event. It shadows the field, so the
        // home delivery cache is left unchanged.
        val address = Address(
            number,
            apartment,
            provinceData.id,
            provinceData.name,
            locality,
            street,
            zipCode,
            floor,
            comments,
        )
        emitUiModel(showAddressDetail = Event(address))
    }

    /**
     * One full screen snapshot. Event fields are one-shot actions, while showLoading, showCardUi
     * and showCardRequestFee are plain values shown as they stand.
     */
    data class RequestCardUiModel(
        val showLoading: Boolean,
        val showErrors: Event<List<ServerError>>?,
        val showCardUi: CardUiModel?,
        val showAddressDetail: Event<Address>?,
        val showOnAddressSelected: Event<Boolean>?,
        val showAddressManualInput: Event<NullModel>?,
        val showCardRequestSuccess: Event<NullModel>?,
        val showCardRequestFee: String?,
    )

    data class CardUiModel(
        val card: DebitCard,
        val listTabs: List<TabUiModel>
    )

    companion object {
        const val defaultLimit = 8
    }
}
