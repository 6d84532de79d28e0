/*
 * Wraps the loading_ad_layout layout, whose root LinearLayout is its only bound view. inflate
 * inflates the layout and passes its root to bind, which does no child lookups and only casts the
 * root.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belmedor.insectid.R;

public final class LoadingAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loadingLayout;

  private LoadingAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadingLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayoutBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, and no child lookup dereferences rootView. This check
    // therefore gives a null argument a named error instead of storing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // loadingLayout and the root are the same object. The cast throws ClassCastException for any
    // other root type.
    LinearLayout loadingLayout = (LinearLayout) rootView;

    return new LoadingAdLayoutBinding((LinearLayout) rootView, loadingLayout);
  }
}
