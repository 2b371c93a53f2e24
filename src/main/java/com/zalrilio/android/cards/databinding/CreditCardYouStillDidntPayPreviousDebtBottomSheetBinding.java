/*
 * Binds a LinearLayout root holding a single ZalrilioAnimatedButton. bind looks up payButton and
 * either returns the holder or throws a NullPointerException carrying that id's resource name.
 * There is no inflate method, so the caller supplies an inflated root.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton payButton;

  /**
   * Only bind calls this, after checking that payButton is non-null.
   */
  private CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ZalrilioAnimatedButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.payButton;
      ZalrilioAnimatedButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, even though
      // payButton was found.
      return new CreditCardYouStillDidntPayPreviousDebtBottomSheetBinding((LinearLayout) rootView,
          payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
