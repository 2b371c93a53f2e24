/*
 * Binds the views of the credit_card_limits_fragment layout to typed fields, so callers need no
 * lookups of their own. Either inflate overload loads the layout and passes its root to bind. bind
 * finds nine required descendants by id in a fixed order and hands them, with the root, to the
 * private constructor. The first lookup that returns null ends the search, and bind throws a
 * NullPointerException naming that id's resource, so a partial binding is never returned. All
 * fields are final and set once, so a binding always refers to the one view tree it was built
 * from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.ui.views.PercentageWheelView;

public final class CreditCardLimitsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is ConstraintLayout because bind casts the
   * passed root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewSwitcher contentSwitcher;
  @NonNull
  public final PercentageWheelView wheelView;
  @NonNull
  public final TextView availableHint;
  @NonNull
  public final TextView expirationDate;
  @NonNull
  public final LinearLayout notificationView;
  @NonNull
  public final MaterialButton limitIncreaseButton;
  @NonNull
  public final FrameLayout tabsContainer;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final ViewPager2 limitsPager;

  private CreditCardLimitsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ViewSwitcher contentSwitcher, @NonNull PercentageWheelView wheelView, @NonNull TextView availableHint, @NonNull TextView expirationDate, @NonNull LinearLayout notificationView, @NonNull MaterialButton limitIncreaseButton, @NonNull FrameLayout tabsContainer, @NonNull TabLayout tabLayout, @NonNull ViewPager2 limitsPager) {
    this.rootView = rootView;
    this.contentSwitcher = contentSwitcher;
    this.wheelView = wheelView;
    this.availableHint = availableHint;
    this.expirationDate = expirationDate;
    this.notificationView = notificationView;
    this.limitIncreaseButton = limitIncreaseButton;
    this.tabsContainer = tabsContainer;
    this.tabLayout = tabLayout;
    this.limitsPager = limitsPager;
  }

  /**
   * Returns the same view that was passed to bind, so attaching it to a window or container brings
   * every bound field with it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated root is not attached and gets no layout params
   * from a container; the caller must place it somewhere.
   */
  @NonNull
  public static CreditCardLimitsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardLimitsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, a given parent still supplies layout params, and the returned view
    // stays the layout's own top view rather than the parent. Attaching is done separately below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.credit_card_limits_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardLimitsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id, looks the view up among rootView's descendants and leaves this
    // labelled block on null. id therefore always names the lookup in progress, and reaching the
    // return means all nine views exist.
    missingId: {
      id = R.id.credit_card_limits_fragment_content_switcher;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_wheel_view;
      PercentageWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_available_hint;
      TextView availableHint = ViewBindings.findChildViewById(rootView, id);
      if (availableHint == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_expiration_date;
      TextView expirationDate = ViewBindings.findChildViewById(rootView, id);
      if (expirationDate == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_notification_view;
      LinearLayout notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_limit_increase_button;
      MaterialButton limitIncreaseButton = ViewBindings.findChildViewById(rootView, id);
      if (limitIncreaseButton == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_tabs_container;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.credit_card_limits_fragment_limits_pager;
      ViewPager2 limitsPager = ViewBindings.findChildViewById(rootView, id);
      if (limitsPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ConstraintLayout, even
      // when every id was found beneath it.
      return new CreditCardLimitsFragmentBinding((ConstraintLayout) rootView, contentSwitcher, wheelView, availableHint, expirationDate, notificationView, limitIncreaseButton, tabsContainer, tabLayout, limitsPager);
    }
    // Example: if only the tab layout is absent, the first seven lookups succeed and id is left at
    // credit_card_limits_fragment_tab_layout. The message then ends with that resource's full
    // name, and limitsPager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
