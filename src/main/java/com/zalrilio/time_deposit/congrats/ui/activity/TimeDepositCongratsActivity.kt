/*
 * Shows the time deposit congratulations screen as a holder for TimeDepositCongratsFragment.
 * createIntent stores the model as a parcelable extra, and onCreate reads it back lazily and
 * builds the fragment from it. The fragment is added only on first creation, because after
 * recreation the fragment manager restores the one it already holds.
 */
package com.zalrilio.time_deposit.congrats.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.time_deposit.congrats.model.TimeDepositCongratsModel
import com.zalrilio.time_deposit.congrats.ui.fragment.TimeDepositCongratsFragment

class TimeDepositCongratsActivity : AuthenticatedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoToolbarBinding.inflate(layoutInflater) }

    private val congratsModelLazy = lazy {
        intent.run {
            // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, while older
            // versions use the untyped call with a safe cast, so a missing or wrongly typed extra
            // gives null in both branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra(TimeDepositCongratsModel.tag, TimeDepositCongratsModel::class.java)
            } else {
                getParcelableExtra<Parcelable>(TimeDepositCongratsModel.tag) as? TimeDepositCongratsModel
            }
        }
    }

    private val congratsModel by congratsModelLazy

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A non-null savedInstanceState means the fragment is being restored, so adding it again
        // would stack a duplicate; a null model leaves the holder empty.
        if (savedInstanceState == null) congratsModel?.let {
            showFragment(TimeDepositCongratsFragment.newInstance(it))
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        private val TAG = TimeDepositCongratsActivity::class.java.simpleName

        fun createIntent(
            context: Context,
            timeDepositCongratsModel: TimeDepositCongratsModel
        ): Intent =
            Intent(context, TimeDepositCongratsActivity::class.java).apply {
                // This key must match the one read in congratsModelLazy, or the activity finds no
                // model and shows nothing.
                putExtra(TimeDepositCongratsModel.tag, timeDepositCongratsModel)
            }
    }
}
