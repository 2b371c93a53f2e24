package com.zalrilio.qr_pay.ui.fragments

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setStatusBarStyle
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.coreui.view.util.doOnAnimationEnd
import com.zalrilio.android.coreui.view.util.doOnAnimationRepeat
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentWaitingQrBinding
import com.zalrilio.qr_pay.domain.models.OrderStatus
import com.zalrilio.qr_pay.domain.models.QrWaitingType
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import com.zalrilio.qr_pay.ui.viewmodels.WaitingQrViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Shows a looping loading animation with a status text from WaitingQrViewModel; in
 * WAITING_FOR_QR_TO_RESOLVE mode it also watches the activity-scoped preview state and, on
 * success, plays a congrats animation before handing the order to PreviewQrViewModel.
 */
class QrWaitingFragment : AuthenticatedFragment() {

    companion object {

        val TAG = QrWaitingFragment::class.java.simpleName

        /**
         * The argument key is TAG, and onViewCreated reads it back with the same key, so both
         * places must keep using TAG.
         */
        fun newInstance(waitingType: QrWaitingType) = QrWaitingFragment().apply {
            arguments = bundleOf(TAG to waitingType)
        }

    }

    /**
     * Scoped to the activity, so its state is shared with other fragments of that activity;
     * waitingViewModel lives only as long as this fragment.
     */
    private val previewViewModel: PreviewQrViewModel by activityViewModels()
    private val waitingViewModel: WaitingQrViewModel by viewModels()
    private val binding by viewBinding(FragmentWaitingQrBinding::bind)

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarStyle(CoreR.color.status_bar_background, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ) = inflater.inflate(R.layout.fragment_waiting_qr, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // API 33+ uses the typed getSerializable, older versions cast. A missing or mistyped
        // argument throws IllegalStateException here and fails view creation.
        val waitingType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getSerializable(TAG, QrWaitingType::class.java)
            } else {
                @Suppress("DEPRECATION") arguments?.getSerializable(TAG) as? QrWaitingType
            } ?: throw IllegalStateException("Se debe pasar QrWaitingType")

        waitingViewModel.updateExplanation(waitingType)

        // Back interception and success handling apply only to this type; any other type just
        // shows the animation and the explanation text.
        if (waitingType == QrWaitingType.WAITING_FOR_QR_TO_RESOLVE) {
            interceptorBackOnPressed()
            previewViewModel.qrPreviewState.observe(viewLifecycleOwner, uiModelObserver)
        }

        with(binding) {
            logoImage.setOnClickListener {
                // In resolve mode this press reaches the callback from interceptorBackOnPressed,
                // so it calls closeWaiting instead of plain back navigation.
                activity?.onBackPressed()
            }
            with(loadingAnimation) {
                setAnimation(R.raw.loading_animation)
                repeatCount = LottieDrawable.INFINITE
                playAnimation()
            }
        }

        // repeatOnLifecycle stops collecting when the view drops below STARTED and starts a fresh
        // collect when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                waitingViewModel.explanation.collect(statusCollector)
            }
        }

    }

    /**
     * Defers the switch until the current loading loop repeats, so the loading animation is not
     * cut mid-cycle.
     */
    private fun hideWaitingSuccess(order: OrderStatus.Valid) {
        binding.loadingAnimation.doOnAnimationRepeat {
            showCongratsAndBack(order)
        }
    }

    private fun interceptorBackOnPressed() {
        // Tied to the view lifecycle, and it removes itself after the first press, so a second
        // back press gets default handling.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            previewViewModel.closeWaiting()
            remove()
        }
    }
    private val uiModelObserver = Observer { uiModel: PreviewQrViewModel.QrPreviewUiModel ->
        uiModel.hideWaitingSuccess?.let(::hideWaitingSuccess)
    }

    private fun showCongratsAndBack(order: OrderStatus.Valid) {
        binding.loadingAnimation.run {
            setAnimation(R.raw.congrats_animation)
            // A repeat count of 0 plays the animation once, so doOnAnimationEnd fires after that
            // single pass and then calls showOrder.
            repeatCount = 0
            playAnimation()

            doOnAnimationEnd {
                previewViewModel.showOrder(order)
            }
        }
    }

    /**
     * Touches binding, so it must only run while the view exists; the view-lifecycle scope above
     * ensures that.
     */
    private val statusCollector = FlowCollector<String> {
        binding.statusText.text = it
    }

}
