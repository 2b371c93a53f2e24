/*
 * Reads a company name from a text field and, when the action button is tapped, starts
 * CertificateActivity for a PAYCHECK certificate with that name. No data is loaded when
 * onAuthenticated is called.
 */
package com.zalrilio.android.certificates.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.certificates.R
import com.zalrilio.android.certificates.databinding.FragmentPaycheckCompanyNameBinding
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.certificates.ui.activities.CertificateActivity
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaycheckCompanyNameFragment : Hilt_PaycheckCompanyNameFragment() {
    private val binding by viewBinding(FragmentPaycheckCompanyNameBinding::bind)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_paycheck_company_name, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set in onViewCreated because binding needs the inflated view.
        binding.actionButton.setOnClickListener(::onSubmitClicked)
    }

    override fun onAuthenticated() {
        // do nothing
    }

    companion object {
        fun newInstance(): PaycheckCompanyNameFragment {
            return PaycheckCompanyNameFragment().apply {
                arguments = Bundle()
            }
        }
    }

    private fun onSubmitClicked(view: View) {
        // When the fragment has no context, for example once detached, the tap is ignored.
        context?.let {
            // Empty input is passed on as an empty string, never as null.
            val companyName = binding.inputEditText.text.toString()
            it.startActivity(
                CertificateActivity.createIntent(it, CertificateType.PAYCHECK, companyName)
            )
        }
    }
}
