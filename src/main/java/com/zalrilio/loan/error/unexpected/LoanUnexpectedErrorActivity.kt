/*
 * Shows a full-screen loan error with a title and message chosen by the caller. createIntent
 * stores two string resource ids as intent extras, and onCreate reads them back, falling back to
 * the default loan error strings. On a first launch it puts a LoanUnexpectedErrorFragment built
 * from those ids into the layout holder. The extra keys are the fragment's constants, so both
 * classes must keep using the same ones.
 */
package com.zalrilio.loan.error.unexpected

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.loan.R

class LoanUnexpectedErrorActivity : Hilt_LoanUnexpectedErrorActivity() {

    companion object {
        fun createIntent(context: Context, @StringRes titleId: Int = R.string.loan_unexpected_error_title, @StringRes contentId: Int = R.string.loan_unexpected_error_content): Intent {

            return Intent(context, LoanUnexpectedErrorActivity::class.java).apply {
                putExtra(LoanUnexpectedErrorFragment.titleIdKey, titleId)
                putExtra(LoanUnexpectedErrorFragment.contentIdKey, contentId)
            }
        }
    }

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    override val screenName: String?
        get() = "LOAN_UNEXPECTED_ERROR"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val titleId = intent.getIntExtra(LoanUnexpectedErrorFragment.titleIdKey, R.string.loan_unexpected_error_title)

        val contentId = intent.getIntExtra(LoanUnexpectedErrorFragment.contentIdKey, R.string.loan_unexpected_error_content)

        // The null check matters because after recreation the fragment manager restores the
        // existing fragment itself, and replacing it again would build a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(
                            binding.layoutHolder.id, LoanUnexpectedErrorFragment.newInstance(titleId, contentId)
                    )
                    .commit()
        }
    }

    override fun getRootView(): View = binding.layoutHolder
}
