/*
 * Binds a compound button made of two icons and two labels. bind resolves all four views in a
 * fixed order, icons first, stopping at the first missing one; inflate adds the layout into a
 * parent and binds that parent, so the parent serves as the root.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;

public final class ViewGenerateLinkButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  private ViewGenerateLinkButtonBinding(
      @NonNull View rootView,
      @NonNull ImageView firstIcon,
      @NonNull ImageView secondIcon,
      @NonNull TextView firstLabel,
      @NonNull TextView secondLabel) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGenerateLinkButtonBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups share one id variable, and whichever assignment ran last before a null
    // result decides the id reported. For example, if both icons and the first label are found but
    // the second label is not, the exception names the fourth id.
    missingId: {
      id = R.id.header_icon;
      ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.K;
      ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.A0;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.J0;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ViewGenerateLinkButtonBinding(rootView, firstIcon, secondIcon, firstLabel, secondLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewGenerateLinkButtonBinding inflate(
      @NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The views are added straight into parent rather than created detached, so parent is the only
    // root available to hand to bind.
    inflater.inflate(R.layout.w, parent);
    return bind(parent);
  }
}
