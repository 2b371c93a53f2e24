/*
 * Wraps the contact info row and exposes its divider, two image action buttons, title and subtitle
 * as typed fields. The root ConstraintLayout is also exposed as contentLayout. inflate creates the
 * row detached, optionally adds it to the parent and passes it to bind. bind runs five id lookups
 * in a fixed order, stops at the first missing view and reports its resource name in a
 * NullPointerException. Only after all lookups succeed does it cast the root and build the
 * binding.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class ItemContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageButton firstActionButton;

  @NonNull
  public final ImageButton secondActionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The constructor takes contentLayout last even though its field is declared second. Callers of
   * the constructor follow this parameter order, not the field order.
   */
  private ItemContactInfoBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageButton firstActionButton, @NonNull ImageButton secondActionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params. The add below then runs
    // only for attachToParent true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // id is updated before every search, so the error after the block always names the view whose
    // lookup returned null. For example, a missing subtitle yields the name of
    // R.id.contact_subtitle_text.
    missingId: {
      id = R.id.contact_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.contact_first_action_button;
      ImageButton firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }

      id = R.id.contact_second_action_button;
      ImageButton secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }

      id = R.id.contact_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.contact_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // contentLayout is the root, cast instead of searched, since findChildViewById looks only at
      // descendants.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Both the root and contentLayout arguments are the same object. The cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemContactInfoBinding((ConstraintLayout) rootView, divider, firstActionButton,
          secondActionButton, titleText, subtitleText, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
