/*
 * Hosts the payment confirmation flow as a two-destination animated Compose navigation graph that
 * goes from the confirmation screen to a details screen. The payment id arrives as an intent extra
 * set by createIntent and is handed to the injected factory that builds the view model, which both
 * screens share. The activity observes the view model's UI model and turns its events into error
 * display, a toast, or navigation to the details screen. The details model is passed to that
 * screen through navigation saved state. A modal reporting its close finishes the activity.
 */
package com.zalrilio.android.companies.operators.payment.confirmation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.NavArgs
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentConfirmationUiModel
import com.zalrilio.android.companies.operators.payment.confirmation.domain.model.PaymentDetailsResumeModel
import com.zalrilio.android.companies.operators.payment.confirmation.ui.compose.PaymentConfirmationDetailsScreen
import com.zalrilio.android.companies.operators.payment.confirmation.ui.compose.PaymentConfirmationScreen
import com.zalrilio.android.companies.operators.payment.confirmation.ui.viewmodel.PaymentConfirmationViewModel
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.modals.OnModalClosedListener
import com.zalrilio.android.core.ui.modals.ToastModal
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.google.accompanist.navigation.animation.composable
import com.google.accompanist.navigation.animation.rememberAnimatedNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentConfirmationActivity : Hilt_PaymentConfirmationActivity(), OnModalClosedListener {

    private lateinit var navController: NavHostController

    @Inject
    lateinit var viewModelFactory: PaymentConfirmationViewModel.Factory

    private val viewModel by viewModels<PaymentConfirmationViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The view model is built lazily on first access, after Hilt has injected
                // viewModelFactory; a missing extra becomes an empty id rather than null.
                return viewModelFactory.create(intent.getStringExtra(PARAM_PAYMENT_ID).orEmpty()) as T
            }
        }
    }

    /**
     * The three events are checked independently, so a single UI model can show errors, show a
     * toast and navigate in one pass.
     */
    private val uiModelObserver = Observer<PaymentConfirmationUiModel> { uiModel ->
        uiModel.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.success?.getContentIfNotConsumed()?.let {
            showToast(it)
        }
        uiModel.navigateToDetails?.getContentIfNotConsumed()?.let {
            // Stores the details model under the NavArgs key before navigating; the details
            // destination reads it back with the same key and casts it, so a value of another type
            // reaches that screen as null.
            navController.setSavedStateValueAndNavigate(
                "PAYMENT_CONFIRMATION_DETAILS",
                NavArgs.PAYMENT_CONFIRMATION_DETAILS.key,
                it
            )
        }
    }

    private fun observeUiModel() {
        viewModel.confirmationUi.observe(this, uiModelObserver)
    }

    private fun showToast(@StringRes title: Int) {
        ToastModal.newInstance(
            iconId = R.drawable.ic_toast,
            messageId = title
        ).show(supportFragmentManager, "")
    }

    override fun onModalClosed() {
        // Every modal that reports closing through this listener ends the activity.
        finish()
    }

    override val screenName: String? get() = PaymentConfirmationActivity::class.java.name

    @OptIn(ExperimentalAnimationApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The second argument is true in day mode and false in night mode.
        setStatusBarColorResource(CoreUiR.color.status_bar, !resources.getBoolean(CoreUiR.bool.is_night_mode))
        setContent {
            // The observer reads navController, and that property is set only once this
            // composition runs, so navigation events depend on the content having been composed.
            navController = rememberAnimatedNavController()
            AnimatedNavHost(navController = navController, startDestination = "PAYMENT_CONFIRMATION") {
                composable("PAYMENT_CONFIRMATION") {
                    PaymentConfirmationScreen(
                        viewModel = viewModel,
                        onBackListener = onBackPressedDispatcher::onBackPressed,
                        onError = ::showErrors
                    )
                }
                composable("PAYMENT_CONFIRMATION_DETAILS") {
                    PaymentConfirmationDetailsScreen(
                        model = navController.getSavedStateValue(
                            NavArgs.PAYMENT_CONFIRMATION_DETAILS.key
                        ) as? PaymentDetailsResumeModel,
                        viewModel = viewModel,
                        onBackListener = onBackPressedDispatcher::onBackPressed
                    )
                }
            }
        }
        // Observation is bound to the activity lifecycle, so LiveData delivers UI models only
        // while the activity is at least started.
        observeUiModel()
    }

    override fun getRootView(): View = findViewById<View>(android.R.id.content).rootView
    companion object {
        private const val PARAM_PAYMENT_ID = "PARAM_PAYMENT_ID"
        /**
         * The notification handler uses this builder, and the id passed here is the one the
         * view-model factory later receives.
         */
        fun createIntent(context: Context, paymentId: String) =
            Intent(context, PaymentConfirmationActivity::class.java).apply {
                putExtra(PARAM_PAYMENT_ID, paymentId)
            }
    }
}
