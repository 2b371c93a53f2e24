/*
 * Drives an invites screen by running repository calls in coroutines and publishing each outcome
 * as one InvitesUiModel through LiveData. Each public request launches on the computation
 * dispatcher, first emits a loading state, then emits either the server errors or one success
 * payload. init instead publishes only whether the user is limited. Every emission goes through
 * emitUiModel, which replaces the whole state on the main dispatcher, so any field not passed
 * falls back to its default. Requesting an invite token chains a second step that turns the token
 * into a shortened Firebase Dynamic Link.
 */
package com.zalrilio.android.invites.ui.viemodels

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valbenex.android.invites.R
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.domain.GetApplicationFlavorUseCase
import com.zalrilio.android.core.domain.GetDynamicLinkHeaderUseCase
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.usecase.application.ApplicationIdProvider
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.invites.model.DynamicLinkIosBundle
import com.zalrilio.android.invites.model.InvitationsPage
import com.zalrilio.android.invites.model.InviteListItemUiModel
import com.zalrilio.android.invites.model.InvitePageObject
import com.zalrilio.android.invites.model.InvitesCount
import com.zalrilio.android.invites.services.repository.InvitesRepository
import com.zalrilio.android.user.api.domain.IsUserLimitedUseCase
import com.google.firebase.dynamiclinks.ktx.androidParameters
import com.google.firebase.dynamiclinks.ktx.dynamicLink
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.dynamiclinks.ktx.iosParameters
import com.google.firebase.dynamiclinks.ktx.shortLinkAsync
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.net.URLDecoder

