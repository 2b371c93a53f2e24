/*
 * Bottom sheet for a blocked MEP operation. newInstance puts a parcelable BottomSheetContentStatus
 * in the fragment arguments, and onCreate reads it back into status. setupContent then wires the
 * close button and fills the title and message from the first present part of that status.
 */
package com.zalrilio.android.dollar_mep.statusaccount.ui

import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.zalrilio.android.core.provider.mep.AccountStatusResult
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.StatusAccountBottomsheetBinding
import com.zalrilio.android.dollar_mep.status.domain.model.BottomSheetContentStatus
import dagger.hilt.android.AndroidEntryPoint

/**
 * Tells why a MEP operation cannot go on: a server error with extras, the feature being disabled,
 * or an account that is not approved, in that order of precedence.
 */
@AndroidEntryPoint
class MepStatusBottomSheet : Hilt_MepStatusBottomSheet() {

    /**
     * Bound through the delegate from the inflated sheet layout, so this is only valid while the
     * view exists.
     */
    private val binding: StatusAccountBottomsheetBinding by viewBinding(StatusAccountBottomsheetBinding::bind)

    /**
     * Filled in onCreate; setupContent reads it, so it depends on onCreate having run first.
     */
    private var status: BottomSheetContentStatus? = null

    override fun getLayoutResId(): Int = R.layout.status_account_bottomsheet

    /**
     * No title and no image URL come from here; the texts are set in setupContent.
     */
    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and later use the typed getter, older ones a safe cast. Missing arguments or a
        // wrong type leave status null.
        status = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(STATUS_ARG, BottomSheetContentStatus::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(STATUS_ARG) as? BottomSheetContentStatus
            }
        }
    }

    /**
     * The button is wired before the status checks, so the sheet can be closed even when no status
     * was given.
     */
    override fun setupContent() {
        binding.iconImage.setImageResource(R.drawable.ic_mep_notice)
        binding.actionButton.title = getString(R.string.mep_status_button)
        binding.actionButton.enable()
        binding.actionButton.setOnClickListener { dismiss() }
        // With no status the early return leaves the title and message as the layout defines them.
        val content = status ?: return
        val errorExtras = content.errorExtrasModel
        val featureDisabled = content.featureDisabled
        val accountStatus = content.accountStatus
        when {
            errorExtras != null -> showTexts(errorExtras.title, errorExtras.description)
            // A missing reason falls back to the generic disabled title, and the description may
            // be null.
            featureDisabled != null -> showTexts(
                featureDisabled.featureDisabledReason ?: getString(R.string.mep_status_feature_disabled_title),
                featureDisabled.featureDisabledDescription
            )
            // BLOCKED gets the blocked title; any other result gets the pending title. If none of
            // the three parts is present, no text is set.
            accountStatus != null -> showTexts(
                getString(
                    when (accountStatus.accountStatusResult) {
                        AccountStatusResult.BLOCKED -> R.string.mep_status_account_blocked_title
                        else -> R.string.mep_status_account_pending_title
                    }
                ),
                accountStatus.accountStatusDescription
            )
        }
    }

    private fun showTexts(title: String, message: String?) {
        binding.titleText.text = title
        // A null message clears the text instead of keeping an older one.
        binding.messageText.text = message.orEmpty()
    }

    companion object {
        private const val STATUS_ARG = "STATUS_ARG"

        /**
         * Public so that callers can pass it when showing the sheet.
         */
        val tag: String = MepStatusBottomSheet::class.java.simpleName

        fun newInstance(status: BottomSheetContentStatus): MepStatusBottomSheet =
            MepStatusBottomSheet().apply {
                // Passed as arguments, so the status is restored along with the fragment after
                // recreation.
                arguments = bundleOf(STATUS_ARG to status)
            }
    }
}
