/*
 * Runs a first-use screen where the user must tick a terms checkbox, which enables the accept
 * button, and then accept to get a QR code. The terms text is built from three clickable spans,
 * and only the middle link span calls the view model. The fragment renders the view model's
 * uiState. Each non-null event in FtuQrUiModel is acted on only when getContentIfNotConsumed
 * yields content, and it drives sharing the terms PDF, replacing this screen with the QR screen,
 * showing errors, or switching the button's loading look. onViewCreated asks for the terms, wires
 * the listeners and then observes state with the view lifecycle owner.
 */
package com.zalrilio.android.pymes_qr.ftu.ui

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R.id
import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendClickableText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.createSharePdfChooser
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.pymes_qr.R
import com.zalrilio.android.pymes_qr.databinding.FragmentPymesFtuQrBinding
import com.zalrilio.android.pymes_qr.ftu.model.FtuQrUiModel
import com.zalrilio.android.pymes_qr.ftu.viewmodel.PymesFtuQrViewModel
import com.zalrilio.android.pymes_qr.myqr.ui.fragment.PymesMyQrFragment
import com.zalrilio.android.security.session.base.AuthenticatedFragment

class PymesFtuQrFragment : AuthenticatedFragment() {
    /**
     * Bound to the view inflated in onCreateView, so it is usable only while that view exists.
     */
    private val binding by viewBinding(FragmentPymesFtuQrBinding::bind)
    private val viewModel by viewModels<PymesFtuQrViewModel>()

    /**
     * A single observer instance, registered once per view in onViewCreated.
     */
    private val uiModelObserver = Observer { uiState: FtuQrUiModel ->
        onUiModelChanged(uiState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_pymes_ftu_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadTermsAndCondition()
        setupTermsAndConditions()
        binding.animatedButton.setOnClickListener { onActionClick(it) }
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // binding is never touched without a view.
        viewModel.uiState.observe(viewLifecycleOwner, uiModelObserver)

        setupToolbar()
    }

    private fun setupToolbar() {
        binding.toolbar.root.let {
            setupToolbar(
                it,
                getString(string.ftu_qr_title)
            )
            (activity as AppCompatActivity).setNavigationIconTint(
                color.toolbar_icon
            )
        }
    }

    private fun setupTermsAndConditions() {
        val builder = SpannableStringBuilder()

        // The prefix and suffix spans get empty click handlers, so tapping them does nothing, and
        // only the link span calls viewModel.onTermsClicked.
        val textTermsAndConditions = builder
            .appendClickableText(
                binding.tvTyc,
                color.terms_text,
                getString(R.string.ftu_qr_terms_prefix),
                false
            ) { }
            .appendSpace()
            .appendClickableRes(
                binding.tvTyc,
                color.terms_link,
                R.string.ftu_qr_terms_link,
                false
            ) { viewModel.onTermsClicked() }
            .appendSpace()
            .appendClickableText(
                binding.tvTyc,
                color.terms_text,
                getString(R.string.ftu_qr_terms_suffix),
                false
            ) { }
        binding.tvTyc.text = textTermsAndConditions

        // The accept button's enabled state changes only through this listener, following each
        // checkbox toggle.
        binding.checkBox.setOnCheckedChangeListener { compoundButton, isChecked ->
            onTermsCheckedChanged(compoundButton, isChecked)
        }
    }

    /**
     * Fields are handled in a fixed order: terms, success, errors, then loading. In one update,
     * the loading change is applied after any navigation or error display, and null fields are
     * skipped.
     */
    private fun onUiModelChanged(uiState: FtuQrUiModel) {
        uiState.showTyC?.let { event ->
            event.getContentIfNotConsumed()?.let { tyCUrl ->
                sharePdf(tyCUrl)
            }
        }

        uiState.showSuccess?.let { event ->
            event.getContentIfNotConsumed()?.let { qrCodeUrl ->
                openMyQr(qrCodeUrl)
            }
        }

        uiState.showError?.let { event ->
            event.getContentIfNotConsumed()?.let { showErrors(it) }
        }

        uiState.showLoading?.let { event ->
            event.getContentIfNotConsumed()?.let {
                setLoadingState(it)
            }
        }
    }

    private fun onActionClick(view: View) {
        viewModel.onAccepted()
    }

    /**
     * For example, ticking the box passes true and enables the button, and unticking it passes
     * false and disables the button.
     */
    private fun onTermsCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        binding.animatedButton.setEnabledState(isChecked)
    }

    private fun sharePdf(url: String) {
        // If the fragment is detached, context is null and no chooser is started.
        context?.let {
            val shared = createSharePdfChooser(url, it, R.string.ftu_qr_share_terms_chooser)
            startActivity(shared)
        }
    }

    /**
     * true shows the button's loading look, and false calls restoreState to bring the button back.
     */
    private fun setLoadingState(state: Boolean) {
        if (state) {
            binding.animatedButton.showLoading()
        } else {
            binding.animatedButton.restoreState()
        }
    }

    /**
     * Uses replace without addToBackStack, so Back does not return to this screen. The URL comes
     * from the showSuccess event.
     */
    private fun openMyQr(url: String) {
        parentFragmentManager.beginTransaction()
            .replace(id, PymesMyQrFragment.newInstance(url))
            .commit()
    }

    companion object {
        /**
         * Takes no arguments, so the screen needs no Bundle setup.
         */
        fun newInstance() = PymesFtuQrFragment()
    }
}
