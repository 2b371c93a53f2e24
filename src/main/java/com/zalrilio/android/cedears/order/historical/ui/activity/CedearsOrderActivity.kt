/*
 * Shows a Compose screen of CEDEAR orders and routes its clicks to back navigation, an order's
 * detail screen or a search screen. createIntent stores an optional ticker and status model as
 * extras, and lazy properties read them back on first use. Orders are requested from the view
 * model in handleSessionIntent, not in onCreate.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package com.zalrilio.android.cedears.order.historical.ui.activity

import androidx.compose.material.ExperimentalMaterialApi
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.cedears.detail.ui.activity.CedearsDetailActivity
import com.zalrilio.android.cedears.order.historical.ui.components.CedearsOrderScreen
import com.zalrilio.android.cedears.order.historical.ui.viewmodel.CedearsOrderViewModel
import com.zalrilio.android.cedears.search.ui.activity.CedearsSearchActivity
import com.zalrilio.android.cedears.status.model.CedearsStatusModel
import com.zalrilio.android.core.ui.activities.setComposeContent

class CedearsOrderActivity : Hilt_CedearsOrderActivity() {

    private val viewModel: CedearsOrderViewModel by viewModels()
    override val screenName: String get() = tag
    /**
     * Null when the activity was started without extras or without this key, and that null is
     * passed on to fetchCedearsOrders.
     */
    private val ticker by lazy { intent?.extras?.getString("EXTRA_TICKER") }
    private val cedearsStatus: CedearsStatusModel? by lazy {
        intent.extras?.let {
            // From API 33 the typed getParcelable overload is used. Older releases use the untyped
            // call with a safe cast, so a stored value of another type gives null instead of
            // throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(
                    CedearsStatusModel.tag,
                    CedearsStatusModel::class.java
                )
            } else {
                it.getParcelable<Parcelable>(CedearsStatusModel.tag) as? CedearsStatusModel
            }
        }
    }

    override fun handleSessionIntent(intent: Intent) {
        // The intent parameter is not read. The ticker comes from the launch intent through the
        // lazy property.
        viewModel.fetchCedearsOrders(ticker)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            CedearsOrderScreen(
                viewModel,
                onBackClick = ::onBackClick,
                onInvestClick = ::onInvestClick,
                onOrderClick = ::navigateToDetail,
                onErrorOccurred = ::showErrors
            )
        }
    }

    override fun getRootView(): View = viewRoot

    private fun navigateToDetail(ticker: String) {
        startActivity(CedearsDetailActivity.createIntent(this@CedearsOrderActivity, ticker))
    }

    private fun onBackClick() = onBackPressedDispatcher.onBackPressed()

    private fun onInvestClick() {
        // cedearsStatus is null when no model was passed at launch, and it is forwarded unchanged.
        startActivity(CedearsSearchActivity.createIntent(this, cedearsStatus))
    }

    companion object {

        private val tag: String = CedearsOrderActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            model: CedearsStatusModel?,
            ticker: String? = null
        ): Intent =
            Intent(context, CedearsOrderActivity::class.java).apply {
                // Both keys must match the ones read back by the ticker and cedearsStatus
                // properties.
                putExtra("EXTRA_TICKER", ticker)
                putExtra(CedearsStatusModel.tag, model)
            }
    }
}
