/*
 * Renders HTML text from a VepFaqStepsUiModel and offers one button that finishes the hosting
 * activity. Once onAuthenticated runs, it asks the activity-scoped PagoMisCuentasViewModel to
 * fetch the data and observes its LiveData. Each emission toggles the loading state, then shows
 * any pending error and any pending text.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.pagomiscuentas.model.VepFaqStepsUiModel
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment() {

    companion object {
        fun newInstance(): FaqFragment {
            return FaqFragment().apply {
                arguments = Bundle()
            }
        }
    }

    /**
     * Scoped to the hosting activity, so fragments of that activity share this instance and its
     * fetched data.
     */
    private val viewModel: PagoMisCuentasViewModel by activityViewModels()

    private val observer: Observer<VepFaqStepsUiModel> = Observer {
        handleUiModel(it)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.o_core, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<MaterialButton>(R.id.v).setOnClickListener {
            onCloseClick(it)
        }
    }

    /**
     * The fetch is requested before observing; LiveData still hands its latest value to the
     * observer once the view lifecycle is at least started.
     */
    override fun onAuthenticated() {
        viewModel.fetchVepFaq()
        viewModel.vepInfoLiveDataView.observe(viewLifecycleOwner, observer)
    }

    private fun handleUiModel(uiModel: VepFaqStepsUiModel) {
        if (uiModel.showLoading) {
            resetState()
        } else {
            handleBackPress()
        }
        // Error and text are handled only when getContentIfNotConsumed returns non-null. Both
        // checks run on every emission, whatever the loading flag is.
        uiModel.showError?.getContentIfNotConsumed()?.let { error ->
            showErrors(error)
        }
        uiModel.showFaqs?.getContentIfNotConsumed()?.let { states ->
            setMessageText(states)
        }
    }

    /**
     * activity is null once the fragment is detached, and then the click does nothing.
     */
    private fun onCloseClick(v: View) {
        activity?.also {
            it.finish()
        }
    }

    private fun setMessageText(text: String) {
        view?.findViewById<TextView>(R.id.W0)?.setHtmlText(text)
    }
}
