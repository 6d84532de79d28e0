/*
 * Binds the home banner layout: a ConstraintLayout root containing a ShapeableImageView, a
 * LinearLayout named get_now, a right-hand icon and two text views. inflate builds
 * R.layout.include_home_iap_banner and passes its root to bind. bind fetches the five children by
 * id in a fixed order and stops at the first one missing. On success every field is set; otherwise
 * a NullPointerException names the missing id.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.belmedor.insectid.R;

public final class IncludeHomeIapBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material ShapeableImageView, so shape settings from the layout apply along with the image.
   */
  @NonNull
  public final ShapeableImageView carouselImageView;

  /**
   * Same object as the root; bind assigns it from rootView rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout containerView;

  @NonNull
  public final LinearLayout getNow;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView textSmall;

  @NonNull
  public final TextView textUnder;

  private IncludeHomeIapBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView carouselImageView, @NonNull ConstraintLayout containerView,
      @NonNull LinearLayout getNow, @NonNull ImageView iconRight, @NonNull TextView textSmall,
      @NonNull TextView textUnder) {
    this.rootView = rootView;
    this.carouselImageView = carouselImageView;
    this.containerView = containerView;
    this.getNow = getNow;
    this.iconRight = iconRight;
    this.textSmall = textSmall;
    this.textUnder = textUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeIapBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeIapBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root; when attachToParent is true the
    // view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_home_iap_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeIapBannerBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is carousel_image_view, get_now, icon_right, text_small, text_under; if
    // text_small and text_under are both missing, only text_small is reported.
    missingId: {
      id = R.id.carousel_image_view;
      ShapeableImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (carouselImageView == null) {
        break missingId;
      }

      // This cast sits between lookups, so a wrong root type is detected only after
      // carousel_image_view is found; if that view is missing, the missing-view message is thrown
      // instead.
      ConstraintLayout containerView = (ConstraintLayout) rootView;

      id = R.id.get_now;
      LinearLayout getNow = ViewBindings.findChildViewById(rootView, id);
      if (getNow == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.text_small;
      TextView textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      id = R.id.text_under;
      TextView textUnder = ViewBindings.findChildViewById(rootView, id);
      if (textUnder == null) {
        break missingId;
      }

      return new IncludeHomeIapBannerBinding((ConstraintLayout) rootView, carouselImageView,
          containerView, getNow, iconRight, textSmall, textUnder);
    }
    // The id left from the failing step becomes the message, e.g.
    // com.belmedor.insectid:id/get_now.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
