/*
 * Binds the include_detail_bug layout, a ConstraintLayout root with many child views and seven
 * nested bindings for layouts included inside it. bind walks the ids in a fixed order, writing
 * each into a shared id variable before its lookup. It exits the labeled block on the first miss,
 * then throws with that id's resource name. Included layouts are found as plain Views and handed
 * to their own binding's bind, and the results are stored as fields. The root is stored twice, as
 * rootView and as resultDetailLayout. The inflate overloads only create the layout and delegate to
 * bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

public final class IncludeDetailBugBinding implements ViewBinding {
  /**
   * Same object as resultDetailLayout: bind fills both fields from the root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addCollection;

  @NonNull
  public final LinearLayout blurCharacteristicsView;

  @NonNull
  public final LinearLayout blurEffectView;

  @NonNull
  public final LinearLayout blurScientificView;

  @NonNull
  public final RecyclerView bugImageView;

  @NonNull
  public final TextView bugName;

  @NonNull
  public final LinearLayout characteristicsMoreview;

  /**
   * Not a view but a nested binding, built by passing the view found under the id
   * detai_description to IncludeDetailDescriptionBinding.bind. The other Include*Binding fields
   * are built the same way.
   */
  @NonNull
  public final IncludeDetailDescriptionBinding detaiDescription;

  @NonNull
  public final IncludeDetailCharacteristicsBinding detailCharacteristics;

  @NonNull
  public final IncludeDetailEffectBinding detailEffect;

  @NonNull
  public final IncludeDetailOtherBinding detailResultsOther;

  @NonNull
  public final IncludeDetailScientificBinding detailScientific;

  @NonNull
  public final IncludeDetailWikipediaBinding detailWikipedia;

  @NonNull
  public final ImageView editResultBtn;

  @NonNull
  public final LinearLayout effectMoreview;

  @NonNull
  public final LinearLayout familyView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView imageSlider;

  /**
   * Typed as plain View, so only View members are usable without a cast; retakeIcon and view are
   * typed the same way.
   */
  @NonNull
  public final View imageplant;

  @NonNull
  public final ImageView imgIc;

  @NonNull
  public final ConstraintLayout imvBestmatch;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView learnmoreCharacteristicsText;

  @NonNull
  public final TextView learnmoreEfectText;

  @NonNull
  public final TextView learnmorescientificText;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView nameFamily;

  @NonNull
  public final TextView nameScientific;

  /**
   * Not looked up by id. bind takes it from rootView itself, because findChildViewById searches
   * the root's descendants, not the root.
   */
  @NonNull
  public final ConstraintLayout resultDetailLayout;

  @NonNull
  public final View retakeIcon;

  @NonNull
  public final LinearLayout scientificMoreview;

  @NonNull
  public final LinearLayout scientificView;

  @NonNull
  public final ImageView sentResultBtn;

  /**
   * Nested binding for the top navigation include, built from the view found under R.id.topNavBar.
   */
  @NonNull
  public final IncludeTopNavBinding topNavBar;

  @NonNull
  public final TextView tvBestMatch;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewCollection;

  /**
   * Private; bind is its only caller and passes every view and nested binding in field declaration
   * order, with the root given both as rootView and as resultDetailLayout.
   */
  private IncludeDetailBugBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addCollection, @NonNull LinearLayout blurCharacteristicsView,
      @NonNull LinearLayout blurEffectView, @NonNull LinearLayout blurScientificView,
      @NonNull RecyclerView bugImageView, @NonNull TextView bugName,
      @NonNull LinearLayout characteristicsMoreview,
      @NonNull IncludeDetailDescriptionBinding detaiDescription,
      @NonNull IncludeDetailCharacteristicsBinding detailCharacteristics,
      @NonNull IncludeDetailEffectBinding detailEffect,
      @NonNull IncludeDetailOtherBinding detailResultsOther,
      @NonNull IncludeDetailScientificBinding detailScientific,
      @NonNull IncludeDetailWikipediaBinding detailWikipedia, @NonNull ImageView editResultBtn,
      @NonNull LinearLayout effectMoreview, @NonNull LinearLayout familyView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull ImageView imageSlider,
      @NonNull View imageplant, @NonNull ImageView imgIc, @NonNull ConstraintLayout imvBestmatch,
      @NonNull LinearLayout infoLayout, @NonNull TextView learnmoreCharacteristicsText,
      @NonNull TextView learnmoreEfectText, @NonNull TextView learnmorescientificText,
      @NonNull ImageView moreIcon, @NonNull TextView nameFamily, @NonNull TextView nameScientific,
      @NonNull ConstraintLayout resultDetailLayout, @NonNull View retakeIcon,
      @NonNull LinearLayout scientificMoreview, @NonNull LinearLayout scientificView,
      @NonNull ImageView sentResultBtn, @NonNull IncludeTopNavBinding topNavBar,
      @NonNull TextView tvBestMatch, @NonNull View view, @NonNull LinearLayout viewCollection) {
    this.rootView = rootView;
    this.addCollection = addCollection;
    this.blurCharacteristicsView = blurCharacteristicsView;
    this.blurEffectView = blurEffectView;
    this.blurScientificView = blurScientificView;
    this.bugImageView = bugImageView;
    this.bugName = bugName;
    this.characteristicsMoreview = characteristicsMoreview;
    this.detaiDescription = detaiDescription;
    this.detailCharacteristics = detailCharacteristics;
    this.detailEffect = detailEffect;
    this.detailResultsOther = detailResultsOther;
    this.detailScientific = detailScientific;
    this.detailWikipedia = detailWikipedia;
    this.editResultBtn = editResultBtn;
    this.effectMoreview = effectMoreview;
    this.familyView = familyView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.imageSlider = imageSlider;
    this.imageplant = imageplant;
    this.imgIc = imgIc;
    this.imvBestmatch = imvBestmatch;
    this.infoLayout = infoLayout;
    this.learnmoreCharacteristicsText = learnmoreCharacteristicsText;
    this.learnmoreEfectText = learnmoreEfectText;
    this.learnmorescientificText = learnmorescientificText;
    this.moreIcon = moreIcon;
    this.nameFamily = nameFamily;
    this.nameScientific = nameScientific;
    this.resultDetailLayout = resultDetailLayout;
    this.retakeIcon = retakeIcon;
    this.scientificMoreview = scientificMoreview;
    this.scientificView = scientificView;
    this.sentResultBtn = sentResultBtn;
    this.topNavBar = topNavBar;
    this.tvBestMatch = tvBestMatch;
    this.view = view;
    this.viewCollection = viewCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailBugBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is then responsible for adding
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDetailBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflater returns the layout root rather than
    // parent; bind must receive that root.
    View root = inflater.inflate(R.layout.include_detail_bug, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDetailBugBinding bind(@NonNull View rootView) {
    // Shared by every step. Each lookup assigns its id before searching, so at the throw below id
    // names the failed lookup.
    int id;
    missingId: {
      id = R.id.add_collection;
      // Lookups run in a fixed sequence, and only the first missing view is reported. For example,
      // if both bug_name and view are absent, the message names bug_name, because view is never
      // reached.
      MaterialButton addCollection = ViewBindings.findChildViewById(rootView, id);
      if (addCollection == null) {
        break missingId;
      }

      id = R.id.blur_characteristics_view;
      LinearLayout blurCharacteristicsView = ViewBindings.findChildViewById(rootView, id);
      if (blurCharacteristicsView == null) {
        break missingId;
      }

      id = R.id.blur_effect_view;
      LinearLayout blurEffectView = ViewBindings.findChildViewById(rootView, id);
      if (blurEffectView == null) {
        break missingId;
      }

      id = R.id.blur_scientific_view;
      LinearLayout blurScientificView = ViewBindings.findChildViewById(rootView, id);
      if (blurScientificView == null) {
        break missingId;
      }

      id = R.id.bug_image_view;
      RecyclerView bugImageView = ViewBindings.findChildViewById(rootView, id);
      if (bugImageView == null) {
        break missingId;
      }

      id = R.id.bug_name;
      TextView bugName = ViewBindings.findChildViewById(rootView, id);
      if (bugName == null) {
        break missingId;
      }

      id = R.id.characteristicsMoreview;
      LinearLayout characteristicsMoreview = ViewBindings.findChildViewById(rootView, id);
      if (characteristicsMoreview == null) {
        break missingId;
      }

      id = R.id.detai_description;
      // An included layout is first found as an ordinary View by its id, so the null check here
      // covers the include itself.
      View detaiDescription = ViewBindings.findChildViewById(rootView, id);
      if (detaiDescription == null) {
        break missingId;
      }
      // The found View becomes the root passed to the nested bind. If that bind throws, its
      // exception propagates unchanged, this method's missing-id message is not produced, and no
      // later ids here are checked.
      IncludeDetailDescriptionBinding bindingDetaiDescription = IncludeDetailDescriptionBinding.bind(detaiDescription);

      id = R.id.detail_characteristics;
      View detailCharacteristics = ViewBindings.findChildViewById(rootView, id);
      if (detailCharacteristics == null) {
        break missingId;
      }
      IncludeDetailCharacteristicsBinding bindingDetailCharacteristics = IncludeDetailCharacteristicsBinding.bind(detailCharacteristics);

      id = R.id.detail_effect;
      View detailEffect = ViewBindings.findChildViewById(rootView, id);
      if (detailEffect == null) {
        break missingId;
      }
      // Same pattern as the description include: look up, null check, then nested bind, all before
      // moving to the next id.
      IncludeDetailEffectBinding bindingDetailEffect = IncludeDetailEffectBinding.bind(detailEffect);

      id = R.id.detail_results_other;
      View detailResultsOther = ViewBindings.findChildViewById(rootView, id);
      if (detailResultsOther == null) {
        break missingId;
      }
      IncludeDetailOtherBinding bindingDetailResultsOther = IncludeDetailOtherBinding.bind(detailResultsOther);

      id = R.id.detail_scientific;
      View detailScientific = ViewBindings.findChildViewById(rootView, id);
      if (detailScientific == null) {
        break missingId;
      }
      IncludeDetailScientificBinding bindingDetailScientific = IncludeDetailScientificBinding.bind(detailScientific);

      id = R.id.detail_wikipedia;
      View detailWikipedia = ViewBindings.findChildViewById(rootView, id);
      if (detailWikipedia == null) {
        break missingId;
      }
      // The wikipedia include is the last nested binding before plain view lookups resume with
      // editResultBtn.
      IncludeDetailWikipediaBinding bindingDetailWikipedia = IncludeDetailWikipediaBinding.bind(detailWikipedia);

      id = R.id.editResultBtn;
      ImageView editResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (editResultBtn == null) {
        break missingId;
      }

      id = R.id.effectMoreview;
      LinearLayout effectMoreview = ViewBindings.findChildViewById(rootView, id);
      if (effectMoreview == null) {
        break missingId;
      }

      id = R.id.familyView;
      LinearLayout familyView = ViewBindings.findChildViewById(rootView, id);
      if (familyView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guidelines are looked up and null-checked like any other child; a layout without this id
      // fails here.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageView imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      // Found with the View type, so any kind of view carrying this id satisfies the lookup.
      id = R.id.imageplant;
      View imageplant = ViewBindings.findChildViewById(rootView, id);
      if (imageplant == null) {
        break missingId;
      }

      id = R.id.img_ic;
      ImageView imgIc = ViewBindings.findChildViewById(rootView, id);
      if (imgIc == null) {
        break missingId;
      }

      id = R.id.imv_bestmatch;
      ConstraintLayout imvBestmatch = ViewBindings.findChildViewById(rootView, id);
      if (imvBestmatch == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.learnmoreCharacteristicsText;
      TextView learnmoreCharacteristicsText = ViewBindings.findChildViewById(rootView, id);
      if (learnmoreCharacteristicsText == null) {
        break missingId;
      }

      id = R.id.learnmoreEfectText;
      TextView learnmoreEfectText = ViewBindings.findChildViewById(rootView, id);
      if (learnmoreEfectText == null) {
        break missingId;
      }

      id = R.id.learnmorescientificText;
      TextView learnmorescientificText = ViewBindings.findChildViewById(rootView, id);
      if (learnmorescientificText == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.name_family;
      TextView nameFamily = ViewBindings.findChildViewById(rootView, id);
      if (nameFamily == null) {
        break missingId;
      }

      id = R.id.name_scientific;
      TextView nameScientific = ViewBindings.findChildViewById(rootView, id);
      if (nameScientific == null) {
        break missingId;
      }

      // No lookup and no id update: the root is cast directly because child search never returns
      // the root. A non-ConstraintLayout root throws ClassCastException here, and a miss at the
      // next step still names retake_icon, since its id is set first.
      ConstraintLayout resultDetailLayout = (ConstraintLayout) rootView;

      id = R.id.retake_icon;
      View retakeIcon = ViewBindings.findChildViewById(rootView, id);
      if (retakeIcon == null) {
        break missingId;
      }

      id = R.id.scientificMoreview;
      LinearLayout scientificMoreview = ViewBindings.findChildViewById(rootView, id);
      if (scientificMoreview == null) {
        break missingId;
      }

      id = R.id.scientificView;
      LinearLayout scientificView = ViewBindings.findChildViewById(rootView, id);
      if (scientificView == null) {
        break missingId;
      }

      id = R.id.sentResultBtn;
      ImageView sentResultBtn = ViewBindings.findChildViewById(rootView, id);
      if (sentResultBtn == null) {
        break missingId;
      }

      id = R.id.topNavBar;
      // If the include with this id is missing, id still holds R.id.topNavBar and the message
      // names it. If it exists, IncludeTopNavBinding.bind handles its contents.
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      IncludeTopNavBinding bindingTopNavBar = IncludeTopNavBinding.bind(topNavBar);

      id = R.id.tv_best_match;
      TextView tvBestMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvBestMatch == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewCollection;
      LinearLayout viewCollection = ViewBindings.findChildViewById(rootView, id);
      if (viewCollection == null) {
        break missingId;
      }

      // Reached only after every lookup and every nested bind has succeeded. The root appears
      // twice in this call, cast once for the root field and once, earlier, as resultDetailLayout.
      return new IncludeDetailBugBinding((ConstraintLayout) rootView, addCollection,
          blurCharacteristicsView, blurEffectView, blurScientificView, bugImageView, bugName,
          characteristicsMoreview, bindingDetaiDescription, bindingDetailCharacteristics,
          bindingDetailEffect, bindingDetailResultsOther, bindingDetailScientific,
          bindingDetailWikipedia, editResultBtn, effectMoreview, familyView, guideline, guideline2,
          imageSlider, imageplant, imgIc, imvBestmatch, infoLayout, learnmoreCharacteristicsText,
          learnmoreEfectText, learnmorescientificText, moreIcon, nameFamily, nameScientific,
          resultDetailLayout, retakeIcon, scientificMoreview, scientificView, sentResultBtn,
          bindingTopNavBar, tvBestMatch, view, viewCollection);
    }
    // getResourceName yields package:type/entry, e.g.
    // "com.belmedor.insectid:id/viewCollection" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no instance is ever created with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
