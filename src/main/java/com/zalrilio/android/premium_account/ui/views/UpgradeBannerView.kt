/*
 * Defines a ConstraintLayout that inflates a banner with two variants inside bannerSwitcher. XML
 * attributes fill the regular banner's texts at construction. setBanner then picks a variant from
 * BannerModel.isBasic, copies the title and header, and installs a click listener. A click builds
 * a PremiumAccountActivity intent carrying the current bannerFlow string, then either hands it to
 * the caller's listener or starts the activity from the view's context. bannerFlow is read only at
 * click time, so setBannerFlow takes effect whether it is called before or after setBanner.
 */
package com.zalrilio.android.premium_account.ui.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zalrilio.android.premium_account.R
import com.zalrilio.android.premium_account.databinding.LayoutUpgradeBannerBinding
import com.zalrilio.android.premium_account.domian.dto.BannerFlow
import com.zalrilio.android.premium_account.model.BannerModel
import com.zalrilio.android.premium_account.ui.activity.PremiumAccountActivity

class UpgradeBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : ConstraintLayout(context, attrs, defStyle, defStyleRes) {
    val binding =
        LayoutUpgradeBannerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in setBanner, before either stats helper reads it.
     */
    private lateinit var bannerModel: BannerModel

    /**
     * Stays empty until setBannerFlow is called, and an empty value is what goes into the intent.
     */
    private var bannerFlow: String = ""

    companion object {
        /**
         * The helpers live in the companion, which has no instance, so they take the banner view
         * explicitly.
         */
        private fun onPremiumBannerClick(
            onClickBannerListener: ((Intent) -> Unit)?,
            upgradeBannerView: UpgradeBannerView,
            view: View
        ) {
            // When a listener is given, the intent is only handed over and not started here.
            onClickBannerListener?.let {
                it(PremiumAccountActivity.createIntent(upgradeBannerView.context, upgradeBannerView.bannerFlow))
            } ?: run {
                upgradeBannerView.context.startActivity(PremiumAccountActivity.createIntent(upgradeBannerView.context, upgradeBannerView.bannerFlow))
            }
        }

        private fun onBasicBannerClick(
            onClickBannerListener: ((Intent) -> Unit)?,
            upgradeBannerView: UpgradeBannerView,
            view: View
        ) {
            onClickBannerListener?.let {
                it(PremiumAccountActivity.createIntent(upgradeBannerView.context, upgradeBannerView.bannerFlow))
            } ?: run {
                upgradeBannerView.context.startActivity(PremiumAccountActivity.createIntent(upgradeBannerView.context, upgradeBannerView.bannerFlow))
            }
        }
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.styleableAttrs_premium_account,
                0, 0
            )

            // When an attribute is absent, the default title string goes to subtitleText and the
            // default description goes to titleText.
            val flag = typedArray.getString(R.styleable.styleableAttrs_premium_account_styleableFlag) ?: context.getString(
                R.string.upgrade_banner_default_title
            )
            val index = typedArray.getText(R.styleable.styleableAttrs_premium_account_styleableIndex) ?: context.getString(
                R.string.upgrade_banner_default_description
            )

            binding.regularBanner.apply {
                subtitleText.text = flag
                titleText.text = index
            }

            // The values have already been copied into the views, so the array can be released
            // here.
            typedArray.recycle()
        }
    }

    private fun setBasicBannerStats(onClickBannerListener: ((Intent) -> Unit)?) {
        binding.regularBanner.apply {
            subtitleText.text = bannerModel.title
            titleText.text = bannerModel.header
        }
        // Setting a click listener on the whole view replaces any earlier one, so repeated
        // setBanner calls keep only the latest callback.
        setOnClickListener {
            onBasicBannerClick(onClickBannerListener, this, it)
        }
    }

    private fun setPremiumBannerStats(onClickBannerListener: ((Intent) -> Unit)?) {
        binding.upgradedBanner.apply {
            subtitleText.text = bannerModel.title
            titleText.text = bannerModel.header
        }
        setOnClickListener {
            onPremiumBannerClick(onClickBannerListener, this, it)
        }
    }

    fun setBanner(bannerModel: BannerModel, onClickBannerListener: ((Intent) -> Unit)? = null) {
        this.bannerModel = bannerModel
        // For example, isBasic = true shows child 0 and fills regularBanner, while false shows
        // child 1 and fills upgradedBanner.
        if (bannerModel.isBasic) {
            binding.bannerSwitcher.displayedChild = 0
            setBasicBannerStats(onClickBannerListener)
        } else {
            binding.bannerSwitcher.displayedChild = 1
            setPremiumBannerStats(onClickBannerListener)
        }
    }

    fun setBannerFlow(flow: BannerFlow){
        // Only the toString() form of the flow is kept and passed to createIntent.
        bannerFlow = flow.toString()
    }
}
