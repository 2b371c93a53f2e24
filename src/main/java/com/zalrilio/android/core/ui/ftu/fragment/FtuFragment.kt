/*
 * Builds a first-time-use screen fragment whose rows are standard views: createTextRow wraps a
 * plain string in a CoreFtuRowTextView, and createRow binds a CoreFtuRow to a CoreFtuRowView, both
 * overriding hooks of the superclass. The companion factory is how the fragment is configured.
 * Each non-null parameter is written into the arguments Bundle under a fixed string key. A null
 * parameter leaves its key absent rather than storing a null value, so readers must handle missing
 * keys.
 */
package com.zalrilio.android.core.ui.ftu.fragment

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.ui.ftu.view.CoreFtuRowTextView
import com.zalrilio.android.core.ui.ftu.view.CoreFtuRowView

class FtuFragment : AbstractFtuFragment() {

    /**
     * Returns null instead of a view when the fragment has no context, as happens before attach or
     * after detach, so callers of this override must tolerate a null row.
     */
    override fun createTextRow(ftuRowText : String) : View? {
        return context?.let {
            CoreFtuRowTextView(
                it
            ).apply {
                // Binding runs inside apply, so the view is returned already filled with the text.
                bindText(ftuRowText)
            }
        }
    }

    /**
     * Follows the same null-on-no-context rule as createTextRow, but hands the whole CoreFtuRow
     * model to bindRow.
     */
    override fun createRow(ftuRow : CoreFtuRow) : View? {
        return this.context?.let {
            CoreFtuRowView(
                it
            ).apply {
                bindRow(ftuRow)
            }
        }
    }

    companion object {

        private val TAG = FtuFragment::class.java.simpleName

        /**
         * Every parameter is optional. nextButtonTitle and toolbarIconDescription default to
         * string resources rather than null, so their keys are stored unless the caller passes
         * null explicitly, while the rest are stored only when given. Title and next-button text
         * each have an Int and a CharSequence form, and passing both writes both keys.
         * footerIconRes is used only together with footerText: without text no footer is stored,
         * and text without an icon gets iconId 0.
         */
        fun newInstance(
            ftuTitle: Int? = null,
            ftuStringTitle: CharSequence? = null,
            ftuIconTitle: Int? = null,
            ftuHeaderTint: Int? = null,
            ftuList: List<CoreFtuRow> ? = null,
            nextButtonTitle: Int? = R.string.ftu_next_button,
            nextButtonTitleString: CharSequence? = null,
            toolbarTitleResourceId: Int? = null,
            toolbarBackgroundColorId: Int? = null,
            toolbarTextColorId: Int? = null,
            toolbarIconTintId: Int? = null,
            toolbarIconResourceId: Int? = null,
            toolbarIconWidthResourceId: Int? = null,
            toolbarIconHeightResourceId: Int? = null,
            toolbarIconDescription: Int?
            = R.string.ftu_toolbar_icon_description,
            footerText: CharSequence? = null,
            footerIconRes: Int? = null,
            extraTopPaddingRes: Int? = null,
            extraBottomPaddingRes: Int? = null
        ): FtuFragment {
            return FtuFragment().apply {
                // The Bundle is filled inside also and then assigned, so it is complete before the
                // fragment is handed back.
                arguments = Bundle().also {
                    ftuTitle?.let {ftuTitleInt ->
                        it.putInt(
                            "FTU_TITLE",
                            ftuTitleInt
                        )
                    }
                    ftuStringTitle?.let {ftuTitleString ->
                        it.putCharSequence(
                            "FTU_STRING_TITLE",
                            ftuTitleString
                        )
                    }
                    ftuIconTitle?.let {ftuIconTitleInt ->
                        it.putInt(
                            "FTU_ICON_TITLE",
                            ftuIconTitleInt
                        )
                    }
                    // putParcelableArrayList takes an ArrayList, so any List is copied into one
                    // here, and each row is then written through CoreFtuRow.writeToParcel.
                    ftuList?.let{ftuList ->
                        it.putParcelableArrayList(
                            "FTU_LIST",
                            ArrayList(ftuList)
                        )
                    }
                    ftuHeaderTint?.let {ftuHeaderTint ->
                        it.putInt(
                            "FTU_HEADER_TINT",
                            ftuHeaderTint
                        )
                    }
                    nextButtonTitle?.let { nextTitleInt ->
                        it.putInt(
                            "FTU_NEXT_TITLE",
                            nextTitleInt
                        )
                    }
                    nextButtonTitleString?.let { nextTitleString ->
                        it.putCharSequence(
                            "FTU_NEXT_TITLE_STRING",
                            nextTitleString
                        )
                    }
                    // The toolbar keys are written independently, so any subset of toolbar options
                    // can be set. The text colour goes under TOOLBAR_TITLE_COLOR_ID and the icon
                    // tint under TOOLBAR_ICON_COLOR_ID, key names that differ from the parameter
                    // names.
                    toolbarBackgroundColorId?.let { toolbarColorId ->
                        it.putInt(
                            "TOOLBAR_BACKGROUND_COLOR_ID",
                            toolbarColorId
                        )
                    }
                    toolbarTitleResourceId?.let { toolbarTitleRes ->
                        it.putInt(
                            "TOOLBAR_TITLE_RESOURCE_ID",
                            toolbarTitleRes
                        )
                    }
                    toolbarTextColorId?.let { toolbarTextColor ->
                        it.putInt(
                            "TOOLBAR_TITLE_COLOR_ID",
                            toolbarTextColor
                        )
                    }
                    toolbarIconTintId?.let { toolbarIconTint ->
                        it.putInt(
                            "TOOLBAR_ICON_COLOR_ID",
                            toolbarIconTint
                        )
                    }
                    toolbarIconResourceId?.let { toolbarIconRes ->
                        it.putInt(
                            "TOOLBAR_ICON_RESOURCE_ID",
                            toolbarIconRes
                        )
                    }
                    toolbarIconWidthResourceId?.let { toolbarIconWidth ->
                        it.putInt(
                            "TOOLBAR_ICON_WIDTH_RESOURCE_ID",
                            toolbarIconWidth
                        )
                    }
                    toolbarIconHeightResourceId?.let { toolbarItemHeight ->
                        it.putInt(
                            "TOOLBAR_ICON_HEIGHT_RESOURCE_ID",
                            toolbarItemHeight
                        )
                    }
                    // The description is stored as a string resource id, not as text.
                    toolbarIconDescription?.let { toolbarIconDescription ->
                        it.putInt(
                            "TOOLBAR_ICON_DESCRIPTION",
                            toolbarIconDescription
                        )
                    }
                    // The footer is one more row under the list: the optional icon beside the text.
                    footerText?.let { footer ->
                        it.putParcelable(
                            "FTU_FOOTER",
                            CoreFtuRow(iconId = footerIconRes ?: 0, spannableTitle = footer)
                        )
                    }
                    // The two padding values use separate keys, so either one can be given without
                    // the other.
                    extraTopPaddingRes?.let { topPadding ->
                        it.putInt(
                            "FTU_EXTRA_TOP_PADDING_RESOURCE_ID",
                            topPadding
                        )
                    }
                    extraBottomPaddingRes?.let { bottomPadding ->
                        it.putInt(
                            "FTU_EXTRA_BOTTOM_PADDING_RESOURCE_ID",
                            bottomPadding
                        )
                    }
                }
            }
        }
    }

}
