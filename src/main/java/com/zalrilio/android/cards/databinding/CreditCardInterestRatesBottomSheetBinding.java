/*
 * Gives typed access to the views of the interest-rates bottom sheet layout. inflate builds the
 * layout and hands its root to bind. bind looks up four required text views by id in a fixed order
 * and throws a NullPointerException that names the first one it cannot find.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardInterestRatesBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final TextView rateText;
  @NonNull
  public final TextView annualRateText;
  @NonNull
  public final TextView noteText;
  @NonNull
  public final TextView disclaimerText;

  private CreditCardInterestRatesBottomSheetBinding(@NonNull ViewSwitcher rootView, @NonNull TextView rateText, @NonNull TextView annualRateText, @NonNull TextView noteText, @NonNull TextView disclaimerText) {
    this.rootView = rootView;
    this.rateText = rateText;
    this.annualRateText = annualRateText;
    this.noteText = noteText;
    this.disclaimerText = disclaimerText;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardInterestRatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardInterestRatesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout parameters, then adds the
    // view by hand; attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.credit_card_interest_rates_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardInterestRatesBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view,
    // and the message after the block names that view.
    missingId: {
      id = R.id.credit_card_interest_rates_bottom_sheet_rate_text;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }
      id = R.id.credit_card_interest_rates_bottom_sheet_annual_rate_text;
      TextView annualRateText = ViewBindings.findChildViewById(rootView, id);
      if (annualRateText == null) {
        break missingId;
      }
      id = R.id.credit_card_interest_rates_bottom_sheet_note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.credit_card_interest_rates_bottom_sheet_disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root is cast without a check, so a layout
      // whose root is not a ViewSwitcher throws ClassCastException.
      return new CreditCardInterestRatesBottomSheetBinding((ViewSwitcher) rootView, rateText, annualRateText, noteText, disclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
