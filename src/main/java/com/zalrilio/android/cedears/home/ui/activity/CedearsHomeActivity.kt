/*
 * Hosts the CEDEARs home screen in Compose and routes its user actions to other activities.
 * onCreate gives the screen one shared view model plus callbacks. Search and order taps start
 * their activities and then log a tap event through the view model, while item taps open a detail
 * screen by ticker. Home data is fetched from handleSessionIntent, not from onCreate.
 */
package com.zalrilio.android.cedears.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity
import com.zalrilio.android.cedears.home.ui.components.CedearsHomeScreen
import com.zalrilio.android.cedears.home.ui.viewmodel.CedearsHomeViewModel
import com.zalrilio.android.cedears.order.historical.ui.activity.CedearsOrderActivity
import com.zalrilio.android.cedears.search.ui.activity.CedearsSearchActivity
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CedearsHomeActivity : Hilt_CedearsHomeActivity() {

    /**
     * Hilt fills this during super.onCreate, so it can be used in onCreate only after that call.
     */
    @Inject
    lateinit var announcementBehaviorProvider: AnnouncementBehaviorProvider

    companion object {
        /**
         * The class name serves both as the screen name and as the extra key read in onNewIntent.
         */
        private val logTag = CedearsHomeActivity::class.java.simpleName
        fun getLogTag(): String = logTag

        fun createIntent(context: Context) = Intent(context, CedearsHomeActivity::class.java)

    }

    /**
     * Reads the viewModels delegate, so every caller gets the same instance scoped to this
     * activity.
     */
    private fun getViewModel(): CedearsHomeViewModel {
        return viewModelLazy.value
    }

    private fun onBackClick() {
        this.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Starts the order activity for the given CEDEARs status.
     */
    private fun startOrderActivity(cedearsStatus: CedearsStatusModel?) {
        startActivity(CedearsOrderActivity.createIntent(this, cedearsStatus))
    }

    private fun startSearchActivity(cedearsStatus: CedearsStatusModel?) {
        startActivity(
            CedearsSearchActivity.createIntent(
                context = this,
                cedearsStatusModel = cedearsStatus
            )
        )
    }

    private fun onItemClick(ticker: String) {
        startActivity(
            CedearsDetailActivity.createIntent(
                context = this,
                ticker = ticker,
            )
        )
    }

    override fun getRootView(): View {
        return viewRoot
    }

    private val viewModelLazy = viewModels<CedearsHomeViewModel>()

    /**
     * Base session handling runs first, then each session intent triggers a fresh home data fetch.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        getViewModel().fetchHomeData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // The search and order callbacks start navigation before tracking, and pass a possibly
            // null status through unchanged.
            CedearsHomeScreen(
                viewModel = getViewModel(),
                onBackClick = ::onBackClick,
                onSearchSelected = { cedearsStatus ->
                    startSearchActivity(cedearsStatus)
                    getViewModel().trackTappedInvest()
                },
                onOrderSelected = { cedearsStatus ->
                    startOrderActivity(cedearsStatus)
                    getViewModel().trackShowHistoricTapped()
                },
                onItemClick = ::onItemClick,
                showErrors = ::showErrors
            )
        }
        // Runs on every creation, including recreation after a configuration change.
        announcementBehaviorProvider.markSectionSeen("/cedears")
    }

    override val screenName: String get() = logTag

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A missing extra defaults to 0, which differs from RESULT_OK (-1), so only an explicit
        // RESULT_OK under this key sets the result.
        val result = intent.getIntExtra(logTag, 0)
        if (result == RESULT_OK) setResult(RESULT_OK)
    }
}
