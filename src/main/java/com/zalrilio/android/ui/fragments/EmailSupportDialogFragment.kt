/*
 * Fills the shared support dialog with this screen's icon, title, subtitle and primary button
 * text, and closes the dialog from either button.
 */
package com.zalrilio.android.ui.fragments

import android.os.Bundle
import com.zalrilio.android.R
import com.zalrilio.android.core.R as CoreR
import com.zalrilio.android.core.ui.fragments.SupportDialogFragment

class EmailSupportDialogFragment : SupportDialogFragment() {

    override fun getPrimaryText() = resolveString(R.string.email_support_primary_text)
    override fun getIconResId() = CoreR.drawable.ic_email_support
    override fun getTitleText() = resolveString(R.string.email_support_title)
    override fun getSubtitleText() = resolveString(R.string.email_support_subtitle)
    /**
     * The primary action dismisses even if state was already saved, while the close button uses
     * plain dismiss, which throws in that case.
     */
    override fun onPrimaryAction() = dismissAllowingStateLoss()
    override fun onCloseClick() = dismiss()

    companion object {
        private val TAG: String? = EmailSupportDialogFragment::class.java.simpleName

        fun create(): EmailSupportDialogFragment {
            val fragment = EmailSupportDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
