/*
 * Shows card activation for the CardToActivate carried in the launching intent. onCreate reads
 * that parcel, sets up a toolbar with an empty title and places a CardActivateFragment for the
 * card in the holder layout. createIntent writes the card under the same extra key that onCreate
 * reads. If the extra is missing or is not a CardToActivate, the holder stays empty.
 */
package com.zalrilio.android.cards.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.ui.fragments.CardActivateFragment
import com.zalrilio.android.cards.ui.models.CardToActivate
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class CardActivateActivity : Hilt_CardActivateActivity() {

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): FrameLayout {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On SDK 33 and later the typed lookup is used; older versions read an untyped Parcelable
        // and cast it with as?, so a wrong type gives null rather than a crash.
        val toBeSentCard: CardToActivate? = if (intent != null) if (Build.VERSION.SDK_INT >= 33)
            intent!!.getParcelableExtra(
                "CardActivateActivity",
                CardToActivate::class.java
            ) else intent!!.getParcelableExtra<Parcelable>("CardActivateActivity") as? CardToActivate else null
        setContentView(binding.root)
        setupToolbar(this, binding.toolbarLayout.toolbar, "")
        if (toBeSentCard != null) {
            showFragment(CardActivateFragment.newInstance(cardToActivate = toBeSentCard))
        }
    }

    fun showFragment(fragment: Fragment) {
        // Replaces whatever the holder shows, and commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commitAllowingStateLoss()
    }

    override val screenName: String
        get() {
            return "CARD_ACTIVATE"
        }

    companion object {
        fun createIntent(context: Context, cardToActivate: CardToActivate): Intent {
            val intent = Intent(context, CardActivateActivity::class.java)
            intent.putExtra("CardActivateActivity", cardToActivate)
            return intent
        }
    }

}
