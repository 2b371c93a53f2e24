/*
 * Shows the pending-payment prompts handed over in the launching Intent and lets the user open one
 * for confirmation. onCreate seeds PendingPaymentsViewModel with the list read from the extras,
 * then draws MyPromptsScreen from the view model's prompt and loading flows. Error lists arrive
 * separately through the uiModel LiveData as one-shot events. A tapped prompt starts
 * PaymentConfirmationActivity with that item's string form as the payment id.
 */
package com.zalrilio.android.companies.operators.payment.payments.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Observer
import com.zalrilio.android.companies.operators.payment.confirmation.ui.PaymentConfirmationActivity
import com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel.PendingPaymentsUiModel
import com.zalrilio.android.companies.operators.payment.payments.ui.viewmodel.PendingPaymentsViewModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.extensions.applyStatusBarTheme
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.notification.home_component.component.model.PromptModel
import com.zalrilio.notification.ui.history.MyPromptsScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PendingPaymentsActivity : Hilt_PendingPaymentsActivity() {

    private val viewModel: PendingPaymentsViewModel by viewModels()

    /**
     * getContentIfNotConsumed returns the error list only the first time it is read, so an event
     * that has already been handled is not shown again when the observer receives the same model a
     * second time.
     */
    private val uiModelObserver = Observer<PendingPaymentsUiModel> { uiModel ->
        uiModel.event.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
    }

    /**
     * The extra is read once, on first access, and later reads reuse it; if the extra is absent,
     * the list is empty rather than null.
     */
    private val pendingPayments: List<PromptModel> by lazy {
        intent.let {
            // From API 33 on, the typed overload is used; older releases only offer the untyped
            // generic form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayListExtra(KEY_PENDING_PAYMENTS, PromptModel::class.java) ?: emptyList()
            } else {
                it.getParcelableArrayListExtra<PromptModel>(KEY_PENDING_PAYMENTS) ?: emptyList()
            }
        }
    }

    companion object {
        private const val KEY_PENDING_PAYMENTS = "PENDING_PAYMENTS"

        /**
         * The prompts are copied into an ArrayList because putParcelableArrayListExtra accepts
         * only ArrayList, not any List.
         */
        fun newIntent(context: Context, prompts: List<PromptModel>): Intent {
            return Intent(context, PendingPaymentsActivity::class.java).apply {
                putParcelableArrayListExtra(KEY_PENDING_PAYMENTS, ArrayList(prompts))
            }
        }
    }

    override fun getRootView(): View = viewRoot

    override val screenName: String = PendingPaymentsActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is the inverse of the dark-theme resource, so a dark configuration gives
        // light-content status bar styling.
        val isLightTheme: Boolean = !resources.getBoolean(R.bool.is_dark_theme)
        applyStatusBarTheme(getColorCompat(R.color.status_bar_color), isLightTheme)

        // Observe UI model and initial data
        viewModel.uiModel.observe(this, uiModelObserver)
        // Called on every onCreate with the intent's list, which the screen shows until the view
        // model loads a fresh one.
        viewModel.initialize(pendingPayments)

        setComposeContent {
            // collectAsState recomposes the screen whenever either StateFlow emits a new value.
            val prompts by viewModel.pendingPayments.collectAsState()
            val isLoading by viewModel.isLoading.collectAsState()

            MyPromptsScreen(
                prompts = prompts,
                loading = isLoading,
                onBackClick = onBackPressedDispatcher::onBackPressed,
                onClick = ::openPendingPayment
            )
        }
    }

    private fun openPendingPayment(item: Any) {
        // The click handler passes an untyped item, and its toString() result is sent as the
        // payment id.
        val paymentId = item.toString()
        startActivity(PaymentConfirmationActivity.createIntent(this, paymentId))
    }
}
