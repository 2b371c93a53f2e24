/*
 * Shows one purchased insurance certificate, with header, support contacts, optional detail list
 * and footer, in a single list, and handles the actions and events behind those sections. Once the
 * view exists, the fragment observes an activity-scoped view model's UI model. It then asks that
 * view model to load the certificate when a session intent arrives. Each field of the UI model is
 * read with getContentIfNotConsumed, and only a non-null result triggers its reaction. Clicks in
 * the list and toolbar go back to the view model rather than being handled here, so every visible
 * effect passes through the UI model.
 */
package com.zalrilio.android.insurances.detail.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.extensions.dialPhoneNumber
import com.zalrilio.android.core.util.extensions.openWhatsAppChat
import com.zalrilio.android.core.util.extensions.setNavigationBackAction
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.CustomAlert
import com.zalrilio.android.coreui.view.util.applyTransparentStatusBar
import com.zalrilio.android.insurances.R
import com.zalrilio.android.insurances.databinding.FragmentPurchasedInsuranceDetailBinding
import com.zalrilio.android.insurances.detail.model.AlertModel
import com.zalrilio.android.insurances.detail.model.InsuranceDetail
import com.zalrilio.android.insurances.detail.model.InsuranceSupport
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetailUiModel
import com.zalrilio.android.insurances.detail.ui.adapter.InsuranceDetailAdapter
import com.zalrilio.android.insurances.detail.ui.adapter.LayoutInsuranceDetailAdapter
import com.zalrilio.android.insurances.detail.ui.adapter.LayoutInsuranceSupportAdapter
import com.zalrilio.android.insurances.detail.ui.adapter.PurchasedInsuranceDetailFooterAdapter
import com.zalrilio.android.insurances.detail.ui.adapter.PurchasedInsuranceDetailHeaderAdapter
import com.zalrilio.android.insurances.detail.ui.bottomsheet.InsuranceSupportBottomSheet
import com.zalrilio.android.insurances.detail.ui.viewmodel.PurchasedInsuranceDetailViewModel
import com.zalrilio.android.insurances.util.onBackPressed
import dagger.hilt.android.AndroidEntryPoint
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomContent

@AndroidEntryPoint
class PurchasedInsuranceDetailFragment : Hilt_PurchasedInsuranceDetailFragment() {

    /**
     * Built anew by showHeader on each detail render. The other section builders only append to
     * it, so showHeader must run first or they hit an uninitialized lateinit property.
     */
    private lateinit var concatAdapter: ConcatAdapter

    private val binding by viewBinding(FragmentPurchasedInsuranceDetailBinding::bind)

    /**
     * Scoped to the host activity, so other fragments in the same activity see the same instance
     * and state.
     */
    private val viewModel by activityViewModels<PurchasedInsuranceDetailViewModel>()

    /**
     * Read from the arguments once, on first access. A missing argument yields null, and then no
     * detail request is made.
     */
    private val certificateId by lazy { arguments?.getString(CERTIFICATE_ID_EXTRA) }

    /**
     * A single Observer instance kept as a field, so the same object is registered with observe.
     */
    private val uiModelObserver = Observer<PurchasedInsuranceDetailUiModel> { uiModel ->
        observeUiModel(uiModel)
    }

