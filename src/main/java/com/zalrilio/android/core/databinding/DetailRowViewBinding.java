/*
 * Gives typed access to a row's title and value TextViews, whose views are added straight into a
 * parent supplied by the caller. inflate adds the layout to that parent and passes the parent to
 * bind, which finds both views under it and keeps the parent as the root. bind checks the title
 * before the value. If either cannot be found, it throws a NullPointerException naming that ID's
 * resource, so a binding is returned only when both views are present.
 */
package com.zalrilio.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.R;

public final class DetailRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  private DetailRowViewBinding(@NonNull View rootView, @NonNull TextView titleView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailRowViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.detail_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.detail_value;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new DetailRowViewBinding((View) rootView, titleView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DetailRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent attaches the new views to it, which is why bind searches parent rather
    // than a separate row view.
    inflater.inflate(R.layout.detail_row_view, parent);
    return DetailRowViewBinding.bind(parent);
  }
}
