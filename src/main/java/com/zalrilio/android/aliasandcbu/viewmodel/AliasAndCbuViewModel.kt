/*
 * Backs the alias and CBU screen: it fetches account, person and company data through use cases on
 * the computation dispatcher and publishes each result as one AliasAndCbuUiModel on a single
 * LiveData. Every public action launches a coroutine in viewModelScope. Each one branches on
 * whether the login is a company and, for personal logins, on the selected tab, then ends in
 * emitUiState, which switches to the main dispatcher to set the value. Each emission replaces the
 * whole state, so any field not passed falls back to null or false. Share-all and edit-alias
 * requests fetch the account again by currency instead of reusing rows already shown.
 */
package com.zalrilio.android.aliasandcbu.viewmodel

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.aliasandcbu.R
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModel
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModelDefault
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuType
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.companies.company.GetCompanyCuitUseCase
import com.zalrilio.android.core.companies.company.GetCompanyFantasyNameUseCase
import com.zalrilio.android.core.companies.company.GetCompanyLegalNameUseCase
import com.zalrilio.android.core.context.account.usecases.CheckIfUserHasUsdAccountUseCase
import com.zalrilio.android.core.context.account.usecases.GetAccountByCurrencyUseCase
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetQrAsBitmapUseCase
import com.zalrilio.android.core.domain.GetUserAccountNumberByCbuUseCase
import com.zalrilio.android.core.domain.ShouldShowAccountDataHintUseCase
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.user.CoreAccount
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.user.domain.usecase.person.GetPersonUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps no cached account data; uiStateLiveData is its only mutable state, and every action
 * queries the injected use cases again.
 */
