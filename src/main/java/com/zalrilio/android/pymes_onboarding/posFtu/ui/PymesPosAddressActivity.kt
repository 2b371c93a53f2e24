/*
 * Presents an address form that hands the entered Address back to its caller instead of moving on.
 * showNextStep stores the address under "ADDRESS", sets RESULT_OK and finishes, and
 * PymesPlaceToSendPosActivity reads that result.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.ui

import android.content.Context
import android.content.Intent

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.address.ui.activity.AbstractAddressActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesPosAddressActivity : Hilt_PymesPosAddressActivity() {
    override fun showNextStep(address: Address) {
        val intent = Intent()
        intent.putExtra("ADDRESS", address)
        setResult(RESULT_OK, intent)
        finish()
    }

    override val screenName: String? get() = "PYMES_POS_ADDRESS"

    companion object {
        fun createIntent(
            context: Context,
            toolbarTitle: String? = null,
            mapTitle: String? = null,
            mapSubtitle: String? = null
        ): Intent {
            // Delegates to AbstractAddressActivity.createIntent with this class as the target. The
            // three optional texts are passed through unchanged and are null when omitted.
            return AbstractAddressActivity.createIntent(
                context = context,
                cls = PymesPosAddressActivity::class.java,
                toolbarTitle = toolbarTitle,
                mapTitle = mapTitle,
                mapSubtitle = mapSubtitle
            )
        }
    }
}
