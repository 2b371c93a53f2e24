/*
 * Binds the invites_young_ftu layout: a LinearLayout root with three InvitesInfoRow children and a
 * Button. inflate creates the tree, adds it to a parent if asked, and hands the root to bind. bind
 * resolves the rows in first, second, third order and then the button.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;
import com.zalrilio.android.invites.ui.views.InvitesInfoRow;

public final class InvitesYoungFtuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InvitesInfoRow firstRow;

  @NonNull
  public final InvitesInfoRow secondRow;

  @NonNull
  public final InvitesInfoRow thirdRow;

  @NonNull
  public final Button button;

  private InvitesYoungFtuBinding(@NonNull LinearLayout rootView, @NonNull InvitesInfoRow firstRow, @NonNull InvitesInfoRow secondRow, @NonNull InvitesInfoRow thirdRow, @NonNull Button button) {
    this.rootView = rootView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesYoungFtuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesYoungFtuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent so its layout params fit that container, but it is not
    // attached; the addView below does the attaching.
    View root = inflater.inflate(R.layout.invites_young_ftu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesYoungFtuBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the exception built after the block names the first
    // child not found; if only third_row is absent, the message ends with that id's resource name.
    missingId: {
      id = R.id.first_row;
      // The lookup result is cast to InvitesInfoRow on assignment, so a view with this id but
      // another class throws ClassCastException rather than breaking out.
      InvitesInfoRow firstRow = ViewBindings.findChildViewById(rootView, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.second_row;
      InvitesInfoRow secondRow = ViewBindings.findChildViewById(rootView, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.third_row;
      InvitesInfoRow thirdRow = ViewBindings.findChildViewById(rootView, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new InvitesYoungFtuBinding((LinearLayout) rootView, firstRow, secondRow, thirdRow, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
