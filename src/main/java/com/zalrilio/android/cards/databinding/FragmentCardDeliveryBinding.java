/*
 * Binds the card delivery screen: a primary and a secondary ZalrilioAnimatedButton, with a title
 * and a message TextView between them, under a LinearLayout root. bind looks up c, d1, e1 and S6
 * in that order. The first absent id is turned into its resource name and thrown in a
 * NullPointerException; otherwise all four views go into the binding with the root.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

/**
 * Two ZalrilioAnimatedButton fields are told apart only by id: R.id.c gives primaryButton and
 * R.id.S6 gives secondaryButton.
 */
public final class FragmentCardDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton primaryButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ZalrilioAnimatedButton secondaryButton;

  private FragmentCardDeliveryBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton primaryButton, @NonNull TextView titleText,
      @NonNull TextView messageText, @NonNull ZalrilioAnimatedButton secondaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardDeliveryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.c;
      // A view under c that is not a ZalrilioAnimatedButton throws ClassCastException at this
      // assignment, since findChildViewById's generic result is cast to the declared type.
      ZalrilioAnimatedButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.d1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e1;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.S6;
      ZalrilioAnimatedButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has passed.
      return new FragmentCardDeliveryBinding((LinearLayout) rootView, primaryButton, titleText,
          messageText, secondaryButton);
    }
    // With c, d1 and e1 present but S6 absent, id is R.id.S6 at this point, so the message names
    // S6.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
