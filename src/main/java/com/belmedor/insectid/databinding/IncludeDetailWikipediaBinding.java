/*
 * Binds the Wikipedia detail layout, a LinearLayout root holding an icon, its label and a nested
 * button layout. inflate creates R.layout.include_detail_wikipedia and hands the root to bind.
 * bind wraps the button subtree in its own IncludeDetailButtonBinding and fetches the other two
 * views by id. A missing view makes bind throw a NullPointerException naming its resource id.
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

public final class IncludeDetailWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerViewWikipedia;

  /**
   * A nested binding rather than a view; its root is the view found under R.id.detail_wiki_btn,
   * and its own children are reached through its fields.
   */
  @NonNull
  public final IncludeDetailButtonBinding detailWikiBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  private IncludeDetailWikipediaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerViewWikipedia,
      @NonNull IncludeDetailButtonBinding detailWikiBtn, @NonNull ImageView icon,
      @NonNull TextView iconText) {
    this.rootView = rootView;
    this.containerViewWikipedia = containerViewWikipedia;
    this.detailWikiBtn = detailWikiBtn;
    this.icon = icon;
    this.iconText = iconText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.include_detail_wikipedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailWikipediaBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even if every child is present.
    LinearLayout containerViewWikipedia = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.detail_wiki_btn;
      View detailWikiBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailWikiBtn == null) {
        break missingId;
      }
      // The nested bind runs as soon as the button view is found, before icon and iconText are
      // checked.
      IncludeDetailButtonBinding binding_detailWikiBtn = IncludeDetailButtonBinding.bind(detailWikiBtn);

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

      return new IncludeDetailWikipediaBinding((LinearLayout) rootView, containerViewWikipedia,
          binding_detailWikiBtn, icon, iconText);
    }
    // id holds the lookup that failed, e.g. R.id.icon when the button is present but the icon is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
