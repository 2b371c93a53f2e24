package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;
import com.zalrilio.android.forms.ui.views.BinaryChoiceSelector;

/**
 * Views of binary_choice_form. Every field is non-null once bind returns, and container is the
 * same object as the root.
 */
public final class BinaryChoiceFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BinaryChoiceSelector choiceSelector;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView subtitleText;

  private BinaryChoiceFormBinding(@NonNull LinearLayout rootView,
      @NonNull BinaryChoiceSelector choiceSelector, @NonNull TextView titleText,
      @NonNull LinearLayout container, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.choiceSelector = choiceSelector;
    this.titleText = titleText;
    this.container = container;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BinaryChoiceFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so the new root is bound rather than the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.binary_choice_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BinaryChoiceFormBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup. After a break it names the first missing view,
    // in the order choice_selector, label_text, secondary_text.
    int id;
    missingId: {
      id = R.id.choice_selector;
      BinaryChoiceSelector choiceSelector = ViewBindings.findChildViewById(rootView, id);
      if (choiceSelector == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root doubles as container. A root that is not a LinearLayout throws ClassCastException
      // here, after the first two lookups succeed.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.secondary_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BinaryChoiceFormBinding((LinearLayout) rootView, choiceSelector, titleText,
          container, subtitleText);
    }
    // The message has the form "Missing required view with ID: " followed by the resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
