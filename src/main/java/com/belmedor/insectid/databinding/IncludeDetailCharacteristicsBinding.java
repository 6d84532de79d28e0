/*
 * Binds the include_detail_characteristics layout, a LinearLayout root holding behaviour, colour,
 * descriptos, food, habitat and size containers plus a header icon and label, to typed final
 * fields. inflate builds the tree and passes it to bind. bind finds fourteen children by id in a
 * set order, stops at the first one absent and throws with that id's resource name. The root is
 * held twice, as rootView and as containerViewCharacteristics. The binding only stores view
 * references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

public final class IncludeDetailCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout behaviourView;

  /**
   * bind sets neither an adapter nor a layout manager on this list, so whoever uses the binding
   * must set both before it shows items.
   */
  @NonNull
  public final RecyclerView colorRecyclerView;

  @NonNull
  public final LinearLayout colorView;

  /**
   * Not a child: bind sets it to the root, so this field and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout containerViewCharacteristics;

  @NonNull
  public final LinearLayout descriptosView;

  @NonNull
  public final LinearLayout foodView;

  @NonNull
  public final LinearLayout habitatView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView iconText;

  @NonNull
  public final LinearLayout sizeView;

  @NonNull
  public final TextView textBehaviour;

  @NonNull
  public final TextView textDescriptos;

  @NonNull
  public final TextView textFood;

  @NonNull
  public final TextView textHabitat;

  @NonNull
  public final TextView textSize;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   */
  private IncludeDetailCharacteristicsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout behaviourView, @NonNull RecyclerView colorRecyclerView,
      @NonNull LinearLayout colorView, @NonNull LinearLayout containerViewCharacteristics,
      @NonNull LinearLayout descriptosView, @NonNull LinearLayout foodView,
      @NonNull LinearLayout habitatView, @NonNull ImageView icon, @NonNull TextView iconText,
      @NonNull LinearLayout sizeView, @NonNull TextView textBehaviour,
      @NonNull TextView textDescriptos, @NonNull TextView textFood, @NonNull TextView textHabitat,
      @NonNull TextView textSize) {
    this.rootView = rootView;
    this.behaviourView = behaviourView;
    this.colorRecyclerView = colorRecyclerView;
    this.colorView = colorView;
    this.containerViewCharacteristics = containerViewCharacteristics;
    this.descriptosView = descriptosView;
    this.foodView = foodView;
    this.habitatView = habitatView;
    this.icon = icon;
    this.iconText = iconText;
    this.sizeView = sizeView;
    this.textBehaviour = textBehaviour;
    this.textDescriptos = textDescriptos;
    this.textFood = textFood;
    this.textHabitat = textHabitat;
    this.textSize = textSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent to
    // supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so parent only lends layout params during
    // inflation. An attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_detail_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailCharacteristicsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and a missing view stops the scan at once, so later ids are
      // never checked and only the first gap is reported.
      id = R.id.behaviourView;
      LinearLayout behaviourView = ViewBindings.findChildViewById(rootView, id);
      if (behaviourView == null) {
        break missingId;
      }

      id = R.id.colorRecyclerView;
      RecyclerView colorRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerView == null) {
        break missingId;
      }

      id = R.id.colorView;
      LinearLayout colorView = ViewBindings.findChildViewById(rootView, id);
      if (colorView == null) {
        break missingId;
      }

      // Taken from the root by cast, not found by id. A root of another type throws
      // ClassCastException here, after the first three lookups have passed.
      LinearLayout containerViewCharacteristics = (LinearLayout) rootView;

      id = R.id.descriptosView;
      LinearLayout descriptosView = ViewBindings.findChildViewById(rootView, id);
      if (descriptosView == null) {
        break missingId;
      }

      id = R.id.foodView;
      LinearLayout foodView = ViewBindings.findChildViewById(rootView, id);
      if (foodView == null) {
        break missingId;
      }

      id = R.id.habitatView;
      LinearLayout habitatView = ViewBindings.findChildViewById(rootView, id);
      if (habitatView == null) {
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

      id = R.id.sizeView;
      LinearLayout sizeView = ViewBindings.findChildViewById(rootView, id);
      if (sizeView == null) {
        break missingId;
      }

      id = R.id.textBehaviour;
      TextView textBehaviour = ViewBindings.findChildViewById(rootView, id);
      if (textBehaviour == null) {
        break missingId;
      }

      id = R.id.textDescriptos;
      TextView textDescriptos = ViewBindings.findChildViewById(rootView, id);
      if (textDescriptos == null) {
        break missingId;
      }

      id = R.id.textFood;
      TextView textFood = ViewBindings.findChildViewById(rootView, id);
      if (textFood == null) {
        break missingId;
      }

      id = R.id.textHabitat;
      TextView textHabitat = ViewBindings.findChildViewById(rootView, id);
      if (textHabitat == null) {
        break missingId;
      }

      id = R.id.textSize;
      TextView textSize = ViewBindings.findChildViewById(rootView, id);
      if (textSize == null) {
        break missingId;
      }

      return new IncludeDetailCharacteristicsBinding((LinearLayout) rootView, behaviourView,
          colorRecyclerView, colorView, containerViewCharacteristics, descriptosView, foodView,
          habitatView, icon, iconText, sizeView, textBehaviour, textDescriptos, textFood,
          textHabitat, textSize);
    }
    // id still holds the last value assigned before the break. For example, if only textFood is
    // absent, the message names textFood's resource in the package:type/entry form that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
