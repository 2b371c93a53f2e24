/*
 * Binds the payment creation header: a title, an editable input and a helper text, inflated
 * directly into a given parent that then serves as the root. inflate guards against a null parent,
 * adds the content and binds the parent. bind checks the title, the input and the helper in that
 * order and throws a NullPointerException naming the first missing id.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the header of the payment creation flow. */
public final class PymesPaymentCreationHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView helperText;

  private PymesPaymentCreationHeaderBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull EditText inputField, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.inputField = inputField;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to the parent. The inflater's return value is not needed,
    // because the binding is built around parent.
    inflater.inflate(R.layout.pymes_payment_creation_header, parent);
    return bind(parent);
  }

  @NonNull
  public static PymesPaymentCreationHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentCreationHeaderTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.paymentCreationHeaderInput;
      EditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.paymentCreationHeaderHelper;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root here,
      // unlike the detached layouts, which cast their root.
      return new PymesPaymentCreationHeaderBinding(rootView, titleText, inputField, helperText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
