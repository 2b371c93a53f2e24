/*
 * Shows an FAQ bottom sheet built from fragment arguments. newInstance stores an MepFAQ and
 * optional FtuExtras in the arguments bundle. onCreate copies the extras into a field, and
 * setupContent reads the FAQ and fills the texts, a list of rows and the switcher. The first
 * button passes the stored extras to the activity-scoped view model, and the second button
 * dismisses the sheet.
 */
package com.zalrilio.android.dollar_mep.ftu.ui.bottomsheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.core.ui.ftu.view.CoreFtuRowView
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.dollar_mep.R
import com.zalrilio.android.dollar_mep.databinding.BottomsheetHowWorkingMepBinding
import com.zalrilio.android.dollar_mep.ftu.data.dto.FTUBody
import com.zalrilio.android.dollar_mep.ftu.data.dto.MepFAQ
import com.zalrilio.android.dollar_mep.ftu.ui.viewmodel.DollarMepFtuViewModel
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HowWorkingMepBottomSheet : Hilt_HowWorkingMepBottomSheet() {

    private val binding by viewBinding(BottomsheetHowWorkingMepBinding::bind)

    /**
     * Scoped to the hosting activity, so redirectTo is handled by the view model the activity
     * shares.
     */
    private val viewModel by activityViewModels<DollarMepFtuViewModel>()

    /**
     * Stays null when no extras were passed, and then the first button does nothing.
     */
    private var ftuExtras: FtuExtras? = null

    companion object {
        val TAG: String = HowWorkingMepBottomSheet::class.java.simpleName

        fun newInstance(
            extras: FtuExtras?,
            mepFAQ: MepFAQ
        ): HowWorkingMepBottomSheet = HowWorkingMepBottomSheet().apply {
            // These keys must match the ones read in setupContent and onCreate.
            arguments = Bundle().apply {
                putParcelable("MEP_FAQ_KEY", mepFAQ)
                putParcelable("FTU_EXTRAS", extras)
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.bottomsheet_how_working_mep

    override fun onAuthenticated() {}

    override fun getTitle(): String? = null

    override fun getImageUrl(): String? = null

    override fun getScrollStyle() = BaseBottomSheetScrollStyle.SCROLLABLE

    override fun setupContent() {
        arguments?.let {
            // API 33 and later use the typed getParcelable. Older versions use the deprecated call
            // with a safe cast, so a value of the wrong type yields null.
            val mepFAQ = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("MEP_FAQ_KEY", MepFAQ::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("MEP_FAQ_KEY") as? MepFAQ
            }
            // Without an FAQ nothing is bound and the sheet keeps its inflated content.
            mepFAQ?.let { bindFaq(it) }
        }
    }

    private fun bindFaq(mepFAQ: MepFAQ) {
        binding.run {
            secondButton.setOnClickListener {
                dismiss()
            }

            bindBodies(mepFAQ.body)
            addRows(mepFAQ.itemizedDescriptions)
            showFirstLayout()

            firstButton.setOnClickListener {
                // Read when the button is clicked, so it reflects the value onCreate set.
                ftuExtras?.let {
                    viewModel.redirectTo(it)
                }
            }
        }
    }

    private fun showFirstLayout() = with(binding) {
        // Looks up the index by view, so the code still works if the layout's children are
        // reordered.
        switcher.displayedChild = switcher.indexOfChild(firstLayout)
    }

    /**
     * Returns null and adds nothing if the fragment has no context.
     */
    private fun addRows(items: List<FTUBody>) = context?.run {
        // Clears first, so binding again does not duplicate rows.
        binding.secondLayout.removeAllViews()

        items.forEach {
            val itemView = CoreFtuRowView(this, iconTint = color.ftu_row_color)
            itemView.bindContent(
                iconUrl = it.iconURL,
                title = it.title,
                subtitle = it.text.orEmpty()
            )
            binding.secondLayout.addView(itemView)
        }
    }

    private fun bindBodies(body: List<FTUBody>) = with(binding) {
        // Each body overwrites the same two views, so with two bodies only the second one shows.
        body.forEach {
            secondText.text = it.title
            firstText.text = it.text
            secondText.contentDescription = it.title.expandAbbreviations()
            firstText.contentDescription = it.text.orEmpty().expandAbbreviations()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the same version split as setupContent, with its own key.
        ftuExtras = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable("FTU_EXTRAS", FtuExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("FTU_EXTRAS") as? FtuExtras
            }
        }
    }
}
