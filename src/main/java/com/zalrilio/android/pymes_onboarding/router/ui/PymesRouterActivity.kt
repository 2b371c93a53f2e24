/*
 * Routes the pymes onboarding flow: it observes the view model's model and turns each event into
 * an action, toggling loading, launching the FTU activity and finishing, or placing the account or
 * request-state fragment in the holder. Routing starts when handleSessionIntent calls redirect;
 * onCreate only subscribes and shows loading.
 */
package com.zalrilio.android.pymes_onboarding.router.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pymes_onboarding.account.ui.fragment.PymesAccountFragment
import com.zalrilio.android.pymes_onboarding.ftu.ui.PymesFtuActivity
import com.zalrilio.android.pymes_onboarding.request.ui.fragment.PymesRequestStateFragment
import com.zalrilio.android.pymes_onboarding.router.model.PymesRouterUiModel
import com.zalrilio.android.pymes_onboarding.router.viewmodel.PymesRouterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesRouterActivity : Hilt_PymesRouterActivity() {
    /**
     * NONE skips locking, so this must be read on one thread only, as the lifecycle callbacks here
     * are.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val viewModel: PymesRouterViewModel by viewModels()

    override fun getRootView(): View = binding.layoutHolder
    override val screenName = "PYMES_ROUTER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        viewModel.uiModel.observe(this, modelObserver)
        showLoading()
    }

    private fun openFtu() {
        startActivity(PymesFtuActivity.createIntent(this))
        // Finishing drops the router, so going back from the FTU screen does not return here.
        finish()
    }

    private fun showAccountScreen() {
        showFragment(PymesAccountFragment.createInstance())
    }

    private fun showRequestStateScreen() {
        showFragment(PymesRequestStateFragment.newInstance())
    }

    /**
     * replace swaps out any fragment already in the holder, so a repeated routing result does not
     * stack screens.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        viewModel.redirect()
    }

    /**
     * Fields are checked independently and in this order; content of null, as for fields the view
     * model left unset, triggers nothing.
     */
    private fun onUiModelChanged(model: PymesRouterUiModel) {
        model.showLoading.getContentIfNotConsumed()?.let {
            setLoading(it)
        }

        if (model.showFtu.getContentIfNotConsumed() != null) {
            openFtu()
        }

        if (model.showAccount.getContentIfNotConsumed() != null) {
            showAccountScreen()
        }

        if (model.showRequestState.getContentIfNotConsumed() != null) {
            showRequestStateScreen()
        }
    }

    private val modelObserver = Observer<PymesRouterUiModel> { onUiModelChanged(it) }

    companion object
}
