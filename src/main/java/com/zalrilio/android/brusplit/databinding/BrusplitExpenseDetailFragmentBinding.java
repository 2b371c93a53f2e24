/*
 * Gives typed access to the views of an expense detail screen: an avatar, an action button, a
 * title, an amount, a description and a RecyclerView, all under a ConstraintLayout root. bind
 * resolves the six children by id in a fixed order and builds the binding through the private
 * constructor only if every lookup succeeds. When a lookup fails, the search ends and a
 * NullPointerException names the missing id. getRoot hands back the root view that was passed to
 * bind.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

public final class BrusplitExpenseDetailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * This field is looked up under R.id.expenses_recycler, the same id the expenses list binding
   * uses for its RecyclerView. Each search is confined to the root passed to its own bind call.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView descriptionText;

  private BrusplitExpenseDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull MaterialButton actionButton,
      @NonNull TextView titleText, @NonNull TextView amountText, @NonNull RecyclerView recyclerView,
      @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.amountText = amountText;
    this.recyclerView = recyclerView;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitExpenseDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: the avatar, button and title are found but expense_detail_amount is not. The fourth
    // check breaks with id set to R.id.expense_detail_amount, and the recycler and description are
    // never searched.
    missingId: {
      id = R.id.expense_detail_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.expense_detail_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.expense_detail_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.expense_detail_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // The recycler is looked up before the description. If both are missing, the message names
      // expenses_recycler.
      id = R.id.expenses_recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.expense_detail_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A missing child is therefore
      // reported ahead of a wrong root type.
      return new BrusplitExpenseDetailFragmentBinding((ConstraintLayout) rootView, avatarImage,
          actionButton, titleText, amountText, recyclerView, descriptionText);
    }
    // Only the break path reaches here. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
