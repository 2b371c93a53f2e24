/*
 * Binds its layout through viewBinding and wires the single action button in setupContent. It
 * returns no title and no image URL, and does nothing when authentication completes.
 */
package com.zalrilio.android.pymes_onboarding.ftu.ui

import android.view.View
import androidx.annotation.LayoutRes
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesOnboardingFtuWarningBinding
import com.zalrilio.android.pymes_onboarding.name.ui.PymesNameActivity
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet

/** Warning shown from the FTU; its button opens the name screen and closes the host activity
 * */
class PymesOnBoardingWarningBottomSheet : AuthenticatedBottomSheet() {

    private val binding by viewBinding(FragmentPymesOnboardingFtuWarningBinding::bind)

    override fun getTitle(): String? = null
    override fun getImageUrl(): String? = null

    @LayoutRes
    override fun getLayoutResId(): Int = R.layout.j

    override fun setupContent() {
        binding.actionButton.setOnClickListener { openNameScreen(it) }
    }

    /**
     * The intent is built from the clicked view's context. The host activity is finished after the
     * name screen starts, so going back from the name screen does not return to the FTU. If the
     * sheet is detached and activity is null, only the start happens.
     */
    private fun openNameScreen(v: View) {
        val intent = PymesNameActivity.createIntent(v.context)
        startActivity(intent)
        activity?.finish()
    }

    override fun onAuthenticated() {
    }

    companion object {
        /**
         * The simple class name, which PymesFtuActivity passes when showing the sheet.
         */
        val tag: String = PymesOnBoardingWarningBottomSheet::class.java.simpleName

        fun newInstance() = PymesOnBoardingWarningBottomSheet()
    }
}
