/*
 * Shows the result screen for a cardless cash token. The token, formatted amount and expiry date
 * travel as fragment arguments from newInstance, are read back into fields in onCreate, and are
 * bound into the views once the view exists. The title is built as one styled span from three
 * string resources, with only the amount part in bold. The secondary button passes the same three
 * values on to InstructionsActivity, and the primary button calls showLoading.
 */
package com.zalrilio.android.extracash.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendColoredString
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as BaseUiR
import com.zalrilio.android.extracash.R
import com.zalrilio.android.extracash.databinding.SuccessFragmentBinding
import com.zalrilio.android.extracash.ui.activities.InstructionsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuccessFragment : Hilt_SuccessFragment() {

    companion object {
        private val TAG = SuccessFragment::class.java.simpleName

        /**
         * The keys used here must match the ones read in onCreate; a null value is stored as it is
         * and only becomes an empty string when read back.
         */
        fun newInstance(
            token: String?,
            amountFormatted: String?,
            expireAt: String?
        ): SuccessFragment {
            return SuccessFragment().apply {
                arguments = Bundle().apply {
                    putString("TOKEN", token)
                    putString("AMOUNT", amountFormatted)
                    putString("EXPIRE", expireAt)
                }
            }
        }
    }

    private var token: String? = null
    private var amount: String? = null
    private var expireAt: String? = null
    private val binding by viewBinding { SuccessFragmentBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // orEmpty makes every field non-null from here on, so a missing argument shows as empty
        // text, and the !! reads in the click listener hold once onCreate has run.
        token = arguments?.getString("TOKEN").orEmpty()
        amount = arguments?.getString("AMOUNT").orEmpty()
        expireAt = arguments?.getString("EXPIRE").orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.success_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        context?.let {
            val builder = SpannableStringBuilder()
                .appendColorResText(it, BaseUiR.color.messageText, R.string.closeLabel)
                .appendSpace()
            // The amount is shown in bold
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Taking the length before and after the append limits the span to the amount text
            // alone; for example, if the prefix and space end at 10 and the formatted part adds 8
            // characters, the span covers 10 to 18.
            val start = builder.length
            builder.appendColoredString(it, BaseUiR.color.messageText, getString(R.string.continueLabel, amount))
            // INCLUSIVE_EXCLUSIVE keeps the trailing space and the retry label out of the bold
            // style, because they are appended after the span's end.
            builder.setSpan(boldSpan, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            titleText.text = builder
                .appendSpace()
                .appendColorResText(it, BaseUiR.color.messageText, R.string.retryLabel)
        }

        referenceText.text = token
        dateText.text = getString(R.string.transactionsSubtitle, expireAt)

        secondaryButton.setOnClickListener {
            activity?.let {
                startActivity(
                    InstructionsActivity.createIntent(
                        context = it,
                        token = token!!,
                        amountFormatted = amount!!,
                        expireAt = expireAt!!
                    )
                )
            }
        }

        primaryButton.setOnClickListener {
            showLoading()
        }
    }

    override fun onAuthenticated() {
    }
}