    companion object {
        const val CERTIFICATE_ID_EXTRA = "CERTIFICATE_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_purchased_insurance_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped entirely when the fragment has no activity, so neither the toolbar back action
        // nor the back handler is installed then.
        activity?.run {
            applyTransparentStatusBar(binding.root, binding.toolbar)
            setNavigationBackAction(CoreUiR.color.toolbar_navigation_icon, binding.toolbar) {
                // The toolbar arrow goes through the dispatcher, so it reaches the same handler
                // registered just below and both back paths end in navigateBack.
                onBackPressedDispatcher.onBackPressed()
            }
            onBackPressed {
                navigateBack()
            }
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume for a
        // recreated view.
        viewModel.uiModel.observe(viewLifecycleOwner, uiModelObserver)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Only a non-null certificate id starts a load. Without one, the screen stays in whatever
        // state the UI model last held.
        certificateId?.let { id ->
            viewModel.getPurchasedInsuranceDetail(id)
        }
    }

    // Goes back to the insurance list or closes the host activity, depending on how this screen was reached
    private fun navigateBack() {
        val navController = findNavController()

        // Pairs the current destination id with the graph's start destination id. The current id
        // is null if the back stack has no current entry.
        val (currentName, nextName) = navController.currentBackStackEntry?.destination?.id to navController.graph.startDestinationId

        // Checked top to bottom. For example, a graph that starts at supportFragment reaches the
        // third branch, and the host activity finishes with RESULT_OK. A start destination
        // matching none of the branches just finishes the activity with no result set.
        when {
            currentName == R.id.insuranceListFragment -> {
                navController.popBackStack()
            }
            nextName == R.id.insuranceListFragment -> {
                // Taken when the list screen is the graph's start but is not the current entry, so
                // it is reached by navigating forward to it rather than popping.
                navController.navigate(R.id.action_insuranceDetailFragment_to_insuranceListFragment)
            }
            nextName == R.id.supportFragment -> {
                activity?.apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            else -> {
                activity?.finish()
            }
        }
    }

    private fun observeUiModel(uiModel: PurchasedInsuranceDetailUiModel) {
        // Each field is checked in turn on every emission. Several events can therefore act in one
        // pass, in this fixed order.
        uiModel.showPurchasedInsuranceDetailLoading.getContentIfNotConsumed()?.let {
            setLoadingVisible(it)
        }
        uiModel.showDownloadDocumentLoading.getContentIfNotConsumed()?.let {
            setProgressState(it)
        }
        uiModel.showPurchasedInsuranceDetail.getContentIfNotConsumed()?.let {
            showDetail(it)
        }
        uiModel.showPolicyAlert.getContentIfNotConsumed()?.let {
            showAlert(it)
        }
        uiModel.showPolicy.getContentIfNotConsumed()?.let {
            sharePolicyPdf(it)
        }
        uiModel.showCallCenterNumber.getContentIfNotConsumed()?.let {
            dialPhoneNumber(it)
        }
        uiModel.showWhatsAppNumber.getContentIfNotConsumed()?.let {
            openWhatsAppChat(it)
        }
        uiModel.showInsuranceSupport.getContentIfNotConsumed()?.let {
            showInsuranceSupportBottomSheet(it)
        }
        uiModel.showSsnCertificate.getContentIfNotConsumed()?.let {
            sharePdfSsnCertificate(it)
        }
        uiModel.showFaq.getContentIfNotConsumed()?.let {
            // Opens the help center on a single collection, the one whose id came with the FAQ
            // event.
            Intercom.client().presentContent(IntercomContent.HelpCenterCollections(listOf(it)))
        }
        uiModel.showError.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    private fun setProgressState(
        isLoading: Boolean
    ) {
        // A true value goes to resetState and a false one to handleBackPress. The two do not
        // mirror each other.
        if (isLoading) resetState()
        else handleBackPress()
    }

    private fun setLoadingVisible(isLoading: Boolean) {
        binding.apply {
            // Child 0 is the loading view and child 1 the content. For example, false shows child
            // 1.
            switcher.displayedChild = if (isLoading) 0 else 1
        }
    }

    /**
     * Takes the WhatsApp number first and the call center number second, which is the reverse of
     * showInsuranceSupport, so callers must match each order.
     */
    private fun setupToolbarMenu(
        whatsAppNumber: String,
        callCenterNumber: String
    ) = binding.apply {
        toolbar.inflateMenu(R.menu.menu_purchased_insurance_detail)
        // Returns true only for the unsubscribe item, which tells the toolbar the click was
        // handled. Other items return false.
        toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_unsubscribe -> {
                    // Bundles the unsubscribe title with both contact numbers. The view model
                    // receives this bundle, and it can come back as the support bottom sheet
                    // event.
                    val insuranceSupport = InsuranceSupport(
                        R.string.unsubscribe_insurance_title,
                        whatsAppNumber,
                        callCenterNumber
                    )
                    viewModel.onClickUnsubscribe(insuranceSupport)
                    true
                }
                else -> false
            }
        }
    }

    private fun showDetail(
        purchasedInsuranceDetail: PurchasedInsuranceDetail
    ) = binding.apply {
        // The order below fixes the section order in the list: header, support, optional details,
        // footer. The adapter is attached only after all sections are added.
        setupToolbarMenu(purchasedInsuranceDetail.whatsAppNumber, purchasedInsuranceDetail.callCenterNumber)
        showHeader(purchasedInsuranceDetail)
        showInsuranceSupport(
            purchasedInsuranceDetail.callCenterNumber,
            purchasedInsuranceDetail.whatsAppNumber
        )
        showInsuranceDetails(purchasedInsuranceDetail.insuranceDetails)
        showFooter(purchasedInsuranceDetail.insuranceProductInformation.ssnCertificateUrl)
        recyclerView.adapter = concatAdapter
    }

    private fun showHeader(
        purchasedInsuranceDetail: PurchasedInsuranceDetail
    ) = binding.apply {
        // Replacing the adapter here means a repeated detail event rebuilds the list instead of
        // appending a second copy of every section.
        concatAdapter = ConcatAdapter()
        val headerAdapter = PurchasedInsuranceDetailHeaderAdapter(
            purchasedInsuranceDetail,
            onClickReport = { viewModel.onClickReport(it) },
            onClickPolicy = { viewModel.onClickPolicy(it) },
            onClickFaq = { viewModel.onClickFaq(it) }
        )
        concatAdapter.addAdapter(headerAdapter)
    }

    private fun showInsuranceSupport(
        callCenterNumber: String,
        whatsAppNumber: String
    ) = binding.apply {
        val layoutInsuranceSupportAdapter = LayoutInsuranceSupportAdapter(
            callCenterNumber,
            whatsAppNumber,
            onClickCallCenter = { viewModel.onClickCallCenter(it) },
            onClickWhatsApp = { viewModel.onClickWhatsApp(it) }
        )
        concatAdapter.addAdapter(layoutInsuranceSupportAdapter)
    }

    private fun showInsuranceDetails(
        insuranceDetails: List<InsuranceDetail>
    ) = binding.apply {
        // An empty list adds no section, title included. An empty detail list leaves three
        // sections, and a non-empty one gives four.
        if (insuranceDetails.isNotEmpty()) {
            val insuranceDetailInnerAdapter = InsuranceDetailAdapter()
            val insuranceDetailLayoutAdapter = LayoutInsuranceDetailAdapter(
                getString(R.string.insurance_details_title),
                insuranceDetailInnerAdapter
            )
            // The inner adapter gets its items before the wrapping section joins the list. It has
            // only one item source.
            insuranceDetailInnerAdapter.submitList(insuranceDetails)
            concatAdapter.addAdapter(insuranceDetailLayoutAdapter)
        }
    }

    private fun showFooter(
        ssnCertificateUrl: String
    ) = binding.apply {
        val footerAdapter = PurchasedInsuranceDetailFooterAdapter(
            ssnCertificateUrl,
            onClickSsnCertificate = {
                viewModel.onClickSsnCertificate(it)
            }
        )
        concatAdapter.addAdapter(footerAdapter)
    }

    private fun showInsuranceSupportBottomSheet(
        insuranceSupport: InsuranceSupport
    ) {
        // Shown in the child fragment manager, so the sheet belongs to this fragment rather than
        // to the activity.
        InsuranceSupportBottomSheet.newInstance(insuranceSupport)
            .show(childFragmentManager, InsuranceSupportBottomSheet.tag)
    }

    private fun showAlert(
        alertModel: AlertModel
    ) {
        // Does nothing when the fragment is detached. The alert's title and description are string
        // resource ids, resolved here.
        context?.run {
            CustomAlert.Builder(this)
                .setTitle(getString(alertModel.title))
                .setMessage(getString(alertModel.description))
                .build()
                .show()
        }
    }

    private fun sharePolicyPdf(
        outputUriPolicy: String
    ) {
        // The chooser opens only while a context is available. A policy event that arrives while
        // detached is dropped.
        context?.run {
            val shareIntent =
                createSharePdfChooser(outputUriPolicy, this, R.string.share_policy_title)
            startActivity(shareIntent)
        }
    }

    private fun sharePdfSsnCertificate(
        outputUriSsnCertificate: String
    ) {
        // Works like sharePolicyPdf, with a different chooser title for the certificate PDF.
        context?.run {
            val shareIntent =
                createSharePdfChooser(outputUriSsnCertificate, this, R.string.share_ssn_certificate_title)
            startActivity(shareIntent)
        }
    }
}
