/*
 * Hosts the premium-account screens inside one holder layout with no toolbar. On creation it reads
 * the starting flow name from the intent, subscribes to the view model's UI state, passes the flow
 * to the view model and shows the main premium fragment. When a state arrives carrying a
 * subscribe-success event with content, it sets the activity result to OK and swaps the holder
 * content for the congrats fragment built from that event.
 */
package com.zalrilio.android.premium_account.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.premium_account.model.PremiumAccountModel
import com.zalrilio.android.premium_account.model.PremiumCongratsModel
import com.zalrilio.android.premium_account.ui.fragment.PremiumAccountCongratsFragment
import com.zalrilio.android.premium_account.ui.fragment.PremiumAccountFragment
import com.zalrilio.android.premium_account.ui.viewmodel.PremiumAccountViewModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlin.LazyThreadSafetyMode

class PremiumAccountActivity : AuthenticatedActivity() {

    /**
     * Built lazily without synchronization; the same binding instance backs both setContentView
     * and getRootView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    private val viewModel: PremiumAccountViewModel by viewModels()
    private lateinit var flow: String

    override val screenName: String? get() = PremiumAccountActivity::class.java.simpleName

    override fun getRootView(): View {
        return binding.root
    }

    private val modelObserver = Observer<PremiumAccountModel> { onModelChanged(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so flow is always initialised before it is
        // handed to the view model.
        flow = intent.getStringExtra("START_FROM_FLOW") ?: ""

        viewModel.getUiState().observe(this, modelObserver)
        viewModel.setFlow(flow)
        showFragment(PremiumAccountFragment.newInstance())

    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    /**
     * The result is set before the fragment swap, so a caller that started this screen for a
     * result sees RESULT_OK once the subscription succeeds, however the user leaves afterwards.
     */
    private fun showCongrats(congratsModel: PremiumCongratsModel) {
        setResult(RESULT_OK)
        supportFragmentManager.beginTransaction()
            .replace(
                binding.layoutHolder.id,
                PremiumAccountCongratsFragment.newInstance(congratsModel)
            )
            .commit()
    }

    private fun onModelChanged(model: PremiumAccountModel) {
        // Only a non-null event whose content comes back triggers the congrats screen; a null
        // event or null content leaves the current fragment in place.
        model.showSuccessSubscribe?.getContentIfNotConsumed()?.let { congratsModel ->
            showCongrats(congratsModel)
        }
    }

    companion object {

        /**
         * The flow name is stored under the same extra key that onCreate reads back.
         */
        fun createIntent(context: Context, flowName: String): Intent {
            return Intent(context, PremiumAccountActivity::class.java).apply {
                putExtra("START_FROM_FLOW", flowName)
            }
        }
    }
}
