package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.settings.ui.CheckItemView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

/**
 * Binds the settings layout: three check items, seven labels, two containers and an action button,
 * all required.
 */
public final class FragmentCreditCardSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  @NonNull
  public final TextView fifthLabel;

  @NonNull
  public final CheckItemView firstCheckItem;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView seventhLabel;

  @NonNull
  public final ConstraintLayout secondContainer;

  @NonNull
  public final CheckItemView secondCheckItem;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final CheckItemView thirdCheckItem;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Fourteen positional parameters, seven of them TextViews. Reordering same-typed arguments
   * compiles but mislabels fields, so keep this order in step with bind().
   */
  private FragmentCreditCardSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckItemView firstCheckItem, @NonNull ConstraintLayout secondContainer,
      @NonNull TextView firstLabel, @NonNull LinearLayout optionsLayout,
      @NonNull CheckItemView secondCheckItem, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull ZalrilioAnimatedButton actionButton,
      @NonNull TextView fourthLabel, @NonNull TextView fifthLabel,
      @NonNull TextView sixthLabel, @NonNull TextView seventhLabel,
      @NonNull CheckItemView thirdCheckItem) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fifthLabel = fifthLabel;
    this.firstCheckItem = firstCheckItem;
    this.firstLabel = firstLabel;
    this.fourthLabel = fourthLabel;
    this.optionsLayout = optionsLayout;
    this.seventhLabel = seventhLabel;
    this.secondContainer = secondContainer;
    this.secondCheckItem = secondCheckItem;
    this.secondLabel = secondLabel;
    this.sixthLabel = sixthLabel;
    this.thirdCheckItem = thirdCheckItem;
    this.thirdLabel = thirdLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.G;
      CheckItemView firstCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckItem == null) {
        break missingId;
      }

      id = R.id.H;
      ConstraintLayout secondContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      id = R.id.N2;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.i4;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.C4;
      CheckItemView secondCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckItem == null) {
        break missingId;
      }

      id = R.id.V4;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.j5;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.X5;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.t6;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.u6;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.y6;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.M6;
      TextView seventhLabel = ViewBindings.findChildViewById(rootView, id);
      if (seventhLabel == null) {
        break missingId;
      }

      id = R.id.R6;
      CheckItemView thirdCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckItem == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCreditCardSettingsBinding((ConstraintLayout) rootView, firstCheckItem,
          secondContainer, firstLabel, optionsLayout, secondCheckItem, secondLabel, thirdLabel,
          actionButton, fourthLabel, fifthLabel, sixthLabel, seventhLabel, thirdCheckItem);
    }
    // Resource names are resolved only on failure, so the success path never touches
    // getResources().
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
