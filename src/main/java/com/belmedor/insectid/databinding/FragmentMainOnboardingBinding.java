/*
 * Binds the fragment_main_onboarding layout. Its root ConstraintLayout is exposed both as the root
 * and as frameLayout, along with a required ViewPager2 named pager. inflate builds the tree and
 * optionally attaches it, then bind checks for the pager.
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
import androidx.viewpager2.widget.ViewPager2;

import com.belmedor.insectid.R;

public final class FragmentMainOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ViewPager2 pager;

  private FragmentMainOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only contributes layout parameters. Attaching
    // happens through addView when requested.
    View root = inflater.inflate(R.layout.fragment_main_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainOnboardingBinding bind(@NonNull View rootView) {
    // The root is cast directly, so a view that is not a ConstraintLayout throws
    // ClassCastException before any lookup.
    ConstraintLayout frameLayout = (ConstraintLayout) rootView;

    int id;
    // Only pager is required. If it is absent, the block is left and the code below throws a
    // NullPointerException naming R.id.pager.
    missingId: {
      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new FragmentMainOnboardingBinding((ConstraintLayout) rootView, frameLayout, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
