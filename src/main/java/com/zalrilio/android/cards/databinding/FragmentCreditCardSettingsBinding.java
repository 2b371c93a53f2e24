/*
 * Binds the credit-card settings layout: a LinearLayout holding three text views, three
 * CheckItemView rows, a container for automatic payment options, a stop-debit button and an action
 * button. inflate builds the layout and passes its root to bind. bind looks up all nine children
 * in a fixed order and either returns an instance holding them or throws a NullPointerException
 * naming the first one missing. Fields are final and set once in the constructor.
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
import com.google.android.material.button.MaterialButton;
import com.zalrilio.android.cards.R;
import com.zalrilio.android.cards.creditcard.settings.ui.CheckItemView;
import com.zalrilio.android.core.ui.views.ZalrilioAnimatedButton;

public final class FragmentCreditCardSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView firstLabel;
  @NonNull
  public final TextView sixthLabel;
  @NonNull
  public final CheckItemView firstCheckItem;
  @NonNull
  public final LinearLayout automaticPaymentOptionsContainer;
  @NonNull
  public final CheckItemView secondCheckItem;
  @NonNull
  public final CheckItemView thirdCheckItem;
  @NonNull
  public final TextView stopDebitDescription;
  @NonNull
  public final MaterialButton stopDebitButton;
  @NonNull
  public final ZalrilioAnimatedButton actionButton;

  /**
   * Each field receives its own parameter, in the same order the fields are declared.
   */
  private FragmentCreditCardSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView firstLabel, @NonNull TextView sixthLabel, @NonNull CheckItemView firstCheckItem, @NonNull LinearLayout automaticPaymentOptionsContainer, @NonNull CheckItemView secondCheckItem, @NonNull CheckItemView thirdCheckItem, @NonNull TextView stopDebitDescription, @NonNull MaterialButton stopDebitButton, @NonNull ZalrilioAnimatedButton actionButton) {
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.sixthLabel = sixthLabel;
    this.firstCheckItem = firstCheckItem;
    this.automaticPaymentOptionsContainer = automaticPaymentOptionsContainer;
    this.secondCheckItem = secondCheckItem;
    this.thirdCheckItem = thirdCheckItem;
    this.stopDebitDescription = stopDebitDescription;
    this.stopDebitButton = stopDebitButton;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment; the root then carries no layout params from a
   * parent, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, because with attach set it would return parent
    // instead of the layout root that bind casts to LinearLayout. When attachToParent is true, a
    // null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_credit_card_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardSettingsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once a break leaves the labeled block, it holds the id of
    // the view that was not found.
    int id;
    // All nine lookups must succeed to reach the return. They run in the fields' declaration
    // order, so if the first check item and the stop-debit button were both missing, the error
    // would name only the first check item.
    missingId: {
      id = R.id.fragment_credit_card_settings_first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_sixth_label;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_first_check_item;
      CheckItemView firstCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (firstCheckItem == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_automatic_payment_options_container;
      LinearLayout automaticPaymentOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (automaticPaymentOptionsContainer == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_second_check_item;
      CheckItemView secondCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (secondCheckItem == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_third_check_item;
      CheckItemView thirdCheckItem = ViewBindings.findChildViewById(rootView, id);
      if (thirdCheckItem == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_stop_debit_description;
      TextView stopDebitDescription = ViewBindings.findChildViewById(rootView, id);
      if (stopDebitDescription == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_stop_debit_button;
      MaterialButton stopDebitButton = ViewBindings.findChildViewById(rootView, id);
      if (stopDebitButton == null) {
        break missingId;
      }
      id = R.id.fragment_credit_card_settings_action_button;
      ZalrilioAnimatedButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentCreditCardSettingsBinding((LinearLayout) rootView, firstLabel, sixthLabel, firstCheckItem, automaticPaymentOptionsContainer, secondCheckItem, thirdCheckItem, stopDebitDescription, stopDebitButton, actionButton);
    }
    // getResourceName turns the stored id into the resource name shown in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
