/*
 * Binds the rename screen's layout: a company image and name, a text input with its
 * TextInputLayout, title and subtitle texts, and a nested bottom-buttons section. bind resolves
 * each child by id, starting with the buttons, and wraps that section in
 * LoadingModalBottomButtonsBinding. It then passes everything to the private constructor together
 * with the ConstraintLayout root. Every field is final and non-null once bind returns, so callers
 * need no further lookups or checks.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class PmcUtilityCompanyRenameFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding around the view with id rename_buttons, not that view itself.
   */
  @NonNull
  public final LoadingModalBottomButtonsBinding bottomButtons;

  @NonNull
  public final SimpleDraweeView companyImage;

  @NonNull
  public final TextView companyName;

  /**
   * nameInput and nameInputLayout come from separate ids; nothing here checks that the input
   * actually sits inside that layout.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private PmcUtilityCompanyRenameFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingModalBottomButtonsBinding bottomButtons,
      @NonNull SimpleDraweeView companyImage, @NonNull TextView companyName,
      @NonNull TextInputEditText nameInput, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.bottomButtons = bottomButtons;
    this.companyImage = companyImage;
    this.companyName = companyName;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcUtilityCompanyRenameFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // The buttons lookup comes first, so LoadingModalBottomButtonsBinding.bind runs before any
    // other child is checked, and anything it throws propagates before a missing image or title
    // would be reported.
    missingId: {
      id = R.id.rename_buttons;
      View buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }
      LoadingModalBottomButtonsBinding bottomButtons = LoadingModalBottomButtonsBinding.bind(buttons);

      id = R.id.rename_company_image;
      SimpleDraweeView companyImage = ViewBindings.findChildViewById(rootView, id);
      if (companyImage == null) {
        break missingId;
      }

      id = R.id.rename_company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.rename_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.rename_input_layout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.rename_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.rename_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new PmcUtilityCompanyRenameFragmentBinding((ConstraintLayout) rootView, bottomButtons,
          companyImage, companyName, nameInput, nameInputLayout, title, subtitle);
    }
    // If several ids are missing, only the first in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
