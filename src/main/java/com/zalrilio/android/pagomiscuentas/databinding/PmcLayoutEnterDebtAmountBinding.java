/*
 * Holds typed references to the views of the enter-debt-amount layout so callers reach them
 * without repeated id lookups. bind takes an already inflated root and looks up each required
 * child by id in a fixed order. It binds the two nested sections, bottom buttons and error layout,
 * through their own bind methods, then returns a binding whose final fields never change
 * afterwards. getRoot returns the same root that was passed to bind.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.pagomiscuentas.R;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once.
 */
public final class PmcLayoutEnterDebtAmountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the layout's ConstraintLayout root rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final TextView debtDescription;

  @NonNull
  public final TextView debtTitle;

  @NonNull
  public final ConstraintLayout companyContainer;

  @NonNull
  public final ImageView companyIcon;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyDetail;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Wraps the bottom_buttons child rather than holding that view itself; its buttons come from
   * RegularModalBottomButtonsBinding.bind.
   */
  @NonNull
  public final RegularModalBottomButtonsBinding bottomButtonsBinding;

  /**
   * Nested binding for the error_layout child, built by PmcErrorLayoutBinding.bind.
   */
  @NonNull
  public final PmcErrorLayoutBinding errorLayout;

  private PmcLayoutEnterDebtAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountLabel, @NonNull CurrencyEditText amountInput,
      @NonNull TextView debtDescription, @NonNull TextView debtTitle,
      @NonNull ConstraintLayout companyContainer, @NonNull ImageView companyIcon,
      @NonNull TextView companyName, @NonNull TextView companyDetail,
      @NonNull LinearLayout contentContainer,
      @NonNull RegularModalBottomButtonsBinding bottomButtonsBinding,
      @NonNull PmcErrorLayoutBinding errorLayout) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.amountInput = amountInput;
    this.debtDescription = debtDescription;
    this.debtTitle = debtTitle;
    this.companyContainer = companyContainer;
    this.companyIcon = companyIcon;
    this.companyName = companyName;
    this.companyDetail = companyDetail;
    this.contentContainer = contentContainer;
    this.bottomButtonsBinding = bottomButtonsBinding;
    this.errorLayout = errorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be the ConstraintLayout at the top of this layout; any other root type throws
   * ClassCastException at the constructor call, after all lookups have passed.
   */
  @NonNull
  public static PmcLayoutEnterDebtAmountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if amount_label is found but amount_input is absent, id equals R.id.amount_input
    // and the message names that resource.
    missingId: {
      id = R.id.amount_label;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.amount_input;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.debt_description;
      TextView debtDescription = ViewBindings.findChildViewById(rootView, id);
      if (debtDescription == null) {
        break missingId;
      }

      id = R.id.debt_title;
      TextView debtTitle = ViewBindings.findChildViewById(rootView, id);
      if (debtTitle == null) {
        break missingId;
      }

      id = R.id.company_container;
      ConstraintLayout companyContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyContainer == null) {
        break missingId;
      }

      id = R.id.company_icon;
      ImageView companyIcon = ViewBindings.findChildViewById(rootView, id);
      if (companyIcon == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_detail;
      TextView companyDetail = ViewBindings.findChildViewById(rootView, id);
      if (companyDetail == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.bottom_buttons;
      View bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }
      // Binding the nested section here means a missing button inside it throws from
      // RegularModalBottomButtonsBinding.bind with that inner id, so the error path below in this
      // method is never reached for it.
      RegularModalBottomButtonsBinding bottomButtonsBinding =
          RegularModalBottomButtonsBinding.bind(bottomButtons);

      id = R.id.error_layout;
      View pmcErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pmcErrorLayout == null) {
        break missingId;
      }
      PmcErrorLayoutBinding errorLayout = PmcErrorLayoutBinding.bind(pmcErrorLayout);

      return new PmcLayoutEnterDebtAmountBinding((ConstraintLayout) rootView, amountLabel,
          amountInput, debtDescription, debtTitle, companyContainer, companyIcon, companyName,
          companyDetail, contentContainer, bottomButtonsBinding, errorLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if several
    // ids are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
