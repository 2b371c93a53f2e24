/*
 * Wraps the card-limits layout so callers reach its eight child views through typed final fields
 * instead of repeated lookups. A caller gets an instance either from inflate, which builds the
 * layout and hands the new root to bind, or from bind on a view it already holds. bind finds each
 * required child under the root and fails with a NullPointerException naming the first id it
 * cannot find. The instance keeps no other state, and getRoot returns the same view that bind was
 * given, cast to FrameLayout.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class FragmentCardLimitsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot and typed as FrameLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher contentSwitcher;
  @NonNull
  public final TextView secondLimitLabel;
  @NonNull
  public final AppCompatSpinner limitOnlineSpinner;
  @NonNull
  public final TextView firstLimitLabel;
  @NonNull
  public final AppCompatSpinner limitAtmSpinner;
  @NonNull
  public final TextView thirdLimitLabel;
  @NonNull
  public final AppCompatSpinner limitStoreSpinner;
  @NonNull
  public final LinearLayout internationalAccountsLayout;

  private FragmentCardLimitsBinding(@NonNull FrameLayout rootView, @NonNull ViewSwitcher contentSwitcher, @NonNull TextView secondLimitLabel, @NonNull AppCompatSpinner limitOnlineSpinner, @NonNull TextView firstLimitLabel, @NonNull AppCompatSpinner limitAtmSpinner, @NonNull TextView thirdLimitLabel, @NonNull AppCompatSpinner limitStoreSpinner, @NonNull LinearLayout internationalAccountsLayout) {
    this.rootView = rootView;
    this.contentSwitcher = contentSwitcher;
    this.secondLimitLabel = secondLimitLabel;
    this.limitOnlineSpinner = limitOnlineSpinner;
    this.firstLimitLabel = firstLimitLabel;
    this.limitAtmSpinner = limitAtmSpinner;
    this.thirdLimitLabel = thirdLimitLabel;
    this.limitStoreSpinner = limitStoreSpinner;
    this.internationalAccountsLayout = internationalAccountsLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root gets no layout params from a parent
   * and the caller must add it to a container.
   */
  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLimitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than
    // parent, and that root is the view bind needs; passing parent still lets it build layout
    // params. When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_limits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLimitsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break out of the labeled block it still holds the id of
    // the view that was missing, which the message below uses.
    int id;
    // Any lookup that returns null breaks to the error path, so an instance is returned only when
    // all eight views exist. Lookups run in the order below: if both the ATM spinner and the store
    // spinner are missing, id stops on the ATM spinner's id and only that one is reported.
    missingId: {
      id = R.id.fragment_card_limits_content_switcher;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_second_limit_label;
      TextView secondLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLimitLabel == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_limit_online_spinner;
      AppCompatSpinner limitOnlineSpinner = ViewBindings.findChildViewById(rootView, id);
      if (limitOnlineSpinner == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_first_limit_label;
      TextView firstLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLimitLabel == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_limit_atm_spinner;
      AppCompatSpinner limitAtmSpinner = ViewBindings.findChildViewById(rootView, id);
      if (limitAtmSpinner == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_third_limit_label;
      TextView thirdLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLimitLabel == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_limit_store_spinner;
      AppCompatSpinner limitStoreSpinner = ViewBindings.findChildViewById(rootView, id);
      if (limitStoreSpinner == null) {
        break missingId;
      }
      id = R.id.fragment_card_limits_international_accounts_layout;
      LinearLayout internationalAccountsLayout = ViewBindings.findChildViewById(rootView, id);
      if (internationalAccountsLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root fails here with a
      // ClassCastException instead of the missing-view message.
      return new FragmentCardLimitsBinding((FrameLayout) rootView, contentSwitcher, secondLimitLabel, limitOnlineSpinner, firstLimitLabel, limitAtmSpinner, thirdLimitLabel, limitStoreSpinner, internationalAccountsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
