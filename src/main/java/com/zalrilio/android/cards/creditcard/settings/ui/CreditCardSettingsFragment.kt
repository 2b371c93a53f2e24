/*
 * Base class for the settings fragments. It inflates one shared layout, binds it, and calls the
 * subclass's setupViews once the view exists. onAuthenticated does nothing by default, so
 * subclasses override it to start work after sign-in. The factory picks which subclass to create.
 */
package com.zalrilio.android.cards.creditcard.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.PaymentSettings
import com.zalrilio.android.cards.creditcard.home.summary.paycreditcard.model.paymentconfig.LastStatementConfig
import com.zalrilio.android.cards.databinding.FragmentCreditCardSettingsBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment

abstract class CreditCardSettingsFragment : AuthenticatedFragment() {

    protected val binding by viewBinding(FragmentCreditCardSettingsBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_credit_card_settings, container, false)

    /**
     * setupViews runs after super, so the inflated view and binding are already available.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onAuthenticated() = Unit

    protected abstract fun setupViews()

    companion object {
        // For example, isLastStatement = true returns the last-statement fragment and ignores
        // paymentSettings. With false, the current-statement fragment gets paymentSettings and
        // lastStatementConfig is dropped.
        fun newInstance(
            isLastStatement: Boolean,
            paymentSettings: PaymentSettings?,
            lastStatementConfig: LastStatementConfig?,
        ): CreditCardSettingsFragment = if (isLastStatement) {
            CreditCardLastStatementSettingsFragment.newInstance(
                lastStatementConfig = lastStatementConfig,
            )
        } else {
            CreditCardCurrentStatementSettingsFragment.newInstance(
                paymentSettings = paymentSettings
            )
        }
    }
}
