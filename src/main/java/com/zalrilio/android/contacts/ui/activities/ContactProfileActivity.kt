/*
 * Shows a contact's profile by placing a ContactDetailFragment, built from intent extras, into the
 * container layout, with animated shared-element image transitions. Callers build the intent with
 * createIntent, which stores the contact, view type and currency under the keys that onCreate
 * reads back. onCreate must read these extras before loading the fragment. The enter transition is
 * postponed and then resumed on the first pre-draw, so the shared image animates only after the
 * views are laid out.
 */
package com.zalrilio.android.contacts.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import com.zalrilio.android.contacts.R as ContactsR
import com.zalrilio.android.contacts.models.Contact
import com.zalrilio.android.contacts.models.ProfileViewType
import com.zalrilio.android.contacts.ui.fragments.ContactDetailFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.DraweeTransition

class ContactProfileActivity : AuthenticatedActivity() {

    lateinit var contact: Contact
    lateinit var viewType: ProfileViewType
    private val TAG = ContactProfileActivity::class.java.simpleName
    /**
     * onCreate overwrites this with the intent's currency before the fragment is built.
     */
    private var currency: Currency = Currency.ARS

    /**
     * Needs contact, viewType and currency to be set already. The fragment goes into the view with
     * id categoryDivider from the contacts resources.
     */
    private fun loadContactFragment(): Unit {
        val fragmentTransaction = supportFragmentManager
                .beginTransaction()
                .replace(ContactsR.id.categoryDivider,
                        ContactDetailFragment.newInstance(contact, viewType, currency))
        fragmentTransaction.commit()
    }

    override fun getRootView(): View {
        return findViewById(R.id.rootLayout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_container)

        // These three fields feed loadContactFragment, so they are read before it is called.
        contact = intent.getParcelableExtra<Parcelable>(Contact.TAG)!! as Contact
        viewType = intent.getSerializableExtra(ProfileViewType.TAG) as ProfileViewType
        currency = intent.getSerializableExtra(Currency.tag) as Currency

        loadContactFragment()
        // On entry the shared image goes from center-crop to fit-center, and the return transition
        // runs the same pair in reverse.
        window.sharedElementEnterTransition =
                DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.CENTER_CROP, ScalingUtils.ScaleType.FIT_CENTER)

        window.sharedElementReturnTransition =
                DraweeTransition.createTransitionSet(ScalingUtils.ScaleType.FIT_CENTER, ScalingUtils.ScaleType.CENTER_CROP)

        postponeEnterTransition()

        // Resume the postponed enter transition right before the first draw.
        val decorView: View = window.decorView
        decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // The listener removes itself first, so later redraws do not start the transition
                // again. Returning true lets this frame draw.
                decorView.viewTreeObserver.removeOnPreDrawListener(this)
                startPostponedEnterTransition()
                return true
            }
        })
    }

    override val screenName: String
        get() = "CONTACT_PROFILE"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow acts as back, and the item still goes on to super, whose result is
        // returned.
        if (item.itemId == android.R.id.home)
            onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Each extra uses the same key constant that onCreate reads, so a key change must be made
         * in both places.
         */
        fun createIntent(context: Context,
                         contact: Contact,
                         viewType: ProfileViewType,
                         currency: Currency): Intent {
            val intent = Intent(context, ContactProfileActivity::class.java)
            intent.putExtra(Contact.TAG, contact)
            intent.putExtra(ProfileViewType.TAG, viewType)
            intent.putExtra(Currency.tag, currency)
            return intent
        }
    }

}
