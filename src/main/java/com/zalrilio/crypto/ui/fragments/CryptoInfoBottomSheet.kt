/*
 * Shows an informational bottom sheet whose texts, image and button label come from a view model
 * chosen by a CryptoInfoType. newInstance stores the type's enum name and an optional button
 * callback in the arguments. onCreate reads them back and hands both to the view model. When the
 * session intent arrives, the fragment subscribes to the view model's UI model and then requests
 * the initial data; each emission either binds the content or dismisses the sheet.
 */
package com.zalrilio.crypto.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.FragmentCryptoInfoBottomBinding
import com.zalrilio.crypto.ui.models.info.CryptoInfoBottomSheetModel
import com.zalrilio.crypto.ui.models.info.CryptoInfoType
import com.zalrilio.crypto.ui.viewmodels.CryptoInfoBottomSheetUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoInfoBottomSheetViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CryptoInfoBottomSheet : Hilt_CryptoInfoBottomSheet() {

    private val viewModel: CryptoInfoBottomSheetViewModel by viewModels()
    private val binding by viewBinding(FragmentCryptoInfoBottomBinding::bind)
    private val modelObserver = Observer<CryptoInfoBottomSheetUiModel> { uiModel ->
        observeUiModel(uiModel)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_crypto_info_bottom
    }

    override fun setupContent() {
        binding.animatedButton.setOnClickListener {
            viewModel.onClickButton()
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Subscribing before showInitialData lets the emission it triggers reach observeUiModel.
        viewModel.uiModel.observe(self, modelObserver)
        viewModel.showInitialData()
    }

    override fun getTitle(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extraButtonAction: Serializable? = arguments?.let {
            // From API 33 the typed getSerializable is used. Older versions use the deprecated
            // call with a safe cast, so a stored value of another type becomes null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(EXTRA_BUTTON_ACTION, Serializable::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(EXTRA_BUTTON_ACTION) as? Serializable
            }
        }
        // With no arguments bundle, both the type name and the action are passed as null.
        viewModel.initializeCryptoInfo(
            arguments?.getString(CryptoInfoType.tag),
            buttonActionSerializable = extraButtonAction
        )
    }

    override fun getImageUrl(): String? = null

    private fun bindContent(bottomSheetModel: CryptoInfoBottomSheetModel): FragmentCryptoInfoBottomBinding {
        return binding.apply {
            // The model's fields are resource ids, resolved here through getString and
            // setImageResource.
            secondTextView.text = getString(bottomSheetModel.title)
            imageView.setImageResource(bottomSheetModel.image)
            firstTextView.text = getString(bottomSheetModel.description)
            animatedButton.title = getString(bottomSheetModel.buttonText)
        }
    }

    private fun observeUiModel(uiModel: CryptoInfoBottomSheetUiModel) {
        // Binding happens only when the field is set and getContentIfNotConsumed returns non-null;
        // otherwise the view is left untouched.
        uiModel.showSuccessBottomSheetData?.getContentIfNotConsumed()?.let {
            bindContent(it)
        }

        // The click listener only calls onClickButton, and the sheet closes when this event
        // arrives with content.
        uiModel.finishClickButton?.getContentIfNotConsumed()?.let {
            dismiss()
        }
    }

    companion object {
        private const val EXTRA_BUTTON_ACTION = "EXTRA_BUTTON_ACTION"

        val TAG: String = CryptoInfoBottomSheet::class.java.simpleName

        fun newInstance(
            cryptoInfoType: CryptoInfoType,
            buttonAction: (() -> Unit)? = null
        ): CryptoInfoBottomSheet {
            val fragment = CryptoInfoBottomSheet()
            val args = Bundle()
            // Stores the enum name under CryptoInfoType.tag, which is the same key onCreate
            // reads back.
            args.putString(CryptoInfoType.tag, cryptoInfoType.name)
            buttonAction?.let {
                args.putSerializable(EXTRA_BUTTON_ACTION, it as Serializable)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
