/*
 * Hosts the simulation screen inside an authenticated activity. Callers build the intent with
 * createIntent, which stores a TimeDepositSimulationArgument under that class's tag. On first
 * creation, onCreate reads the argument back and places a TimeDepositSimulationFragment into the
 * layout holder. The argument is read lazily from the intent and then cached.
 */
package com.zalrilio.time_deposit.simulation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout

import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import com.zalrilio.time_deposit.simulation.ui.fragment.TimeDepositSimulationFragment
import com.zalrilio.time_deposit.simulation.ui.model.TimeDepositSimulationArgument

class TimeDepositSimulationActivity : AuthenticatedActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    private val argumentLazy by lazy {
        // From Android 13 (TIRAMISU) on, the class-typed overload returns the argument directly.
        // Older releases use the deprecated untyped call with a safe cast, which gives null if the
        // extra is missing or has another type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                TimeDepositSimulationArgument.getTag(),
                TimeDepositSimulationArgument::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(TimeDepositSimulationArgument.getTag()) as? TimeDepositSimulationArgument
        }
    }

    private fun getArgument() = argumentLazy

    private fun addSimulationFragment() {
        // If the intent carries no argument, nothing is added and the holder stays empty.
        getArgument()?.let { argument ->
            supportFragmentManager
                .beginTransaction()
                .replace(
                    binding.layoutHolder.id,
                    TimeDepositSimulationFragment.newInstance(argument)
                )
                .commit()
        }
    }

    override fun getRootView(): FrameLayout {
        return binding.layoutHolder
    }

    override val screenName: String = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs only on first creation. After recreation, the fragment manager restores the
        // fragment, and replacing it here would discard the restored instance and its state.
        if (savedInstanceState == null) {
            addSimulationFragment()
        }
    }

    companion object {
        private val tag = TimeDepositSimulationActivity::class.java.simpleName
        fun createIntent(
            context: Context,
            timeDepositSimulationArgument: TimeDepositSimulationArgument,
        ): Intent = Intent(context, TimeDepositSimulationActivity::class.java)
            .putExtra(TimeDepositSimulationArgument.getTag(), timeDepositSimulationArgument)
    }
}
