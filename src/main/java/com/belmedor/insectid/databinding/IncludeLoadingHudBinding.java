/*
 * Binds a loading overlay: a ConstraintLayout root, exposed both through getRoot and as hud,
 * holding one Lottie animation view. inflate builds R.layout.include_loading_hud and passes its
 * root to bind. bind requires loading_animation and throws a NullPointerException with its
 * resource name if it is absent.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.belmedor.insectid.R;

public final class IncludeLoadingHudBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken by cast in bind rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout hud;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private IncludeLoadingHudBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout hud, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.hud = hud;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoadingHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoadingHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the overlay root itself; attachToParent true then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.include_loading_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoadingHudBinding bind(@NonNull View rootView) {
    // Done before the lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before the animation is even searched for.
    ConstraintLayout hud = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // Searched below the root only, so an animation view that was itself the root would not
      // match.
      id = R.id.loading_animation;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new IncludeLoadingHudBinding((ConstraintLayout) rootView, hud, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
