/*
 * Hosts the QR screen. On create it shows a bare holder layout, observes the view model's UI state
 * and asks it to load the QR. Each state update is unpacked field by field, and each event is
 * consumed once, so loading, errors and fragment changes are applied only the first time they
 * arrive. The QR fragment and the first-time fragment both replace whatever is in the same holder
 * container.
 */
package com.zalrilio.android.pymes_qr.myqr.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.pymes_qr.ftu.ui.PymesFtuQrFragment
import com.zalrilio.android.pymes_qr.myqr.model.QrUiModel
import com.zalrilio.android.pymes_qr.myqr.ui.fragment.PymesMyQrFragment
import com.zalrilio.android.pymes_qr.myqr.ui.viewmodel.PymesQRViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesQRActivity : Hilt_PymesQRActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val viewModel: PymesQRViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbarLayout.toolbar.hide()
        viewModel.getUiState().observe(this, modelObserver)
        viewModel.loadQr()
    }

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override val screenName: String = "PYMES_QR_SCREEN"

    /**
     * The observer is declared below onCreate, but it is set up when the activity is constructed,
     * so it already exists when onCreate registers it.
     */
    private val modelObserver = Observer(::handleQrModel)

    private fun handleQrModel(model: QrUiModel) {
        model.showLoading?.getContentIfNotConsumed()?.apply {
            setLoading(this)
        }

        model.serverErrors.getContentIfNotConsumed()?.apply {
            showBottomSheetErrors(this)
        }

        // If one model carries both a QR URL and a first-time signal, the first-time fragment is
        // committed second and replaces the QR fragment.
        model.qrUrl?.getContentIfNotConsumed()?.apply {
            showFragment(PymesMyQrFragment.newInstance(this))
        }

        model.showFtu?.getContentIfNotConsumed()?.apply {
            showFragment(PymesFtuQrFragment.newInstance())
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, PymesQRActivity::class.java)
    }
}
