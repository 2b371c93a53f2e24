package com.zalrilio.android.pymes_onboarding.ftu.viewmodel

import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.pymes_onboarding.R.drawable
import com.zalrilio.android.pymes_onboarding.R.string
import com.zalrilio.android.pymes_onboarding.account.domain.repository.PymesAccountRepository
import com.zalrilio.android.pymes_onboarding.ftu.model.FtuDataModel
import com.zalrilio.android.pymes_onboarding.ftu.model.FtuUiModel
import com.zalrilio.android.pymes_onboarding.tracking.PymesEvent
import com.zalrilio.android.pymes_onboarding.tracking.PymesSender
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class FtuViewModel
    @Inject
    constructor(
        private val dispatcherProvider: CoroutinesDispatcherProvider,
        private val pymesAccountRepository: PymesAccountRepository,
        @ApplicationContext private val applicationContext: Context,
        private val pymesSender: PymesSender,
    ) : ViewModel() {
        private val mutableUiState = MutableLiveData<FtuUiModel>()

        val uiState: LiveData<FtuUiModel>
            get() = mutableUiState

        /**
         * This method creates the Spannable text used in the clickable commission row
         */
        private fun buildHighlightedText(): Spannable =
            SpannableStringBuilder()
                .appendColorResText(applicationContext, color.text_highlight, string.pymes_ftu_commission_highlight)
                .appendColorResText(applicationContext, color.text_primary, string.pymes_ftu_commission_text)

        private suspend fun updateUi(
            showLoading: Boolean? = null,
            serverErrors: List<ServerError>? = null,
            openPdfChooser: Uri? = null,
            showInfo: FtuDataModel? = null,
        ) {
            // LiveData.value may only be set on the main thread, and callers run on the
            // computation dispatcher, so this switch is required.
            withContext(dispatcherProvider.main) {
                // Each call replaces the whole state, and every argument not passed becomes
                // Event(null), so one update carries one action and observers must skip null
                // contents.
                mutableUiState.value = FtuUiModel(
                    showLoading = Event(showLoading),
                    serverErrors = Event(serverErrors),
                    openPdfChooser = Event(openPdfChooser),
                    showInfo = Event(showInfo),
                )
            }
        }

        /**
         * This method is used to load the list of the items inside the view.
         * The [updateUi]'s parameters should null when we just load info and not run an action.
         */
        fun loadFtuList() = viewModelScope.launch(dispatcherProvider.computation) {
            val ftuList = arrayListOf<CoreFtuRow>().apply {
                add(
                    CoreFtuRow(
                        iconId = drawable.ic_pymes_ftu_first_item,
                        titleId = string.pymes_ftu_first_item,
                    ),
                )

                add(
                    CoreFtuRow(
                        iconId = drawable.ic_pymes_ftu_second_item,
                        titleId = string.pymes_ftu_second_item,
                    ),
                )

                // This is the only clickable row, and it takes a spannable title instead of
                // titleId.
                add(
                    CoreFtuRow(
                        iconId = drawable.ic_pymes_ftu_commission,
                        isItemClickable = true,
                        spannableTitle = buildHighlightedText(),
                    ),
                )

                add(
                    CoreFtuRow(
                        iconId = drawable.ic_pymes_ftu_fourth_item,
                        titleId = string.pymes_ftu_fourth_item,
                    ),
                )

                add(
                    CoreFtuRow(
                        iconId = drawable.ic_pymes_ftu_fifth_item,
                        titleId = string.pymes_ftu_fifth_item,
                    ),
                )
            }

            val title = SpannableStringBuilder()
                .appendColorResText(applicationContext, color.text_primary, string.pymes_ftu_title)
            // The screen-view event is sent on every call, so loading the list twice tracks it
            // twice.
            pymesSender.send(PymesEvent.TrackOBPymesFtu)

            updateUi(showInfo = FtuDataModel(ftuStringTitle = title, ftuList = ftuList))
        }

        /**
         * This method is used to call the service to get the TyC PDF and open it.
         */
        fun onCommissionClick() = viewModelScope.launch(dispatcherProvider.computation) {
            // Loading is switched on before the download. Both results switch it off in the same
            // state that carries the PDF or error event, so an inactive observer, which LiveData
            // gives only the last state, still gets both and the loader never stays visible.
            updateUi(
                showLoading = true,
            )
            when (val response = pymesAccountRepository.downloadTyC()) {
                is Result.Success -> updateUi(showLoading = false, openPdfChooser = response.data)
                is Result.Error -> {
                    updateUi(
                        showLoading = false,
                        serverErrors = response.errors,
                    )
                }
            }
        }

        /**
         * The method sends the event when user drop out the activity
         */
        fun trackDropout() {
            pymesSender.send(PymesEvent.TrackOBPymesDropout)
        }
    }
