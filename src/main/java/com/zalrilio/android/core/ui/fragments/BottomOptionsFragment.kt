/*
 * Shows a list of strings in a bottom sheet dialog and passes the tapped option and the title to a
 * BottomSheetListener. newInstance puts the options and title into arguments, onCreate reads them
 * back, and setupDialog fills a RecyclerView whose StringAdapter calls onOptionSelected on this
 * fragment. That method forwards the choice and dismisses the dialog. The listener comes from the
 * host activity in onAttach, and a parent fragment, when there is one, replaces it in onCreate.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalrilio.android.core.databinding.LayoutSheetOptionsBinding
import com.zalrilio.android.core.ui.adapters.StringAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomOptionsFragment : Hilt_BottomOptionsFragment(), BottomSheetListener {
    /**
     * newInstance writes the options under this key and onCreate reads them with it. The title
     * uses the literal "title_extra" in both places.
     */
    private val optionsKey = "OPTIONS"
    private lateinit var options: List<String>
    private var title: String = ""

    private var listener: BottomSheetListener? = null

    /**
     * When the sheet is swiped to hidden, this dismisses the fragment too.
     */
    private val bottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
            }
        }

    /**
     * A parent fragment that does not implement the interface fails creation, even if the activity
     * implements it. The rethrown exception names the parent.
     */
    private fun attachParentListener(parent: Fragment) {
        listener =
            try {
                parent as BottomSheetListener
            } catch (e: ClassCastException) {
                throw ClassCastException("$parent must implement BottomSheetListener")
            }
    }

    override fun onOptionSelected(
        option: String,
        title: String,
    ) {
        listener?.onOptionSelected(option, title)
        // The dialog closes after each selection is forwarded.
        this.dialog?.dismiss()
    }

    override fun setupDialog(
        dialog: Dialog,
        style: Int,
    ) {
        super.setupDialog(dialog, style)
        val binding = LayoutSheetOptionsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Set CallBack
        val layoutParams = ((binding.root.parent) as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = layoutParams.behavior
        if (behavior != null && behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(bottomSheetCallback)
        }

        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // options is assigned only when arguments exist, so instances created without
            // newInstance fail here.
            recyclerView.adapter = StringAdapter(options, title, this@BottomOptionsFragment)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BottomSheetListener) {
            listener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing list becomes empty, so the sheet shows no rows.
            options = (it.getStringArrayList(optionsKey) ?: emptyList()).toList()
            title = it.getString("title_extra", "")
        }

        // This runs after onAttach, so a parent fragment replaces the activity as the listener.
        parentFragment?.let { attachParentListener(it) }
    }

    companion object {
        /**
         * This is the simple class name, a stable tag to show or find the sheet by.
         */
        val tag: String = BottomOptionsFragment::class.java.simpleName

        fun newInstance(
            options: ArrayList<String>,
            title: String,
        ) = BottomOptionsFragment().apply {
            arguments =
                Bundle().apply {
                    putStringArrayList(optionsKey, options)
                    putString("title_extra", title)
                }
        }
    }
}
