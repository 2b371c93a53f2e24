/*
 * Shows the empty-debt state with a close button and an optional secondary button. onCreate reads
 * the arguments that newInstance stores, and onViewCreated uses them to show or hide the secondary
 * button and wire both buttons. Close finishes the host activity with RESULT_OK. The secondary
 * button opens EnterDebtAmountBottomSheet with the stored company and client id.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.databinding.FragmentEmptyStateDebtBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EmptyStateDebtFragment : Hilt_EmptyStateDebtFragment() {

    private val binding by viewBinding { FragmentEmptyStateDebtBinding.bind(it) }

    private var showSecondButton: Boolean = false
    /**
     * Nullable and passed unchanged to the bottom sheet.
     */
    private var company: UtilitiesCompany? = null
    private var clientId: String? = null

    /**
     * Left empty, since all setup happens in onViewCreated instead.
     */
    override fun onAuthenticated() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { arg ->
            showSecondButton = arg.getBoolean("MIXED")
            company = arg.getParcelable(UtilitiesCompany.key())
            clientId = arg.getString("clientId", null)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_empty_state_debt, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Visibility is set once from the argument and is not updated later.
        binding.secondaryButton.isVisible = showSecondButton
        binding.primaryButton.setOnClickListener { onCloseClick(it) }
        binding.secondaryButton.setOnClickListener { onAmountClick(it) }
    }

    private fun onCloseClick(button: View) {
        // The result is set before finish so the caller receives RESULT_OK.
        activity?.setResult(Activity.RESULT_OK)
        activity?.finish()
    }

    private fun onAmountClick(button: View) {
        // If fragmentManager is null, the return skips showing the sheet.
        EnterDebtAmountBottomSheet.newInstance(company, clientId = clientId)
            .show(
                fragmentManager ?: return,
                EnterDebtAmountBottomSheet.tagName
            )
    }

    companion object {
        @JvmStatic
        fun getLogTag(): String = EmptyStateDebtFragment::class.java.simpleName
        /**
         * The keys "MIXED" and "clientId" must match those read in onCreate, and null company or
         * clientId values are stored as null.
         */
        fun newInstance(isMixed: Boolean, company: UtilitiesCompany?, clientId: String?): EmptyStateDebtFragment {
            return EmptyStateDebtFragment().apply {
                Bundle().apply {
                    putBoolean("MIXED", isMixed)
                    putParcelable(UtilitiesCompany.key(), company)
                    putString("clientId", clientId)
                }.also { arguments = it }
            }
        }

        private val TAG = EmptyStateDebtFragment::class.java.simpleName
    }
}
