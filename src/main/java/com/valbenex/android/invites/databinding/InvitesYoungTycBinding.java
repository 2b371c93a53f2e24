/*
 * Exposes the termsContent TextView and the acceptButton and declineButton views of the
 * invites_young_tyc layout, rooted in a LinearLayout. Both inflate paths lead into bind. bind can
 * also be used on a tree the caller inflated, and it either finds all three children or throws.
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

public final class InvitesYoungTycBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView termsContent;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  private InvitesYoungTycBinding(@NonNull LinearLayout rootView, @NonNull TextView termsContent, @NonNull Button acceptButton, @NonNull Button declineButton) {
    this.rootView = rootView;
    this.termsContent = termsContent;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesYoungTycBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesYoungTycBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invites_young_tyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesYoungTycBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order terms_content, accept_button, decline_button. id always holds the
    // one being tried, so a break leaves it on the first view not found, for example
    // decline_button when only the two earlier views exist.
    missingId: {
      id = R.id.terms_content;
      TextView termsContent = ViewBindings.findChildViewById(rootView, id);
      if (termsContent == null) {
        break missingId;
      }

      id = R.id.accept_button;
      Button acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      return new InvitesYoungTycBinding((LinearLayout) rootView, termsContent, acceptButton, declineButton);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
