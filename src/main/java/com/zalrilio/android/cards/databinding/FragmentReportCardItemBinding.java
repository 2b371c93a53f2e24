/*
 * Binds a small layout whose root is a MaterialCardView holding one TextView found by ID K3. The
 * card field and getRoot both refer to the root view itself. That root is cast before the text
 * lookup, so a root of another type fails with ClassCastException even when K3 exists.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentReportCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView textView;

  private FragmentReportCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull TextView textView) {
    this.rootView = rootView;
    this.card = card;
    this.textView = textView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportCardItemBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    missingId: {
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.K3;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new FragmentReportCardItemBinding((MaterialCardView) rootView, card, textView);
    }
    // Only the K3 lookup can break out of the block, so this path always names K3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
