/*
 * Binds the identification loading screen. The ConstraintLayout root is also exposed as hud and
 * holds a plain View named bar, an image view and its container, a Lottie animation and two text
 * views. inflate builds R.layout.include_loading_identify and passes its root to bind. bind looks
 * up the six child ids in a fixed order and returns a full binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.belmedor.insectid.databinding;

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

import com.airbnb.lottie.LottieAnimationView;
import com.belmedor.insectid.R;

public final class IncludeLoadingIdentifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bar;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout hud;

  @NonNull
  public final ImageView imv;

  @NonNull
  public final ConstraintLayout imvContainer;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView tvIdentifying;

  @NonNull
  public final TextView tvsubIdentifying;

  private IncludeLoadingIdentifyBinding(@NonNull ConstraintLayout rootView, @NonNull View bar,
      @NonNull ConstraintLayout hud, @NonNull ImageView imv,
      @NonNull ConstraintLayout imvContainer, @NonNull LottieAnimationView loadingAnimation,
      @NonNull TextView tvIdentifying, @NonNull TextView tvsubIdentifying) {
    this.rootView = rootView;
    this.bar = bar;
    this.hud = hud;
    this.imv = imv;
    this.imvContainer = imvContainer;
    this.loadingAnimation = loadingAnimation;
    this.tvIdentifying = tvIdentifying;
    this.tvsubIdentifying = tvsubIdentifying;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_loading_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingIdentifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is bar, imv, imvContainer, loading_animation, tvIdentifying, tvsubIdentifying; with
      // imv and tvIdentifying both missing, the message names imv.
      id = R.id.bar;
      View bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The cast runs after bar is found, so a wrong root type throws ClassCastException only when
      // bar exists.
      ConstraintLayout hud = (ConstraintLayout) rootView;

      id = R.id.imv;
      ImageView imv = ViewBindings.findChildViewById(rootView, id);
      if (imv == null) {
        break missingId;
      }

      // findChildViewById searches the whole subtree, so imv and imvContainer are found by
      // independent lookups wherever they sit under the root.
      id = R.id.imvContainer;
      ConstraintLayout imvContainer = ViewBindings.findChildViewById(rootView, id);
      if (imvContainer == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id.tvIdentifying;
      TextView tvIdentifying = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifying == null) {
        break missingId;
      }

      id = R.id.tvsubIdentifying;
      TextView tvsubIdentifying = ViewBindings.findChildViewById(rootView, id);
      if (tvsubIdentifying == null) {
        break missingId;
      }

      return new IncludeLoadingIdentifyBinding((ConstraintLayout) rootView, bar, hud, imv,
          imvContainer, loadingAnimation, tvIdentifying, tvsubIdentifying);
    }
    // id still holds the failing lookup, for example R.id.loading_animation when only the
    // animation is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
