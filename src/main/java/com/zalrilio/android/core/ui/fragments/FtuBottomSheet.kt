/*
 * Shows a bottom sheet of first-time-use items, configured through its arguments. newInstance
 * stores the items, a theme style and arrow visibility. onCreate reads them and passes the theme
 * and arrow settings to the base sheet. setupDialog, which runs after onCreate, then hands the
 * items to the base sheet.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.FtuItem

class FtuBottomSheet : BaseFtuBottomSheet() {

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        setFtuItems(ftuItems)
        setDismissOnBack(expanded)
    }

    /**
     * This is filled only in onCreate from the arguments, so setupDialog fails if the sheet was
     * not created through newInstance.
     */
    private lateinit var ftuItems: ArrayList<FtuItem>
    private var expanded = false
    private var themeId = 0
    private var arrowsVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the arguments hold no list under ITEMS_ID.
            ftuItems = it.getParcelableArrayList(ITEMS_ID)!!
            themeId = it.getInt(THEME_ID)
            arrowsVisible = it.getBoolean(ARROW_VISIBLE)
        }
        setNextVisible(arrowsVisible)
        applyTheme(themeId)
    }

    companion object {
        private val TAG = FtuBottomSheet::class.java.simpleName
        /**
         * This is a fixed tag, from the class's simple name, for showing or finding the sheet in a
         * FragmentManager.
         */
        fun getTagName() = TAG

        private const val ITEMS_ID = "ITEMS_ID"
        private const val THEME_ID = "THEME_ID"
        private const val ARROW_VISIBLE = "ARROWS_VISIBLE"

        fun newInstance(
            ftuItems: List<Parcelable>,
            themeId: Int = R.style.FtuTheme_Zalrilio,
            arrowsVisible: Boolean = true
        ) = FtuBottomSheet().apply {
            arguments = Bundle().apply {
                // The list is copied into an ArrayList because Bundle.putParcelableArrayList
                // accepts only that type.
                putParcelableArrayList(ITEMS_ID, ArrayList(ftuItems))
                putInt(THEME_ID, themeId)
                putBoolean(ARROW_VISIBLE, arrowsVisible)
            }
        }
    }
}
