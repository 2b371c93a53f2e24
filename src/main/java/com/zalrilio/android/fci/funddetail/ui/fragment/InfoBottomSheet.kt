/*
 * Shows a bottom sheet whose texts arrive through the fragment arguments Bundle. newInstance
 * stores title and subtitle under the keys "title" and "subtitle", and onCreate reads those same
 * keys back into the bound layout. The title, image URL and content hooks are stubbed out, so only
 * the arguments decide what changes.
 */
package com.zalrilio.android.fci.funddetail.ui.fragment

import android.os.Bundle
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetInfoBinding

class InfoBottomSheet : Hilt_InfoBottomSheet() {

    companion object {
        val tag: String = InfoBottomSheet::class.java.simpleName

        /**
         * Either value may be null; a null entry is stored, then skipped when read back.
         */
        fun newInstance(title: String?, subtitle: String?): InfoBottomSheet {
            val args = Bundle()
            args.putString("title", title)
            args.putString("subtitle", subtitle)
            val fragment = InfoBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    private val binding by viewBinding(BottomsheetInfoBinding::bind)

    override fun getLayoutResId(): Int = R.layout.bottomsheet_info

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun setupContent() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString("title")?.let {
                binding.firstText.text = it
                binding.secondText.hide()
                binding.thirdText.hide()
            }
            bundle.getString("subtitle")?.let {
                binding.fourthText.text = it
            }
        }
    }

}
