/*
 * Binds an inflated ConstraintLayout header that holds a floating action button, a
 * SimpleDraweeView avatar, a name TextView, a Toolbar and a Guideline. bind looks up the children
 * in the order fab, avatar, nameText, topToolbar, guideline; the first null result causes a
 * NullPointerException with that id's resource name, and otherwise all five are passed to the
 * constructor with the root. There is no inflate method.
 */
package com.zalrilio.android.my_account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.my_account.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class UserDetailTopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView nameText;

  /**
   * This is bound from R.id.topToolbar, not from an id named toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow lookup order (fab, avatar, nameText, toolbar, guideline), not field
   * order, so a call must use this sequence.
   */
  private UserDetailTopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull SimpleDraweeView avatar,
      @NonNull TextView nameText, @NonNull Toolbar toolbar, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.fab = fab;
    this.guideline = guideline;
    this.nameText = nameText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailTopFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.avatar;
      SimpleDraweeView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.topToolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The Guideline is looked up like any other view and is required, so a layout without it
      // fails here even when every visible child is present.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root is cast last, so with all five children present a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new UserDetailTopFragmentBinding((ConstraintLayout) rootView, fab, avatar, nameText,
          toolbar, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
