/*
 * Wraps the creation information layout, a FrameLayout that holds one text view. inflate builds
 * the view detached, attaches it itself when asked, and delegates to bind. bind fails with a
 * NullPointerException naming the id if the text view is absent.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

/** A {@link ViewBinding} for the information view of the creation flow. */
public final class PymesCreationInformationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView infoText;

  private PymesCreationInformationViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PymesCreationInformationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. With attachToParent true it must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pymes_creation_information_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PymesCreationInformationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.creationInformationText;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout after the lookup; any other root type throws
      // ClassCastException.
      return new PymesCreationInformationViewBinding((FrameLayout) rootView, infoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
