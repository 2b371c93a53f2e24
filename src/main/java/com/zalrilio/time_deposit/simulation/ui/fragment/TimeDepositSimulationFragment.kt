/*
 * Hosts the Compose time-deposit simulation screen inside a Fragment and routes the screen's
 * callbacks either to the view model or to Android navigation. The simulation argument travels in
 * the arguments bundle that newInstance fills. Its amount and currency drive the first load, the
 * re-simulation after a date is picked and the reload after the premium flow. UI state comes from
 * the view model as Compose state, so each new value recomposes the screen.
 */
package com.zalrilio.time_deposit.simulation.ui.fragment

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.zalrilio.android.premium_account.api.provider.PremiumAccountIntentProvider
import com.zalrilio.time_deposit.R
import com.zalrilio.time_deposit.review.domain.model.TimeDepositReviewArgument
import com.zalrilio.time_deposit.review.ui.activity.TimeDepositReviewActivity
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationArgument
import com.zalrilio.time_deposit.simulation.ui.screen.TimeDepositSimulationScreen
import com.zalrilio.time_deposit.simulation.ui.viewmodel.TimeDepositSimulationViewModel
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import dagger.hilt.android.AndroidEntryPoint
import com.zalrilio.android.core.models.ServerError
import javax.inject.Inject

@AndroidEntryPoint
class TimeDepositSimulationFragment: Hilt_TimeDepositSimulationFragment() {

    private val viewModel by viewModels<TimeDepositSimulationViewModel>()
    /**
     * Resolved once, on first access. It is null when there are no arguments or the stored value
     * is not a TimeDepositSimulationArgument, and then every load, date and reload call below
     * silently does nothing. API 33 and up use the typed getParcelable; older versions read
     * untyped and cast safely.
     */
    private val argument by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(TimeDepositSimulationArgument.getTag(), TimeDepositSimulationArgument::class.java)
            } else {
                it.getParcelable<Parcelable>(TimeDepositSimulationArgument.getTag()) as? TimeDepositSimulationArgument
            }
        }
    }

    /**
     * Filled by Hilt during attach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var premiumActivityIntentProvider: PremiumAccountIntentProvider

    // Reloads the simulation once the premium flow finishes successfully
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each emission of uiState replaces the value passed down and triggers
                // recomposition.
                val uiState = viewModel.uiState.collectAsState().value
                // The callbacks are positional, so their order must match the parameter order of
                // TimeDepositSimulationScreen.
                TimeDepositSimulationScreen(uiState,
                    viewModel::setSelectedItem,
                    ::handleError,
                    viewModel::simulateTimeDeposit,
                    ::closeClick,
                    ::launchDatePicker,
                    ::navigateToReview,
                    ::onBannerClick)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

           // Runs on every view creation, so a recreated view (for example after returning from
           // the back stack) loads the simulation again.
           argument?.let {
               viewModel.loadSimulation(it.amount, it.currency)
           }

    }

    private fun handleError(errors: List<ServerError>) {
        showErrorsWithMessage(errors, viewModel::showError)
    }
    private fun launchDatePicker(constraintsBuilder: CalendarConstraints.Builder) {
        val datePicker =
            MaterialDatePicker.Builder.datePicker()
                .setTheme(R.style.DatePickerTheme)
                .setCalendarConstraints(constraintsBuilder.build())
                .build()

        // If a picker with this tag is already showing, for example after a double tap, the newly
        // built one is not shown.
        if (childFragmentManager.findFragmentByTag("MATERIAL_DATE_PICKER_TAG") == null) {
            datePicker.show(childFragmentManager, "MATERIAL_DATE_PICKER_TAG")
        }

        datePicker.addOnPositiveButtonClickListener { timeInMillis ->
            argument?.let {
                // The picked date in milliseconds is combined with the original amount and
                // currency to simulate again.
                viewModel.onDateSelected(timeInMillis, it.amount, it.currency)
            }

        }
    }

    private fun navigateToReview(reviewArgument: TimeDepositReviewArgument) {
        activity?.let {
            startActivity(TimeDepositReviewActivity.createIntent(it, reviewArgument))
        }
        // Called after the start attempt, whether or not an activity was attached.
        viewModel.onNavigatedToReview()
    }
    private fun onBannerClick() =
        context?.let {
            // The launcher delivers the premium activity's result to onActivityResult.
            resultLauncher.launch(premiumActivityIntentProvider.createIntent(it, "RATE"))
        }

    private fun onActivityResult(result: ActivityResult) {
        // Any other result code, such as cancellation, leaves the current simulation unchanged.
        if(result.resultCode == Activity.RESULT_OK) {
            argument?.let {
                viewModel.loadSimulation(it.amount, it.currency)
            }
        }
    }

    /**
     * Uses the back dispatcher so any registered back callbacks run; does nothing when detached.
     */
    private fun closeClick() =
        activity?.onBackPressedDispatcher?.onBackPressed()

    companion object {
        fun newInstance(timeDepositSimulationArgument: TimeDepositSimulationArgument): TimeDepositSimulationFragment {
            return TimeDepositSimulationFragment().apply {
                // Stored under the same tag that the lazy argument reads back.
                arguments = bundleOf(
                        TimeDepositSimulationArgument.getTag() to timeDepositSimulationArgument,
                )
            }
        }
    }
}
