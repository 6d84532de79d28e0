/*
 * Binds the fragment_home layout to typed fields, two of which are nested bindings that wrap
 * included sub-layouts. Inflation is detached, attaching to the parent is optional, and the root
 * is then passed to bind. bind resolves nine ids in a fixed order, and the first missing one ends
 * the search with an exception naming it. The two include roots are handed to the nested binding
 * classes' own bind methods, so their children are checked at that point in the sequence. The root
 * is cast to FrameLayout.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View bottomView;

  /**
   * The included banner's child views are reached through this nested binding rather than through
   * fields on this class.
   */
  @NonNull
  public final IncludeHomeIapBannerBinding homeIapBanner;

  @NonNull
  public final ImageView iconSetting;

  /**
   * The identify include is wrapped the same way, so its children are accessed through this
   * object.
   */
  @NonNull
  public final IncludeIdentifyHomeBinding identifyHome;

  @NonNull
  public final RelativeLayout navTop;

  @NonNull
  public final RecyclerView recyclerViewGuide;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textLarge;

  @NonNull
  public final TextView textSmall;

  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull View bottomView,
      @NonNull IncludeHomeIapBannerBinding homeIapBanner, @NonNull ImageView iconSetting,
      @NonNull IncludeIdentifyHomeBinding identifyHome, @NonNull RelativeLayout navTop,
      @NonNull RecyclerView recyclerViewGuide, @NonNull ScrollView scrollView,
      @NonNull TextView textLarge, @NonNull TextView textSmall) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.homeIapBanner = homeIapBanner;
    this.iconSetting = iconSetting;
    this.identifyHome = identifyHome;
    this.navTop = navTop;
    this.recyclerViewGuide = recyclerViewGuide;
    this.scrollView = scrollView;
    this.textLarge = textLarge;
    this.textSmall = textSmall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller has to add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout params resolve against it, and the view is attached
    // separately so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent throws here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the shared error below, reporting its id.
    int id;
    // id is updated before every lookup, so after any break it names the view that was absent.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.home_iap_banner;
      View homeIapBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeIapBanner == null) {
        break missingId;
      }
      // The nested bind runs right away, so a child missing from the banner include throws from
      // that call, before icon_setting and the later ids are checked.
      IncludeHomeIapBannerBinding binding_homeIapBanner = IncludeHomeIapBannerBinding.bind(homeIapBanner);

      id = R.id.icon_setting;
      ImageView iconSetting = ViewBindings.findChildViewById(rootView, id);
      if (iconSetting == null) {
        break missingId;
      }

      id = R.id.identify_home;
      View identifyHome = ViewBindings.findChildViewById(rootView, id);
      if (identifyHome == null) {
        break missingId;
      }
      // As with the banner, a child missing inside this include fails in the nested bind, before
      // nav_top and the later ids are checked.
      IncludeIdentifyHomeBinding binding_identifyHome = IncludeIdentifyHomeBinding.bind(identifyHome);

      id = R.id.nav_top;
      RelativeLayout navTop = ViewBindings.findChildViewById(rootView, id);
      if (navTop == null) {
        break missingId;
      }

      id = R.id.recycler_view_guide;
      RecyclerView recyclerViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGuide == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_large;
      TextView textLarge = ViewBindings.findChildViewById(rootView, id);
      if (textLarge == null) {
        break missingId;
      }

      id = R.id.text_small;
      TextView textSmall = ViewBindings.findChildViewById(rootView, id);
      if (textSmall == null) {
        break missingId;
      }

      // The constructor receives the nested bindings, not the raw include roots, and the cast
      // fails if the layout's top view is not a FrameLayout.
      return new FragmentHomeBinding((FrameLayout) rootView, bottomView, binding_homeIapBanner,
          iconSetting, binding_identifyHome, navTop, recyclerViewGuide, scrollView, textLarge,
          textSmall);
    }
    // For example, if text_small is the only view missing, all eight earlier lookups succeed and
    // the message ends with the resource name of text_small.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
