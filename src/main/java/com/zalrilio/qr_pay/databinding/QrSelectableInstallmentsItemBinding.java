/*
 * Holds typed references to the views of the selectable-installments item layout so callers reach
 * them without repeated lookups. inflate adds the layout's views straight into a given parent and
 * then hands that parent to bind, which looks up each required child by id under it. bind throws
 * if any of the six views is absent, so an instance only exists with every field set.
 */
package com.zalrilio.qr_pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.qr_pay.R;

public final class QrSelectableInstallmentsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView tertiaryText;

  @NonNull
  public final ViewSwitcher switcher;

  private QrSelectableInstallmentsItemBinding(@NonNull View rootView,
      @NonNull LinearLayout layoutContainer, @NonNull ImageView icon,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView tertiaryText, @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.icon = icon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the view that was passed to bind; after inflate it is the parent itself, not a
    // separately inflated view.
    return rootView;
  }

  @NonNull
  public static QrSelectableInstallmentsItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. id always holds the id
    // being looked up when the jump happens, so the message names the first missing view. Lookups
    // run in a fixed order: container, icon, the three texts, then the switcher.
    missingId: {
      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiary_text;
      TextView tertiaryText = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      // Only reached when all six lookups returned non-null views.
      return new QrSelectableInstallmentsItemBinding(rootView, layoutContainer, icon,
          primaryText, secondaryText, tertiaryText, switcher);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QrSelectableInstallmentsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message parent even if a caller ignores the annotation, since the layout has
    // no root of its own to fall back on.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this overload attaches the inflated views to parent, so bind must be
    // given parent to find them.
    inflater.inflate(R.layout.qr_selectable_installments_item, parent);
    return bind(parent);
  }
}
