/*
 * Shows a full-screen Compose story flow built from a StoryComponentModel passed in the launching
 * intent. createIntent stores the model under PARAM_DATA, and the activity lazily reads it back on
 * first use. The result starts as cancelled, and the model goes to SalaryPaymentFtuScreen.
 */
package com.zalrilio.android.companies.operators.home.ui.operators.stories

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.content.IntentCompat
import com.zalrilio.android.companies.operators.home.ui.operators.stories.model.StoryComponentModel
import kotlin.Lazy

class StoriesComponentActivity : Hilt_StoriesComponentActivity() {

    /**
     * If the extra is missing or cannot be read as this type, the model falls back to an empty one
     * with default flags rather than null.
     */
    private val data: Lazy<StoryComponentModel> = lazy {
        IntentCompat.getParcelableExtra(intent, PARAM_DATA, StoryComponentModel::class.java) ?: StoryComponentModel()
    }

    private fun getData(): StoryComponentModel = data.value
    override val screenName: String? get() = StoriesComponentActivity::class.java.name
    override fun getRootView(): View = findViewById<View>(android.R.id.content).rootView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Leaving the screen without another setResult call reports RESULT_CANCELED to the caller.
        setResult(Activity.RESULT_CANCELED)

        setContent {
            SalaryPaymentFtuScreen(model = getData())
        }
    }

    companion object {
        private const val PARAM_DATA = "PARAM_DATA"
        fun createIntent(context: Context, data: StoryComponentModel): Intent {
            // putExtra returns the same Intent, so run yields the filled intent.
            return Intent(context, StoriesComponentActivity::class.java).run {
                putExtra(PARAM_DATA, data)
            }
        }
    }
}
