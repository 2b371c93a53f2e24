/*
 * Shows a place picker screen and returns the chosen address to its caller. onCreate picks the
 * title, description and optional text resources from the USER_REQUEST_CARD_EXTRA flag and hands
 * them, with isCreditCard, to UsePlacePickerFragment in the holder layout. It then observes two
 * activity-scoped view models. A map action from FormViewModel ends the screen with RESULT_OK and
 * the address in ADDRESS_EXTRA, while an emission from UseFormInputViewModel ends it with code
 * 4568 and no data. createIntent writes the extras that onCreate reads.
 */
package com.zalrilio.android.cards.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.commit
import com.zalrilio.android.cards.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.forms.ui.fragments.UsePlacePickerFragment
import com.zalrilio.android.forms.ui.viewmodel.FormViewModel
import com.zalrilio.android.forms.ui.viewmodel.UseFormInputViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class PlacePickerActivity : Hilt_PlacePickerActivity() {
    override fun getRootView(): View =
        binding.layoutHolder

    override val screenName: String
        get() = "PLACE_PICKER_SCREEN"

    /**
     * Built on first use; NONE skips synchronization, so first access must not race across
     * threads.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    /**
     * viewModels() scopes both to this activity, so they survive configuration changes.
     */
    private val formViewModel: FormViewModel by viewModels()
    private val formInputViewModel: UseFormInputViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val toolbar = binding.toolbarLayout.toolbar
        // The toolbar title stays empty; the fragment receives its own title resource instead.
        setToolbar(toolbar, "")
        val userRequestedCard = intent.getBooleanExtra("USER_REQUEST_CARD_EXTRA", false)
        var contentText = R.string.place_picker_description
        var title = R.string.place_picker_title
        var optionalText: Int? = R.string.place_picker_optional_text
        // Card-request mode swaps the texts, for example title becomes
        // card_request_place_picker_title, and sets optionalText to null so the fragment gets no
        // optional text.
        if (userRequestedCard) {
            contentText = R.string.card_request_place_picker_description
            title = R.string.card_request_place_picker_title
            optionalText = null
        }
        val isCreditCard = intent?.getBooleanExtra("isCreditCard", false) ?: false

        supportFragmentManager.commit {
            replace(
                binding.layoutHolder.id,
                UsePlacePickerFragment.newInstance(title, contentText, optionalText, isCreditCard)
            )
        }

        formViewModel.getMapActions().observe(this) {
            val intent = Intent()
            // The emitted value is cast to Serializable to fit the extra; a value that is not
            // Serializable throws ClassCastException here.
            intent.putExtra("ADDRESS_EXTRA", it as Serializable)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        formInputViewModel.actionLiveData.observe(this) {
            // A code other than RESULT_OK lets the caller tell this exit apart from an address
            // pick.
            setResult(4568)
            finish()
        }
    }

    companion object {
        fun createIntent(context: Context, userRequestCard: Boolean?, isCreditCard: Boolean): Intent {
            val intent = Intent(context, PlacePickerActivity::class.java)
            // userRequestCard is nullable, so a null can be stored, and getBooleanExtra in
            // onCreate reads it back as false.
            intent.putExtra("USER_REQUEST_CARD_EXTRA", userRequestCard)
            intent.putExtra("isCreditCard", isCreditCard)
            return intent
        }
    }
}
