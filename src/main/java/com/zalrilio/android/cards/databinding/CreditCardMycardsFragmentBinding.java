/*
 * Binds the credit_card_mycards_fragment layout: a LinearLayout root with a ViewSwitcher, a
 * RecyclerView, a LinearLayout and a TextView. Either inflate overload loads the layout and calls
 * bind on its root. bind looks up the four views by id in that order and throws a
 * NullPointerException naming the first one missing.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardMycardsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher viewSwitcher;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Bound as a LinearLayout, so any click listener for this id goes on the container view itself.
   */
  @NonNull
  public final LinearLayout btnAddCards;
  @NonNull
  public final TextView textView;

  private CreditCardMycardsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewSwitcher viewSwitcher, @NonNull RecyclerView recyclerView, @NonNull LinearLayout btnAddCards, @NonNull TextView textView) {
    this.rootView = rootView;
    this.viewSwitcher = viewSwitcher;
    this.recyclerView = recyclerView;
    this.btnAddCards = btnAddCards;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardMycardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardMycardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false returns the layout's own LinearLayout. addView runs only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.credit_card_mycards_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardMycardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_mycards_fragment_view_switcher;
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_fragment_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_fragment_btn_add_cards;
      LinearLayout btnAddCards = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCards == null) {
        break missingId;
      }
      id = R.id.credit_card_mycards_fragment_text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout.
      return new CreditCardMycardsFragmentBinding((LinearLayout) rootView, viewSwitcher, recyclerView, btnAddCards, textView);
    }
    // id names the lookup that failed. For example, a missing text view leaves it at
    // credit_card_mycards_fragment_text_view after the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
