/*
 * Presents a non-cancelable bottom sheet that reports a failed scan. newInstance packs optional
 * title and icon resource ids, a message and an optional link into the fragment arguments, and
 * onCreate copies them into fields. setupContent then overrides the layout's views only for values
 * that are present, and shows a tappable link only when one was given. The action button calls
 * showError on the activity-scoped BottomErrorViewModel, then disables itself and loops a loading
 * animation in place of the icon.
 */
package com.zalrilio.qr_pay.ui.fragments

import com.airbnb.lottie.LottieDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.BottomsheetFailureScanBinding
import com.zalrilio.qr_pay.ui.viewmodels.BottomErrorViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FailureScanBottomSheetDialog : Hilt_FailureScanBottomSheetDialog() {

    /**
     * activityViewModels shares the hosting activity's instance, so the activity and its other
     * fragments see the showError call.
     */
    private val viewModel: BottomErrorViewModel by activityViewModels()
    private val binding by viewBinding(BottomsheetFailureScanBinding::bind)

    /**
     * A null in any of these fields leaves the corresponding view as the layout defines it.
     */
    private var titleRes: Int? = null
    private var iconRes: Int? = null
    private var linkTitle: String? = null
    private var link: String? = null
    private var message: String? = null

    override fun getImageUrl(): String? = null

    override fun getTitle(): String? = null

    override fun getLayoutResId() = R.layout.bottomsheet_failure_scan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With this flag false, neither back nor a tap outside dismisses the sheet, so the action
        // button is the intended way forward.
        isCancelable = false
        // getInt yields 0 for a missing or null entry, and 0 is never a valid resource id
        this.titleRes = arguments?.getInt(ARG_TITLE)?.takeIf { it != 0 }
        this.iconRes = arguments?.getInt(ARG_ICON)?.takeIf { it != 0 }
        // getString returns null for a missing or null entry, which setupContent treats as absent.
        this.linkTitle = arguments?.getString(ARG_LINK_TITLE)
        this.link = arguments?.getString(ARG_LINK)
        this.message = arguments?.getString(ARG_MESSAGE)
    }

    override fun setupContent() {
        titleRes?.let { binding.titleText.text = getString(it) }
        iconRes?.let { binding.iconAnimation.setAnimation(it) }
        // The link views are shown only when a link exists; a null linkTitle then leaves the link
        // text empty.
        if (link != null) {
            binding.linkContainer.visibility = View.VISIBLE
            binding.linkText.visibility = View.VISIBLE
            binding.linkText.text = linkTitle
            binding.linkContainer.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(link)
                startActivity(intent)
            }
        }
        message?.let { binding.messageText.text = it }
        // Disabling the button in showLoading keeps repeated taps from calling showError again.
        binding.actionButton.setOnClickListener {
            viewModel.showError()
            showLoading()
        }
    }

    override fun onAuthenticated() {
    }

    private fun showLoading() {
        binding.actionButton.isEnabled = false
        binding.iconAnimation.setAnimation(R.raw.loading_animation)
        // INFINITE makes the loading animation loop until the view stops it.
        binding.iconAnimation.repeatCount = LottieDrawable.INFINITE
        binding.iconAnimation.playAnimation()
    }


    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_ICON = "ARG_ICON"
        private const val ARG_LINK_TITLE = "ARG_LINK_TITLE"
        private const val ARG_LINK = "ARG_LINK"
        private const val ARG_MESSAGE = "ARG_MESSAGE"


        val TAG: String = FailureScanBottomSheetDialog::class.java.simpleName

        /**
         * A null title or icon is stored as null in the bundle. For example, newInstance(null,
         * icon, "msg", null, null) reads back a 0 title, which becomes null and keeps the default
         * title, and no link is shown.
         */
        fun newInstance(
            title: Int?,
            icon: Int?,
            message: String,
            linkTitle: String?,
            link: String?
        ): FailureScanBottomSheetDialog {
            return FailureScanBottomSheetDialog().apply {
                arguments = bundleOf(
                    ARG_TITLE to title,
                    ARG_ICON to icon,
                    ARG_LINK_TITLE to linkTitle,
                    ARG_LINK to link,
                    ARG_MESSAGE to message
                )
            }
        }
    }

}
