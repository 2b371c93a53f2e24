/*
 * Renders an error title and message from string resource ids, with a button that finishes the
 * host activity. newInstance stores the ids in the arguments Bundle, and onCreate copies them into
 * fields. onViewCreated, which runs after onCreate, then resolves them with getString. Because of
 * this, callers should build the fragment through newInstance rather than the bare constructor.
 */
package com.zalrilio.loan.error.unexpected

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.loan.R
import com.zalrilio.loan.databinding.FragmentLoanUnexpectedErrorBinding

class LoanUnexpectedErrorFragment : Hilt_LoanUnexpectedErrorFragment() {

    private val binding: FragmentLoanUnexpectedErrorBinding by viewBinding(FragmentLoanUnexpectedErrorBinding::bind)

    /**
     * These hold resource ids, not text, and they keep 0 when arguments is null. Any id that is
     * present comes from newInstance.
     */
    private var titleRes = 0
    private var contentRes = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            titleRes = it.getInt(titleIdKey, R.string.loan_unexpected_error_title)
            contentRes = it.getInt(contentIdKey, R.string.loan_unexpected_error_content)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loan_unexpected_error, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.titleText.text = getString(titleRes)
        binding.messageText.text = getString(contentRes)
        // The retry button only closes the host activity through closeActivity, so control returns
        // to the screen that launched it.
        binding.retryButton.setOnClickListener { closeActivity() }
    }

    override fun onAuthenticated() {

    }

    private fun closeActivity() {
        // The safe call skips the finish when the fragment is no longer attached to an activity.
        activity?.finish()
    }

    companion object {
        private val TAG = LoanUnexpectedErrorFragment::class.java.simpleName
        /**
         * The activity reuses these keys for its intent extras, so changing them affects both the
         * arguments and the intent.
         */
        val titleIdKey = "TITLE_ID"
        val contentIdKey = "CONTENT_ID"

        fun newInstance(@StringRes titleId: Int, @StringRes contentId: Int): LoanUnexpectedErrorFragment {
            return LoanUnexpectedErrorFragment().apply {
                arguments = Bundle().apply {
                    putInt(titleIdKey, titleId)
                    putInt(contentIdKey, contentId)
                }
            }
        }
    }
}
