/*
 * Shows one certificate whose type and optional company name come from the arguments bundle that
 * newInstance builds, read back in onCreate. onAuthenticated attaches the observer to the view
 * model's state and then calls getInfo with those two values. renderState copies each state field
 * whose getContentIfNotConsumed returns non-null into the views, so fields without pending content
 * leave the screen as it is. The share menu item sends a capture of the content layout to the view
 * model, and a share intent coming back through the state opens the system chooser.
 */
package com.zalrilio.android.certificates.ui.fragments

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.certificates.R
import com.zalrilio.android.certificates.databinding.FragmentCertificateBinding
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.certificates.ui.viewmodel.CertificateUiModel
import com.zalrilio.android.certificates.ui.viewmodel.CertificatesViewModel
import com.zalrilio.android.core.ui.extensions.setHtmlText
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.captureView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificateFragment : Hilt_CertificateFragment() {
    private val binding by viewBinding(FragmentCertificateBinding::bind)
    private val viewModel: CertificatesViewModel by viewModels()
    lateinit var certificateType: CertificateType
    private var companyName: String? = null

    // Single observer instance so repeated registration does not add duplicates
    private val stateObserver = Observer<CertificateUiModel>(::renderState)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was set; newInstance always sets one.
        val bundle = requireArguments()
        // The typed getSerializable overload exists only from API 33, so older devices use the
        // deprecated call with a safe cast.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable(CertificateType.TAG, CertificateType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable(CertificateType.TAG) as? CertificateType
        }
        // A missing key or a value of another type falls back to CBU instead of failing.
        certificateType = type ?: CertificateType.CBU
        // Stays null when newInstance got a null name, because the key is then never written.
        companyName = requireArguments().getString("COMPANY_NAME")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first makes the certificate menu replace any items already in the menu rather
        // than add to them.
        menu.clear()
        inflater.inflate(R.menu.menu_certificate, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_certificate, container, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_share) {
            // The content layout is captured at tap time, so the shared image matches what is on
            // screen.
            viewModel.onShare(
                certificateType,
                companyName,
                binding.contentLayout.captureView()
            )
        }
        // The super result is returned even after handling share, so this item is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun onAuthenticated() {
        // Bound to the fragment's lifecycle, not the view's. Reusing stateObserver means a second
        // onAuthenticated does not register it twice.
        viewModel.state.observe(this, stateObserver)
        // Observing starts before the request, so state posted by getInfo reaches renderState.
        viewModel.getInfo(certificateType, companyName)
    }

    private fun renderState(state: CertificateUiModel) {
        state.showSign?.getContentIfNotConsumed()?.let {
            binding.secondImage.isVisible = it
        }

        state.dateString?.getContentIfNotConsumed()?.let {
            binding.firstText.text = it
        }

        state.htmlContent?.getContentIfNotConsumed()?.let {
            binding.secondText.setHtmlText(it, HtmlCompat.FROM_HTML_MODE_COMPACT)
        }

        state.shareIntent?.getContentIfNotConsumed()?.let {
            startActivity(Intent.createChooser(it, getString(R.string.share_chooser_title)))
        }

        state.showError?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
    }

    companion object {
        fun newInstance(certificateType: CertificateType, companyName: String?): CertificateFragment {
            return CertificateFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that onCreate reads.
                    putSerializable(CertificateType.TAG, certificateType)
                    companyName?.let {
                        putString("COMPANY_NAME", it)
                    }
                }
            }
        }
    }
}
