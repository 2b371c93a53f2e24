/*
 * Reuses the shared address form but ends it by handing the finished Address back to the caller:
 * showNextStep returns it under the ADDRESS extra with RESULT_OK and finishes.
 */
package com.zalrilio.android.cards.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.address.ui.activity.AbstractAddressActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardAddressActivity : Hilt_CardAddressActivity(){

    override fun showNextStep(address: Address) {
        val intent = Intent()
        intent.putExtra("ADDRESS", address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override val screenName
        get() = "CARD_ADDRESS"

    companion object {
        /**
         * Passes this class to the base factory so the form opens as this subclass; both map texts
         * default to null.
         */
        fun createIntent(context: Context, mapTitle: String? = null, mapSubtitle: String? = null): Intent {
            return AbstractAddressActivity.createIntent(
                context,
                CardAddressActivity::class.java,
                mapTitle = mapTitle,
                mapSubtitle = mapSubtitle
            )
        }
    }

}
