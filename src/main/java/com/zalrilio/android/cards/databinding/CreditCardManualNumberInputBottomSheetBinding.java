/*
 * Binds the credit_card_manual_number_input_bottom_sheet layout, whose views include an embedded
 * input layout that gets its own nested binding. bind finds the content switcher, then the
 * container view of the embedded layout, and passes that container to
 * CreditCardManualNumberInputLayoutBinding.bind. Callers then reach inner views as
 * inputLayout.titleText and so on. A missing outer view makes this bind throw; a missing inner
 * view makes the nested bind throw with the inner id instead.
 */
package com.zalrilio.android.cards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zalrilio.android.cards.R;

public final class CreditCardManualNumberInputBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewSwitcher contentSwitcher;
  /**
   * This is a nested binding rather than a plain view. Its getRoot is the view found under the
   * input_layout id, which the nested bind requires to be a LinearLayout.
   */
  @NonNull
  public final CreditCardManualNumberInputLayoutBinding inputLayout;

  private CreditCardManualNumberInputBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ViewSwitcher contentSwitcher, @NonNull CreditCardManualNumberInputLayoutBinding inputLayout) {
    this.rootView = rootView;
    this.contentSwitcher = contentSwitcher;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardManualNumberInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardManualNumberInputBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_card_manual_number_input_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardManualNumberInputBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.credit_card_manual_number_input_bottom_sheet_content_switcher;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }
      id = R.id.credit_card_manual_number_input_bottom_sheet_input_layout;
      View inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      // Runs only after the container was found. Any NullPointerException or ClassCastException
      // from the nested bind propagates unchanged, so this method's own error message never names
      // an inner view.
      CreditCardManualNumberInputLayoutBinding binding_inputLayout = CreditCardManualNumberInputLayoutBinding.bind(inputLayout);

      return new CreditCardManualNumberInputBottomSheetBinding((LinearLayout) rootView, contentSwitcher, binding_inputLayout);
    }
    // Reached only through a break, so id is either the content switcher's or the input layout
    // container's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
