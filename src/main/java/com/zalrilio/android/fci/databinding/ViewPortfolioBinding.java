/*
 * Binds the title, the pie chart and the list container of the view_portfolio layout, whose root
 * is a ConstraintLayout. A binding can come from bind on an existing tree, or from inflate, which
 * inflates the layout and then calls bind. bind throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.zalrilio.android.fci.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.zalrilio.android.fci.recipedetail.ui.view.PieView;

/**
 * A class used to cache the view references.
 */
public final class ViewPortfolioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final PieView pieView;

  /**
   * The parameters run list, pie, title, which is the order in which bind looks the views up and
   * passes them.
   */
  private ViewPortfolioBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout listView,
      @NonNull PieView pieView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.listView = listView;
    this.titleText = titleText;
    this.pieView = pieView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.portfolio_list;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.portfolio_pie;
      // The generic lookup casts the found view to PieView on assignment, so a view with this id
      // but of another class fails with a ClassCastException.
      PieView pieView = ViewBindings.findChildViewById(rootView, id);
      if (pieView == null) {
        break missingId;
      }

      id = R.id.portfolio_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ViewPortfolioBinding((ConstraintLayout) rootView, listView, pieView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. addView below attaches the
    // view when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
