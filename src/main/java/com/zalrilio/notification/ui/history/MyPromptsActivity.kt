/*
 * Shows the prompts passed in the launching intent on a Compose screen and reacts to one-shot
 * events from two view models. PromptsViewModel receives the initial list, feeds the screen's
 * prompt and loading states, and emits events for errors, incoming transfer requests, group
 * invitations and notification actions. DebinViewModel accepts or rejects a transfer request and
 * reports loading, error and success events. Showing a transfer stores its id and currency, which
 * the bottom-sheet callbacks later send to DebinViewModel.
 */
package com.zalrilio.notification.ui.history

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Observer
import com.zalrilio.android.brusplit.api.ui.BrusplitInvitationToGroupBottomSheetProvider
import com.zalrilio.android.brusplit.api.ui.GroupInvitationBottomSheetListener
import com.zalrilio.android.core.R.drawable
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.models.notifications.ExpensesGroupInviteNotification
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.ui.modals.BottomLayoutListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.extensions.applyStatusBarTheme
import com.zalrilio.android.coreui.R.bool
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.notification.api.provider.NotificationsRouter
import com.zalrilio.notification.R.string
import com.zalrilio.notification.debin.ui.viewmodel.DebinUiModel
import com.zalrilio.notification.debin.ui.viewmodel.DebinViewModel
import com.zalrilio.notification.home_component.component.model.PromptModel
import com.zalrilio.notification.model.Notification
import com.zalrilio.notification.model.types.IncomingTransferRequest
import com.zalrilio.notification.prompts.ui.viewmodel.PromptsUiModel
import com.zalrilio.notification.prompts.ui.viewmodel.PromptsViewModel
import com.zalrilio.notification.ui.fragment.DebinBottomSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyPromptsActivity :
    Hilt_MyPromptsActivity(),
    GroupInvitationBottomSheetListener,
    BottomLayoutListener {

    companion object {
        /**
         * Key under which createIntent writes the prompts and initialPrompts reads them back, so
         * both must use this constant.
         */
        private const val PROMPTS_EXTRA = "prompts"

        /**
         * The list is copied into an ArrayList because putParcelableArrayListExtra only takes that
         * type.
         */
        fun createIntent(context: Context, prompts: List<PromptModel>): Intent =
            Intent(context, MyPromptsActivity::class.java)
                .putParcelableArrayListExtra(PROMPTS_EXTRA, ArrayList(prompts))
    }

    private val promptsViewModel: PromptsViewModel by viewModels()
    private val debinViewModel: DebinViewModel by viewModels()
    private var debinBottomSheet: DebinBottomSheet? = null

    @Inject
    lateinit var notificationsRouter: NotificationsRouter

    @Inject
    lateinit var brusplitInvitationToGroupBottomSheetProvider: BrusplitInvitationToGroupBottomSheetProvider

    /**
     * Set by showIncomingTransfer and sent by onShow and onDismiss, so they always refer to the
     * transfer shown most recently; a newer request overwrites them.
     */
    private var requestId: String = ""
    private var currency: Currency = Currency.ARS

    /**
     * Each event is checked in turn, so one update can trigger several actions, for example an
     * error and a notification action together.
     */
    private val promptsObserver =
        Observer<PromptsUiModel> { uiModel ->
            uiModel.showErrors.getContentIfNotConsumed()?.let(::showBottomSheetErrors)
            uiModel.showTransferRequest.getContentIfNotConsumed()?.let(::showIncomingTransfer)
            uiModel.showSplitWiseInvitation.getContentIfNotConsumed()?.let(::showGroupInvitation)
            uiModel.showNotificationAction.getContentIfNotConsumed()?.let(::handleNotificationAction)
        }

    private val debinObserver =
        Observer<DebinUiModel> { uiModel ->
            uiModel.showErrorsEvent.getContentIfNotConsumed()?.let(::showBottomSheetErrors)
            // Loading is shown and hidden only through these events, so the modal depends on
            // DebinViewModel emitting the hide after each show.
            uiModel.showLoadingEvent.getContentIfNotConsumed()?.let { showLoading() }
            uiModel.hideLoadingEvent.getContentIfNotConsumed()?.let { hideLoadingModal() }
            // showToast also calls updatePrompts, so the list refreshes after a transfer is
            // accepted or declined.
            uiModel.acceptSuccessEvent.getContentIfNotConsumed()?.let { showToast(string.transferAccepted) }
            uiModel.declineSuccessEvent.getContentIfNotConsumed()?.let { showToast(string.transferDeclined) }
        }

    /**
     * The prompt list passed in the activity intent, or an empty list when absent.
     */
    private val initialPrompts: List<PromptModel> by lazy {
        (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed overload is used; older versions fall back to the untyped
                // call, and a missing extra becomes an empty list.
                intent.getParcelableArrayListExtra(
                    PROMPTS_EXTRA,
                    PromptModel::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra(PROMPTS_EXTRA)
            }
            ) ?: emptyList()
    }

    override fun getRootView(): View = viewRoot

    override val screenName: String
        get() = MyPromptsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is true on phones and false on tablets.
        applyStatusBarTheme(getColorCompat(color.statusBarBackground), !resources.getBoolean(bool.isTablet))

        // The observer is registered before initialize receives the intent prompts, so events
        // produced from that list reach this activity.
        promptsViewModel.uiState.observe(this, promptsObserver)
        promptsViewModel.initialize(initialPrompts)
        debinViewModel.getUiState().observe(this, debinObserver)

        setComposeContent {
            // collectAsState recomposes MyPromptsScreen whenever the view model publishes a new
            // prompt list or loading flag.
            val prompts by promptsViewModel.promptsState.collectAsState()
            val isLoading by promptsViewModel.loadingState.collectAsState()
            MyPromptsScreen(
                prompts = prompts,
                loading = isLoading,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                onDismissClick = promptsViewModel::dismissPrompt,
                onClick = ::openNotification,
            )
        }
    }

    private fun showIncomingTransfer(request: IncomingTransferRequest) {
        // The non-null assertion throws if the request has no id, before any state or sheet is
        // touched.
        requestId = request.getId()!!
        currency = request.getCurrency()
        debinBottomSheet = DebinBottomSheet.newInstance(request)
        debinBottomSheet?.show(supportFragmentManager, DebinBottomSheet.getTag())
    }

    private fun showToast(title: Int) {
        ToastModal
            .newInstance(
                iconId = drawable.toastIcon,
                messageId = title
            )
            .show(supportFragmentManager, "")
        // Showing a toast also asks the view model to reload the prompts.
        promptsViewModel.updatePrompts()
    }

    private fun handleNotificationAction(action: String) {
        // The callback first runs the returned action with this activity, then starts the returned
        // intent if there is one; both may run.
        notificationsRouter.sendNotificationData(
            mapOf("action" to action)
        ) { notificationIntent ->
            notificationIntent.action?.invoke(this)
            notificationIntent.intent?.let { startActivity(it) }
        }
    }

    private fun showGroupInvitation(notification: ExpensesGroupInviteNotification) {
        brusplitInvitationToGroupBottomSheetProvider.show(supportFragmentManager, notification)
    }

    /**
     * Passes [item] to [PromptsViewModel.openNotification] when it is a [Notification].
     */
    private fun openNotification(item: Any) {
        // Clicks on items that are not a Notification are ignored.
        if (item is Notification) promptsViewModel.openNotification(item)
    }

    /**
     * Closes the transfer sheet and rejects the stored request; onDismiss below closes it and
     * accepts the request instead.
     */
    override fun onShow() {
        debinBottomSheet?.dismiss()
        debinViewModel.rejectTransferRequest(requestId, currency)
    }

    override fun onDismiss() {
        debinBottomSheet?.dismiss()
        debinViewModel.acceptTransferRequest(requestId, currency)
    }

    /**
     * Clears the pending prompt first, then reloads the list so the dismissed prompt is no longer
     * shown.
     */
    override fun onDismissed() {
        promptsViewModel.dismissPendingPrompt()
        promptsViewModel.updatePrompts()
    }
}
