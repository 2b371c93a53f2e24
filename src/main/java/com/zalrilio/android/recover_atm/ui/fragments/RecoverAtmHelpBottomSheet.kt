/*
 * Shows a help bottom sheet whose content comes from the recover_help_bottomsheet layout, with no
 * title and no image. The overrides return the layout and wire a single button that closes the
 * sheet.
 */
package com.zalrilio.android.recover_atm.ui.fragments

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.recover_atm.R
import com.zalrilio.android.recover_atm.databinding.RecoverHelpBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class RecoverAtmHelpBottomSheet : Hilt_RecoverAtmHelpBottomSheet() {

    /**
     * Bound lazily to the inflated view, so it is only usable once the view exists, as in
     * setupContent.
     */
    private val binding by viewBinding(RecoverHelpBottomsheetBinding::bind)

    override fun getTitle(): String? {
        return null
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun getLayoutResId(): Int {
        return R.layout.recover_help_bottomsheet
    }

    override fun setupContent() {
        // The button has no other action than closing the sheet.
        binding.button.setOnClickListener {
            onCloseClicked(it)
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        /**
         * The simple class name, available as a stable tag when the sheet is shown.
         */
        val TAG: String = RecoverAtmHelpBottomSheet::class.java.simpleName

        /**
         * Use this factory method to create a new instance of
         * this fragment
         *
         * @return A new instance of RecoverAtmHelpBottomSheet.
         */
        fun newInstance(): RecoverAtmHelpBottomSheet {
            // The instance gets an empty arguments Bundle, since the sheet reads no parameters.
            return RecoverAtmHelpBottomSheet()
                .apply {
                    arguments = Bundle()
                }
        }
    }
}
