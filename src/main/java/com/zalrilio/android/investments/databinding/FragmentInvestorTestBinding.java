/*
 * Binds an already inflated investor test view to typed fields: a CustomCheckGroup, a Button and a
 * TextView under a ConstraintLayout root. Only bind is offered, so the caller inflates the layout
 * first. Children are checked in order, and the first missing one ends the search with a
 * NullPointerException naming its id.
 */
package com.zalrilio.android.investments.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.investments.R;
import com.zalrilio.android.investments.investortest.ui.view.CustomCheckGroup;

public final class FragmentInvestorTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckGroup checkGroup;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView resultText;

  private FragmentInvestorTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckGroup checkGroup, @NonNull Button button, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.checkGroup = checkGroup;
    this.button = button;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestorTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkGroupId;
      CustomCheckGroup checkGroup = ViewBindings.findChildViewById(rootView, id);
      if (checkGroup == null) {
        break missingId;
      }

      // This id also supplies the action button in FragmentInvestorTestResultBinding, but
      // findChildViewById searches only below rootView, so each layout gets its own view.
      id = R.id.patear_btn_continue_ftu;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // resultText is bound from the patear_detail_title id, not from R.id.resultTextId.
      id = R.id.patear_detail_title;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentInvestorTestBinding((ConstraintLayout) rootView, checkGroup, button,
          resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
