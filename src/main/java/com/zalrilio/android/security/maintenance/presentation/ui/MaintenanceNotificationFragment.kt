/*
 * Displays the message text of a MaintenanceNotification passed through fragment arguments.
 * newInstance stores the notification in a Bundle under TAG, and onViewCreated reads it back under
 * that key and writes its message into the layout inflated by onCreateView.
 */
package com.zalrilio.android.security.maintenance.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.security.R
import com.zalrilio.android.security.databinding.FragmentScheduledMaintenanceBinding
import com.zalrilio.android.security.maintenance.data.dto.MaintenanceNotification

class MaintenanceNotificationFragment : BaseFragment() {

    companion object {
        val TAG: String = MaintenanceNotificationFragment::class.java.simpleName

        fun newInstance(maintenanceNotification: MaintenanceNotification): MaintenanceNotificationFragment {
            return MaintenanceNotificationFragment().apply {
                val args = Bundle()
                // TAG is also the key read in onViewCreated, so the two must stay equal.
                args.putParcelable(TAG, maintenanceNotification)
                arguments = args
            }
        }
    }

    private val binding by viewBinding { FragmentScheduledMaintenanceBinding.bind(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_scheduled_maintenance, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val notification =
            arguments!!.getParcelable<MaintenanceNotification>(TAG)

        notification?.let {
            binding.messageText.text = it.message
        }
    }
}
