/*
 * Hosts the broker sign-up screen by setting the layout and toolbar, reading an optional fund
 * detail and recipe from the launching intent, and placing a SignUpBrokerFragment built from them
 * in the k0 container. Callers build that intent with createIntent, whose extra keys must match
 * the ones onCreate reads. The same container view is returned as the root view.
 */
package com.zalrilio.android.fci.signup.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.fci.home.model.FundDetailModel
import com.zalrilio.android.fci.recipedetail.data.dto.MutualFundsRecipe
import com.zalrilio.android.fci.signup.ui.fragment.SignUpBrokerFragment

class SignUpBrokerActivity : Hilt_SignUpBrokerActivity() {
    override val screenName: String get() = SignUpBrokerActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.e)

        setupToolbar(findViewById<Toolbar>(R.id.R0), getString(R.string.j0))
        setNavigationIconTint(color.y)

        // From API 33 (TIRAMISU) the typed getParcelableExtra is used, while older versions use
        // the untyped call with a safe cast, so a missing extra gives null in both cases.
        val mutualFund =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("MUTUAL_FUND_EXTRA", FundDetailModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("MUTUAL_FUND_EXTRA") as? FundDetailModel
            }

        val recipe =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("RECIPE_EXTRA", MutualFundsRecipe::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("RECIPE_EXTRA") as? MutualFundsRecipe
            }

        showFragment(SignUpBrokerFragment.newInstance(mutualFund, recipe))
    }

    /**
     * The fragment is not added to the back stack, so Back leaves the activity.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, fragment)
            .commit()
    }

    override fun getRootView(): View {
        return findViewById(R.id.k0)
    }

    companion object {
        /**
         * Both extras are optional, and a null passed here is read back as null in onCreate.
         */
        fun createIntent(
            context: Context,
            fundDetail: FundDetailModel? = null,
            mutualFundsRecipe: MutualFundsRecipe? = null,
        ): Intent {
            val intent = Intent(context, SignUpBrokerActivity::class.java)
            intent.putExtra("MUTUAL_FUND_EXTRA", fundDetail)
            intent.putExtra("RECIPE_EXTRA", mutualFundsRecipe)

            return intent
        }
    }
}
