/*
 * Shows a screen telling the user their interest balance is too low, with the amount highlighted
 * in the title. The balance arrives through the fragment arguments built by newInstance and is
 * read in onCreate. onViewCreated formats it into the title, and highlightInterestBalance then
 * styles that same formatted amount inside the shown text. One button closes the hosting activity
 * and the other opens the alias bottom sheet.
 */
package com.zalrilio.loan.refinance.commons.ui.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.formatTwoDecimals
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.loan.R
import com.zalrilio.loan.commons.util.CustomTypefaceSpan
import com.zalrilio.loan.databinding.FragmentLoanRefinanceInsufficientInterestBalanceBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanInsufficientInterestBalanceFragment : Hilt_LoanInsufficientInterestBalanceFragment() {

    private val binding by viewBinding(FragmentLoanRefinanceInsufficientInterestBalanceBinding::bind)

    /**
     * Holds the balance as passed in, in hundredths of the displayed unit. It stays 0.0 when no
     * arguments were set.
     */
    private var interestBalance: Double = 0.0

    companion object {
        private val TAG: String = LoanInsufficientInterestBalanceFragment::class.java.simpleName
        private const val INTEREST_BALANCE_KEY = "interestBalance"
        fun getInterestBalanceKey() = INTEREST_BALANCE_KEY

        fun newInstance(interestBalance: Double): LoanInsufficientInterestBalanceFragment {
            return LoanInsufficientInterestBalanceFragment().apply {
                arguments = Bundle().apply {
                    putDouble(getInterestBalanceKey(), interestBalance)
                }
            }
        }
    }

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDouble falls back to 0.0 when the key is absent from the bundle.
        arguments?.let { interestBalance = it.getDouble(getInterestBalanceKey()) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.e, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Dividing by 100 turns a balance of 12345.0 into 123.45 before formatting.
            val formattedInterestBalance = (interestBalance / 100).formatTwoDecimals()
            titleText.text =
                getString(R.string.R1, formattedInterestBalance)

            // This call must follow the title assignment, because it searches the text just set
            // for the formatted amount.
            highlightInterestBalance()

            secondaryButton.setOnClickListener {
                // Closes the whole hosting activity, not just this fragment.
                activity?.finish()
            }

            primaryButton.setOnClickListener {
                aliasBottomSheetProvider.showAliasBottomSheet(childFragmentManager)
            }
        }
    }

    override fun onAuthenticated() {}

    /**
     * Does nothing and returns null when the fragment has no context. For title text "Owe 123.45"
     * the amount is found at index 4, so both spans cover index 3 up to, but not including, index
     * 10.
     */
    fun highlightInterestBalance() = context?.run {
        val text = binding.titleText.text
        val formattedValue =
            (interestBalance / 100).formatTwoDecimals()
        val amountIndex = text.indexOf(formattedValue, 0)
        // The highlight starts one character before the amount itself
        val indexOfAmount = amountIndex - 1

        val spannable = SpannableStringBuilder(text)
        val color = getColorCompat(com.zalrilio.android.coreui.R.color.y)
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the amount take on the bold
        // medium style and the color, while text inserted before it does not.
        spannable.setSpan(
            CustomTypefaceSpan(family = "sans-serif-medium", newType = Typeface.DEFAULT_BOLD),
            indexOfAmount,
            amountIndex + formattedValue.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        spannable.setSpan(
            ForegroundColorSpan(color),
            indexOfAmount,
            amountIndex + formattedValue.length,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // Both styles become visible only once the title's text is replaced with the spannable.
        binding.titleText.text = spannable
    }
}
