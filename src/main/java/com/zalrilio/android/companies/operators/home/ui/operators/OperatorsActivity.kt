/*
 * Shows the operators screen in Compose for an authenticated session, wiring back navigation,
 * operator creation and error display into OperatorsScreen. Once the session intent is handled, it
 * observes the view model's paging events and then calls init. Each story model read from those
 * events launches StoriesComponentActivity.
 */
package com.zalrilio.android.companies.operators.home.ui.operators

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.zalrilio.android.companies.operators.home.ui.operators.compose.OperatorsScreen
import com.zalrilio.android.companies.operators.home.ui.operators.stories.StoriesComponentActivity
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryComponentModel
import com.zalrilio.android.companies.operators.home.ui.operators.viewModel.OperatorsViewModel
import com.zalrilio.android.core.ui.activities.setComposeContent
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class OperatorsActivity : AuthenticatedActivity() {

    private val viewModel by viewModels<OperatorsViewModel>()

    /**
     * The observer is registered before init so that it is in place when the view model starts
     * loading.
     */
    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        bindViewModel()
        viewModel.init()
    }

    override val screenName: String? get() = OperatorsActivity::class.java.simpleName

    override fun onCreate(savedInstanceBundle: Bundle?) {
        super.onCreate(savedInstanceBundle)

        // The second argument is the negation of is_night_mode, so it is true in day mode and
        // false in night mode.
        setStatusBarColorResource(R.color.status_bar_color, resources.getBoolean(R.bool.is_night_mode).not())

        setComposeContent {

            OperatorsScreen(
                operatorsViewModel = viewModel,
                onBack = onBackPressedDispatcher::onBackPressed,
                onAddOperator = viewModel::createOperators,
                showErrors = ::showErrors
            )
        }
    }

    override fun getRootView(): View = viewRoot

    private fun bindViewModel() {
        // LiveData delivers values only while this activity's lifecycle is active and removes the
        // observer when the activity is destroyed.
        viewModel.pagingLiveData.observe(this, ::onShowOperatorsFtu)
    }

    /**
     * The stories screen starts only when getContentIfNotConsumed returns a model; a null result
     * starts nothing.
     */
    private fun onShowOperatorsFtu(ftuModel: Event<StoryComponentModel>) {
        ftuModel.getContentIfNotConsumed()?.let { model ->
            startActivity(StoriesComponentActivity.createIntent(this, model))
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OperatorsActivity::class.java)
    }
}
