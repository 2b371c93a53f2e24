/*
 * Holds typed references to the fab and label views of the fab_options_view layout, which is
 * inflated straight into a parent the caller supplies. inflate adds the layout's content to that
 * parent and then runs bind on it, so getRoot returns the caller's parent.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valbenex.android.invites.R;

public final class FabOptionsViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView label;

  private FabOptionsViewBinding(@NonNull View rootView, @NonNull FloatingActionButton fab, @NonNull TextView label) {
    this.rootView = rootView;
    this.fab = fab;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FabOptionsViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Both the inflation and the lookups use parent, so a null parent is rejected at once.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.fab_options_view, parent);
    return bind(parent);
  }

  @NonNull
  public static FabOptionsViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still naming the view it sought; with fab found but no
    // label, the message names R.id.label.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new FabOptionsViewBinding((View) rootView, fab, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