internal class AliasAndCbuViewModel(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getAccountByCurrencyUseCase: GetAccountByCurrencyUseCase,
    private val shouldShowAccountDataHintUseCase: ShouldShowAccountDataHintUseCase,
    private val getPersonUseCase: GetPersonUseCase,
    private val getUserAccountNumberByCbuUseCase: GetUserAccountNumberByCbuUseCase,
    private val getQrAsBitmap: GetQrAsBitmapUseCase,
    private val checkIfUserHasUsdAccountUseCase: CheckIfUserHasUsdAccountUseCase,
    private val getCompanyCuitUseCase: GetCompanyCuitUseCase,
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getCompanyFantasyNameUseCase: GetCompanyFantasyNameUseCase,
    private val getCompanyLegalNameUseCase: GetCompanyLegalNameUseCase,
    private val certificateActivityCBUIntentProvider: IntentProvider<Boolean>,
    private val getStringUtil: GetStringUtil,
) : ViewModel() {

    /**
     * Written only by emitUiState; views observe it through getUiState as a read-only LiveData.
     */
    private val uiStateLiveData = MutableLiveData<AliasAndCbuUiModel>()
    fun getUiState(): LiveData<AliasAndCbuUiModel> = uiStateLiveData

    /**
     * The company flag picks which certificate intent the provider builds. The intent reaches the
     * view wrapped in an Event, and every other state field is reset in the same emission.
     */
    fun onCBUCertificateClick(context: Context) = viewModelScope.launch(dispatcherProvider.computation) {
        val isCompanyIntent = isLoginCompanyUseCase()
        val intent = certificateActivityCBUIntentProvider.createIntent(context, isCompanyIntent)
        emitUiState(showCertificate = Event(intent))
    }

    /**
     * Position 0 maps to ARS and any other position maps to USD. The whole account is emitted
     * through editAlias.
     */
    fun onClickEditAlias(tabPositionSelected: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        // Tab positions 1, 2 or any non-zero value all resolve to USD here, not only the second
        // tab.
        val currency = if (tabPositionSelected == FIRST_POSITION_SELECTED) {
            Currency.ARS
        } else {
            Currency.USD
        }
        when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(currency)) {
            is Result.Success -> {
                // A null account ends the coroutine with no emission, so the view gets neither an
                // edit event nor an error. A result that is neither Success nor Error is ignored
                // the same way.
                emitUiState(editAlias = Event(result.data ?: return@launch))
            }
            is Result.Error -> emitUiState(showError = Event(result.errors))
            else -> {}
        }
    }

    /**
     * All parameters default to empty, so callers pass only the fields for the current step and
     * everything else is cleared. For example, the later qrBitmap emission leaves showListItems
     * null in the newest value. LiveData.value must be set on the main thread, which is why the
     * body runs under the main dispatcher.
     */
    private suspend fun emitUiState(
        showListItems: Event<List<AliasAndCbuModel>>? = null,
        showInitInfo: Event<ShowInfoModel>? = null,
        showLoading: Boolean = false,
        editAlias: Event<CoreAccount>? = null,
        shareText: Event<AliasAndCbuModel>? = null,
        qrBitmap: Event<Bitmap>? = null,
        showQrSkeleton: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showCertificate: Event<Intent>? = null,
    ) = withContext(dispatcherProvider.main) {
        uiStateLiveData.value = AliasAndCbuUiModel(
            showListItems = showListItems,
            showInitInfo = showInitInfo,
            showLoading = showLoading,
            editAlias = editAlias,
            shareText = shareText,
            qrBitmap = qrBitmap,
            showQrSkeleton = showQrSkeleton,
            showError = showError,
            showCertificate = showCertificate,
        )
    }

    /**
     * Company logins ignore the tab position and always load the ARS account through
     * getCompanyInfo.
     */
    fun onTabClicked(tabPositionSelected: Int) = viewModelScope.launch(dispatcherProvider.computation) {
        when {
            !isLoginCompanyUseCase() -> {
                if (tabPositionSelected == FIRST_POSITION_SELECTED) {
                    getArsUserInfo()
                } else {
                    getUsdUserInfo()
                }
            }
            // company
            else -> {
                getCompanyInfo()
            }
        }
    }

    /**
     * A share-all row is recognised only by its titleRes. Any other row is passed back unchanged
     * as shareText.
     */
    fun copyAndShare(
        aliasAndCbuModel: AliasAndCbuModel,
        tabPositionSelected: Int,
    ) = viewModelScope.launch(dispatcherProvider.computation) {
        // A row is treated as share-all only if its titleRes matches shareAllTitle. Every other
        // row, including copy-only rows, is emitted unchanged.
        if (aliasAndCbuModel.titleRes == R.string.shareAllTitle) {
            // For company logins ARS is always shared, whatever the tab. For personal logins tab 0
            // shares ARS and any other tab shares USD.
            if (tabPositionSelected == FIRST_POSITION_SELECTED || isLoginCompanyUseCase()) {
                emitShareTextAllValues(Currency.ARS, aliasAndCbuModel)
            } else {
                emitShareTextAllValues(Currency.USD, aliasAndCbuModel)
            }
        } else {
            emitUiState(shareText = Event(aliasAndCbuModel))
        }
    }

    /**
     * The text built for sharing goes out through the shareText channel under the share-all
     * titleRes, so the view handles it like a single row's value.
     */
    private suspend fun emitShareTextAllValues(
        currency: Currency,
        aliasAndCbuModel: AliasAndCbuModel,
    ) {
        when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(currency)) {
            is Result.Success -> {
                // If result.data is null, the function returns with no emission. This matches the
                // null handling in onClickEditAlias.
                val textToShare = if (!isLoginCompanyUseCase()) {
                    getCompleteTextToShare(result.data ?: return)
                } else {
                    getCompanyCompleteTextToShare(result.data ?: return)
                }
                // The share-all titleRes is copied into customTitle so the view can tell the
                // combined text apart from a single row's value.
                val model = AliasAndCbuModelDefault(
                    customTitle = aliasAndCbuModel.titleRes,
                    description = textToShare,
                )
                emitUiState(
                    showLoading = false,
                    shareText = Event(model),
                )
            }
            is Result.Error -> emitUiState(showError = Event(result.errors))
            else -> {}
        }
    }

    /**
     * Both emissions on this path set showLoading to true. Later list, QR or error emissions from
     * other actions clear it, because they rely on the default.
     */
    fun getInitInfo() = viewModelScope.launch(dispatcherProvider.computation) {
        emitUiState(showLoading = true)
        // hideUsdTab is the negation of hasUsdAccount, and an error also hides the USD tab. Any
        // other result returns before the info emission, so the loading-only state remains the
        // latest value.
        when (val result = checkIfUserHasUsdAccountUseCase.hasUsdAccount()) {
            is Result.Success -> getInfoModel(!result.data)
            is Result.Error -> getInfoModel(true)
            else -> return@launch
        }.apply {
            // Inside apply, this is the ShowInfoModel returned by whichever when branch ran.
            emitUiState(showInitInfo = Event(this), showLoading = true)
        }
    }

    /**
     * Obtain the necessary information to manage the user's cbu
     * @Return hideUsdTab: True if the USD account is not available.
     *         topCardModel: Information that will be included in the top card.
     */
    private suspend fun getInfoModel(hideUsdTab: Boolean): ShowInfoModel {
        // The hint card is a NullModel marker only when the hint use case returns exactly true. A
        // false or null result gives null, and no card is shown.
        val topCardModel = (if (shouldShowAccountDataHintUseCase.shouldShowAccountDataHint() == true) NullModel() else null)
        return if (!isLoginCompanyUseCase()) {
            // A missing person or name becomes an empty string. Personal logins always get
            // showPayCheck true.
            val person = getPersonUseCase().data?.name?.fullName.orEmpty()
            ShowInfoModel(hideUsdTab, topCardModel, person, true)
        } else {
            // For companies, the fantasy name fills userName and the legal name fills
            // descriptionName, with showPayCheck false.
            val fantasyName = getCompanyFantasyNameUseCase()
            val legalName = getCompanyLegalNameUseCase()
            ShowInfoModel(
                hideUsdTab = hideUsdTab,
                shouldShowAccountDataHint = topCardModel,
                userName = fantasyName,
                showPayCheck = false,
                descriptionName = legalName,
            )
        }
    }

    /**
     * Builds the six personal ARS rows in display order: CBU, alias, CUIT, account number,
     * certificate and share-all. Missing CBU, alias or CUIT values become empty strings instead of
     * failing.
     */
    private suspend fun getArsUserInfo() {
        when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(Currency.ARS)) {
            is Result.Success -> {
                val cuit = getPersonUseCase().data?.identification?.cuitCuil.orEmpty()
                val cbu: String = result.data?.accountCbu.orEmpty()
                val alias: String = result.data?.accountAlias.orEmpty()
                val accountNumber = accountNumberFromCbu(cbu)
                val model = listOf<AliasAndCbuModel>(
                    AliasAndCbuType.Cbu(cbu),
                    AliasAndCbuType.Alias(alias),
                    AliasAndCbuType.Cuit(cuit),
                    AliasAndCbuType.AccountNumber(accountNumber),
                    AliasAndCbuType.CertificateCbu(getStringUtil.getFormattedString(R.string.certificateCbuLabel)),
                    AliasAndCbuType.All(getStringUtil.getFormattedString(R.string.shareAllLabel)),
                )
                // The rows are emitted first with the QR skeleton flag, so the list can appear
                // before the bitmap exists. If the generator returns null, no second emission
                // follows and the skeleton state stays the latest value.
                emitUiState(showListItems = Event(model), showQrSkeleton = true)
                val qr = getQrAsBitmap.generateQrBitmap(cbu)
                qr?.let { emitUiState(qrBitmap = Event(it)) }
            }
            is Result.Error -> {
                emitUiState(showError = Event(result.errors))
            }
            else -> {}
        }
    }

    /**
     * The USD list has only four rows: it omits the CUIT and certificate rows that the ARS and
     * company lists include.
     */
    private suspend fun getUsdUserInfo() {
        when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(Currency.USD)) {
            is Result.Success -> {
                val cbu: String = result.data?.accountCbu.orEmpty()
                val alias: String = result.data?.accountAlias.orEmpty()
                val accountNumber = accountNumberFromCbu(cbu)
                val model = listOf<AliasAndCbuModel>(
                    AliasAndCbuType.Cbu(cbu),
                    AliasAndCbuType.Alias(alias),
                    AliasAndCbuType.AccountNumber(accountNumber),
                    AliasAndCbuType.All(getStringUtil.getFormattedString(R.string.shareAllLabel)),
                )
                emitUiState(showListItems = Event(model), showQrSkeleton = true)
                val qr = getQrAsBitmap.generateQrBitmap(cbu)
                qr?.let { emitUiState(qrBitmap = Event(it)) }
            }
            is Result.Error -> {
                emitUiState(showError = Event(result.errors))
            }
            else -> {}
        }
    }

    /**
     * Every account number shown or shared comes from the CBU through this use case. An empty CBU
     * is passed through unchanged.
     */
    private fun accountNumberFromCbu(cbu: String) = getUserAccountNumberByCbuUseCase.getAccountNumberByCbu(cbu)

    /**
     * getPersonUseCase runs once here, and that result supplies both the name and the CUIT. A
     * missing value becomes an empty string. The argument order (name, CUIT, alias, CBU, account
     * number) must match the placeholders in shareAllValuesText.
     */
    private suspend fun getCompleteTextToShare(account: CoreAccount): String {
        val personData = getPersonUseCase()
        val cbu: String = account.accountCbu
        val alias: String = account.accountAlias
        val cuit: String = (personData.data?.identification?.cuitCuil.orEmpty())
        val accountNumber = accountNumberFromCbu(cbu)
        val name: String = ((personData.data?.name?.fullName) ?: "")

        return getStringUtil.getStringWithVarArgs(
            R.string.shareAllValuesText,
            name,
            cuit,
            alias,
            cbu,
            accountNumber,
        )
    }

    /**
     * The company text uses the legal name rather than the fantasy name shown in the header. It
     * also takes the CUIT from the company use case instead of person data. The argument order
     * must match the placeholders in shareAllCompanyValuesText.
     */
    private suspend fun getCompanyCompleteTextToShare(account: CoreAccount): String {
        val cbu: String = account.accountCbu
        val alias: String = account.accountAlias
        val accountNumber = accountNumberFromCbu(cbu)

        val companyName: String = getCompanyLegalNameUseCase()
        val cuit: String = getCompanyCuitUseCase()

        return getStringUtil.getStringWithVarArgs(
            R.string.shareAllCompanyValuesText,
            companyName,
            cuit,
            alias,
            cbu,
            accountNumber,
        )
    }

    /**
     * Mirrors getArsUserInfo with the same six rows and QR flow. The only difference is that the
     * CUIT comes from the company use case instead of the person record.
     */
    private suspend fun getCompanyInfo() {
        when (val result = getAccountByCurrencyUseCase.getAccountByCurrency(Currency.ARS)) {
            is Result.Success -> {
                val cuit = getCompanyCuitUseCase()
                val cbu: String = result.data?.accountCbu.orEmpty()
                val alias: String = result.data?.accountAlias.orEmpty()
                val accountNumber = accountNumberFromCbu(cbu)
                val model = listOf<AliasAndCbuModel>(
                    AliasAndCbuType.Cbu(cbu),
                    AliasAndCbuType.Alias(alias),
                    AliasAndCbuType.Cuit(cuit),
                    AliasAndCbuType.AccountNumber(accountNumber),
                    AliasAndCbuType.CertificateCbu(getStringUtil.getFormattedString(R.string.certificateCbuLabel)),
                    AliasAndCbuType.All(getStringUtil.getFormattedString(R.string.shareAllLabel)),
                )
                emitUiState(showListItems = Event(model), showQrSkeleton = true)
                val qr = getQrAsBitmap.generateQrBitmap(cbu)
                qr?.let { emitUiState(qrBitmap = Event(it)) }
            }
            is Result.Error -> {
                emitUiState(showError = Event(result.errors))
            }
            else -> {}
        }
    }

    /**
     * FIRST_POSITION_SELECTED is the tab index that onClickEditAlias, onTabClicked and
     * copyAndShare all compare against.
     */
    companion object {
        private const val FIRST_POSITION_SELECTED = 0 // ARS tab
    }
}
