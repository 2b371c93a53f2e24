/*
 * A bottom sheet that shows one company's combo debt options, lets the user pick an amount and
 * forwards the confirmed payment to the activity-scoped payment view model. newInstance writes the
 * company and client ids into the arguments, and onCreate reads them back. onAuthenticated
 * subscribes three observers to the sheet's own view model and requests the detail. setupContent
 * builds the adapter, whose selection callbacks go back to that view model. The view model then
 * emits a header, an option list and, after a confirmed slide, payment data that the sheet passes
 * on unchanged.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.PmcCompanyComboBottomSheetBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.adapter.ComboRecyclerAdapter
import com.zalrilio.android.pagomiscuentas.ui.adapter.CompanyCombosListener
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboAmountUiModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboDebtDetailViewModel
import com.zalrilio.android.pagomiscuentas.ui.viewmodel.ComboOptionUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyComboDebtDetailBottomSheet : Hilt_CompanyComboDebtDetailBottomSheet() {

    private val logTag: String = CompanyComboDebtDetailBottomSheet::class.java.simpleName

    /**
     * Scoped to this sheet, so its state ends with the sheet, while the payment view model below
     * is shared with the hosting activity.
     */
    private val comboDebtDetailViewModel: ComboDebtDetailViewModel by viewModels()
    private val pagoMisCuentasViewModel: PagoMisCuentasViewModel by activityViewModels()

    private val binding by viewBinding(PmcCompanyComboBottomSheetBinding::bind)

    private lateinit var adapter: ComboRecyclerAdapter

    private var company: UtilitiesCompany? = null
    private var clientId: String? = null
    private var displayClientId: String? = null

    private val detailObserver =
        Observer<ComboDebtDetailViewModel.ComboDetailUiModel> { uiModel ->
            if (uiModel.errors.isNotEmpty()) {
                goToMainActivity(uiModel.errors)
            } else {
                renderDebtDetail(uiModel)
            }
        }

    private val uiModelsObserver =
        Observer<List<ComboOptionUiModel>> { uiModels ->
            showCombos(uiModels)
        }

    private val paymentObserver =
        Observer<ComboDebtDetailViewModel.PaymentData> { data ->
            startPayment(data)
        }

    override fun getLayoutResId(): Int = R.layout.pmc_company_combo_bottom_sheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments all three fields stay null, so no detail is loaded and the slide never
        // confirms.
        arguments?.let {
            company = it.getParcelable(UtilitiesCompany.getTag())
            clientId = it.getString(CLIENT_ID)
            displayClientId = it.getString(DISPLAY_CLIENT_ID)
        }
    }

    override fun onAuthenticated() {
        // The fragment itself is the lifecycle owner, so these observers stay registered for the
        // fragment's lifetime, not just the view's.
        comboDebtDetailViewModel.comboDetail.observe(this, detailObserver)
        comboDebtDetailViewModel.comboOptions.observe(this, uiModelsObserver)
        comboDebtDetailViewModel.paymentData.observe(this, paymentObserver)

        company?.let {
            // The detail is requested with the display id, while confirmPayment later receives the
            // plain client id.
            comboDebtDetailViewModel.loadComboDetail(it, displayClientId)
        }
    }

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun setupContent() {
        company?.let {
            // This label only shows until renderDebtDetail replaces the subtitle with the view
            // model's own text.
            binding.subtitleText.text = getString(it.payButtonLabelResId)
        }
        adapter = ComboRecyclerAdapter(
            object : CompanyCombosListener {
                override fun onComboSelected(comboSelection: ComboAmountUiModel) {
                    // The local copy lets the mutable field be smart-cast; with no company the
                    // selection event is dropped.
                    val company = company ?: return
                    comboDebtDetailViewModel.selectCombo(company, comboSelection)
                }

                override fun onCombosCleared() {
                    val company = company ?: return
                    comboDebtDetailViewModel.clearComboSelection(company)
                }
            }
        )
        binding.optionsList.adapter = adapter
        // All three values must be present; otherwise the slide does nothing and gives no
        // feedback.
        binding.slideToConfirm.setSlideButtonListener {
            val selection = adapter.getSelectedAmount()
            val company = company
            val clientId = clientId
            if (selection != null && company != null && clientId != null) {
                comboDebtDetailViewModel.confirmPayment(company, clientId, selection)
            }
        }
    }

    override fun getScrollStyle(): BaseBottomSheetScrollStyle = BaseBottomSheetScrollStyle.SCROLLABLE

    private fun startPayment(paymentData: ComboDebtDetailViewModel.PaymentData) {
        pagoMisCuentasViewModel.startPayment(
            paymentData.company,
            paymentData.clientId,
            paymentData.amount,
            paymentData.description
        )
    }

    private fun showCombos(uiModels: List<ComboOptionUiModel>) {
        // Reads the lateinit adapter, so this relies on setupContent having run before any option
        // list arrives.
        adapter.submitList(uiModels)

        // The slide is enabled only while some amount option is selected
        binding.slideToConfirm.isEnabled = uiModels
            .firstOrNull { it is ComboAmountUiModel && it.selected } != null
    }

    private fun renderDebtDetail(uiModel: ComboDebtDetailViewModel.ComboDetailUiModel) {
        binding.debtPayAvatar.setImageFromUrl(uiModel.imageUrl)
        // With no attached context the subtitle becomes an empty string instead of throwing.
        binding.subtitleText.text = context?.getText(uiModel.subtitleResId)?.toString() ?: ""
        binding.titleText.text = uiModel.title
    }

    companion object {
        private const val CLIENT_ID = "clientId"
        private const val DISPLAY_CLIENT_ID = "displayClientId"

        val TAG: String = CompanyComboDebtDetailBottomSheet::class.java.simpleName

        fun newInstance(
            company: UtilitiesCompany?,
            clientId: String?,
            displayClientId: String?
        ): CompanyComboDebtDetailBottomSheet {
            val sheet = CompanyComboDebtDetailBottomSheet()
            // These keys match the ones onCreate reads; null values are stored as null and read
            // back as null.
            sheet.arguments = Bundle().apply {
                putParcelable(UtilitiesCompany.getTag(), company)
                putString(CLIENT_ID, clientId)
                putString(DISPLAY_CLIENT_ID, displayClientId)
            }
            return sheet
        }
    }
}

/**
 * Alias for the binding's logoImage view, used by renderDebtDetail to show the company image.
 */
private val PmcCompanyComboBottomSheetBinding.debtPayAvatar get() = logoImage
