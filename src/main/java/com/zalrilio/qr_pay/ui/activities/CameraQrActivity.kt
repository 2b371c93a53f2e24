/*
 * Hosts the camera QR flow: a preview fragment in the main holder and a bottom sheet fragment in
 * the bottom container, switched by the view model's qrPreviewState. An emission either adds a
 * waiting fragment and hides the bottom sheet, or removes that fragment and shows the preview
 * again. Fragments are looked up by tag before being added, so repeated calls, including after
 * recreation, leave one instance of each. The bottom sheet's state is toggled through
 * IBottomSheetExpandable.
 */
package com.zalrilio.qr_pay.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.util.extensions.setFullScreen
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.ActivityCameraQrBinding
import com.zalrilio.qr_pay.domain.models.QrWaitingType
import com.zalrilio.qr_pay.ui.IBottomSheetExpandable
import com.zalrilio.qr_pay.ui.fragments.MiQrBottomSheetFragment
import com.zalrilio.qr_pay.ui.fragments.PreviewQrFragment
import com.zalrilio.qr_pay.ui.fragments.QrWaitingFragment
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel
import com.zalrilio.qr_pay.ui.viewmodels.PreviewQrViewModel.QrPreviewUiModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HALF_EXPANDED

class CameraQrActivity : AuthenticatedActivity(), IBottomSheetExpandable {
    private val viewModel: PreviewQrViewModel by viewModels()

    private val binding: ActivityCameraQrBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCameraQrBinding.inflate(layoutInflater)
    }

    override val screenName: String = TAG

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // uiModelObserver is already set here, because property initializers run in the
        // constructor even though it is declared lower down.
        viewModel.qrPreviewState.observe(this, uiModelObserver)
        // Runs on every creation; on recreation this also removes a restored waiting fragment.
        showPreviewQr()
        addMiQrBottomSheet()
    }

    override fun toggleBottomSheet() {
        val bottomSheetBehavior = getBottomSheetBehavior()
        // Any state other than half expanded goes to half expanded, so from STATE_EXPANDED a
        // toggle goes to half expanded, not collapsed.
        if (bottomSheetBehavior.state != STATE_HALF_EXPANDED) {
            bottomSheetBehavior.state = STATE_HALF_EXPANDED
        } else {
            bottomSheetBehavior.state = STATE_COLLAPSED
        }
    }

    private fun addMiQrBottomSheet() {
        val fragment = supportFragmentManager.findFragmentByTag(MiQrBottomSheetFragment.TAG)
        if (fragment == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    binding.bottomContainer.id,
                    MiQrBottomSheetFragment.newInstance(),
                    MiQrBottomSheetFragment.TAG
                )
                .commit()
        }
    }

    /**
     * Adds rather than replaces. commitAllowingStateLoss does not throw once state is saved, but
     * such a commit may be lost on recreation.
     */
    private fun showFragment(fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.layoutHolder.id, fragment, tag)
                .commitAllowingStateLoss()
        }
    }

    /**
     * BottomSheetBehavior.from throws if miQrBottomScrollView has no BottomSheetBehavior in its
     * CoordinatorLayout params.
     */
    private fun getBottomSheetBehavior(): BottomSheetBehavior<NestedScrollView> =
        BottomSheetBehavior.from(binding.miQrBottomScrollView)

    /**
     * The preview fragment is never removed while waiting, so coming back only removes the waiting
     * fragment, and the tag check skips adding a second preview.
     */
    private fun showPreviewQr() {
        setFullScreen()
        binding.miQrBottomScrollView.show()
        supportFragmentManager.findFragmentByTag(QrWaitingFragment.TAG)?.let { waitingFragment ->
            supportFragmentManager.beginTransaction()
                .remove(waitingFragment)
                .commitAllowingStateLoss()
        }
        showFragment(PreviewQrFragment.newInstance(), PreviewQrFragment.TAG)
    }

    private fun showQrWaiting() {
        setStatusBarColorResource(color.status_bar_qr_waiting, false)
        binding.miQrBottomScrollView.hide()
        showFragment(
            QrWaitingFragment.newInstance(QrWaitingType.WAITING_FOR_QR_TO_RESOLVE),
            QrWaitingFragment.TAG
        )
    }

    private val uiModelObserver = Observer<QrPreviewUiModel> {
        onUiModelChanged(it)
    }

    /**
     * The two fields are checked independently. When both are set, waiting is shown and then
     * removed, ending on the preview. When neither is set, nothing changes.
     */
    private fun onUiModelChanged(it: QrPreviewUiModel) {
        it.showWaiting?.run { showQrWaiting() }
        it.hideWaiting?.run { showPreviewQr() }
    }

    companion object {
        private val TAG = CameraQrActivity::class.java.simpleName
        fun createIntent(context: Context): Intent {
            return Intent(context, CameraQrActivity::class.java)
        }
    }
}
