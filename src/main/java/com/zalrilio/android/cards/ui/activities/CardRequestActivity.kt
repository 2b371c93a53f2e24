/*
 * Hosts the card-request flow in one container: onCreate inflates the holder layout, sets the
 * titled toolbar and places CardPickAddressFragment there, passing on the isCreditCard flag read
 * from the launching intent. A CardPickerViewModel is scoped to this activity, and the activity
 * watches its requestCardEvent, ending the screen with result code 1 on any emission. Back presses
 * are handed to that view model instead of closing the activity directly.
 */
package com.zalrilio.android.cards.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.ui.fragments.CardPickAddressFragment
import com.zalrilio.android.cards.ui.viewmodels.CardPickerViewModel
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.extensions.setToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardRequestActivity : Hilt_CardRequestActivity() {
    override val screenName: String
        get() = "CARD_REQUEST"

    /**
     * Built on first use; NONE skips synchronization, so first access must not race across
     * threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    override fun getRootView(): FrameLayout =
        binding.layoutHolder

    val viewModel: CardPickerViewModel by viewModels()

    @SuppressLint("CommitTransaction")
    fun showFragment(fragment: Fragment, tag: String) {
        // replace drops whatever fragment sits in layoutHolder and adds the new one under tag, so
        // only one step is shown at a time.
        supportFragmentManager.commit {
            replace(binding.layoutHolder.id, fragment, tag)
        }
    }

    /**
     * Does not call super, so the back key never finishes the activity here; what happens is left
     * to the view model.
     */
    override fun onBackPressed() {
        viewModel.onRequestCardTapped()
    }

    private val resultObserver = Observer<NullModel> { finishWithResult() }
    override fun finishWithResult() {
        // 1 equals Activity.RESULT_FIRST_USER, so the caller sees a custom code rather than
        // RESULT_OK or RESULT_CANCELED.
        setResult(1)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        val toolbar = binding.toolbarLayout.toolbar
        setToolbar(toolbar, getString(R.string.card_request_title))

        // A missing extra or a null intent yields false.
        val isCreditCard = intent?.getBooleanExtra("isCreditCard", false) ?: false

        showFragment(CardPickAddressFragment.newInstance(isCreditCard), CardPickAddressFragment.logTag)

        // Passing this ties the subscription to the activity lifecycle, so events arrive only
        // while it is at least started.
        viewModel.requestCardEvent.observe(this, resultObserver)
    }

    companion object {

        /**
         * isCreditCard defaults to false and is written under the same key onCreate reads.
         */
        fun createIntent(context: Context, isCreditCard: Boolean = false): Intent {
            val intent = Intent(context, CardRequestActivity::class.java)
            intent.putExtra("isCreditCard", isCreditCard)
            return intent
        }

        private val SIMPLE_NAME = CardRequestActivity::class.java.simpleName
    }
}
