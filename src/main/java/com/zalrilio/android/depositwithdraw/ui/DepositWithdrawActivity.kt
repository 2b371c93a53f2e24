/*
 * Hosts the deposit and withdraw screen. It inflates its layout once and, after authentication,
 * passes two Boolean launch flags from the intent to the shared view model. The companion builds
 * launch intents that differ only in which flags they set.
 */
package com.zalrilio.android.depositwithdraw.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.depositwithdraw.databinding.ActivityDepositWithdrawBinding
import com.zalrilio.android.depositwithdraw.ui.home.DepositWithdrawViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Deposit and Withdraw activity.
 */
@AndroidEntryPoint
class DepositWithdrawActivity : Hilt_DepositWithdrawActivity() {

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    override val screenName: String
        get() = logTag
    /**
     * Lazy without locking, since it is read only from lifecycle callbacks on the main thread.
     */
    private val binding: ActivityDepositWithdrawBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDepositWithdrawBinding.inflate(layoutInflater)
    }
    private val viewModel: DepositWithdrawViewModel by viewModels()
    /**
     * Reads false when the intent has no extras or the key is absent, and the value is cached
     * after the first read.
     */
    private val openCtKey by lazy {
        intent.extras?.getBoolean(OPEN_CT_KEY, false) ?: false
    }
    private val openBsKey by lazy {
        intent.extras?.getBoolean(OPEN_BS_KEY, false) ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun getRootView(): View {
        return binding.root
    }

    /**
     * The flags are copied here rather than in onCreate, so the view model receives them only once
     * onAuthenticated fires.
     */
    override fun onAuthenticated() {
        super.onAuthenticated()
        viewModel.shouldRefresh = openCtKey
        viewModel.shouldReload = openBsKey
    }
    companion object {
        private val logTag = DepositWithdrawActivity::class.java.simpleName
        private const val OPEN_CT_KEY = "OPEN_CT_KEY"
        private const val OPEN_BS_KEY = "OPEN_BS_KEY"

        /**
         * Creates explicit intent to be used to launch the activity.
         */
        fun createIntent(context: Context, openCardlessTransactions: Boolean = false): Intent {
            return Intent(context, DepositWithdrawActivity::class.java).apply {
                putExtra(OPEN_CT_KEY, openCardlessTransactions)
            }
        }

        /**
         * Sets OPEN_BS_KEY and clears OPEN_CT_KEY explicitly, so the view model gets shouldReload
         * true and shouldRefresh false.
         */
        fun createBottomSheetIntent(context: Context): Intent {
            return Intent(context, DepositWithdrawActivity::class.java).apply {
                putExtra(OPEN_CT_KEY, false)
                putExtra(OPEN_BS_KEY, true)
            }
        }

        fun createTransferIntent(context: Context): Intent = createBottomSheetIntent(context)

        /**
         * startMapList is stored as the openCardlessTransactions flag, so passing true here leads
         * to shouldRefresh true on the view model.
         */
        fun createPagoFacilIntent(context: Context, startMapList: Boolean): Intent =
            createIntent(context, openCardlessTransactions = startMapList)
    }
}
