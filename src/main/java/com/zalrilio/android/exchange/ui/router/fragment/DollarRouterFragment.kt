/*
 * Routes the dollars section between a loading state, DollarsHomeFragment and
 * DollarsOpenSavingPotFragment, driven by the LiveData of DollarRouterViewModel. Navigation
 * arrives as one-shot events, so each child swap happens once even when the view is recreated and
 * LiveData replays its last value. The activity-scoped NotifyUsdStatusViewModel is shared with
 * other screens of the same activity, and a consumed success from it, like a session intent, makes
 * the router fetch the user's USD status again. The operation mode given to newInstance is carried
 * in the arguments and handed only to the home child.
 */
package com.zalrilio.android.exchange.ui.router.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentDollarsRouterBinding
import com.zalrilio.android.exchange.model.NotifyUsdStatusUiModel
import com.zalrilio.android.exchange.ui.home.DollarsHomeFragment
import com.zalrilio.android.exchange.ui.openAccount.DollarsOpenSavingPotFragment
import com.zalrilio.android.exchange.ui.router.viewmodel.DollarRouterViewModel
import com.zalrilio.android.exchange.ui.uploadDocumentation.viewmodel.NotifyUsdStatusViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DollarRouterFragment : Hilt_DollarRouterFragment() {
    private val viewModel: DollarRouterViewModel by viewModels()
    /**
     * Scoped to the activity, so a success posted from another fragment of the same activity
     * reaches this one.
     */
    private val notifyUsdStatusViewModel: NotifyUsdStatusViewModel by activityViewModels()
    private val binding by viewBinding(FragmentDollarsRouterBinding::bind)
    /**
     * Kept as fields so the same observer instances are registered each time the view is
     * recreated.
     */
    private val uiModelObserver = Observer(::onUiModelChanged)
    private val notifyStatusObserver = Observer(::onNotifyUsdStatusChanged)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_dollars_router, container, false)
    }

    /**
     * Null when the arguments lack the key, which is what newInstance produces for a null mode.
     */
    private val operationMode: MepOperationMode? by lazy {
        arguments?.let { args ->
            val key = MepOperationMode.tag
            // Same API 33 split as in the activity: typed lookup on 33 and later, untyped lookup
            // plus safe cast before.
            if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable(key, MepOperationMode::class.java)
            } else {
                args.getParcelable<Parcelable>(key) as? MepOperationMode
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // the latest value when it is recreated.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner, uiModelObserver)
        notifyUsdStatusViewModel.uiState.observe(viewLifecycleOwner, notifyStatusObserver)
    }

    private fun onNotifyUsdStatusChanged(response: NotifyUsdStatusUiModel) {
        // Consuming the event means a replayed state after view recreation does not trigger a
        // second fetch.
        response.notifySuccess?.getContentIfNotConsumed()?.let {
            viewModel.fetchUserUsdStatus()
        }

    }

    private fun showChildFragment(f : Fragment) {
        childFragmentManager.beginTransaction()
            .replace(binding.contentFrame.id, f)
            .commit()
    }

    private fun setContentVisible(shouldShow : Boolean) {
        // A true value shows switcher child 0; false shows child 1.
        binding.switcher.displayedChild = if (shouldShow) 0 else 1
    }

    private fun onUiModelChanged(uiModel : DollarRouterViewModel.DollarRouterModel) {
        // A null showLoading leaves the switcher as it is.
        uiModel.showLoading?.let(::setContentVisible)
        // getContentIfNotConsumed yields the content only once, so replayed models do not replace
        // the child again.
        uiModel.showDollarsFragment.getContentIfNotConsumed()?.let {
            showChildFragment(DollarsHomeFragment.newInstance(operationMode))
        }
        // The event content supplies both the text template and the user's USD status for the
        // open-account screen.
        uiModel.showDollarStatusFragment.getContentIfNotConsumed()?.let {
            showChildFragment(
                DollarsOpenSavingPotFragment.newInstance(
                    textTemplate = it.texts,
                    statusUserUsd = it.status
                )
            )
        }
    }

    /**
     * Refetches the status whenever a session intent is handled, after the base handling runs.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.fetchUserUsdStatus()
    }

    companion object {
        fun newInstance(operationMode: MepOperationMode?): DollarRouterFragment {
            val fragment = DollarRouterFragment()
            // Arguments are always set, even empty, so operationMode can read them without a
            // missing-bundle case differing from a missing key.
            val args = Bundle()
            operationMode?.let {
                args.putParcelable(MepOperationMode.tag, operationMode)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
