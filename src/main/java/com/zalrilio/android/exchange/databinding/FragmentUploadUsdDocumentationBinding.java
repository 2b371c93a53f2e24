/*
 * Binds a document upload screen rooted at a ConstraintLayout with a title, subtitle, info text,
 * header image and three nested card bindings. For primaryUpload, secondaryUpload and
 * additionalUpload, bind finds the container view by ID and hands it to
 * CommonCardUploadBinding.bind, storing the nested binding rather than the view. The other four
 * children are plain typed views. Any missing lookup stops the chain and throws naming that ID.
 */
package com.zalrilio.android.exchange.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.exchange.R;

public final class FragmentUploadUsdDocumentationBinding implements ViewBinding {
    /**
     * Holds the nested binding built from the view with ID primaryUpload, not the view itself;
     * secondaryUpload and additionalUpload work the same way.
     */
    public final CommonCardUploadBinding primaryUpload;

    public final TextView uploadTitle;
    public final ImageView uploadHeaderImage;
    private final ConstraintLayout rootView;

    public final CommonCardUploadBinding additionalUpload;

    public final TextView uploadInfoText;

    public final TextView uploadSubtitle;

    public final CommonCardUploadBinding secondaryUpload;

    /**
     * Three parameters share the CommonCardUploadBinding type and three share TextView. Positional
     * arguments in the wrong order would compile and silently swap cards or texts.
     */
    private FragmentUploadUsdDocumentationBinding(@NonNull ConstraintLayout rootView, @NonNull CommonCardUploadBinding primaryUpload, @NonNull TextView uploadInfoText, @NonNull CommonCardUploadBinding secondaryUpload, @NonNull CommonCardUploadBinding additionalUpload, @NonNull TextView uploadSubtitle, @NonNull ImageView uploadHeaderImage, @NonNull TextView uploadTitle) {
        this.rootView = rootView;
        this.primaryUpload = primaryUpload;
        this.uploadInfoText = uploadInfoText;
        this.secondaryUpload = secondaryUpload;
        this.additionalUpload = additionalUpload;
        this.uploadSubtitle = uploadSubtitle;
        this.uploadHeaderImage = uploadHeaderImage;
        this.uploadTitle = uploadTitle;
    }

    /**
     * Each nested bind runs as soon as its container is found, before later siblings are checked.
     * So when a later view such as uploadTitle is missing, the nested bindings already built are
     * discarded as the exception is thrown.
     */
    public static FragmentUploadUsdDocumentationBinding bind(View view) {
        int id = R.id.primaryUpload;
        // Looked up as a plain View with no cast, because only the nested bind uses it.
        View primaryUploadView = ViewBindings.findChildViewById(view, id);
        if (primaryUploadView != null) {
            CommonCardUploadBinding primaryUpload = CommonCardUploadBinding.bind(primaryUploadView);
            int uploadInfoTextId = R.id.uploadInfoText;
            TextView uploadInfoText = (TextView) ViewBindings.findChildViewById(view, uploadInfoTextId);
            if (uploadInfoText != null) {
                int secondaryUploadId = R.id.secondaryUpload;
                View secondaryUploadView = ViewBindings.findChildViewById(view, secondaryUploadId);
                if (secondaryUploadView != null) {
                    CommonCardUploadBinding secondaryUpload = CommonCardUploadBinding.bind(secondaryUploadView);
                    int additionalUploadId = R.id.additionalUpload;
                    View additionalUploadView = ViewBindings.findChildViewById(view, additionalUploadId);
                    if (additionalUploadView != null) {
                        CommonCardUploadBinding additionalUpload = CommonCardUploadBinding.bind(additionalUploadView);
                        int uploadSubtitleId = R.id.uploadSubtitle;
                        TextView uploadSubtitle = (TextView) ViewBindings.findChildViewById(view, uploadSubtitleId);
                        if (uploadSubtitle != null) {
                            int uploadHeaderImageId = R.id.uploadHeaderImage;
                            ImageView uploadHeaderImage = (ImageView) ViewBindings.findChildViewById(view, uploadHeaderImageId);
                            if (uploadHeaderImage != null) {
                                int uploadTitleId = R.id.uploadTitle;
                                TextView uploadTitle = (TextView) ViewBindings.findChildViewById(view, uploadTitleId);
                                if (uploadTitle != null) {
                                    // The root is cast only after all seven lookups succeed, so a
                                    // non-ConstraintLayout root fails with ClassCastException at
                                    // this point.
                                    return new FragmentUploadUsdDocumentationBinding((ConstraintLayout) view, primaryUpload, uploadInfoText, secondaryUpload, additionalUpload, uploadSubtitle, uploadHeaderImage, uploadTitle);
                                }
                                id = uploadTitleId;
                            } else {
                                id = uploadHeaderImageId;
                            }
                        } else {
                            id = uploadSubtitleId;
                        }
                    } else {
                        id = additionalUploadId;
                    }
                } else {
                    id = secondaryUploadId;
                }
            } else {
                id = uploadInfoTextId;
            }
        }
        // id names the first lookup that returned null, for example R.id.secondaryUpload if that
        // container is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

}
