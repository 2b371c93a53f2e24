/*
 * Shows the YoungFTUFragment screen. createIntent stores an optional token under "underAgeToken",
 * and onCreate sets the holder layout, reads the token back and hands it to a new YoungFTUFragment
 * placed in layout_holder.
 */
package com.zalrilio.android.invites.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.invites.ui.fragments.YoungFTUFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoungFTUActivity : Hilt_YoungFTUActivity() {

    companion object {
        fun createIntent(context: Context, underAgeToken: String?): Intent {
            val intent = Intent(context, YoungFTUActivity::class.java)
            intent.putExtra("underAgeToken", underAgeToken)
            return intent
        }
    }

    override val screenName: String? get() = "YOUNG_FTU"

    override fun getRootView(): View = findViewById(R.id.layout_holder)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_young_holder)

        // Example: createIntent(ctx, null) still puts the key, so hasExtra is true and
        // getStringExtra yields null. An intent without the key takes the else branch and also
        // yields null, so the fragment must accept a nullable token.
        val underAgeToken = if (intent.hasExtra("underAgeToken")) {
            intent.getStringExtra("underAgeToken")
        } else {
            null
        }

        supportFragmentManager.beginTransaction().replace(
            R.id.layout_holder,
            YoungFTUFragment.newInstance(underAgeToken)
        ).commit()
    }

}
