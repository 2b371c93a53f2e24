/*
 * Shows a QR image in a bottom sheet, with its state coming from a view model shared with the host
 * activity. When onAuthenticated runs, the fragment observes miQrState, asks the view model to
 * load the QR and, if a screen reader is active, replaces the bottom shadow with a clickable
 * arrow. That arrow toggles the sheet through the host, which is captured in onAttach only when it
 * implements IBottomSheetExpandable.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.setStatusBarIconsDark
import com.zalrilio.android.coreui.view.makeInvisible
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentMiQrBottomSheetBinding
import com.zalrilio.qr_pay.ui.IBottomSheetExpandable
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MiQrBottomSheetFragment : Hilt_MiQrBottomSheetFragment() {
    /**
     * Stays null when the host does not implement IBottomSheetExpandable, so an arrow click then
     * does nothing.
     */
    private var bottomSheetListener: IBottomSheetExpandable? = null
    private val binding by viewBinding(FragmentMiQrBottomSheetBinding::bind)
    /**
     * Scoped to the activity, so this fragment shares its state and loaded QR with anything else
     * in that activity using the same view model.
     */
    private val viewModel by activityViewModels<PreviewQrViewModel>()

    private val modelObserver = Observer<PreviewQrViewModel.MiQrUiModel> { model ->
        showQrImage(model)
    }

    private fun setupAccessibilityArrow() {
        val context = requireContext()
        if (context.isScreenReaderActive()) {
            binding.bottomShadow.makeInvisible()
            binding.accessibilityArrow.show()
            binding.accessibilityArrow.setOnClickListener(this::onAccessibilityArrowClick)
        }
    }

    private fun onAccessibilityArrowClick(view : View) {
        bottomSheetListener?.toggleBottomSheet()
    }

    private fun showQrImage(model: PreviewQrViewModel.MiQrUiModel) {
        // The bitmap is applied only once. A model re-delivered after its content was consumed, or
        // one with a null bitmap, leaves the current image unchanged.
        model.qrBitmap?.getContentIfNotConsumed()?.let { bitmap ->
            binding.qrImage.setImageBitmap(bitmap)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is IBottomSheetExpandable) {
            bottomSheetListener = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_mi_qr_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setStatusBarIconsDark()
    }

    override fun onAuthenticated() {
        // Tied to the view lifecycle, so updates stop when the view is destroyed and are not
        // delivered to a stale binding.
        viewModel.miQrState.observe(viewLifecycleOwner, modelObserver)
        viewModel.loadMiQr()
        setupAccessibilityArrow()
    }

    companion object {
        val TAG: String = MiQrBottomSheetFragment::class.java.simpleName
        fun newInstance(): MiQrBottomSheetFragment = MiQrBottomSheetFragment()
    }
}
