/*
 * Shows a four-row first-time-use intro and, when the user taps next, asks the view model whether
 * the user has an expired test. The answer comes back through the view model's UI state, which is
 * observed only once handleSessionIntent runs. Each state can carry events that either finish this
 * activity or open the investor-test sheet.
 */
package com.zalrilio.android.fci.ftu.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.ftu.fragment.FtuNoSubtitleFragment
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.ftu.viewmodel.FtuViewModel
import com.zalrilio.android.fci.ftu.viewmodel.FtuViewModel.FtuUiModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FciFtuActivity : Hilt_FciFtuActivity(), FtuNextStepListener {
    private val viewModel by viewModels<FtuViewModel>()

    /**
     * Kept as a field so every call to handleSessionIntent passes the same instance, and LiveData
     * ignores a repeat registration of one observer with the same owner instead of adding a
     * duplicate.
     */
    private val uiModelObserver = Observer<FtuUiModel> { uiModel -> handleUiModel(uiModel) }

    override val screenName: String
        get() = FciFtuActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)
        setStatusBarColorResource(color.y, statusTextDark = false)
        // Runs on every onCreate, including recreation, so a restored fragment is replaced with a
        // fresh one.
        showFtuFragment()
    }

    /**
     * Comes from the intro fragment's next button. The result arrives later through uiState, not
     * as a return value.
     */
    override fun onNextStep() {
        viewModel.checkUserHasExpiredTest()
    }

    override fun getRootView(): View = findViewById(R.id.categoryDivider)

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Until this point no UI state is handled, so a finish or sheet event emitted earlier
        // waits for this observer.
        viewModel.uiState.observe(this, uiModelObserver)
    }

    /**
     * Passing true makes the sheet also finish this activity once the investor test returns
     * RESULT_OK.
     */
    private fun showInvestorTestSheet() =
        WhyInvestorTestBottomSheet.newInstance(true).show(
            supportFragmentManager,
            WhyInvestorTestBottomSheet.tag
        )

    private fun showFtuFragment() =
        mutableListOf<CoreFtuRow>().apply {
            add(CoreFtuRow(R.drawable.i_fci, R.string.u_fci))
            add(CoreFtuRow(R.drawable.k_fci, R.string.w_fci))
            add(CoreFtuRow(R.drawable.l_fci, R.string.x_fci))
            add(CoreFtuRow(R.drawable.j_fci, R.string.v_fci))
        }.let { ftuItems ->
            supportFragmentManager.beginTransaction().apply {
                replace(
                    R.id.categoryDivider,
                    FtuNoSubtitleFragment.newInstance(
                        ftuList = ftuItems,
                        nextButtonTitle = R.string.t_fci
                    )
                )
                commit()
            }
        }

    private fun handleUiModel(uiModel: FtuUiModel) {
        // Each event acts only when getContentIfNotConsumed returns non-null. The content itself
        // is unused and only gates the call.
        uiModel.finishFtu?.getContentIfNotConsumed()?.apply {
            finish()
        }
        uiModel.showInvestorTest?.getContentIfNotConsumed()?.apply {
            showInvestorTestSheet()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, FciFtuActivity::class.java)
    }
}
