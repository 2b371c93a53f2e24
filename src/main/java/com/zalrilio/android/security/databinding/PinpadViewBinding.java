/*
 * Binds the pinpad layout to typed fields. inflate creates the layout and hands its new root to
 * bind. bind looks up fourteen PinItemView children by id in a fixed order and stores them, with
 * the root, in an instance whose fields never change. Lookup stops at the first id that is not
 * found and throws a NullPointerException naming that id, so a returned binding always has every
 * field set. The ConstraintLayout root is held twice: as the private root returned by getRoot and
 * as the public rootLayout.
 */
package com.zalrilio.android.security.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.security.R;
import com.zalrilio.android.security.pin.ui.pinpad.PinItemView;

@SuppressWarnings("all")
public final class PinpadViewBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout root;

  /**
   * The pin item fields are numbered to match the pin_item_1 to pin_item_14 ids that bind resolves
   * them from, and each is non-null once construction succeeds.
   */
  @NonNull
  public final PinItemView pinItem1;

  @NonNull
  public final PinItemView pinItem2;

  @NonNull
  public final PinItemView pinItem3;

  @NonNull
  public final PinItemView pinItem4;

  @NonNull
  public final PinItemView pinItem5;

  @NonNull
  public final PinItemView pinItem6;

  @NonNull
  public final PinItemView pinItem7;

  @NonNull
  public final PinItemView pinItem8;

  @NonNull
  public final PinItemView pinItem9;

  @NonNull
  public final PinItemView pinItem10;

  @NonNull
  public final PinItemView pinItem11;

  @NonNull
  public final PinItemView pinItem12;

  @NonNull
  public final PinItemView pinItem13;

  @NonNull
  public final PinItemView pinItem14;

  /**
   * This is the same instance as root, because bind passes the cast rootView for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private PinpadViewBinding(@NonNull ConstraintLayout root, @NonNull PinItemView pinItem1,
      @NonNull PinItemView pinItem2, @NonNull PinItemView pinItem3, @NonNull PinItemView pinItem4,
      @NonNull PinItemView pinItem5, @NonNull PinItemView pinItem6, @NonNull PinItemView pinItem7,
      @NonNull PinItemView pinItem8, @NonNull PinItemView pinItem9, @NonNull PinItemView pinItem10,
      @NonNull PinItemView pinItem11, @NonNull PinItemView pinItem12,
      @NonNull PinItemView pinItem13, @NonNull PinItemView pinItem14,
      @NonNull ConstraintLayout rootLayout) {
    this.root = root;
    this.pinItem1 = pinItem1;
    this.pinItem2 = pinItem2;
    this.pinItem3 = pinItem3;
    this.pinItem4 = pinItem4;
    this.pinItem5 = pinItem5;
    this.pinItem6 = pinItem6;
    this.pinItem7 = pinItem7;
    this.pinItem8 = pinItem8;
    this.pinItem9 = pinItem9;
    this.pinItem10 = pinItem10;
    this.pinItem11 = pinItem11;
    this.pinItem12 = pinItem12;
    this.pinItem13 = pinItem13;
    this.pinItem14 = pinItem14;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * inflate uses attachToRoot false, so the inflater returns the layout's own root rather than
   * parent, and bind always receives the ConstraintLayout itself. The parent still supplies layout
   * params. When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static PinpadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pinpad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind searches the children of rootView, not rootView itself. A rootView that is not a
   * ViewGroup finds nothing and fails on the first id. Example: if pin_item_1 and pin_item_2
   * resolve but pin_item_3 does not, id still holds pin_item_3 at the break. Items 4 to 14 are
   * never looked up, and the exception message ends with that id's resource name.
   */
  @NonNull
  public static PinpadViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.pin_item_1;
      PinItemView pinItem1 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem1 == null) {
        break missingId;
      }

      id = R.id.pin_item_2;
      PinItemView pinItem2 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem2 == null) {
        break missingId;
      }

      id = R.id.pin_item_3;
      PinItemView pinItem3 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem3 == null) {
        break missingId;
      }

      id = R.id.pin_item_4;
      PinItemView pinItem4 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem4 == null) {
        break missingId;
      }

      id = R.id.pin_item_5;
      PinItemView pinItem5 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem5 == null) {
        break missingId;
      }

      id = R.id.pin_item_6;
      PinItemView pinItem6 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem6 == null) {
        break missingId;
      }

      id = R.id.pin_item_7;
      PinItemView pinItem7 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem7 == null) {
        break missingId;
      }

      id = R.id.pin_item_8;
      PinItemView pinItem8 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem8 == null) {
        break missingId;
      }

      id = R.id.pin_item_9;
      PinItemView pinItem9 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem9 == null) {
        break missingId;
      }

      id = R.id.pin_item_10;
      PinItemView pinItem10 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem10 == null) {
        break missingId;
      }

      id = R.id.pin_item_11;
      PinItemView pinItem11 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem11 == null) {
        break missingId;
      }

      id = R.id.pin_item_12;
      PinItemView pinItem12 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem12 == null) {
        break missingId;
      }

      id = R.id.pin_item_13;
      PinItemView pinItem13 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem13 == null) {
        break missingId;
      }

      id = R.id.pin_item_14;
      PinItemView pinItem14 = ViewBindings.findChildViewById(rootView, id);
      if (pinItem14 == null) {
        break missingId;
      }

      // The cast runs only after all fourteen lookups pass, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new PinpadViewBinding((ConstraintLayout) rootView, pinItem1, pinItem2, pinItem3,
          pinItem4, pinItem5, pinItem6, pinItem7, pinItem8, pinItem9, pinItem10, pinItem11,
          pinItem12, pinItem13, pinItem14, rootLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
