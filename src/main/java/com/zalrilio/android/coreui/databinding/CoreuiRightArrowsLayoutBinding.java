/*
 * Wraps the right-arrows layout so its three arrow images can be used as typed fields. The root
 * LinearLayout is exposed twice, as getRoot() and as arrowsContainer. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up each arrow by id in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException that names it.
 * The binding keeps no other state, so bind can also wrap a tree that was inflated elsewhere.
 */
package com.zalrilio.android.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.R;

public final class CoreuiRightArrowsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView firstArrow;

  @NonNull
  public final LinearLayout arrowsContainer;

  @NonNull
  public final ImageView secondArrow;

  @NonNull
  public final ImageView thirdArrow;

  private CoreuiRightArrowsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView firstArrow, @NonNull ImageView secondArrow, @NonNull ImageView thirdArrow,
      @NonNull LinearLayout arrowsContainer) {
    this.rootView = rootView;
    this.firstArrow = firstArrow;
    this.secondArrow = secondArrow;
    this.thirdArrow = thirdArrow;
    this.arrowsContainer = arrowsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreuiRightArrowsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params from it
    // without adding the view. The view is added below only when attachToParent is true, so that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.coreui_right_arrows_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreuiRightArrowsLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. For example, with no second_arrow the message ends in the resource name of
    // R.id.second_arrow.
    missingId: {
      id = R.id.first_arrow;
      ImageView firstArrow = ViewBindings.findChildViewById(rootView, id);
      if (firstArrow == null) {
        break missingId;
      }

      id = R.id.second_arrow;
      ImageView secondArrow = ViewBindings.findChildViewById(rootView, id);
      if (secondArrow == null) {
        break missingId;
      }

      id = R.id.third_arrow;
      ImageView thirdArrow = ViewBindings.findChildViewById(rootView, id);
      if (thirdArrow == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the container that is the root
      // itself is taken by cast.
      LinearLayout arrowsContainer = (LinearLayout) rootView;

      return new CoreuiRightArrowsLayoutBinding((LinearLayout) rootView, firstArrow, secondArrow,
          thirdArrow, arrowsContainer);
    }
    // getResourceName turns the int id into a readable "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
