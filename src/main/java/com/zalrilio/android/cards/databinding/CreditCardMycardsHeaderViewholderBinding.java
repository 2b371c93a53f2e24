/*
 * Binds the two TextViews of the item_my_cards_header layout under a LinearLayout root. inflate
 * loads the layout and passes its root to bind, which finds the subtitle text and then the detail
 * text by id. If either is missing it throws a NullPointerException naming that id, so callers
 * never get a binding with a null field.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardMycardsHeaderViewholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView tvDetail;

  private CreditCardMycardsHeaderViewholderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitleText, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMycardsHeaderViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMycardsHeaderViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is found as item_my_cards_header, while its ids use the
    // credit_card_mycards_header_viewholder prefix. attachToRoot false returns the layout's own
    // root, and addView runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_cards_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMycardsHeaderViewholderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_mycards_header_viewholder_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_header_viewholder_tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast.
      return new CreditCardMycardsHeaderViewholderBinding((LinearLayout) rootView, subtitleText, tvDetail);
    }
    // If the subtitle is absent, id names it and the detail text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
