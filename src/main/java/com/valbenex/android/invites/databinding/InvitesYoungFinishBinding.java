/*
 * Holds the titleText and actionButton views of the invites_young_finish layout under its
 * LinearLayout root. Both inflate overloads create the view tree and pass its root to bind, which
 * looks up the two children and throws if either one is absent.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;

public final class InvitesYoungFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button actionButton;

  private InvitesYoungFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull Button actionButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesYoungFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesYoungFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invites_young_finish, parent, false);
    // Attaching is done here and not by the inflater, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesYoungFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // title_text is tried first, so when it is absent the error names it even if action_button
      // is absent too.
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new InvitesYoungFinishBinding((LinearLayout) rootView, titleText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
