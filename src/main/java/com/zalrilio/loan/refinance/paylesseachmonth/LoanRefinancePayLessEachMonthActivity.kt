/*
 * Shows the pay-less-each-month refinance fragment inside a holder layout without a toolbar.
 * Callers build the launch intent with createIntent, which stores the loan and the simulation
 * response as parcelable extras under separate keys. On a fresh start, onCreate sets the inflated
 * layout as content and reads both extras back. It then puts the fragment built from them into the
 * holder view.
 */
package com.zalrilio.loan.refinance.paylesseachmonth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding.inflate
import com.zalrilio.loan.commons.dto.loan.Loan
import com.zalrilio.loan.simulation.dto.LoanSimulationsResponse
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode.NONE

@AndroidEntryPoint
class LoanRefinancePayLessEachMonthActivity : Hilt_LoanRefinancePayLessEachMonthActivity() {
  /**
   * This is inflated once, on first access. NONE skips locking, so it must be read from only one
   * thread.
   */
  private val binding: ActivityHolderNoToolbarBinding by lazy(NONE) {
    inflate(
        getLayoutInflater(),
    )
  }

  override fun getRootView(): View =
    binding.layoutHolder

  override val screenName: String
    get() = "LOAN_REFINANCE_PAY_LESS_EACH_MONTH"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.getRoot())
    // This is skipped after recreation because the fragment manager restores the fragment it
    // already added. Replacing it again would reset that fragment's state.
    if (savedInstanceState == null) {
      showFragment()
    }
  }

  private fun showFragment() {
    val simulation: LoanSimulationsResponse? =
        getIntent().getParcelableExtra(LoanSimulationsResponse.tag)
    // If either the simulation or the loan is missing, the holder stays empty and nothing fails.
    if (simulation != null) {
      val loan: Loan? = getIntent().getParcelableExtra(Loan.Companion.className)
      if (loan != null) {
        val fragment: LoanRefinancePayLessEachMonthFragment =
            LoanRefinancePayLessEachMonthFragment.newInstance(simulation,
                loan)
        getSupportFragmentManager().beginTransaction().replace(binding.layoutHolder.getId(), fragment).commit()
      }
    }
  }

  public companion object {
    public fun createIntent(
      context: Context,
      simulateLoanResponse: LoanSimulationsResponse,
      refinanceLoan: Loan,
    ): Intent {
      var intent: Intent = Intent(context, LoanRefinancePayLessEachMonthActivity::class.java)
      intent.putExtra(Loan.Companion.className, refinanceLoan)
      intent.putExtra(LoanSimulationsResponse.tag, simulateLoanResponse)
      return intent
    }
  }
}
