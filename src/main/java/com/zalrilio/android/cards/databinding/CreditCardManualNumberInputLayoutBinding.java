/*
 * Binds six views of credit_card_manual_number_input_layout: three TextViews, a CurrencyEditText,
 * a Pinpad and a SlideToConfirmView, under a LinearLayout root. It is used on its own through
 * inflate, and embedded through bind, as CreditCardManualNumberInputBottomSheetBinding does with
 * the container view it finds. bind looks the views up in a fixed order and stops at the first one
 * missing, throwing a NullPointerException that names it; otherwise every field is non-null. Views
 * are only collected here, and no listeners or state are set up.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.CurrencyEditText;
import com.zalrilio.android.coreui.view.SlideToConfirmView;
import com.zalrilio.android.security.pin.ui.pinpad.Pinpad;

public final class CreditCardManualNumberInputLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView subtitleText;
  /**
   * The lookup is generic, so the view under this id must be a CurrencyEditText or a subclass. Any
   * other class fails the assignment with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final CurrencyEditText transferEt;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final Pinpad pinpad;
  @NonNull
  public final SlideToConfirmView slideToConfirm;

  private CreditCardManualNumberInputLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull CurrencyEditText transferEt, @NonNull TextView tvError, @NonNull Pinpad pinpad, @NonNull SlideToConfirmView slideToConfirm) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.transferEt = transferEt;
    this.tvError = tvError;
    this.pinpad = pinpad;
    this.slideToConfirm = slideToConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardManualNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardManualNumberInputLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout's LinearLayout as the returned root. When this layout is
    // embedded, bind is called on the existing view and this method is not used.
    View root = inflater.inflate(R.layout.credit_card_manual_number_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardManualNumberInputLayoutBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error after the block can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.credit_card_manual_number_input_layout_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_layout_subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_layout_transfer_et;
      CurrencyEditText transferEt = ViewBindings.findChildViewById(rootView, id);
      if (transferEt == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_layout_tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_layout_pinpad;
      Pinpad pinpad = ViewBindings.findChildViewById(rootView, id);
      if (pinpad == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_layout_slide_to_confirm;
      SlideToConfirmView slideToConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slideToConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout. A nested caller passes the embedded layout's top view
      // here, so that view's type is checked by this cast.
      return new CreditCardManualNumberInputLayoutBinding((LinearLayout) rootView, titleText, subtitleText, transferEt, tvError, pinpad, slideToConfirm);
    }
    // Example: a layout without the pinpad leaves id at
    // credit_card_manual_number_input_layout_pinpad, and the slide-to-confirm view is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
