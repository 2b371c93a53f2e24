/*
 * Shows the card onboarding steps and then moves on to a deep link. onCreate subscribes to the
 * view model's UI model before asking it to load the rows. Each delivered row list replaces the
 * holder content with an FtuFragment. The activity is also that fragment's FtuNextStepListener:
 * onNextStep marks onboarding as seen, opens the deep link and finishes this screen.
 */
package com.zalrilio.android.cards.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.cards.ui.viewmodels.CardFtuViewModel
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.ui.ftu.fragment.FtuFragment
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.IntentUtils
import com.zalrilio.android.core.util.extensions.setToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardFTUActivity : Hilt_CardFTUActivity(), FtuNextStepListener {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
  private val viewModel: CardFtuViewModel by viewModels()

  /**
   * The event content is handed out only once, so a repeat delivery of the same model is
   * ignored.
   */
  private val uiModelObserver = Observer<CardFtuViewModel.CardFtuUiModel> { uiModel ->
    uiModel.showPopulateScreenSuccess?.getContentIfNotConsumed()?.let { showFtuItems(it) }
  }

  override fun getRootView() = binding.layoutHolder
  override val screenName
        get() = "CARD_FTU"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setToolbar(
      binding.toolbarLayout.toolbar,
      "Tarjeta"
    )

    // The observer is registered before loadFtuRows, so the rows that call produces reach
    // showFtuItems. The subscription follows this activity's lifecycle.
    uiModelObserver.let { viewModel.uiModel.observe(this, it) }

    viewModel.updateUserSawCardOnboarding()
    viewModel.loadFtuRows()
  }

  private fun showFtuItems(ftuItems: List<CoreFtuRow>?) {
    viewModel.updateUserSawCardOnboarding()
    val fragment = FtuFragment.newInstance(ftuList = ftuItems)
    supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
  }

  override fun onNextStep() {
    viewModel.updateUserSawCardOnboarding()
    IntentUtils.openDeepLink(this, "https://bank.example/app/debitcards")
    // finish removes this screen from the back stack, so pressing Back from the deep-linked screen
    // does not return to onboarding.
    finish()
  }

  companion object {
    fun createIntent(context: Context): Intent {
      return Intent(context, CardFTUActivity::class.java)
    }
  }
}
