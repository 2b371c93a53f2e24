/*
 * Shows the maxed-out credit message from an inflated layout whose single action button finishes
 * the hosting activity. newInstance attaches an empty argument bundle, and onAuthenticated does
 * nothing.
 */
package com.zalrilio.loan.error.maxedout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.FragmentLoanCreditMaxedOutBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanCreditMaxedOutFragment : Hilt_LoanCreditMaxedOutFragment() {

    /**
     * The binding wraps the view returned by onCreateView, so it can be used only from
     * onViewCreated onward.
     */
    private val binding by viewBinding(FragmentLoanCreditMaxedOutBinding::bind)

    companion object {
        private val TAG = LoanCreditMaxedOutFragment::class.java.simpleName

        fun newInstance(): LoanCreditMaxedOutFragment =
            LoanCreditMaxedOutFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onAuthenticated() {}

    private fun closeActivity(view: View) {
        // If the fragment is detached, activity is null and nothing is finished.
        activity?.finish()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_loan_credit_maxed_out, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener {
            closeActivity(it)
        }
    }
}
