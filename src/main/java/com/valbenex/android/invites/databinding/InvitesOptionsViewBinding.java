/*
 * Gives typed access to the titleText and optionsContainer views of invites_options_view, a layout
 * inflated directly into the parent passed in. Because bind runs on that parent, getRoot returns
 * the parent rather than a separate inflated view.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;

public final class InvitesOptionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout optionsContainer;

  private InvitesOptionsViewBinding(@NonNull View rootView, @NonNull TextView titleText, @NonNull LinearLayout optionsContainer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.optionsContainer = optionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The inflation and the lookups both depend on parent, so a null parent fails here with a
    // clear message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's content to parent immediately.
    inflater.inflate(R.layout.invites_options_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InvitesOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      return new InvitesOptionsViewBinding((View) rootView, titleText, optionsContainer);
    }
    // Reached after a break, while id still holds the view that was not found, for example
    // R.id.options_container when only the title is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
