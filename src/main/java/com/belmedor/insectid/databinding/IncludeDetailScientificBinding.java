/*
 * Holds direct references to the views of the scientific-classification detail layout. The root is
 * a LinearLayout with rows and text views for kingdom, phylum, class, order, family, genus and
 * category, plus an icon and its label. The inflate methods build
 * R.layout.include_detail_scientific and pass its root to bind. bind looks up every required child
 * by id and either returns a fully populated binding or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so a binding exists only
 * after every lookup has succeeded.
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

public final class IncludeDetailScientificBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object as containerViewScientific.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryView;

  @NonNull
  public final LinearLayout classView;

  /**
   * Not a child lookup: bind assigns the root view itself here, so this field and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout containerViewScientific;

  @NonNull
  public final LinearLayout familyView;

  @NonNull
  public final LinearLayout genusView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout kingdomView;

  @NonNull
  public final LinearLayout orderView;

  @NonNull
  public final LinearLayout phylumView;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textClass;

  @NonNull
  public final TextView textFamily;

  @NonNull
  public final TextView textGenus;

  @NonNull
  public final TextView textKingdom;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textPhylum;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * and is non-null.
   */
  private IncludeDetailScientificBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryView, @NonNull LinearLayout classView,
      @NonNull LinearLayout containerViewScientific, @NonNull LinearLayout familyView,
      @NonNull LinearLayout genusView, @NonNull ImageView icon, @NonNull TextView iconText,
      @NonNull LinearLayout kingdomView, @NonNull LinearLayout orderView,
      @NonNull LinearLayout phylumView, @NonNull TextView textCategory, @NonNull TextView textClass,
      @NonNull TextView textFamily, @NonNull TextView textGenus, @NonNull TextView textKingdom,
      @NonNull TextView textOrder, @NonNull TextView textPhylum) {
    this.rootView = rootView;
    this.categoryView = categoryView;
    this.classView = classView;
    this.containerViewScientific = containerViewScientific;
    this.familyView = familyView;
    this.genusView = genusView;
    this.icon = icon;
    this.iconText = iconText;
    this.kingdomView = kingdomView;
    this.orderView = orderView;
    this.phylumView = phylumView;
    this.textCategory = textCategory;
    this.textClass = textClass;
    this.textFamily = textFamily;
    this.textGenus = textGenus;
    this.textKingdom = textKingdom;
    this.textOrder = textOrder;
    this.textPhylum = textPhylum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is left detached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeDetailScientificBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailScientificBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which bind needs; parent is still used to create matching layout params.
    View root = inflater.inflate(R.layout.include_detail_scientific, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one built by inflate.
   */
  @NonNull
  public static IncludeDetailScientificBinding bind(@NonNull View rootView) {
    // id is written before each lookup so that, after a break, it still holds the id of the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; the return at the end is reached only
    // when all sixteen child views were found.
    missingId: {
      // ViewBindings.findChildViewById searches below rootView, so a child is found at any depth
      // but rootView's own id is not matched. Checks run in this order, so when several views are
      // missing the message names the earliest: with both classView and textGenus absent, the
      // exception cites classView.
      id = R.id.categoryView;
      LinearLayout categoryView = ViewBindings.findChildViewById(rootView, id);
      if (categoryView == null) {
        break missingId;
      }

      id = R.id.classView;
      LinearLayout classView = ViewBindings.findChildViewById(rootView, id);
      if (classView == null) {
        break missingId;
      }

      // Cast without a check, placed after two lookups: a root that is not a LinearLayout fails
      // here with ClassCastException, unless categoryView or classView was already missing.
      LinearLayout containerViewScientific = (LinearLayout) rootView;

      id = R.id.familyView;
      LinearLayout familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.genusView;
      LinearLayout genusView = ViewBindings.findChildViewById(rootView, id);
      if (genusView == null) {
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

      id = R.id.kingdomView;
      LinearLayout kingdomView = ViewBindings.findChildViewById(rootView, id);
      if (kingdomView == null) {
        break missingId;
      }

      id = R.id.orderView;
      LinearLayout orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.phylumView;
      LinearLayout phylumView = ViewBindings.findChildViewById(rootView, id);
      if (phylumView == null) {
        break missingId;
      }

      id = R.id.textCategory;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.textClass;
      TextView textClass = ViewBindings.findChildViewById(rootView, id);
      if (textClass == null) {
        break missingId;
      }

      id = R.id.textFamily;
      TextView textFamily = ViewBindings.findChildViewById(rootView, id);
      if (textFamily == null) {
        break missingId;
      }

      id = R.id.textGenus;
      TextView textGenus = ViewBindings.findChildViewById(rootView, id);
      if (textGenus == null) {
        break missingId;
      }

      id = R.id.textKingdom;
      TextView textKingdom = ViewBindings.findChildViewById(rootView, id);
      if (textKingdom == null) {
        break missingId;
      }

      id = R.id.textOrder;
      TextView textOrder = ViewBindings.findChildViewById(rootView, id);
      if (textOrder == null) {
        break missingId;
      }

      id = R.id.textPhylum;
      TextView textPhylum = ViewBindings.findChildViewById(rootView, id);
      if (textPhylum == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as containerViewScientific.
      return new IncludeDetailScientificBinding((LinearLayout) rootView, categoryView, classView,
          containerViewScientific, familyView, genusView, icon, iconText, kingdomView, orderView,
          phylumView, textCategory, textClass, textFamily, textGenus, textKingdom, textOrder,
          textPhylum);
    }
    // Turns the numeric id into a readable name such as com.belmedor.insectid:id/textGenus
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller sees a missing view as the same exception type
    // as a null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
