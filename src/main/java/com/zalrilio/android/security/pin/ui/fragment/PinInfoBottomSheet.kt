/*
 * A bottom sheet that shows one ExtraInfo passed in its arguments. newInstance stores the
 * ExtraInfo under "EXTRA_INFO", and onCreate reads it back. The title, subtitle and button label
 * all come from that ExtraInfo, and the button dismisses the sheet. With no argument, extraInfo
 * stays null, the title is null, and setupContent leaves the views as inflated.
 */
package com.zalrilio.android.security.pin.ui.fragment

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.models.ExtraInfo
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.ExtaInfoBottomSheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PinInfoBottomSheet : Hilt_PinInfoBottomSheet() {

    companion object {
        fun newInstance(extraInfo: ExtraInfo): PinInfoBottomSheet {
            val sheet = PinInfoBottomSheet()
            val args = Bundle()
            args.putParcelable("EXTRA_INFO", extraInfo)
            sheet.arguments = args
            return sheet
        }

        /**
         * Built from the class's simple name, so the tag is the same for every instance.
         */
        val tag: String = PinInfoBottomSheet::class.java.simpleName
    }

    override fun getLayoutResId(): Int =
        R.layout.b

    private val binding by viewBinding(ExtaInfoBottomSheetBinding::bind)

    private var extraInfo: ExtraInfo? = null

    override fun getTitle(): String? = extraInfo?.infoTitle

    override fun isToolbarVisible(): Boolean = false

    override fun setupContent() {
        extraInfo?.run {
            binding.button.text = buttonTitle
            binding.textView.text = infoSubtitle
            binding.button.setOnClickListener { dismissOnClick(it) }
        }
    }

    private fun dismissOnClick(view: View?) {
        dismiss()
    }

    override fun getImageUrl(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // get extra info from bundle
        arguments?.let {
            // This key must match the one written in newInstance, or extraInfo stays null.
            extraInfo = it.getParcelable("EXTRA_INFO")
        }
    }
}
