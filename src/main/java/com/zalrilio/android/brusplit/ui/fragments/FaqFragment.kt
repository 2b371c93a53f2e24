/*
 * Shows an HTML explanation text with a close button that finishes the host activity. Once
 * authenticated, it observes the activity-scoped view model's UI model and asks it for the
 * expenses group explanation. Each update picks a base-class handler from the loading flag, then
 * shows errors or renders the success text into the layout's text view.
 */
package com.zalrilio.android.brusplit.ui.fragments

import com.zalrilio.android.brusplit.util.consume
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.brusplit.ui.viewmodels.BrusplitFaqViewModel
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.google.android.material.button.MaterialButton

internal class FaqFragment : Hilt_FaqFragment() {

    private val viewModel: BrusplitFaqViewModel by activityViewModels()

    private val uiObserver = Observer<BrusplitFaqViewModel.FaqUiModel> { uiState ->
        onUiStateChanged(uiState)
    }

    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    private fun showText(text: String) {
        // The view is looked up on each call; if the view is gone or has no W0 child, the text is
        // dropped.
        view?.findViewById<TextView>(R.id.W0)?.setHtmlText(text)
    }

    private fun onUiStateChanged(uiState: BrusplitFaqViewModel.FaqUiModel) {
        if (uiState.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }

        // Error and success are checked separately, so one update can carry both; each payload
        // reaches its block through consume.
        uiState.showError?.consume { showErrors(it) }
        uiState.showSuccess?.consume { showText(it) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both the layout and the view ids come from the core module's R, not this module's.
        return inflater.inflate(R.layout.o_core, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.v)
            .setOnClickListener(::onCloseClicked)
    }

    override fun onAuthenticated() {
        // Observed with the view lifecycle owner, so updates arrive only while the view exists.
        viewModel.uiModel.observe(viewLifecycleOwner, uiObserver)

        viewModel.getExpensesGroupExplanation()
    }

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment().apply {
                // Nothing in this fragment reads the arguments, so the bundle stays empty.
                arguments = Bundle()
            }
        }
    }
}
