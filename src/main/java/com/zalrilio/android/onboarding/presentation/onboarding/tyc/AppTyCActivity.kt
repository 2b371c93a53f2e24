/*
 * Shows the terms-and-conditions screen to an authenticated user. onCreate sets the system bar
 * style, renders the Compose screen from the view model's uiState, observes its event LiveData,
 * and then asks the view model to fetch the terms. Back and next both call onBackPressed, and the
 * screen always gets accepted = true. Only the server errors in an event are acted on.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.tyc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.onboarding.presentation.common.theme.setSystemBarStyle
import com.zalrilio.android.onboarding.presentation.onboarding.tyc.ui.OnBoardingTyCScreen
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class AppTyCActivity : AuthenticatedActivity() {
   private val viewModel: OnBoardingTyCViewModel by viewModels()
   override val screenName: String get() {
       return "TYC"
   }

   override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
       setSystemBarStyle()
       setComposeContent {
           OnBoardingTyCScreen(
               model = viewModel.uiState.collectAsState().value,
               onBackClick = this@AppTyCActivity::onBackPressed,
               onNextClick = this@AppTyCActivity::onBackPressed,
               accepted = true
           )
      }
      // The activity is the lifecycle owner, so events reach handleEvent only while it is at least
      // started.
      viewModel.getEventLiveData().observe(this, eventObserver)

      viewModel.fetchTermsAndConditions()



  }

       /**
        * This is a property initializer, so it runs at construction and is non-null by the time
        * onCreate uses it.
        */
       private val eventObserver = Observer<OnBoardingTyCEvent> { handleEvent(it) }

       override fun getRootView(): View = viewRoot

       // Shows the server errors carried by the event, if not already handled
       private fun handleEvent(events: OnBoardingTyCEvent) {
           events.showErrors.getContentIfNotConsumed()?.let { showErrors(it) }

       }

       companion object {

           /**
            * Builds an explicit intent with no extras.
            */
           fun createIntent(context: Context): Intent {
               return Intent(context, AppTyCActivity::class.java)
           }
       }





}
