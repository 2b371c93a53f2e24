/*
 * Binds a single text row that is inflated into an existing parent, with the parent kept as the
 * root. inflate rejects a null parent, attaches the content and binds the parent. bind throws a
 * NullPointerException naming the id when the row text is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for a row included by the payment creation flow. */
public final class PymesPaymentCreationRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView rowText;

  private PymesPaymentCreationRowBinding(@NonNull View rootView, @NonNull TextView rowText) {
    this.rootView = rootView;
    this.rowText = rowText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesPaymentCreationRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the row's content to parent and ignores the returned view, since bind searches parent
    // itself.
    inflater.inflate(R.layout.pymes_payment_creation_row, parent);
    return bind(parent);
  }

  @NonNull
  public static PymesPaymentCreationRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paymentCreationRowText;
      TextView rowText = ViewBindings.findChildViewById(rootView, id);
      if (rowText == null) {
        break missingId;
      }

      // rootView is not cast, so the parent may be any View type that contains the text view.
      return new PymesPaymentCreationRowBinding(rootView, rowText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
