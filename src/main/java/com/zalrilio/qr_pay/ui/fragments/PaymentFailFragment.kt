/*
 * Shows the failed QR payment screen and reports how the user leaves it. The fragment reads a
 * QrErrorModel from its arguments, fills the title and description, and fades the background
 * colour. Every exit sends a fragment result under "CONGRATS": the close button and the first back
 * press send an empty bundle, and the main button adds GO_MAIN_ACTIVITY set to true. Create it
 * through newInstance so the model argument is present.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.getColor as getColorFromExtension
import com.zalrilio.android.coreui.R
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R as QrR
import com.zalrilio.qr_pay.databinding.FragmentPaymentFailBinding
import com.zalrilio.qr_pay.domain.models.QrErrorModel

class PaymentFailFragment : AuthenticatedFragment() {

    private val binding: FragmentPaymentFailBinding by viewBinding(FragmentPaymentFailBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(QrR.layout.fragment_payment_fail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the argument is missing, bindModel never runs, so neither button gets a listener and
        // no animation plays.
        arguments?.getParcelable<QrErrorModel>("PAYMENT_FAIL_MODEL")?.let(::bindModel)
        // The callback follows the view lifecycle and removes itself after the first back press,
        // so a later back press goes to the dispatcher's other handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            sendCongrats()
            remove()
        }
    }

    override fun onAuthenticated() {

    }

    fun bindModel(model: QrErrorModel) {
        binding.run {
            animateBackground()
            closeButton.setOnClickListener { sendCongrats() }
            mainButton.setOnClickListener { sendCongratsWithMain() }
            titleText.text = model.title
            descriptionText.text = model.description
        }
    }

    // Fades the background between the two error colours; skipped when detached.
    private fun animateBackground() {
        val context = context ?: return
        val redColorAnimation: ObjectAnimator = ObjectAnimator.ofObject(
            binding.backgroundView,
            "backgroundColor",
            ArgbEvaluator(),
            context.getColorFromExtension(R.color.fail_animation_start),
            context.getColorFromExtension(R.color.fail_animation_end)
        )
        // The fade runs once over 750 ms and stays on the end colour.
        redColorAnimation.duration = 750
        redColorAnimation.start()
    }

    private fun sendCongratsWithMain() {
        val result = Bundle()

        // Only this flag separates the main-button exit from the empty bundle that sendCongrats
        // sends.
        result.putBoolean("GO_MAIN_ACTIVITY", true)
        setFragmentResult("CONGRATS", result)
    }

    private fun sendCongrats() {
        setFragmentResult("CONGRATS", Bundle())
    }


    companion object {

        val TAG: String = PaymentFailFragment::class.java.simpleName

        fun newInstance(
            model: QrErrorModel
        ) = PaymentFailFragment()
            .apply {
                arguments = bundleOf().apply {
                    // This key must match the one that onViewCreated reads.
                    putParcelable("PAYMENT_FAIL_MODEL", model)
                }
            }
    }
}
