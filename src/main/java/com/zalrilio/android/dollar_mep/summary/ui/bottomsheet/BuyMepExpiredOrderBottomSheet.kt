/*
 * Shows an expired-order bottom sheet whose title and subtitle come from an ErrorExtrasModel
 * passed through the fragment arguments. newInstance packs the model into a bundle, and onCreate
 * reads it back into errorExtras. setupContent copies its text into the views and makes the button
 * trigger the activity's back navigation.
 */
package com.zalrilio.android.dollar_mep.summary.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.BuyMepExpiredOrderBottomsheetBinding
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BuyMepExpiredOrderBottomSheet : Hilt_BuyMepExpiredOrderBottomSheet() {
    private val binding by viewBinding(BuyMepExpiredOrderBottomsheetBinding::bind)

    /**
     * Stays null when arguments are missing or hold no ErrorExtrasModel, and setupContent then
     * leaves title and subtitle untouched.
     */
    private var errorExtras: ErrorExtrasModel? = null

    companion object {
        private const val EXTRA_MODEL = "EXTRA_MODEL"

        /**
         * Equals the class's simple name and is exposed through getTag.
         */
        private val TAG: String = BuyMepExpiredOrderBottomSheet::class.java.simpleName

        fun getTag(): String = TAG

        fun newInstance(errorExtrasModel: ErrorExtrasModel) = BuyMepExpiredOrderBottomSheet().apply {
            arguments = bundleOf(
                EXTRA_MODEL to errorExtrasModel
            )
        }
    }

    override fun getLayoutResId(): Int = R.layout.buy_mep_expired_order_bottomsheet
    override fun getImageUrl(): String? = null
    override fun getTitle(): String? = null

    override fun setupContent() {
        with (binding) {
            button.setOnClickListener { onBackClick() }
            errorExtras?.let {
                title.text = it.title
                subtitle.text = it.description
            }
        }
    }

    private fun onBackClick() {
        // Does nothing once the sheet is no longer attached to an activity.
        activity?.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        errorExtras = arguments?.run {
            // The overload that takes a class exists only from API 33, so older versions need the
            // untyped call and a safe cast.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                getParcelable<Parcelable>(EXTRA_MODEL) as? ErrorExtrasModel
            } else {
                getParcelable(EXTRA_MODEL, ErrorExtrasModel::class.java)
            }
        }
    }
}
