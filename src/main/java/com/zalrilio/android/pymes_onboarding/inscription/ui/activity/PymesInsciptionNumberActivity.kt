/*
 * Shows the inscription-number fragment inside a holder layout without elevation. The binding is
 * inflated lazily and set as the content view in onCreate, then a new fragment is placed in its
 * holder, and createIntent builds the intent that starts this activity.
 */
package com.zalrilio.android.pymes_onboarding.inscription.ui.activity

import com.zalrilio.android.core.ui.activities.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.inscription.ui.fragment.PymesInscriptionNumberFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PymesInsciptionNumberActivity : Hilt_PymesInsciptionNumberActivity() {
    override val screenName: String
        get() = "PYMES_INSCRIPTION_NUMBER_SCREEN"

    /**
     * Inflated without locking by whichever of setContentView or getRootView reads it first; both
     * then share that one instance.
     */
    private val viewBinding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = viewBinding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        showFragment(PymesInscriptionNumberFragment.newInstance())
    }

    /**
     * Replace removes any fragment already in the holder before adding this one, and commit
     * schedules the transaction to run later on the main thread rather than at once.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(viewBinding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context) = Intent(
            context,
            PymesInsciptionNumberActivity::class.java,
        )
    }
}
