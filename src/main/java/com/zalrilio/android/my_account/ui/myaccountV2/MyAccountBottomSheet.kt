/*
 * Shows the my-account screen as a bottom sheet whose content is a Compose MyAccountScreen, wired
 * to MyAccountViewModel and to navigation callbacks defined here. While its view exists, it
 * listens for new intents reaching the host activity and opens support, alias or avatar-picking
 * flows based on the last path segment of a VIEW link. The chosen avatar comes back through an
 * activity-result launcher into the view model. Account-switch results arrive as one-shot LiveData
 * events and either restart the task on a home screen or show errors.
 */
package com.zalrilio.android.my_account.ui.myaccountV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Consumer
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.companies.provider.CompaniesHomeIntentProvider
import com.zalrilio.android.core.companies.provider.CompaniesInvitationIntentProvider
import com.zalrilio.android.core.provider.HomeIntentProvider
import com.zalrilio.android.core.support.SupportOptionsBottomSheetProvider
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.documentation.chooser.ui.activity.DocumentationChooserActivity
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.myaccountV2.company.activity.CompanyInCreationActivity
import com.zalrilio.android.my_account.ui.myaccountV2.compose.MyAccountScreen
import com.zalrilio.android.my_account.ui.myaccountV2.model.SwitchAccountUiModel
import com.zalrilio.android.my_account.ui.myaccountV2.viewmodel.MyAccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountBottomSheet : Hilt_MyAccountBottomSheet() {

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    @Inject
    lateinit var supportOptionsBottomSheetProvider: SupportOptionsBottomSheetProvider

    @Inject
    lateinit var homeIntentProvider: HomeIntentProvider

    @Inject
    lateinit var companiesHomeIntentProvider: CompaniesHomeIntentProvider

    @Inject
    lateinit var companiesInvitationIntentProvider: CompaniesInvitationIntentProvider

    private val viewModel: MyAccountViewModel by viewModels()

    /**
     * Each event is consumed once through getContentIfNotConsumed, so re-observing after a view is
     * recreated does not repeat navigation or errors. The lambda parameter shadows the viewModel
     * property.
     */
    private val switchAccountObserver = Observer<SwitchAccountUiModel> { viewModel ->
        if (viewModel.showHome.getContentIfNotConsumed() != null) {
            // The event is consumed before the context check, so if the fragment is detached the
            // navigation is dropped rather than retried.
            context?.let { startClearTaskActivity(homeIntentProvider.createHomeIntent(it)) }
        }
        if (viewModel.showHomeCompanies.getContentIfNotConsumed() != null) {
            context?.let {
                startClearTaskActivity(companiesHomeIntentProvider.newIntent(it))
            }
        }
        viewModel.showErrors.getContentIfNotConsumed()?.let { errors -> showErrors(errors) }
    }

    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * fragment is created, as the Activity Result API requires.
     */
    private val activityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result?.resultCode) {
                Activity.RESULT_OK -> viewModel.onNewAvatarSelected(result.data)
                // A result code of 1234 is handled as an error; any other code, including cancel,
                // is ignored.
                1234 -> viewModel.showUnexpectedError()
            }
        }

    private fun goToCompanyInCreation() {
        context?.let { startActivity(CompanyInCreationActivity.createIntent(it)) }
    }

    private fun goToInvitationDetail(invitationId: String) {
        context?.let {
            startActivity(
                companiesInvitationIntentProvider.newIntent(it, invitationId)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is built, which happens after onCreate, for the custom style
        // to apply.
        setStyle(STYLE_NORMAL, R.style.myAccountBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // The sheet's content is entirely Compose, so the layout and setupContent
                // overrides below do not render anything.
                MyAccountScreen(
                    viewModel = viewModel,
                    ::showErrors,
                    this@MyAccountBottomSheet::dismiss,
                    viewModel::switchAccount,
                    ::setCancelable,
                    ::goToInvitationDetail,
                    ::goToCompanyInCreation
                )
            }
        }
    }

    private fun onNewIntent(intent: Intent?) {
        dispatchIntent(intent)
    }

    private fun dispatchIntent(intent: Intent?) {
        // Guards parentFragmentManager, which throws when the fragment is not attached to a
        // manager.
        if (isAdded) {
            // Checks run in order and the first match wins; an intent matching none of the three
            // segments does nothing.
            if (intent?.hasPathSegment("soporte") == true) {
                supportOptionsBottomSheetProvider.show(parentFragmentManager)
            } else if (intent?.hasPathSegment("copiar_cbu") == true) {
                aliasBottomSheetProvider.showAliasBottomSheet(parentFragmentManager)
            } else if (intent?.hasPathSegment("cambiar_avatar") == true) {
                context?.let {
                    activityLauncher.launch(
                        DocumentationChooserActivity.newIntent(
                            it,
                            selectOnlyImage = true,
                            withOvalCrop = true
                        )
                    )
                }
            }
        }
    }

    private val newIntentListener = Consumer<Intent> { onNewIntent(it) }

    private fun registerIntentListener() {
        activity?.addOnNewIntentListener(newIntentListener)
    }

    /**
     * Matches only the last path segment, by substring: a last segment such as "x_soporte_y"
     * satisfies the check for "soporte", while "soporte" in an earlier segment does not. Intents
     * whose action is not ACTION_VIEW never match.
     */
    private fun Intent.hasPathSegment(segment: String) =
        action == Intent.ACTION_VIEW && data?.lastPathSegment?.contains(segment) == true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with the removal in onDestroyView, so the activity does not keep calling into
        // this fragment once its view is gone.
        registerIntentListener()
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed; the
        // one-shot events stop a new observer from replaying them.
        viewModel.switchAccountLiveData.observe(viewLifecycleOwner, switchAccountObserver)
    }

    override fun onDestroyView() {
        activity?.removeOnNewIntentListener(newIntentListener)
        super.onDestroyView()
    }

    private fun startClearTaskActivity(intent: Intent) {
        activity?.apply {
            // Assigning flags replaces any flags the provider set. Together these flags start the
            // target in a fresh task and clear the old one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(
                intent,
                ActivityOptionsCompat.makeCustomAnimation(
                    this,
                    CoreR.anim.enterAnim,
                    CoreR.anim.exitAnim
                )
                    .toBundle()
            )
            // Finishes the host activity after launching, so back navigation does not return to
            // it.
            finish()
        }
    }

    companion object {
        fun newInstance(): MyAccountBottomSheet = MyAccountBottomSheet()
    }

    override fun getLayoutResId(): Int =
        R.layout.myAccountBottomSheetLayout

    override fun getTitle(): String? = null

    /**
     * Left empty because onCreateView supplies the whole content.
     */
    override fun setupContent() {}

    override fun getImageUrl(): String? {
        return null
    }

    override fun getScrollStyle(): BaseBottomSheetScrollStyle {
        return BaseBottomSheetScrollStyle.SCROLLABLE
    }

}
