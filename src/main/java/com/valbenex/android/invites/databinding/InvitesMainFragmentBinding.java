/*
 * Connects the invites_main_fragment layout to typed fields for its InvitesStatusView and
 * InviteOptionsView children, under a LinearLayout root. The lookups are assigned straight to
 * those custom view types, so a child that has the right id but a different class throws
 * ClassCastException at the assignment instead of reaching the missing-view message.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;
import com.zalrilio.android.invites.ui.views.InviteOptionsView;
import com.zalrilio.android.invites.ui.views.InvitesStatusView;

public final class InvitesMainFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InvitesStatusView invitesStatus;

  @NonNull
  public final InviteOptionsView inviteOptions;

  private InvitesMainFragmentBinding(@NonNull LinearLayout rootView, @NonNull InvitesStatusView invitesStatus, @NonNull InviteOptionsView inviteOptions) {
    this.rootView = rootView;
    this.invitesStatus = invitesStatus;
    this.inviteOptions = inviteOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesMainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent's layout params but left detached, and it is added only when
    // attachToParent is set; a true flag with a null parent ends in NullPointerException.
    View root = inflater.inflate(R.layout.invites_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invites_status;
      InvitesStatusView invitesStatus = ViewBindings.findChildViewById(rootView, id);
      if (invitesStatus == null) {
        break missingId;
      }

      id = R.id.invite_options;
      InviteOptionsView inviteOptions = ViewBindings.findChildViewById(rootView, id);
      if (inviteOptions == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; rootView is cast to LinearLayout, so any other
      // root type throws ClassCastException.
      return new InvitesMainFragmentBinding((LinearLayout) rootView, invitesStatus, inviteOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
