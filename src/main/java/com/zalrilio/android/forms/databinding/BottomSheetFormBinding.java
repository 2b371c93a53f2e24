package com.zalrilio.android.forms.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;
import com.zalrilio.android.forms.ui.views.ScrollableFormView;

/**
 * Binds an already inflated bottom-sheet layout. There is no inflate method, so the caller
 * supplies the root.
 */
public final class BottomSheetFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ScrollableFormView formView;

  private BottomSheetFormBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText,
      @NonNull Button confirmButton, @NonNull ScrollableFormView formView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.formView = formView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFormBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bottom_sheet_title, confirm_button, scrollable_form. The first one
    // missing stops the search and is the one reported.
    missingId: {
      id = R.id.bottom_sheet_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.scrollable_form;
      ScrollableFormView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      // Casting here means a root that is not a LinearLayout fails only after all three children
      // are found.
      return new BottomSheetFormBinding((LinearLayout) rootView, titleText, confirmButton, formView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
