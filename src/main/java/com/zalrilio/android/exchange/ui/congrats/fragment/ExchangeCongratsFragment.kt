/*
 * Displays the exchange-complete message and a button that returns to the dollar home screen. The
 * exchange type arrives in the arguments Bundle that newInstance fills under
 * ExchangeType.getTag(), and the lazy property reads it on first use. onViewCreated picks the
 * first message for BUY and the second for any other value. The click handler opens
 * DollarHomeActivity and, for BUY only, also opens the rate-in-app screen.
 */
package com.zalrilio.android.exchange.ui.congrats.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.rateinapp.RateInAppActivity
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.exchange.R
import com.zalrilio.android.exchange.databinding.FragmentExchangeCongratsBinding
import com.zalrilio.android.exchange.model.ExchangeType
import com.zalrilio.android.exchange.ui.router.activity.DollarHomeActivity

class ExchangeCongratsFragment : Hilt_ExchangeCongratsFragment() {

    private val binding by viewBinding(FragmentExchangeCongratsBinding::bind)

    /**
     * Null when there are no arguments or the stored value is not an ExchangeType; null counts as
     * non-BUY, so it gets the second message and no rating prompt.
     */
    protected val exchangeType by lazy {
        arguments?.let {
            // The typed getSerializable overload only exists from API 33
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(ExchangeType.getTag(), ExchangeType::class.java)
            } else {
                it.getSerializable(ExchangeType.getTag()) as? ExchangeType
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The viewBinding delegate binds to this inflated view, so binding is only usable from
        // onViewCreated onward.
        return inflater.inflate(R.layout.fragment_exchange_congrats, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.congratsMessage.text = if (exchangeType == ExchangeType.BUY) {
            getString(R.string.exchange_congrats_msg1)
        } else {
            getString(R.string.exchange_congrats_msg2)
        }
        binding.congratsButton.setOnClickListener {
            openDollarHome()
        }
    }

    private fun openDollarHome() {
        // A detached fragment has no activity, so the click does nothing.
        val activity = activity ?: return
        // CLEAR_TOP with SINGLE_TOP finishes the screens above an existing DollarHomeActivity in
        // the task and delivers this intent to that instance instead of creating a new one.
        val intent = DollarHomeActivity.newIntent(activity)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("DollarHomeActivityIntentProvider", -1)
        activity.startActivity(intent)

        // Started after the home intent, so the rating screen opens on top of the home screen.
        if (exchangeType == ExchangeType.BUY)
            activity.startActivity(RateInAppActivity.createIntent(activity))
    }

    companion object {
        fun newInstance(exchangeType: ExchangeType) = ExchangeCongratsFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ExchangeType.getTag(), exchangeType)
            }
        }
    }
}
