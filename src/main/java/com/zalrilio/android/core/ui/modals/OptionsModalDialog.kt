/*
 * Presents a titled single-choice list of strings with positive and negative buttons, built from
 * the title and items that newInstance stores in the arguments. The listener is resolved from the
 * parent fragment each time the dialog is created. Only the positive button reports the checked
 * position to it, while the negative button just closes the dialog. The first item starts out
 * checked.
 */
package com.zalrilio.android.core.ui.modals

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R

/**
 * This class implements a dialog that shows a list of items in the form of radio buttons.
 */
class OptionsModalDialog : DialogFragment() {

    private var listener: OptionsModalDialogListener? = null

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The listener is bound only when the dialog is hosted by a fragment. Shown directly from
        // an activity, the listener stays null and selections are not reported.
        parentFragment?.let { attachListener(it) }

        val arguments = arguments ?: throw IllegalStateException("OptionsModalDialog needs arguments")
        val title = arguments.getString(titleKey)
        // A missing item list becomes an empty array through orEmpty, so the dialog opens with no
        // choices instead of failing.
        val items = arguments.getStringArrayList(itemsKey).orEmpty()
            .map {it}
            .toTypedArray()

        val activity = activity!!
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(title)
        builder.setPositiveButton(R.string.M0, clickListener)
        builder.setNegativeButton(R.string.K0, null)
        // Passing 0 preselects the first row. The null click listener means tapping a row only
        // moves the check and does not close the dialog.
        builder.setSingleChoiceItems(items, 0, null)

        return builder.create()
    }

    /**
     * Property initializers run at construction, so this is non-null by the time onCreateDialog
     * passes it to the builder, even though it is declared afterwards.
     */
    private val clickListener =
        DialogInterface.OnClickListener { dialog, _ -> notifyItemSelected(dialog)}

    private fun notifyItemSelected(dialog: DialogInterface) {
        // The position is read from the dialog's ListView at the moment the positive button is
        // pressed. For example, checking the third item reports 2.
        listener?.onItemChecked((dialog as AlertDialog).listView.checkedItemPosition)
    }

    private fun attachListener(parent: Fragment) {
        try {
            listener = parent as OptionsModalDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parent must implement OptionsModalDialogListener")
        }
    }

    interface OptionsModalDialogListener {
        fun onItemChecked(position: Int)
    }

    companion object {
        val logTag: String = OptionsModalDialog::class.java.simpleName
        val titleKey: String ="TITLE"
        val itemsKey: String ="ITEMS"

        /**
         * The list is copied into an ArrayList because Bundle.putStringArrayList accepts only that
         * type.
         */
        fun newInstance(title: String, items: List<String>): OptionsModalDialog {
            val fragment = OptionsModalDialog()

            val arguments = Bundle()
            arguments.putString(titleKey, title)
            arguments.putStringArrayList(itemsKey, ArrayList(items))
            fragment.arguments = arguments

            return fragment
        }
    }
}
