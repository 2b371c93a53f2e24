/*
 * Hosts the address onboarding flow in a single container view. It starts on the landing fragment.
 * Once authenticated, it watches the form-input view model's action stream and switches to the
 * address fragment on any emission. Fragments are swapped with replace, so only one sits in the
 * holder at a time.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressFragment
import com.zalrilio.android.pymes_onboarding.address.ui.fragment.PymesAddressLandingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PymesAddressActivity : Hilt_PymesAddressActivity() {

    /**
     * The binding is inflated on first use, and NONE skips locking, so it must only be read from
     * one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<UseFormInputViewModel>()

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String? get() = "PYMES_MAP_SCREEN"
    private val observer = Observer<Any> {
        onAddressResponse(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showFragment(PymesAddressLandingFragment.newInstance())
    }

    override fun onAuthenticated() {
        // Observation begins only after authentication, and using this activity as the lifecycle
        // owner ties the subscription to its lifecycle.
        viewModel.actionLiveData.observe(this, observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        hideKeyboard()
    }


    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    /**
     * The payload is ignored, so any emitted action leads to the address fragment.
     */
    private fun onAddressResponse(response: Any) {
        showFragment(PymesAddressFragment.newInstance())
    }


    companion object {

        fun createIntent(context: Context): Intent {
            return Intent(context, PymesAddressActivity::class.java)
        }
    }
}
