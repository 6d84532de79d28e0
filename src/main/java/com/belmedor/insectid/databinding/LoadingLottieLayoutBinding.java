/*
 * Wraps the loading_lottie_layout layout, whose root is a LottieAnimationView and is also its only
 * bound view. inflate inflates the layout and passes its root to bind. bind checks for null and
 * casts the root without any child lookup.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.belmedor.insectid.R;

public final class LoadingLottieLayoutBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private LoadingLottieLayoutBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lottie_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what stops a null root from being stored in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingAnimation is the root itself. A root of any other type throws ClassCastException
    // here.
    LottieAnimationView loadingAnimation = (LottieAnimationView) rootView;

    return new LoadingLottieLayoutBinding((LottieAnimationView) rootView, loadingAnimation);
  }
}
