/*
 * Wraps a banner model and a click callback into a zero-argument action for that banner.
 */
package com.zalrilio.android.investments.home.ui.screen

import com.zalrilio.android.investments.home.model.InvestmentBottomsheetModel
import com.zalrilio.android.investments.home.model.InvestmentOptionBannerModel
import com.zalrilio.android.investments.home.model.InvestmentType

private class InvestmentOptionBannerClick(
    private val onItemClick: (InvestmentType, InvestmentBottomsheetModel?) -> Unit,
    private val model: InvestmentOptionBannerModel
) : () -> Unit {
    override fun invoke() {
        // Passes the banner's investment type along with its bottom sheet model, which may be
        // null.
        onItemClick(model.investmentType, model.bottomsheetModel)
    }
}
