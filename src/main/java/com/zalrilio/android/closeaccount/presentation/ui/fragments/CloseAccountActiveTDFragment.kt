/*
 * Shows the active time-deposits empty state, and its button asks NavigationViewModel to run the
 * injected investments action. The UI models the view model emits are observed here: errors are
 * shown, and a returned intent is started before the host is finished. Observation begins in
 * onViewCreated with the view lifecycle, so a value emitted earlier is delivered once the view
 * exists, because LiveData passes its latest value to a new observer.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.navigation.InvestmentsNavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CloseAccountActiveTDFragment : Hilt_CloseAccountActiveTDFragment() {
    private val navigationViewModel: NavigationViewModel by viewModels()

    @Inject
    lateinit var investmentsNavigationAction: InvestmentsNavigationAction

    override fun getScreenName(): String = "CLOSE_ACCOUNT_ACTIVE_TIME_DEPOSITS"

    override val descriptionResId: Int = com.zalrilio.android.core.R.string.activeTimeDepositsDescription

    override val actionTextResId: Int = com.zalrilio.android.core.R.string.activeTimeDepositsAction

    override val iconResId: Int = R.mipmap.launcherIcon

    override val titleResId: Int = com.zalrilio.android.core.R.string.activeTimeDepositsTitle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationViewModel.liveUiModels.observe(viewLifecycleOwner) { handleUiModel(it) }
    }

    private fun handleUiModel(uiModel: NavigationViewModel.NavigationUiModel) {
        // Both events are taken through getContentIfNotConsumed, and a null result skips that
        // branch, so an already handled value does nothing.
        uiModel.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.startActivity?.getContentIfNotConsumed()?.let {
            startActivity(it)
            // Finishing after startActivity removes this screen from the task, so going back from
            // investments does not return here.
            activity?.finish()
        }
    }

    override fun onActionClick() {
        // context is null when the fragment is detached, and the click is then ignored.
        context?.let {
            navigationViewModel.navigate(investmentsNavigationAction, it)
        }
    }

    companion object {
        private val TAG = CloseAccountActiveTDFragment::class.java.simpleName
        fun getScreenTag() = TAG
    }
}
