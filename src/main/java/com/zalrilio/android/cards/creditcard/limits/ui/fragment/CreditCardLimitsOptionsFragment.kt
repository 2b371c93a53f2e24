/*
 * Shows one limits option as row views added to the root of its layout, one for each
 * CreditCardLimitsRowModel in the option. newInstance puts the option into the arguments Bundle,
 * onCreate reads it back into option, and onViewCreated builds the rows from it. This means option
 * has to be set before the view is created.
 */
package com.zalrilio.android.cards.creditcard.limits.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.limits.ui.model.CreditCardLimitsOption
import com.zalrilio.android.cards.creditcard.limits.ui.view.CreditCardLimitsRowView
import com.zalrilio.android.cards.databinding.FragmentCreditCardLimitsOptionsBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

internal class CreditCardLimitsOptionsFragment : AuthenticatedFragment() {
    companion object {
        private const val OPTIONS_ITEM = "OPTIONS_ITEM"

        /**
         * Pages should be created through this method: the option travels in the arguments Bundle,
         * which Android keeps when it recreates the fragment, so the option is still there after a
         * rebuild.
         */
        fun newInstance(item: CreditCardLimitsOption): CreditCardLimitsOptionsFragment {
            return CreditCardLimitsOptionsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OPTIONS_ITEM, item)
                }
            }
        }
    }

    /**
     * Binds to the view inflated in onCreateView, so it can only be used while that view exists.
     */
    private val binding by viewBinding(FragmentCreditCardLimitsOptionsBinding::bind)
    private lateinit var option: CreditCardLimitsOption

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments hold no option, option stays uninitialized and reading it in
        // onViewCreated throws UninitializedPropertyAccessException.
        arguments?.getParcelable<CreditCardLimitsOption>(OPTIONS_ITEM)?.let {
            option = it
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_credit_card_limits_options, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Anything already in the root is removed before the rows are added, then one row view is
        // added per model; with three rows, the first two show a divider and the third does not.
        context?.let { context ->
            binding.root.removeAllViews()
            option.rows.forEachIndexed { index, model ->
                val row = CreditCardLimitsRowView(context)
                row.bind(model)
                // The last row is drawn without a divider
                row.setDividerVisible(option.rows.lastIndex != index)
                binding.root.addView(row)
            }
        }
    }
}
