/*
 * Shows an insurance home screen that switches between a loading view and a list built from a
 * header, purchased insurances and available insurances, all stacked in one ConcatAdapter. Data
 * flows from the view model's uiModel LiveData into bindUiModel, which passes each non-null piece
 * to a show method. The header step creates a fresh ConcatAdapter that the later steps append to,
 * so it has to run before them. Tapping an available insurance opens a bottom sheet for the two
 * unemployment types and navigates with the type for any other. Tapping a purchased insurance
 * navigates with its id, and an under-age error opens a dialog whose confirm button goes back.
 */
package com.zalrilio.android.insurances.home.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.zalrilio.android.core.models.insurances.InsuranceType
import com.zalrilio.android.core.ui.modals.ZalrilioDialog
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.core.ui.modals.DialogType
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.coreui.view.util.applyTransparentStatusBar
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.FragmentInsuranceHomeBinding
import com.zalrilio.android.insurances.home.model.AvailableInsurance
import com.zalrilio.android.insurances.home.model.InsuranceHomeHeader
import com.zalrilio.android.insurances.home.model.PurchasedInsurance
import com.zalrilio.android.insurances.home.model.InsuranceHomeUiModel
import com.zalrilio.android.insurances.home.ui.adapter.AvailableInsuranceAdapter
import com.zalrilio.android.insurances.home.ui.adapter.InsuranceHomeHeaderAdapter
import com.zalrilio.android.insurances.home.ui.adapter.LayoutAvailableInsuranceAdapter
import com.zalrilio.android.insurances.home.ui.adapter.LayoutPurchasedInsuranceAdapter
import com.zalrilio.android.insurances.home.ui.adapter.PurchasedInsuranceAdapter
import com.zalrilio.android.insurances.home.ui.viewmodel.InsuranceHomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InsuranceHomeFragment : Hilt_InsuranceHomeFragment(), ZalrilioDialogListener {

    /**
     * The binding is built from the view inflated in onCreateView, so it is only usable while that
     * view exists.
     */
    private val binding by viewBinding(FragmentInsuranceHomeBinding::bind)
    private val viewModel by viewModels<InsuranceHomeViewModel>()

    /**
     * This is set only by showHeader, so adding a purchased or available section before any header
     * arrives would throw UninitializedPropertyAccessException.
     */
    private lateinit var concatAdapter: ConcatAdapter

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The insurance data is loaded here, and the results come back through uiModel rather than
        // as a return value.
        viewModel.getAllInsurance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_insurance_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar and back arrow are set up only while the fragment is attached to an
        // activity; without one, this step is skipped.
        activity?.let { activity ->
            activity.applyTransparentStatusBar(binding.root, binding.toolbar.toolbar)
            setNavigationBackAction(
                com.zalrilio.android.coreui.R.color.navigation_icon_color,
                binding.toolbar.toolbar,
            ) {
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }

        // Binding the observer to viewLifecycleOwner stops updates once the view is destroyed, so
        // binding is never touched after that.
        viewModel.uiModel.observe(
            viewLifecycleOwner,
            uiModelObserver,
        )
    }

    private val uiModelObserver = Observer<InsuranceHomeUiModel> { uiModel ->
        bindUiModel(uiModel)
    }

    /**
     * A null result from getContentIfNotConsumed skips that step. The order matters: the header
     * resets concatAdapter, and then the purchased section is appended before the available one,
     * which puts purchased insurances above available ones in the list.
     */
    private fun bindUiModel(uiModel: InsuranceHomeUiModel) {
        uiModel.loading.getContentIfNotConsumed()?.let { setLoading(it) }
        uiModel.header.getContentIfNotConsumed()?.let { header -> showHeader(header) }
        uiModel.purchasedInsurances.getContentIfNotConsumed()?.let { purchasedInsurances ->
            showPurchasedInsurances(purchasedInsurances)
        }
        uiModel.availableInsurances.getContentIfNotConsumed()?.let { availableInsurances ->
            showAvailableInsurances(availableInsurances)
        }
        uiModel.error.getContentIfNotConsumed()?.let { showErrors(it) }
        uiModel.underAgeError.getContentIfNotConsumed()?.let { showErrorDialog() }
    }

    private fun showHeader(insuranceHomeHeader: InsuranceHomeHeader) {
        val headerAdapter = InsuranceHomeHeaderAdapter(insuranceHomeHeader)
        // A new ConcatAdapter replaces the old one, so each header update drops any sections added
        // before it.
        concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(headerAdapter)
        binding.recyclerView.adapter = concatAdapter
    }

    /**
     * The ViewSwitcher child index picks the view, with 0 for the loading layout and 1 for the
     * list, matching the constants below.
     */
    private fun setLoading(isLoading: Boolean) {
        binding.run {
            if (isLoading) {
                viewSwitcher.setDisplayedChild(LOADING_LAYOUT_INDEX)
            } else {
                viewSwitcher.setDisplayedChild(RECYCLER_LAYOUT_INDEX)
            }
        }
    }

    private fun showAvailableInsurances(availableInsurances: List<AvailableInsurance>) {
        // A tap passes the chosen InsuranceType to onInsuranceTypeSelected.
        val availableInsuranceAdapter = AvailableInsuranceAdapter { onInsuranceTypeSelected(it) }
        val adapter = LayoutAvailableInsuranceAdapter(
            getString(R.string.insurance_home_available_title),
            availableInsuranceAdapter,
        )
        // The list is submitted to the inner adapter, which is wrapped in a titled section that is
        // then appended as the last section.
        availableInsuranceAdapter.submitList(availableInsurances)
        concatAdapter.addAdapter(adapter)
    }

    private fun showPurchasedInsurances(purchasedInsurances: List<PurchasedInsurance>) {
        // A tap passes the purchased insurance's id, which is forwarded to openCertificate as the
        // certificate id.
        val purchasedInsuranceAdapter = PurchasedInsuranceAdapter { purchasedInsuranceId ->
            openCertificate(purchasedInsuranceId)
        }
        val adapter = LayoutPurchasedInsuranceAdapter(
            getString(R.string.insurance_home_purchased_title),
            purchasedInsuranceAdapter,
        )
        purchasedInsuranceAdapter.submitList(purchasedInsurances)
        concatAdapter.addAdapter(adapter)
    }

    private fun onInsuranceTypeSelected(insuranceType: InsuranceType) {
        // With AUTONOMOUS_UNEMPLOYMENT or DEPENDANT_UNEMPLOYMENT, a bottom sheet is shown and no
        // navigation happens. Any other type goes to the insurance destination under the
        // INSURANCE_TYPE key.
        if (insuranceType.requiresUnemploymentCheck()) {
            InsuranceOptionsBottomSheet.newInstance()
                .show(childFragmentManager, InsuranceOptionsBottomSheet.TAG)
        } else {
            findNavController().navigate(
                R.id.action_to_insurance,
                bundleOf("INSURANCE_TYPE" to insuranceType),
            )
        }
    }

    private fun openCertificate(certificateId: String) {
        findNavController().navigate(
            R.id.action_to_certificate,
            bundleOf("CERTIFICATE_ID" to certificateId),
        )
    }

    /**
     * This returns true only for the two unemployment types listed below.
     */
    private fun InsuranceType.requiresUnemploymentCheck() =
        this in setOf(
            InsuranceType.AUTONOMOUS_UNEMPLOYMENT,
            InsuranceType.DEPENDANT_UNEMPLOYMENT,
        )

    private fun showErrorDialog() {
        // The nulls fill the optional slots, leaving only the accept button text set.
        ZalrilioDialog.newInstance(
            com.zalrilio.android.core.R.mipmap.ic_dialog_error,
            getString(com.zalrilio.android.security.R.string.under_age_error_title),
            getString(
                com.zalrilio.android.security.R.string.under_age_error_message,
            ),
            null,
            getString(com.zalrilio.android.core.R.string.dialog_accept),
            null,
            DialogType.ERROR,
        ).show(childFragmentManager, ZalrilioDialog.tag)
    }

    /**
     * Confirming the under-age dialog closes this screen by running the activity's back action.
     */
    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun onCancelled() {}

    companion object {
        const val LOADING_LAYOUT_INDEX = 0
        const val RECYCLER_LAYOUT_INDEX = 1
    }
}
