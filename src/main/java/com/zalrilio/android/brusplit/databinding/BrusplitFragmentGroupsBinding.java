/*
 * Gives typed access to a groups screen: create and invite buttons, an icon, a title, a subtitle
 * and a RecyclerView for the groups, all under a ConstraintLayout root. bind resolves the six ids
 * in a fixed order and passes them to the private constructor. The first missing view stops the
 * search and causes a NullPointerException naming that id. The title and subtitle use the same ids
 * as the expenses list binding, but each lookup is confined to the root given to bind.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.google.android.material.button.MaterialButton;

public final class BrusplitFragmentGroupsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is looked up under R.id.create_group_button.
   */
  @NonNull
  public final MaterialButton createButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * This is looked up under R.id.invite_button. It is a separate view from createButton, and both
   * must exist for bind to succeed.
   */
  @NonNull
  public final MaterialButton inviteButton;

  @NonNull
  public final RecyclerView recyclerView;

  private BrusplitFragmentGroupsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton createButton, @NonNull ImageView iconImage,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull MaterialButton inviteButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.inviteButton = inviteButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitFragmentGroupsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: the create button, icon and title are found but list_subtitle is not. The fourth
    // check breaks with id equal to R.id.list_subtitle, and invite_button and groups_recycler are
    // never searched.
    missingId: {
      id = R.id.create_group_button;
      MaterialButton createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.list_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.list_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.invite_button;
      MaterialButton inviteButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteButton == null) {
        break missingId;
      }

      // The recycler is the last lookup. If it is the only view missing, the error names
      // groups_recycler after five successful lookups.
      id = R.id.groups_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A missing child is therefore reported
      // before a wrong root type.
      return new BrusplitFragmentGroupsBinding((ConstraintLayout) rootView, createButton, iconImage,
          titleText, subtitleText, inviteButton, recyclerView);
    }
    // Reached only through a break. getResourceName gives the readable name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