internal class InvitesViewModel(
    private val invitesRepository: InvitesRepository,
    private val isUserLimitedUseCase: IsUserLimitedUseCase,
    private val applicationIdProvider: ApplicationIdProvider,
    private val flavorUseCase: GetApplicationFlavorUseCase,
    private val dynamicLinkHeaderUseCase: GetDynamicLinkHeaderUseCase,
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val getStringUtil: GetStringUtil,
) : ViewModel() {

    /**
     * Backing state; written only inside emitUiModel on the main dispatcher and exposed read-only
     * through getUiState.
     */
    private val uiState = MutableLiveData<InvitesUiModel>()

    /**
     * Builds a long dynamic link whose deep link carries the token as a query parameter, then asks
     * Firebase to shorten it. A null short link and any thrown exception both produce the same
     * single generic error, so callers cannot tell the two cases apart.
     */
    private suspend fun buildDynamicLink(token: String): Result<String> {
        val link = Uri.parse("https://www.bank.example/invites")
            .buildUpon()
            .appendQueryParameter("token", token)
            .build()
        val flavour = flavorUseCase.getApplicationFlavor()
        val dynamicLinkHeader = dynamicLinkHeaderUseCase.getDynamicLinkHeader()
        val applicationId = applicationIdProvider.get()
        // A null result means the link is built with Android parameters only and no iOS
        // parameters.
        val iosBundle = DynamicLinkIosBundle.findByFlavour(flavour.toString())
        // "ofl" is the fallback link opened on platforms without the app
        val longDynamicLink = Firebase.dynamicLinks.dynamicLink {
            this.link = link
            // The header is URL-decoded before it is used as the domain prefix, so a
            // percent-encoded header such as "a%2Fb" becomes "a/b".
            domainUriPrefix = URLDecoder.decode("https://$dynamicLinkHeader", "UTF-8")
            androidParameters(applicationId) { }
            iosBundle?.let {
                iosParameters(it.bundle) {
                    appStoreId = "YOUR_APP_STORE_ID"
                }
            }
        }.uri.toString() + "&ofl=https://bank.example"
        return try {
            // await suspends until the shortening task finishes; a failed task throws, and the
            // catch below turns that into the generic error.
            Firebase.dynamicLinks.shortLinkAsync {
                longLink = Uri.parse(longDynamicLink)
            }.await().shortLink?.toString()?.let { Result.Success(it) }
                ?: Result.Error(createErrorList(getStringUtil.getFormattedString(R.string.invite_link_error)))
        } catch (ex: Exception) {
            Result.Error(createErrorList(getStringUtil.getFormattedString(R.string.invite_link_error)))
        }
    }

    /**
     * Wraps a message into a one-element error list with the generic invalid code, giving it the
     * same shape as the error lists the repository returns.
     */
    private fun createErrorList(message: String) = listOf(
        ServerError(
            code = ServerErrorCode.InvalidGeneric.value,
            message = message,
        ),
    )

    /**
     * Copies each invitation field for field into a list item and keeps nextPage for pagination;
     * an empty results list gives an empty invitesList.
     */
    private fun toInviteListUiModel(invitationsPage: InvitationsPage): InviteListUiModel {
        return InviteListUiModel(
            invitationsPage.nextPage,
            invitationsPage.results.map {
                InviteListItemUiModel(
                    it.firstName,
                    it.lastName,
                    it.createdAt,
                    it.updatedAt,
                    it.cuitCuil,
                    it.status,
                    it.avatar,
                    it.cbu,
                    it.isContact,
                )
            },
        )
    }

    private suspend fun showLoading() {
        emitUiModel(showLoading = true)
    }

    /**
     * Every field not passed resets to its default. For example, a success emission after init
     * sets isUserLimited back to null and showLoading back to false.
     */
    private suspend fun emitUiModel(
        showLoading: Boolean = false,
        showError: Event<List<ServerError>>? = null,
        showInvitesListSuccess: Event<InviteListUiModel>? = null,
        showInvitesCountSuccess: Event<InvitesCount>? = null,
        showInviteTokenLink: Event<String>? = null,
        isUserLimited: Boolean? = null,
    ) {
        // LiveData.value may only be set on the main thread, so the write is switched there from
        // the computation dispatcher the callers run on.
        withContext(dispatcherProvider.main) {
            uiState.value = InvitesUiModel(
                showLoading = showLoading,
                showError = showError,
                showInvitesListSuccess = showInvitesListSuccess,
                showInvitesCountSuccess = showInvitesCountSuccess,
                showInviteTokenLink = showInviteTokenLink,
                isUserLimited = isUserLimited,
            )
        }
    }

    fun getUiState(): LiveData<InvitesUiModel> = uiState

    /**
     * Repeated or overlapping calls are neither cancelled nor serialized, so whichever emission
     * runs last decides the visible state.
     */
    fun getInvitesPage(invitePageObject: InvitePageObject) = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        val invitesResult = invitesRepository.getInvitationsPage(invitePageObject)
        when (invitesResult) {
            is Result.Error -> emitUiModel(showError = Event(invitesResult.errors))
            is Result.Success -> emitUiModel(
                showInvitesListSuccess = Event(toInviteListUiModel(invitesResult.data)),
            )
        }
    }

    fun getUserInviteToken() = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        when (val tokenResult = invitesRepository.getUserToken()) {
            is Result.Error -> emitUiModel(showError = Event(tokenResult.errors))
            is Result.Success -> {
                // The link is built only after the token request succeeds; a failure in either
                // step surfaces through showError.
                when (val linkResult = buildDynamicLink(tokenResult.data.token)) {
                    is Result.Error -> emitUiModel(showError = Event(linkResult.errors))
                    is Result.Success -> emitUiModel(showInviteTokenLink = Event(linkResult.data))
                }
            }
        }
    }

    fun getUserInvitesCount() = viewModelScope.launch(dispatcherProvider.computation) {
        showLoading()
        val invitesCountResult = invitesRepository.getInvitesCount()
        when (invitesCountResult) {
            is Result.Error -> emitUiModel(showError = Event(invitesCountResult.errors))
            is Result.Success -> emitUiModel(showInvitesCountSuccess = Event(invitesCountResult.data))
        }
    }

    fun init() = viewModelScope.launch(dispatcherProvider.computation) {
        val isUserLimitedResult = isUserLimitedUseCase()
        // An error or null data counts as not limited, because only an explicit true passes the
        // comparison.
        val isUserLimited = isUserLimitedResult.data == true
        emitUiModel(isUserLimited = isUserLimited)
    }

    data class InviteListUiModel(
        val nextPage: Int,
        val invitesList: List<InviteListItemUiModel>,
    )

    /**
     * Snapshot of the whole screen. Any single emission sets at most one of the Event payloads,
     * and the loading and init emissions set none.
     */
    data class InvitesUiModel(
        val showLoading: Boolean,
        val showError: Event<List<ServerError>>?,
        val showInviteTokenLink: Event<String>?,
        val showInvitesCountSuccess: Event<InvitesCount>?,
        val showInvitesListSuccess: Event<InviteListUiModel>?,
        val isUserLimited: Boolean?,
    )
}
