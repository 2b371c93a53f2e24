/*
 * Displays an error title and message taken from its arguments, with a button that leads back
 * through goToMainActivity. newInstance packs both strings into a Bundle, and onCreate copies them
 * into fields. onViewCreated writes those fields into the views of the layout that onCreateView
 * inflates, so the fields must be set before the view exists.
 */
package com.zalrilio.android.transfers.error.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.FragmentTransferErrorBinding

class TransferErrorFragment : AuthenticatedFragment() {

    private var msgError: String? = ""
    private var titleError: String? = ""
    private val binding: FragmentTransferErrorBinding by viewBinding(FragmentTransferErrorBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null when the arguments hold no message key.
            msgError = it.getString("msg_error")
            // Falls back to the generic title when none was passed
            titleError = it.getString("title_error", getString(R.string.transfer_error_default_title))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_transfer_error, container, false)
    }

    override fun onAuthenticated() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.firstText.text = titleError
        binding.secondText.text = msgError
        binding.button.setOnClickListener { goToMainActivity() }
        // The button takes its accessibility label from thirdText, so screen readers announce the
        // visible text.
        binding.button.contentDescription = binding.thirdText.text
    }

    override fun getScreenName(): String {
        return "TRANSFER_ERROR"
    }

    companion object {
        private val TAG: String = TransferErrorFragment::class.java.simpleName

        /**
         * These keys must match the ones read in onCreate, and a null title is stored as an
         * explicit null.
         */
        fun newInstance(msgError: String, titleError: String? = null): TransferErrorFragment {
            return TransferErrorFragment().also {
                it.arguments = Bundle().apply {
                    putString("msg_error", msgError)
                    putString("title_error", titleError)
                }
            }
        }
    }
}
