/*
 * Binds the search empty-state layout, which is inflated directly into a parent supplied by the
 * caller rather than into a new root. inflate adds the layout to the parent and then binds the
 * parent itself, so getRoot returns that parent. bind requires an icon, a subtitle and a title,
 * checked in that order.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class HomeSearchTransactionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private HomeSearchTransactionsEmptyStateBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSearchTransactionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the inflated content is attached to it and the parent becomes
    // the binding root. A null parent fails at once with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate overload attaches the result to parent, so the returned
    // view is not kept.
    inflater.inflate(R.layout.home_search_transactions_empty_state, parent);
    return bind(parent);
  }

  @NonNull
  public static HomeSearchTransactionsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.search_empty_state_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.search_empty_state_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.search_empty_state_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // No cast is applied, so a root of any View type is accepted.
      return new HomeSearchTransactionsEmptyStateBinding(rootView, icon, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
