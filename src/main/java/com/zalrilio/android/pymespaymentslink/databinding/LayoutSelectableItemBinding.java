/*
 * Holds direct references to the views of the selectable item layout so callers do not repeat id
 * lookups. inflate creates the layout from its resource without attaching it, adds it to the
 * parent only on request, and passes the new view to bind. bind resolves each required child by id
 * and builds the holder only once all are found. The card root also serves as the cardView field,
 * so both refer to one view object.
 */
package com.zalrilio.android.pymespaymentslink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pymespaymentslink.R;
import com.google.android.material.card.MaterialCardView;

/** A {@link ViewBinding} for the selectable item layout. */
public final class LayoutSelectableItemBinding implements ViewBinding {
  /**
   * Same object as cardView; this is what getRoot returns.
   */
  @NonNull
  private final com.google.android.material.card.MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView selectionIcon;

  /**
   * The parameter order differs from the field order: selectionIcon comes second and cardView
   * third, so arguments must be passed by position with care.
   */
  private LayoutSelectableItemBinding(@NonNull com.google.android.material.card.MaterialCardView rootView,
      @NonNull ImageView selectionIcon, @NonNull MaterialCardView cardView,
      @NonNull ConstraintLayout content, @NonNull ImageView image, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.content = content;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
    this.selectionIcon = selectionIcon;
  }

  @Override
  @NonNull
  public com.google.android.material.card.MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets the parent supply layout params for the root, and
    // attaching is then done by hand below. Passing true with a null parent fails at addView with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.layout_selectable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectableItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break id still holds the id that was
    // not found and the code after the block can report it.
    missingId: {
      id = R.id.selectableItemSelectionIcon;
      ImageView selectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (selectionIcon == null) {
        break missingId;
      }

      // The root is cast only after the selection icon is found; a root that is not a
      // MaterialCardView throws ClassCastException here.
      com.google.android.material.card.MaterialCardView cardView = (com.google.android.material.card.MaterialCardView) rootView;

      id = R.id.selectableItemContent;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.selectableItemImage;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.selectableItemTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.selectableItemSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The same card is passed twice, once as the root and once as cardView.
      return new LayoutSelectableItemBinding(cardView, selectionIcon, cardView, content, image,
          title, subtitle);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
