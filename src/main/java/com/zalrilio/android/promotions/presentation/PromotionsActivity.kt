/*
 * Hosts the promotions navigation graph in a transparent, undimmed window and picks the first
 * screen from how the activity was launched. createIntent writes a banner flag and an optional
 * selected promotion as extras. onCreate reads them back, along with a comesFromBanner query
 * parameter on any deep-link URI, and sets the start destination. It then passes all extras to the
 * graph as arguments and sends a ShowPromotions event.
 */
package com.zalrilio.android.promotions.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.zalrilio.android.promotions.R
import com.zalrilio.android.promotions.databinding.ActivityPromotionsBinding
import com.zalrilio.android.promotions.domain.model.PromotionModel
import com.zalrilio.android.promotions.tracking.PromotionsEvent
import com.zalrilio.android.promotions.tracking.PromotionsSender
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PromotionsActivity :
    Hilt_PromotionsActivity() {

    @Inject
    lateinit var promotionsSender: PromotionsSender

    /**
     * This lazy has no locking, and the binding is inflated on first use, which is the
     * setContentView call in onCreate.
     */
    private val viewBinding: ActivityPromotionsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPromotionsBinding.inflate(
            layoutInflater
        )
    }

    override val screenName: String
        get() = "PROMOTIONS"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // With no dimming and a transparent background, whatever lies behind the activity shows
        // through around its content.
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_promotions) as NavHostFragment
        val navController = navHost.navController
        val navGraph = navController.navInflater.inflate(R.navigation.promotions_nav_graph)

        val comesFromBanner: Boolean = intent.getBooleanExtra(COMES_FROM_BANNER_KEY, false)
        // A deep link with comesFromBanner=true also counts; with no URI, or with the parameter
        // absent, this is false.
        val comesFromDeepLink: Boolean = intent.data?.getBooleanQueryParameter(
            "comesFromBanner",
            false
        ) ?: false

        // The start destination depends on how the screen was opened
        if (comesFromBanner || comesFromDeepLink) {
            navGraph.setStartDestination(R.id.bannerPromotionDetailFragment)
        } else {
            // For example, createIntent with a promotion and no banner flag starts at
            // promotionDetailFragment, and with neither it starts at promotionsFragment.
            navGraph.setStartDestination(
                if (intent.hasExtra(SELECTED_PROMOTION_KEY)) {
                    R.id.promotionDetailFragment
                } else {
                    R.id.promotionsFragment
                }
            )
        }
        // The graph is set only after its start destination is chosen, and the intent extras
        // become that destination's arguments.
        navController.setGraph(navGraph, intent.extras)
        // This is sent on every onCreate, so a recreated activity sends it again.
        promotionsSender.send(PromotionsEvent.ShowPromotions)
    }

    override fun getRootView(): View {
        return viewBinding.container
    }

    companion object {
        private const val SELECTED_PROMOTION_KEY = "selected_promotion"
        private const val COMES_FROM_BANNER_KEY = "COMES_FROM_BANNER"

        fun createIntent(
            context: Context,
            comesFromBanner: Boolean = false,
            promotion: PromotionModel? = null
        ): Intent {
            return Intent(context, PromotionsActivity::class.java).apply {
                putExtra(COMES_FROM_BANNER_KEY, comesFromBanner)
                if (promotion != null) {
                    // The extra is left out when the promotion is null, so hasExtra in onCreate
                    // tells whether a promotion was chosen.
                    putExtra(SELECTED_PROMOTION_KEY, promotion)
                }
            }
        }
    }
}
