/*
 * Base for screens that pick a utilities company and open the matching flow for it. Selections
 * arrive as CompanyModalHandler values on the shared view model's companyModalLiveData. A complete
 * handler first shows a confirmation dialog; otherwise the company is opened at once. Companies
 * that need a DNI start FtuFlowActivity, and the rest start EnterClientIdActivity for a result. An
 * OK result closes the host activity with RESULT_OK, and subclasses may override
 * onCompanySelected.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.handler.CompanyModalHandler
import com.zalrilio.android.pagomiscuentas.ui.activity.EnterClientIdActivity
import com.zalrilio.android.pagomiscuentas.ui.activity.FtuFlowActivity
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel

abstract class CompanySelectionFragment : Hilt_CompanySelectionFragment() {

    val viewModel: PagoMisCuentasViewModel by activityViewModels()

    /**
     * Registered as a field initializer, because the result API requires registration before the
     * fragment is started.
     */
    private val enterClientIdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    private val modalObserver = Observer<CompanyModalHandler> {
        if (it.isComplete()) {
            showModalDialog(it)
        } else {
            it.company?.let { company ->
                onCompanySelected(company)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again when it is recreated.
        viewModel.companyModalLiveData.observe(viewLifecycleOwner, modalObserver)
    }

    open fun onCompanySelected(company: UtilitiesCompany) {
        openCompanyFlow(company)
    }

    private fun openCompanyFlow(company: UtilitiesCompany) {
        activity?.let {
            // The DNI flow starts without a result callback, so only the client-id path can finish
            // this activity.
            if (company.isDniRequired) {
                startActivity(FtuFlowActivity.newIntent(it, company))
            } else {
                enterClientIdLauncher.launch(EnterClientIdActivity.newIntent(it, company))
            }
        }
    }

    private fun showModalDialog(modal: CompanyModalHandler) {
        context?.let {
            // Expects title, description, okButton and company to be set, since any null throws.
            // Confirming goes through onCompanySelected, so subclass overrides apply here too.
            AlertDialog.Builder(it, R.style.ModalStyle)
                .setTitle(getString(modal.title!!))
                .setMessage(getString(modal.description!!))
                .setPositiveButton(getString(modal.okButton!!)) { _, _ ->
                    onCompanySelected(modal.company!!)
                }
                .show()
        }
    }

}
