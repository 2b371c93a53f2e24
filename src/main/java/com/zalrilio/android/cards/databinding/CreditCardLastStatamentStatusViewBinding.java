/*
 * Gives typed access to the nine required child views of the last-statement status layout, whose
 * root is a LinearLayout. inflate builds the layout and calls bind, and bind searches the children
 * by id in declaration order, failing at the first missing one. Fields are final and set once in
 * the private constructor, which only bind calls, so a binding never holds a null view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardCalendarView;
import com.zalrilio.android.core.ui.views.AnimatableAmountText;

public final class CreditCardLastStatamentStatusViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final LinearLayout detailsLayout;
  @NonNull
  public final AnimatableAmountText balance;
  @NonNull
  public final CreditCardCalendarView calendar;
  @NonNull
  public final TextView tvPaymentExplanantion;
  @NonNull
  public final TextView tvCenterExplanationTitle;
  @NonNull
  public final TextView tvCenterExplanationDescription;
  /**
   * The Space is a required view too; if the layout drops it, bind throws as it does for any other
   * field.
   */
  @NonNull
  public final Space spacer;
  @NonNull
  public final TextView tvBottomExplanation;

  private CreditCardLastStatamentStatusViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull LinearLayout detailsLayout, @NonNull AnimatableAmountText balance, @NonNull CreditCardCalendarView calendar, @NonNull TextView tvPaymentExplanantion, @NonNull TextView tvCenterExplanationTitle, @NonNull TextView tvCenterExplanationDescription, @NonNull Space spacer, @NonNull TextView tvBottomExplanation) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.detailsLayout = detailsLayout;
    this.balance = balance;
    this.calendar = calendar;
    this.tvPaymentExplanantion = tvPaymentExplanantion;
    this.tvCenterExplanationTitle = tvCenterExplanationTitle;
    this.tvCenterExplanationDescription = tvCenterExplanationDescription;
    this.spacer = spacer;
    this.tvBottomExplanation = tvBottomExplanation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardLastStatamentStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so XML layout parameters on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardLastStatamentStatusViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout parameters, and the view is added separately; with
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.credit_card_last_statament_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardLastStatamentStatusViewBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block with id left on that view's resource, which
    // is then reported.
    missingId: {
      id = R.id.credit_card_last_statament_status_view_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_balance;
      // Custom views are looked up like plain views; a view with this id but another type fails
      // with ClassCastException at the assignment, not with a NullPointerException.
      AnimatableAmountText balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_calendar;
      // Example: if the calendar and the bottom text were both absent, id would still hold the
      // calendar id, and only that view would be named.
      CreditCardCalendarView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_tv_payment_explanantion;
      TextView tvPaymentExplanantion = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentExplanantion == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_tv_center_explanation_title;
      TextView tvCenterExplanationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterExplanationTitle == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_tv_center_explanation_description;
      TextView tvCenterExplanationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterExplanationDescription == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }
      id = R.id.credit_card_last_statament_status_view_tv_bottom_explanation;
      TextView tvBottomExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomExplanation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new CreditCardLastStatamentStatusViewBinding((LinearLayout) rootView, tvTitle, detailsLayout, balance, calendar, tvPaymentExplanantion, tvCenterExplanationTitle, tvCenterExplanationDescription, spacer, tvBottomExplanation);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
