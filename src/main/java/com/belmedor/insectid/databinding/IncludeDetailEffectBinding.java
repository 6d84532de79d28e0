/*
 * Binds the include_detail_effect layout to typed final fields. Its LinearLayout root holds a
 * header icon and label and two content blocks, description and harmful, each a LinearLayout with
 * a text view. inflate produces the tree and passes it to bind. bind casts the root, then finds
 * six children by id in order, throwing with the first missing id's name. getRoot() and
 * containerViewEffect refer to the same root view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeDetailEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerViewEffect;

  @NonNull
  public final TextView descriptionText;

  /**
   * bind fetches descriptionView and descriptionText from the root separately by id and does not
   * check that the text sits inside this container.
   */
  @NonNull
  public final LinearLayout descriptionView;

  @NonNull
  public final TextView harmfulText;

  @NonNull
  public final LinearLayout harmfulView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  private IncludeDetailEffectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerViewEffect, @NonNull TextView descriptionText,
      @NonNull LinearLayout descriptionView, @NonNull TextView harmfulText,
      @NonNull LinearLayout harmfulView, @NonNull ImageView icon, @NonNull TextView iconText) {
    this.rootView = rootView;
    this.containerViewEffect = containerViewEffect;
    this.descriptionText = descriptionText;
    this.descriptionView = descriptionView;
    this.harmfulText = harmfulText;
    this.harmfulView = harmfulView;
    this.icon = icon;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_detail_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The root cast comes first, so a root of the wrong type throws ClassCastException before
      // any id lookup runs.
      LinearLayout containerViewEffect = (LinearLayout) rootView;

      // Ids are tried in order. The first null leaves the block with id still naming that view.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      LinearLayout descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.harmfulText;
      TextView harmfulText = ViewBindings.findChildViewById(rootView, id);
      if (harmfulText == null) {
        break missingId;
      }

      id = R.id.harmfulView;
      LinearLayout harmfulView = ViewBindings.findChildViewById(rootView, id);
      if (harmfulView == null) {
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

      return new IncludeDetailEffectBinding((LinearLayout) rootView, containerViewEffect,
          descriptionText, descriptionView, harmfulText, harmfulView, icon, iconText);
    }
    // For example, a tree with every view except harmfulView passes three lookups, fails on the
    // fourth, and the message names harmfulView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
