/*
 * Holds typed references to the views of a ConstraintLayout screen. The screen has twelve required
 * children, and one of them is kept as a nested BrusplitExpenseMemberItemBinding rather than as a
 * raw view. The static bind method looks each child up by id in a fixed order and calls the
 * private constructor only after every lookup succeeds, so each public field of a returned
 * instance is non-null. If a lookup fails, bind stops there and throws a NullPointerException
 * naming that id. Callers inflate the layout themselves, pass its root to bind, and then reach the
 * views through the fields and getRoot.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.zalrilio.android.core.ui.views.CurrencyTextInput;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * bind is the only caller of the private constructor, so every instance has passed the full set of
 * lookups.
 */
public final class BrusplitAddExpenseBinding implements ViewBinding {
  /**
   * Stores the exact object given to bind, cast to ConstraintLayout, and is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CurrencyTextInput amountInput;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Holds the binding built from the view with id addExpenseMemberItem, not the view itself; its
   * inner views are reached through this object.
   */
  @NonNull
  public final BrusplitExpenseMemberItemBinding memberItem;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final RecyclerView membersList;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout editLayout;

  @NonNull
  public final NestedScrollView scrollView;

  private BrusplitAddExpenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull CurrencyTextInput amountInput,
      @NonNull TextView descriptionText, @NonNull TextInputLayout inputLayout,
      @NonNull BrusplitExpenseMemberItemBinding memberItem, @NonNull TextView summaryText,
      @NonNull TextView totalText, @NonNull RecyclerView membersList, @NonNull TextView footerText,
      @NonNull TextInputEditText editText, @NonNull TextInputLayout editLayout,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.button = button;
    this.amountInput = amountInput;
    this.descriptionText = descriptionText;
    this.inputLayout = inputLayout;
    this.memberItem = memberItem;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.membersList = membersList;
    this.footerText = footerText;
    this.editText = editText;
    this.editLayout = editLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs the lookups in the order written, and the first null breaks out of the labeled block, so
   * later ids are never checked. Example: if addExpenseDescriptionText is absent, button and
   * amountInput are found, the third lookup returns null, and id still holds
   * addExpenseDescriptionText, so that name appears in the exception.
   */
  @NonNull
  public static BrusplitAddExpenseBinding bind(@NonNull View rootView) {
    // Declared outside the block and reassigned before each lookup, so after a break it still
    // names the view that was not found.
    int id;
    missingId: {
      id = R.id.addExpenseButton;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.addExpenseAmountInput;
      CurrencyTextInput amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.addExpenseDescriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.addExpenseInputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.addExpenseMemberItem;
      // Kept as a plain View because only the binding wrapped around it is stored.
      View memberItem = ViewBindings.findChildViewById(rootView, id);
      if (memberItem == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, ahead of the remaining lookups.
      BrusplitExpenseMemberItemBinding bindingMemberItem = BrusplitExpenseMemberItemBinding.bind(memberItem);

      id = R.id.addExpenseSummaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.addExpenseTotalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.addExpenseMembersList;
      RecyclerView membersList = ViewBindings.findChildViewById(rootView, id);
      if (membersList == null) {
        break missingId;
      }

      id = R.id.addExpenseFooterText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.addExpenseEditText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.addExpenseEditLayout;
      TextInputLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.addExpenseScrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new BrusplitAddExpenseBinding((ConstraintLayout) rootView, button, amountInput,
          descriptionText, inputLayout, bindingMemberItem, summaryText, totalText, membersList,
          footerText, editText, editLayout, scrollView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
