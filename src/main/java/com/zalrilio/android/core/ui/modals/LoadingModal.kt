/*
 * Shows a full-screen loading dialog that plays a Lottie animation chosen by a raw resource id
 * passed through the arguments. Touching outside the dialog does not dismiss it. onCreate reads
 * the id, onCreateView inflates the layout and hands the id to the animation view, and onDismiss
 * notifies a LoadingModalListener. That listener is resolved in onAttach, preferring the parent
 * fragment over the host context.
 */
package com.zalrilio.android.core.ui.modals

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.activities.LoadingAnimColor

class LoadingModal : DialogFragment() {

    private var listener: LoadingModalListener? = null
    /**
     * Stays -1 when the fragment has no arguments, because onCreate only assigns it inside
     * arguments?.let.
     */
    private var animationId = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is checked first. If neither the parent fragment nor the context
        // implements the interface, the listener stays null and dismissals go unreported without
        // error.
        listener = parentFragment as? LoadingModalListener ?: context as? LoadingModalListener
    }

    override fun dismiss() {
        dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(activity!!, R.style.m)
            .apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                window!!.setFlags(LayoutParams.FLAG_LAYOUT_NO_LIMITS, LayoutParams.FLAG_LAYOUT_IN_SCREEN)
                window!!.statusBarColor = ContextCompat.getColor(this@LoadingModal.context!!, com.zalrilio.android.coreui.R.color.D1)
                setContentView(R.layout.C)
                setCanceledOnTouchOutside(false);
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "id" key falls back to the LoadingAnimColor.ZALRILIO animation. Without
            // arguments, animationId stays -1.
            animationId = it.getInt("id", LoadingAnimColor.ZALRILIO.getAnimationRaw())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mainView = inflater.inflate(R.layout.C, container, false)
        // Typed as nullable so that a layout without this view skips setting the animation instead
        // of crashing.
        val animationView: LottieAnimationView? = mainView.findViewById(R.id.k)
        animationView?.setAnimation(animationId)
        // The same rule is set in onCreateDialog. Here it is applied through the fragment's dialog
        // reference once the view is created.
        dialog?.setCanceledOnTouchOutside(false);
        return mainView
    }

    /**
     * This runs for every dismissal, whether from dismiss(), the back button or the fragment being
     * removed, so the listener hears about each one.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismissed()
    }

    companion object {
        /**
         * The id is stored under "id", the same key onCreate reads. This avoids the ZALRILIO
         * fallback.
         */
        fun newInstance(animationId: Int): LoadingModal {
            return LoadingModal().apply {
                arguments = Bundle().apply {
                    putInt("id", animationId)
                }
            }
        }
    }
}
