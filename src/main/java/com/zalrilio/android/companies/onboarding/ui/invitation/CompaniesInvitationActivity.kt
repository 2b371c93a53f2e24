/*
 * Runs the company invitation flow. It takes an invitation id from the launch extra or a deep-link
 * query, then shows a Compose NavHost with four destinations that share one InvitationViewModel.
 * Screens get activity callbacks for errors, loading, back and home navigation. Values passed
 * between destinations are written to and read from saved state under InvitationNavArgs keys.
 * One-shot events in the view model's uiModel are turned into activity actions by
 * handleInvitationEvents.
 */
package com.zalrilio.android.companies.onboarding.ui.invitation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.Observer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.zalrilio.android.companies.onboarding.R
import com.zalrilio.android.companies.onboarding.model.InvitationModel
import com.zalrilio.android.companies.onboarding.theme.OnBoardingTheme
import com.zalrilio.android.companies.onboarding.ui.invitation.compose.RejectInvitationScreen
import com.zalrilio.android.companies.onboarding.ui.invitation.compose.InvitationInvalidScreen
import com.zalrilio.android.companies.onboarding.ui.invitation.compose.InvitationScreen
import com.zalrilio.android.companies.onboarding.ui.invitation.information.InformationScreen
import com.zalrilio.android.companies.onboarding.ui.invitation.navigation.CompanyNavParams
import com.zalrilio.android.companies.onboarding.ui.invitation.navigation.InvitationNavArgs
import com.zalrilio.android.companies.onboarding.ui.invitation.navigation.InvitationNavigation
import com.zalrilio.android.core.companies.provider.CompaniesHomeIntentProvider
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.extensions.getSavedStateValue
import com.zalrilio.android.core.util.extensions.setSavedStateValueAndNavigate
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R as CoreUiR
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CompaniesInvitationActivity : Hilt_CompaniesInvitationActivity() {
    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE skips the locking a synchronized lazy would do.
     */
    private val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    /**
     * Kept as a field so the same Observer instance is registered in onCreate; every model the
     * LiveData emits is forwarded to handleInvitationEvents.
     */
    private val modelObserver = Observer<InvitationModel> { model ->
        handleInvitationEvents(model)
    }

    /**
     * Scoped to this activity, so InvitationScreen, RejectInvitationScreen and
     * handleInvitationEvents all work on the same instance and the same uiModel.
     */
    private val viewModel: InvitationViewModel by viewModels()

    /**
     * Null until onCreate assigns it. After that it is never null: with neither an "id" extra nor
     * a query parameter, orEmpty turns the missing value into an empty string.
     */
    private var invitationId: String? = null

    @Inject
    lateinit var companiesHomeIntentProvider: CompaniesHomeIntentProvider

    override val screenName: String? get() = CompaniesInvitationActivity::class.java.simpleName

    override fun getRootView(): View = viewRoot

    /**
     * viewModel.init gets whatever invitationId holds when this runs, so a call before onCreate's
     * assignment passes null.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.init(invitationId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Tied to this activity's lifecycle, so models reach modelObserver only while the activity
        // is at least started.
        viewModel.uiModel.observe(this, modelObserver)
        // The second argument is the negation of the is_status_bar_light boolean resource.
        setStatusBarColorResource(R.color.status_bar, resources.getBoolean(CoreUiR.bool.is_status_bar_light).not())

        // The id comes from the launch extra or, for deep links, from the "id" query parameter.
        invitationId = intent.getStringExtra("id") ?: intent.data?.getQueryParameter(
            "id"
        ).orEmpty()

        setComposeContent {

            OnBoardingTheme {
                val navController = rememberNavController()

                NavHost(
                    navController = navController,
                    startDestination = InvitationNavigation.Invitation.route
                ) {
                    // InvitationScreen is the start destination. Information and RejectInvitation
                    // both receive a company name under the CompanyName key, while
                    // InvitationInvalid receives a CompanyNavParams holding the name and logo URL
                    // under the CompanyParams key.
                    composable(InvitationNavigation.Invitation.route) {
                        InvitationScreen(
                            viewModel = viewModel,
                            onError = ::showErrors,
                            onBackPress = onBackPressedDispatcher::onBackPressed,
                            showLoading = ::showLoading,
                            goToHome = ::goToMainActivity,
                            goToHomeAndUpdateCompanies = ::gotoHomeAndUpdateCompanies,
                            goToInformation = { companyName ->
                                navController.setSavedStateValueAndNavigate(
                                    route = InvitationNavigation.Information.route,
                                    key = InvitationNavArgs.CompanyName.key,
                                    value = companyName,
                                )
                            },
                            goToInvalidInvitation = { companyName, companyLogoUrl ->
                                navController.setSavedStateValueAndNavigate(
                                    route = InvitationNavigation.InvitationInvalid.route,
                                    key = InvitationNavArgs.CompanyParams.key,
                                    value = CompanyNavParams(
                                        companyName = companyName,
                                        companyLogoUrl = companyLogoUrl,

                                        )
                                )
                            },
                            goToCommentRejectInvitation = { companyName ->
                                navController.setSavedStateValueAndNavigate(
                                    route = InvitationNavigation.RejectInvitation.route,
                                    key = InvitationNavArgs.CompanyName.key,
                                    value = companyName,
                                )
                            },
                        )
                    }

                    // If the saved value is missing or is not a String, the safe cast yields null
                    // and this destination draws nothing.
                    composable(InvitationNavigation.Information.route) {
                        (navController.getSavedStateValue(InvitationNavArgs.CompanyName.key) as? String)
                            ?.let { companyName ->
                                InformationScreen(
                                    onBack = onBackPressedDispatcher::onBackPressed,
                                    companyName = companyName
                                )
                            }
                    }

                    // Unlike the other destinations, back here calls finish, closing the whole
                    // activity instead of returning to the invitation screen.
                    composable(InvitationNavigation.InvitationInvalid.route) {
                        (navController.getSavedStateValue(
                            key = InvitationNavArgs.CompanyParams.key,
                        ) as? CompanyNavParams)?.let { companyNavParams ->
                            InvitationInvalidScreen(
                                companyName = companyNavParams.companyName,
                                companyLogoUrl = companyNavParams.companyLogoUrl,
                                onBackPressed = ::finish,
                            )
                        }
                    }


                    // Gets the shared viewModel, so a rejectPendingSuccess event it causes in
                    // uiModel is answered in handleInvitationEvents with a back press.
                    composable(InvitationNavigation.RejectInvitation.route) {
                        (navController.getSavedStateValue(InvitationNavArgs.CompanyName.key) as? String)
                            ?.let { companyName ->
                                RejectInvitationScreen(
                                    viewModel = viewModel,
                                    onBackPress = onBackPressedDispatcher::onBackPressed,
                                    goToHome = ::goToMainActivity,
                                    companyName = companyName,
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Checks each event wrapper in a fixed order, and one model can fire several actions.
     * getContentIfNotConsumed releases a value only once, so a model delivered again, for example
     * to a re-registered observer, does not repeat errors, launches or navigation.
     */
    private fun handleInvitationEvents(model: InvitationModel) {
        model.showErrors?.getContentIfNotConsumed()?.let { detailsList ->
            showErrors(detailsList)
        }

        model.goToSwitchAccount?.getContentIfNotConsumed()?.let { intent ->
            launchActivity(intent)
        }

        model.rejectPendingSuccess?.getContentIfNotConsumed()?.let {
            onBackPressedDispatcher.onBackPressed()
        }

        model.showTermsAndConditions?.getContentIfNotConsumed()?.let { documentPath ->
            shareInvitationPdf(documentPath)
        }

        model.showHomeCompanies?.getContentIfNotConsumed()?.let {
            goToHome()
        }
    }

    /**
     * Starts the companies home screen with a fade animation and then finishes this activity.
     */
    private fun goToHome() {
        val intent = companiesHomeIntentProvider.newIntent(this)
        // CLEAR_TASK with NEW_TASK removes the activities already in the task, so back from home
        // cannot return to this flow.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                this,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
        )
        finish()
    }

    /**
     * Asks the view model to update companies before leaving for the main activity, so the request
     * is made while this activity's view model is still in use.
     */
    private fun gotoHomeAndUpdateCompanies() {
        viewModel.updateCompanies()
        goToMainActivity()
    }

    /**
     * Hides the loading modal first, then opens a chooser to share the PDF, passing the Uri as a
     * string.
     */
    private fun shareInvitationPdf(documentPath: Uri) {
        hideLoadingModal()
        startActivity(createSharePdfChooser(documentPath.toString(), this, R.string.share_pdf_title))
    }

    private fun launchActivity(intent: Intent) {
        startActivity(intent)
    }

    companion object {
        /**
         * invitationId may be null. In that case getStringExtra("id") returns null in onCreate and
         * the id is read from the deep-link query parameter instead.
         */
        fun createIntent(context: Context, invitationId: String?): Intent =
            Intent(context, CompaniesInvitationActivity::class.java).apply {
                putExtra("id", invitationId)
            }
    }
}
