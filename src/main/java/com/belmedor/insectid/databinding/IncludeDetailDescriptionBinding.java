/*
 * Binds the include_detail_description layout to typed final fields. Its LinearLayout root holds a
 * header icon and label, a description text with a ConstraintLayout container, and a "more" row of
 * icon and text. inflate creates the tree and bind checks seven children by id in a fixed order.
 * bind returns the binding once all seven exist, or throws on the first absent one with its
 * resource name. The root is also exposed as containerViewDescription, so that field and getRoot()
 * give the same view.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeDetailDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The cast to ConstraintLayout happens on assignment from the generic findChildViewById, so a
   * view with this id of another type throws ClassCastException rather than reporting it missing.
   */
  @NonNull
  public final ConstraintLayout containerDescription;

  @NonNull
  public final LinearLayout containerViewDescription;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final LinearLayout moreView;

  /**
   * Private: only bind constructs it, and only once all seven lookups have returned non-null
   * views.
   */
  private IncludeDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout containerDescription,
      @NonNull LinearLayout containerViewDescription, @NonNull TextView descriptionText,
      @NonNull ImageView icon, @NonNull TextView iconText, @NonNull ImageView moreIcon,
      @NonNull TextView moreText, @NonNull LinearLayout moreView) {
    this.rootView = rootView;
    this.containerDescription = containerDescription;
    this.containerViewDescription = containerViewDescription;
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.iconText = iconText;
    this.moreIcon = moreIcon;
    this.moreText = moreText;
    this.moreView = moreView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and attaches just when asked; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so a tree missing both containerDescription and moreView reports
      // containerDescription.
      id = R.id.containerDescription;
      ConstraintLayout containerDescription = ViewBindings.findChildViewById(rootView, id);
      if (containerDescription == null) {
        break missingId;
      }

      // A cast of the root itself: it sits between lookups but uses no id, so it cannot lead to
      // the missing-view branch.
      LinearLayout containerViewDescription = (LinearLayout) rootView;

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconText;
      TextView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.moreText;
      TextView moreText = ViewBindings.findChildViewById(rootView, id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.moreView;
      LinearLayout moreView = ViewBindings.findChildViewById(rootView, id);
      if (moreView == null) {
        break missingId;
      }

      return new IncludeDetailDescriptionBinding((LinearLayout) rootView, containerDescription,
          containerViewDescription, descriptionText, icon, iconText, moreIcon, moreText, moreView);
    }
    // Built only after a break. id names the view whose lookup returned null, for example moreIcon
    // when every view before it in the order was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
