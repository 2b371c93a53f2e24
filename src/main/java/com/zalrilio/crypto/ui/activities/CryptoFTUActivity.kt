/*
 * Chooses between the introductory crypto screens and the regular crypto home screens, depending
 * on whether the user has a crypto account. handleSessionIntent subscribes to the view model's
 * uiModel and then starts the account check. Each emitted CryptoFtuUiModel first sets the switcher
 * to loading (child 0) or content (child 1). It then acts on whichever error, home or FTU events
 * still hold unconsumed content. Both screen sets share the same two containers, and fragments are
 * added only when their tag is not yet in the fragment manager. onNewIntent passes an OK result
 * from a later screen back to this activity's caller.
 */
package com.zalrilio.crypto.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R.string
import com.zalrilio.android.core.util.extensions.isDarkMode
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.crypto.databinding.ActivityCryptoFtuBinding
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuListFragment
import com.zalrilio.crypto.ui.fragments.ftu.CryptoFtuTopFragment
import com.zalrilio.crypto.ui.fragments.home.CryptoHomeBalanceFragment
import com.zalrilio.crypto.ui.fragments.home.CryptoListFragment
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuUiModel
import com.zalrilio.crypto.ui.viewmodels.CryptoFtuViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CryptoFTUActivity : Hilt_CryptoFTUActivity() {

    /**
     * Inflated on first access, with no locking, which assumes main-thread use; setContentView in
     * onCreate is the first access, so every later binding use gets this same instance.
     */
    private val bindingLazy =
        lazy(LazyThreadSafetyMode.NONE) { ActivityCryptoFtuBinding.inflate(layoutInflater) }
    private val binding by bindingLazy
    private val viewModelLazy = viewModels<CryptoFtuViewModel>()
    private val viewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets the home status bar colour at start; showFtuFragments later overrides it with the
        // FTU background and a false flag.
        setStatusBarColorResource(color.status_bar_background, !isDarkMode())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An OK result handed back under this screen's tag is passed on to the caller
        val result = intent.getIntExtra(TAG, RESULT_CANCELED)
        if (result == RESULT_OK) setResult(RESULT_OK)
    }

    override val screenName: String?
        get() = TAG

    override fun getRootView(): View = binding.firstLayout

    /**
     * Kept as one field so the same observer instance is handed to observe every time
     * handleSessionIntent runs.
     */
    private val uiModelObserver = Observer<CryptoFtuUiModel> { handleUiModel(it) }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // The subscription is bound to this activity's lifecycle and set up before the check, so
        // the check's emissions have a listener.
        viewModel.uiModel.observe(this, uiModelObserver)
        viewModel.checkIfUserHasCryptoAccount()
    }

    override fun showLoading() {
        binding.switcher.displayedChild = 0
    }

    private fun showContent() {
        binding.switcher.displayedChild = 1
    }

    private fun showHomeFragments() {
        setStatusBarColorResource(color.status_bar_background, !isDarkMode())
        setupToolbar(binding.toolbar.toolbar, getString(string.crypto_title))
        addFragmentIfAbsent(
            binding.secondLayout.id,
            CryptoHomeBalanceFragment.newInstance(),
            CryptoHomeBalanceFragment.getTag()
        )
        addFragmentIfAbsent(
            binding.firstLayout.id,
            CryptoListFragment.newInstance(),
            CryptoListFragment.className
        )
    }

    private fun showFtuFragments() {
        setupToolbar(
            binding.toolbar.toolbar, getString(string.crypto_title),
            backColorResId = android.R.color.transparent,
            textColorResId = color.crypto_ftu_title
        )
        setStatusBarColorResource(color.crypto_ftu_background, false)
        addFragmentIfAbsent(
            binding.secondLayout.id,
            CryptoFtuTopFragment.newInstance(),
            CryptoFtuTopFragment.getTag()
        )
        addFragmentIfAbsent(
            binding.firstLayout.id,
            CryptoFtuListFragment.newInstance(),
            CryptoFtuListFragment.getTag()
        )
    }

    private fun handleUiModel(uiModel: CryptoFtuUiModel) {
        // Runs on every emission before any event, so content becomes visible before fragments are
        // added or errors shown.
        if (uiModel.showLoading) showLoading() else showContent()
        // Each branch acts only when getContentIfNotConsumed yields non-null content, and the
        // three branches are independent, so one model can trigger several of them.
        uiModel.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
        }
        uiModel.showCryptoHome?.getContentIfNotConsumed()?.let {
            showHomeFragments()
        }
        // If home and FTU both fire in one model, the FTU fragments come last and their distinct
        // tags let them replace the home fragments in the same containers.
        uiModel.showFtu?.getContentIfNotConsumed()?.let {
            showFtuFragments()
        }
    }

    /**
     * Looks up the tag before replacing, so a repeated event is ignored; for example, a second
     * showCryptoHome event finds CryptoHomeBalanceFragment's tag and leaves the existing fragment
     * alone.
     */
    fun addFragmentIfAbsent(layout: Int, fragment: Fragment, tag: String) {
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager.beginTransaction()
                .replace(layout, fragment, tag)
                .commit()
        }
    }

    companion object {
        /**
         * The simple class name serves as the screen name, a fragment-free result key read in
         * onNewIntent, and via getTag a key other screens can use.
         */
        private val TAG: String = CryptoFTUActivity::class.java.simpleName
        fun getTag() = TAG
        fun createIntent(context: Context): Intent {
            return Intent(context, CryptoFTUActivity::class.java)
        }
    }
}
