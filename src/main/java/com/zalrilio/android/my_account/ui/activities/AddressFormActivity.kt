/*
 * Address entry step for the account section: newIntent sets up the shared address form with this
 * screen's title and an optional address to edit, and once the form reports a finished address,
 * the activity returns it to its caller.
 */
package com.zalrilio.android.my_account.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.forms.address.ui.activity.AbstractAddressActivity
import com.zalrilio.android.my_account.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFormActivity : Hilt_AddressFormActivity() {
    companion object {
        fun newIntent(context: Context, address: Address?): Intent {
            return AbstractAddressActivity.createIntent(
                context, AddressFormActivity::class.java,
                context.getString(R.string.address_form_title), address = address
            )
        }
    }

    override fun showNextStep(address: Address) {
        val intent = Intent()
        // The caller reads the address back from the result data under Address.tag.
        intent.putExtra(Address.tag, address)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override val screenName: String?
        get() = "ENTER_ADDRESS"
}
