/*
 * Wraps an inflated layout so its text view and linear layout are reachable as typed, non-null
 * fields. inflate adds the layout's views to a given parent and passes that parent to bind, which
 * looks up each child by id in turn and throws if either is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

public final class PymesPaymentDetailInterestsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView interestsText;

  @NonNull
  public final LinearLayout interestsLayout;

  private PymesPaymentDetailInterestsViewBinding(
      @NonNull View rootView,
      @NonNull TextView interestsText,
      @NonNull LinearLayout interestsLayout) {
    this.rootView = rootView;
    this.interestsText = interestsText;
    this.interestsLayout = interestsLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentDetailInterestsViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the error names the view that was missing:
    // if the text view is found but the layout is not, the message names the second id.
    int id;
    missingId: {
      id = R.id.x_pymespaymentslink;
      TextView interestsText = ViewBindings.findChildViewById(rootView, id);
      if (interestsText == null) {
        break missingId;
      }

      id = R.id.H;
      LinearLayout interestsLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestsLayout == null) {
        break missingId;
      }

      return new PymesPaymentDetailInterestsViewBinding(rootView, interestsText, interestsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PymesPaymentDetailInterestsViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // With a non-null parent and no attach flag, the inflated views are added to parent, so parent
    // becomes the root this binding reports.
    inflater.inflate(R.layout.t_pymespaymentslink, parent);
    return bind(parent);
  }
}
