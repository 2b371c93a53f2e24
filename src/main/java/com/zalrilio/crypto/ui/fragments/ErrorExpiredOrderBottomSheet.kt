/*
 * Shows an expired-order error in a bottom sheet and lets the user ask for the order to be
 * recreated. newInstance stores the order in the arguments, and onCreate reads it back and hands
 * it to the fragment-scoped view model. handleSessionIntent subscribes the observer and asks that
 * view model for its initial data. The observer fills the text and image from the order and, on a
 * success event, asks the activity-scoped view model to recreate the order, then closes the sheet.
 */
package com.zalrilio.crypto.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.FragmentCryptoInfoBottomBinding
import com.zalrilio.crypto.ui.models.ShowErrorExpiredOrder
import com.zalrilio.crypto.ui.viewmodels.ErrorExpiredOrderUiModel
import com.zalrilio.crypto.ui.viewmodels.ErrorExpiredOrderViewModel
import com.zalrilio.crypto.ui.viewmodels.RecreateOrderViewModel

internal class ErrorExpiredOrderBottomSheet :
    Hilt_ErrorExpiredOrderBottomSheet() {

    /**
     * Scoped to this sheet; receives the order in onCreate and emits the UI models the observer
     * renders.
     */
    private val orderViewModel by viewModels<ErrorExpiredOrderViewModel>()
    /**
     * Activity-scoped, so the recreate request goes to a model that outlives this sheet after it
     * is dismissed.
     */
    private val recreateOrderViewModel by activityViewModels<RecreateOrderViewModel>()

    private val binding by viewBinding(FragmentCryptoInfoBottomBinding::bind)

    override fun getTitle(): String? = null

    override fun getLayoutResId(): Int = R.layout.fragment_crypto_info_bottom

    override fun setupContent() {
        binding.animatedButton.setOnClickListener {
            orderViewModel.onClickButton()
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)

        orderViewModel.uiModelLiveData.observe(this, orderObserver)

        orderViewModel.showInitialData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 13 added the typed getParcelable overload; older releases only have the
        // deprecated untyped form.
        val order: ShowErrorExpiredOrder? = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(
                ShowErrorExpiredOrder.TAG,
                ShowErrorExpiredOrder::class.java
            )
        } else {
            // Anything stored under the key that is not an order is treated as missing
            @Suppress("DEPRECATION")
            arguments?.getParcelable<Parcelable>(
                ShowErrorExpiredOrder.TAG
            ) as? ShowErrorExpiredOrder
        }
        // Null when the argument is absent or holds another type.
        orderViewModel.order = order
    }

    override fun getImageUrl(): String? = null

    /**
     * The request is sent before dismiss, to the shared activity model rather than this sheet's
     * own.
     */
    private fun onRecreateDone() {
        recreateOrderViewModel.recreateOrder()
        dismiss()
    }

    /**
     * Title and description are string resource ids and image is a drawable id, all taken from the
     * order.
     */
    private fun showErrorOrder(order: ShowErrorExpiredOrder): FragmentCryptoInfoBottomBinding {
        binding.secondTextView.text = getString(order.title)
        binding.firstTextView.text = getString(order.description)
        binding.imageView.setImageResource(order.image)
        return binding
    }

    companion object {
        val tag: String = ErrorExpiredOrderBottomSheet::class.java.simpleName

        /**
         * Uses the same ShowErrorExpiredOrder.TAG key that onCreate reads back.
         */
        fun newInstance(showErrorExpiredOrder: ShowErrorExpiredOrder): ErrorExpiredOrderBottomSheet {
            val instance = ErrorExpiredOrderBottomSheet()
            val arguments = Bundle()
            arguments.putParcelable(ShowErrorExpiredOrder.TAG, showErrorExpiredOrder)
            instance.arguments = arguments
            return instance
        }
    }

    /**
     * Both fields are checked on every update, so one model can both render the order and finish
     * recreation.
     */
    private val orderObserver = Observer<ErrorExpiredOrderUiModel> { uiModel ->
        uiModel.showInitialData?.getContentIfNotConsumed()?.let { order ->
            showErrorOrder(order)
        }

        uiModel.showSuccessRecreateOrder?.getContentIfNotConsumed()?.let {
            onRecreateDone()
        }
    }
}
