/*
 * Lists the steps for recovering a token at an ATM and leads the user on to the token input
 * screen. On view creation it builds a vertical list, observes the activity-scoped
 * RecoverAtmViewModel's uiState for the view's lifetime, then asks the view model to fetch the
 * instructions. Each emitted RecoverAtmUiModel sets the action button's loading state, fills the
 * list and shows errors. A link tapped inside a step asks the shared view model to show the help
 * bottom sheet instead of opening the url.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.FragmentInstructionsLayoutBinding
import com.zalrilio.android.core.ui.adapters.InstructionsAdapter
import com.zalrilio.android.core.ui.adapters.LinkListener
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.recover_atm.ui.activities.RecoverTokenAtmInputActivity
import com.zalrilio.android.core.models.StepsUiModel
import com.zalrilio.android.recover_atm.ui.viewmodel.RecoverAtmViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RecoverAtmInstructionsFragment : Hilt_RecoverAtmInstructionsFragment(), LinkListener {

    private val binding by viewBinding(FragmentInstructionsLayoutBinding::bind)

    /**
     * Scoped to the host activity, so this fragment and the activity share one instance and its
     * state.
     */
    private val viewModel by activityViewModels<RecoverAtmViewModel>()

    /**
     * Created in setupViews; steps that arrive while it is null are dropped.
     */
    private var adapter: InstructionsAdapter? = null

    private val uiObserver = Observer<RecoverAtmViewModel.RecoverAtmUiModel> {
        handleUiModel(it)
    }

    /**
     * A null showLoading leaves the button as it is. The two event fields are read once each, so a
     * model delivered again, such as after the view is recreated, does not resubmit steps or
     * repeat errors.
     */
    private fun handleUiModel(uiModel: RecoverAtmViewModel.RecoverAtmUiModel) {
        uiModel.showLoading?.let {
            showLoading(it)
        }
        uiModel.showRecoverInstructions.getContentIfNotConsumed()?.let {
            submitSteps(it)
        }
        uiModel.showErrors.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun showLoading(shouldShowLoading: Boolean) {
        if (shouldShowLoading) {
            binding.actionButton.showLoading()
        } else {
            binding.actionButton.restoreState()
        }
    }

    private fun submitSteps(recoverSteps: List<StepsUiModel>) {
        adapter?.updateSteps(recoverSteps)
    }

    private fun setupViews() {
        adapter = InstructionsAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
        binding.actionButton.setOnClickListener {
            onNextClicked(it)
        }
    }

    private fun onNextClicked(view: View) {
        // Clicks made while the button is disabled are ignored.
        if (binding.actionButton.isEnabled) {
            openTokenInput()
        }
    }

    private fun openTokenInput() {
        // With no context, as after the fragment is detached, nothing is started.
        context?.let {
            startActivity(RecoverTokenAtmInputActivity.createIntent(it))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_instructions_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed. A new view
        // re-observes the state and fetches again.
        viewModel.uiState.observe(viewLifecycleOwner, uiObserver)
        viewModel.fetchRecoverAtmInstructions()
    }

    override fun onLinkClicked(url: String) {
        // The url is ignored; every link opens the same help sheet.
        viewModel.showRecoverAtmHelpBottomSheet()
    }

    companion object {

        private val TAG = RecoverAtmInstructionsFragment::class.java.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of RecoverAtmInstructionsFragment.
         */
        fun newInstance() =
            RecoverAtmInstructionsFragment().apply {}
    }
}
