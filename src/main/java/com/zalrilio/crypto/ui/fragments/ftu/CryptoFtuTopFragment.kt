/*
 * Offers a start button that notifies a fragment-scoped view model when clicked. It opens a bottom
 * sheet when the view model's ui model carries a pending bottom-sheet event. Observation of that
 * ui model begins only when the session intent is handled.
 */
package com.zalrilio.crypto.ui.fragments.ftu

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.crypto.R
import com.zalrilio.crypto.databinding.CryptoFtuTopFragmentBinding
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuTopUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuTopViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoFtuTopFragment : Hilt_CryptoFtuTopFragment() {
    /**
     * viewModels scopes this view model to this fragment, unlike the activity-scoped view model of
     * the list fragment.
     */
    private val viewModel: CryptoFtuTopViewModel by viewModels()
    private val binding: CryptoFtuTopFragmentBinding by viewBinding(CryptoFtuTopFragmentBinding::bind)
    private val observer = Observer<CryptoFtuTopUiModel>(this::showBottomSheet)

    companion object {
        private val TAG = CryptoFtuTopFragment::class.java.simpleName
        fun getTag() = TAG
        fun newInstance() = CryptoFtuTopFragment().apply { arguments = Bundle() }
    }

    /**
     * The sheet is shown only when getContentIfNotConsumed returns non-null; the content serves as
     * a trigger, and its value is not read.
     */
    private fun showBottomSheet(uiModel: CryptoFtuTopUiModel) {
        uiModel.showFtuBottomSheet?.getContentIfNotConsumed()?.let {
            // Showing the sheet through childFragmentManager ties it to this fragment's lifecycle
            // and lets it be looked up by CryptoFtuBottomSheet.tag.
            CryptoFtuBottomSheet.newInstance().show(
                childFragmentManager,
                CryptoFtuBottomSheet.tag
            )
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.uiModel.observe(self, observer)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.crypto_ftu_top_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.button.setOnClickListener { onButtonClick(it) }
    }

    private fun onButtonClick(view: View) {
        viewModel.onClickStart()
    }
}
