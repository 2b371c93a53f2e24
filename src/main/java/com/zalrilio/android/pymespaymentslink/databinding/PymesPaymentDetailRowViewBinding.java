/*
 * Binds a label/value row: bind finds two AppCompatTextViews under a given root, and inflate first
 * adds the row layout into a parent and then binds against that parent. Fields are final and set
 * once in the private constructor, so a binding never changes which views it points to.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

public final class PymesPaymentDetailRowViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView valueText;

  private PymesPaymentDetailRowViewBinding(
      @NonNull View rootView,
      @NonNull AppCompatTextView labelText,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentDetailRowViewBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups run inside this labelled block; a break on any null skips the return and falls
    // through to the error path below.
    missingId: {
      id = R.id.Z;
      AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.a0;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new PymesPaymentDetailRowViewBinding(rootView, labelText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static PymesPaymentDetailRowViewBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // Parent is used as the root, so getRoot gives the container, not a separate row view;
    // inflating twice into one parent adds the views again, and bind then picks up the first
    // matching child.
    inflater.inflate(R.layout.u_pymespaymentslink, parent);
    return bind(parent);
  }
}
