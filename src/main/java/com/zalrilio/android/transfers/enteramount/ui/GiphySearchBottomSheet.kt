/*
 * A bottom sheet that lets the user pick a GIF: a grid shows trending or recent GIFs, switches to
 * search results as text is typed, and reports the picked media to the activity-scoped view model
 * before closing. Every color comes from the GiphyBottomSheetStyle given to newInstance. Both tab
 * clicks and an emptied search field go through updateContent, which re-tints both buttons and
 * reloads the grid. onDismiss also reports null to the view model.
 */
package com.zalrilio.android.transfers.enteramount.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.hideKeyboard
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.BottomsheetGiphySearchBinding
import com.zalrilio.android.transfers.enteramount.viewmodel.EnterAmountViewModel
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.models.enums.RatingType
import com.giphy.sdk.ui.Giphy
import com.giphy.sdk.ui.pagination.GPHContent
import com.giphy.sdk.ui.views.GPHGridCallback

class GiphySearchBottomSheet : AuthenticatedBottomSheet() {

    private val viewModel: EnterAmountViewModel by activityViewModels()
    private val binding by viewBinding(BottomsheetGiphySearchBinding::bind)
    /**
     * Assigned only in newInstance. getBackgroundTintList, setupSearch and updateContent all read
     * it, so a sheet built without newInstance throws when first shown.
     */
    private lateinit var giphyBottomSheetStyle: GiphyBottomSheetStyle

    override fun getLayoutResId() = R.layout.bottomsheet_giphy_search

    override fun getBackgroundTintList() = getColorStateList(giphyBottomSheetStyle.backgroundColor)

    override fun getTitle() = null

    override fun hasNavigationIcon() = false

    override fun getImageUrl() = null

    override fun onAuthenticated() = Unit

    /**
     * Leaves the tint unchanged when the sheet has no context, because getColorStateList then
     * returns null.
     */
    private fun setButtonTint(button: ImageView, @ColorRes tintColor: Int) {
        getColorStateList(tintColor)?.let { button.imageTintList = it }
    }

    override fun setupContent() {
        binding.run {
            giphyGrid.showViewOnGiphy = false

            // Hide the recents button while there are no recent GIFs
            if (Giphy.recents.count == 0) {
                firstImage.hide()
            }

            setupSearch()
            // Trending is the starting tab, and this call also gives both buttons their first
            // tint.
            updateContent(GiphyContent.TRENDING)

            // firstImage is the recents tab and secondImage is the trending tab. Each click
            // re-tints both buttons and reloads the grid.
            firstImage.setOnClickListener { updateContent(GiphyContent.RECENT) }

            secondImage.setOnClickListener { updateContent(GiphyContent.TRENDING) }

            giphyGrid.callback = object : GPHGridCallback {
                override fun didSelectMedia(media: Media) {
                    // Adding the pick to recents makes the count non-zero, so firstImage is no
                    // longer hidden the next time the sheet opens.
                    Giphy.recents.addMedia(media)
                    requireActivity().hideKeyboard()
                    // The media is reported before dismiss(). If dismissal then reaches onDismiss,
                    // the view model also receives a null call after it.
                    viewModel.onGifSelected(media)
                    dismiss()
                }

                override fun contentDidUpdate(resultCount: Int) {
                }
            }
        }
    }

    private fun updateContent(giphyContent: GiphyContent) {
        // Exactly one button gets the selected color: RECENT selects firstImage and TRENDING
        // selects secondImage. Any other value leaves both unselected.
        setButtonTint(
            binding.firstImage,
            if (giphyContent == GiphyContent.RECENT) {
                giphyBottomSheetStyle.selectedButtonColor
            } else {
                giphyBottomSheetStyle.unSelectedButtonColor
            },
        )
        setButtonTint(
            binding.secondImage,
            if (giphyContent == GiphyContent.TRENDING) {
                giphyBottomSheetStyle.selectedButtonColor
            } else {
                giphyBottomSheetStyle.unSelectedButtonColor
            },
        )

        // Clear the grid before loading the new content.
        binding.giphyGrid.setContent(null)
        binding.giphyGrid.setContent(giphyContent.gphContent)
    }

    private fun setupSearch() {
        binding.run {
            getColorStateList(giphyBottomSheetStyle.searchBarBackgroundColor)?.let {
                searchInput.setBackgroundTintList(
                    it,
                )
            }
            getColorStateList(giphyBottomSheetStyle.searchQueryColor)?.also {
                searchInput.editText?.apply {
                    setHintTextColor(it)
                    setTextColor(it)
                }
                searchInput.setEndIconTintList(it)
                searchInput.setStartIconTintList(it)
            }
            // Each keystroke replaces the grid content. Typing "ab" runs searches for "a" and then
            // "ab". Clearing the field returns to trending through updateContent, but searches
            // leave the button tints unchanged.
            searchInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) = Unit

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                    Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s.isNullOrEmpty()) {
                        updateContent(GiphyContent.TRENDING)
                    } else {
                        giphyGrid.setContent(
                            GPHContent.searchQuery(
                                s.toString(),
                                MediaType.gif,
                                RatingType.pg13,
                            ),
                        )
                    }
                }
            })
        }
    }

    /**
     * Returns null while the fragment has no context, so callers skip that tint. Otherwise it
     * wraps the resolved color in a single-state list.
     */
    private fun getColorStateList(@ColorRes colorRes: Int): ColorStateList? {
        return this.context?.let {
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    it,
                    colorRes,
                ),
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including a swipe away with no pick, so the view model gets
        // null whenever the sheet closes.
        viewModel.onGifSelected(null)
        super.onDismiss(dialog)
    }

    companion object {
        private val TAG: String = GiphySearchBottomSheet::class.java.simpleName

        /**
         * Use this instead of the constructor, because it assigns the style that every color
         * lookup needs before the sheet is shown.
         */
        fun newInstance(giphyStyle: GiphyBottomSheetStyle): GiphySearchBottomSheet {
            val sheet = GiphySearchBottomSheet()
            sheet.giphyBottomSheetStyle = giphyStyle
            return sheet
        }
    }
}
