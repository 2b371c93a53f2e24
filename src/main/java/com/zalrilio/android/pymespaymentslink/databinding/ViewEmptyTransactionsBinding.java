/*
 * Binds the title and message text views of an empty-transactions view. inflate places the layout
 * into a parent and binds against that parent, while bind alone can wrap views inflated elsewhere;
 * both routes end with either a full binding or an exception.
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

public final class ViewEmptyTransactionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  private ViewEmptyTransactionsBinding(
      @NonNull View rootView,
      @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyTransactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.y_pymespaymentslink;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.z_pymespaymentslink;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ViewEmptyTransactionsBinding(rootView, titleText, messageText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEmptyTransactionsBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation, so a null parent fails here with the message
    // "parent" rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.v, parent);
    return bind(parent);
  }
}
