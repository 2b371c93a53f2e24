/*
 * Binds the statement header layout. Its MotionLayout root holds a header view, a title, settings
 * and refresh icons, a PDF download button, two animatable amount texts, a description switcher
 * with its texts, and pay and positive-balance buttons. inflate creates the layout and delegates
 * to bind, which checks fifteen child ids in order and builds the binding only when all are
 * present. Callers then reach each view through its final field, and nothing is reassigned after
 * construction.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;

public final class CreditCardStatementHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  /**
   * Always the same instance as rootView, set from the constructor's root argument, so callers can
   * reach the MotionLayout under a descriptive name.
   */
  @NonNull
  public final MotionLayout motionLayout;
  @NonNull
  public final View headerView;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final ImageView settingsBtn;
  @NonNull
  public final ImageView btnRefresh;
  @NonNull
  public final Button btnDownloadPdf;
  @NonNull
  public final AnimatableAmountText amountTv;
  @NonNull
  public final AnimatableAmountText amountTvMirror;
  @NonNull
  public final ViewSwitcher descriptionSwitcher;
  @NonNull
  public final TextView tvCardDescription;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvDaysLeftToClose;
  @NonNull
  public final TextView tvPaymentDate;
  @NonNull
  public final TextView tvWarningLabel;
  @NonNull
  public final Button btnPositiveBalance;
  @NonNull
  public final Button btnPay;

  /**
   * Takes the root plus fifteen children. The root argument fills both rootView and motionLayout,
   * so there is no separate MotionLayout parameter.
   */
  private CreditCardStatementHeaderLayoutBinding(@NonNull MotionLayout rootView, @NonNull View headerView, @NonNull TextView tvTitle, @NonNull ImageView settingsBtn, @NonNull ImageView btnRefresh, @NonNull Button btnDownloadPdf, @NonNull AnimatableAmountText amountTv, @NonNull AnimatableAmountText amountTvMirror, @NonNull ViewSwitcher descriptionSwitcher, @NonNull TextView tvCardDescription, @NonNull TextView tvMessage, @NonNull TextView tvDaysLeftToClose, @NonNull TextView tvPaymentDate, @NonNull TextView tvWarningLabel, @NonNull Button btnPositiveBalance, @NonNull Button btnPay) {
    this.rootView = rootView;
    this.motionLayout = rootView;
    this.headerView = headerView;
    this.tvTitle = tvTitle;
    this.settingsBtn = settingsBtn;
    this.btnRefresh = btnRefresh;
    this.btnDownloadPdf = btnDownloadPdf;
    this.amountTv = amountTv;
    this.amountTvMirror = amountTvMirror;
    this.descriptionSwitcher = descriptionSwitcher;
    this.tvCardDescription = tvCardDescription;
    this.tvMessage = tvMessage;
    this.tvDaysLeftToClose = tvDaysLeftToClose;
    this.tvPaymentDate = tvPaymentDate;
    this.tvWarningLabel = tvWarningLabel;
    this.btnPositiveBalance = btnPositiveBalance;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardStatementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardStatementHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only. Attaching is decided by attachToParent, and the
    // branch below adds the root before binding.
    View root = inflater.inflate(R.layout.credit_card_statement_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardStatementHeaderLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, for use in the exception message.
    int id;
    // Each lookup breaks out of this block on null, which skips the remaining lookups and the
    // constructor. Only falling through to the return inside yields a binding.
    missingId: {
      id = R.id.credit_card_statement_header_layout_header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_title;
      // findChildViewById is generic, so each result is typed by its variable without an explicit
      // cast. A view of the wrong class would fail with a ClassCastException at that assignment.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_settings_btn;
      ImageView settingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtn == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_btn_refresh;
      ImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_btn_download_pdf;
      Button btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_amount_tv;
      AnimatableAmountText amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_amount_tv_mirror;
      AnimatableAmountText amountTvMirror = ViewBindings.findChildViewById(rootView, id);
      if (amountTvMirror == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_description_switcher;
      ViewSwitcher descriptionSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSwitcher == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_card_description;
      TextView tvCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDescription == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_days_left_to_close;
      TextView tvDaysLeftToClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysLeftToClose == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_tv_warning_label;
      TextView tvWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningLabel == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_btn_positive_balance;
      Button btnPositiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnPositiveBalance == null) {
        break missingId;
      }
      id = R.id.credit_card_statement_header_layout_btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root is cast to MotionLayout only after all fifteen lookups succeed. A root of the
      // wrong type is therefore reported as a ClassCastException rather than as a missing view.
      return new CreditCardStatementHeaderLayoutBinding((MotionLayout) rootView, headerView, tvTitle, settingsBtn, btnRefresh, btnDownloadPdf, amountTv, amountTvMirror, descriptionSwitcher, tvCardDescription, tvMessage, tvDaysLeftToClose, tvPaymentDate, tvWarningLabel, btnPositiveBalance, btnPay);
    }
    // Only reached through a break. getResourceName turns the numeric id into its full resource
    // name; a missing pay button, for example, yields a message ending in
    // credit_card_statement_header_layout_btn_pay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
