/*
 * Shows a fixed skeleton layout as an authenticated fragment. It reacts to nothing once
 * authentication completes. While its view exists it keeps a back-press callback, tied to the view
 * lifecycle, that is created disabled and has an empty body.
 */
package com.zalrilio.qr_pay.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import com.zalrilio.qr_pay.R
import com.zalrilio.qr_pay.databinding.FragmentCongratsSkeletonBinding

class CongratsSkeletonFragment : AuthenticatedFragment() {

    private val binding by viewBinding(FragmentCongratsSkeletonBinding::bind)

    /**
     * Inflates without attaching to the container; the view binding above binds lazily to this
     * returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_congrats_skeleton, container, false)

    override fun onAuthenticated() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed; the
        // false argument registers it disabled.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, false) {
            // Do nothing
        }
    }


    companion object {
        val TAG = CongratsSkeletonFragment::class.java.simpleName

        fun newInstance() = CongratsSkeletonFragment()
    }
}
