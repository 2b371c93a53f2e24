/*
 * Activity that shows an information message fragment built from its launch intent. Back presses
 * go through a view model, which decides between ordinary back navigation and going to the main
 * screen. The error view model's UI state drives both of these exits. The information view model's
 * action also goes through the same back-press path.
 */
package com.zalrilio.android.security.maintenance.presentation.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.InformationItem
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.security.R as SecurityR
import com.zalrilio.android.security.maintenance.presentation.viewmodel.HttpErrorActivityViewModel
import com.zalrilio.android.security.maintenance.presentation.viewmodel.InformationMessageViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HttpErrorActivity : Hilt_HttpErrorActivity() {
    private val informationViewModel: InformationMessageViewModel by viewModels()
    private val errorViewModel: HttpErrorActivityViewModel by viewModels()

    override val screenName: String get() = "INFORMATION_MESSAGE_ACTIVITY"
    override fun getRootView(): View = findViewById(R.id.fragment_container)

    /**
     * The press is not handled here; the view model decides, and its answer comes back through
     * modelObserver.
     */
    override fun onBackPressed() {
        errorViewModel.onBackPressed()
    }

    private fun goBack() {
        // This calls the superclass directly, because calling the overridden onBackPressed would
        // send the press to the view model again.
        super.onBackPressed()
        overridePendingTransition(0, SecurityR.anim.exit_animation)
    }

    private fun showInformationFragment() {
        // If the intent carries no item, no fragment is added and the container stays empty.
        intent?.getParcelableExtra<InformationMessageItem?>(InformationItem.tag)?.let {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container,
                    InformationMessageFragment.newInstance(it)
                )
                .commit()
        }
    }

    private fun dismissActivity() {
        goToMainActivity()
        overridePendingTransition(0, SecurityR.anim.exit_animation)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        overridePendingTransition(SecurityR.anim.enter_animation, 0)
        showInformationFragment()
        errorViewModel.uiState.observe(this, modelObserver)
        informationViewModel.actionLiveData.observe(this) { _: NullModel -> onBackPressed() }
    }

    /**
     * It is declared as a property, so it is created with the activity and already exists when
     * onCreate registers it.
     */
    private val modelObserver = Observer<HttpErrorActivityViewModel.HttpErrorUiModel> { model ->
        if (model.doBackPress.getContentIfNotConsumed() != null) goBack()
        if (model.showPin.getContentIfNotConsumed() != null) dismissActivity()
    }

    companion object {
        /**
         * Builds the launch intent, putting the message item under InformationMessageItem.TAG as a
         * parcelable extra.
         */
        fun createIntent(
            context: Context,
            informationMessage: InformationMessageItem
        ): Intent {
            return Intent(
                context,
                HttpErrorActivity::class.java
            ).apply {
                putExtra(
                    InformationMessageItem.TAG,
                    informationMessage
                )
            }
        }
    }

}
