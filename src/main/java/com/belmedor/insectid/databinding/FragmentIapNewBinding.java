/*
 * Holds typed references to the views of the fragment_iap_new layout, plus three nullable Boolean
 * flags that record whether the week, month or year package is selected. The constructor stores
 * each view once in a final field. A concrete subclass passes the views in the constructor's
 * parameter order and implements the three abstract setters. The static inflate and bind methods
 * route to ViewDataBinding with the fragment_iap_new layout id, so callers get an instance without
 * naming the subclass. Each getter returns the last stored flag, which may be null.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

public abstract class FragmentIapNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnContinueLimited;

  @NonNull
  public final MaterialButton continueButton;

  @NonNull
  public final LinearLayout featuresLayout;

  @NonNull
  public final TextView info1;

  @NonNull
  public final TextView info2;

  @NonNull
  public final TextView info3;

  @NonNull
  public final ViewPager2 infoPager;

  @NonNull
  public final LinearLayout linearlayoutTop;

  @NonNull
  public final View lock;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final ConstraintLayout monthpackage;

  @NonNull
  public final LinearLayout packageYearSub;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView policydes;

  @NonNull
  public final LinearLayout purchasePackage;

  @NonNull
  public final View robot;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final LinearLayout slideDots;

  @NonNull
  public final TextView subMonthPrice;

  @NonNull
  public final TextView termservice;

  @NonNull
  public final TextView tvSubYearPrice;

  @NonNull
  public final TextView upgradePremium;

  @NonNull
  public final ConstraintLayout upgradePremiumView;

  @NonNull
  public final ConstraintLayout upgradepremium;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ConstraintLayout viewTermPolicy;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final LinearLayout weekpackage;

  @NonNull
  public final TextView yearPrice;

  @NonNull
  public final ConstraintLayout yearpackage;

  /**
   * Last value given to setWeekSelected. It stays null until a setter runs, and getWeekSelected
   * returns it unchanged, so callers must allow for null.
   */
  @Bindable
  protected Boolean mWeekSelected;

  @Bindable
  protected Boolean mMonthSelected;

  @Bindable
  protected Boolean mYearSelected;

  /**
   * Views are taken by position and stored as they are. Swapping two arguments of the same type
   * would still compile but would bind the wrong view.
   */
  protected FragmentIapNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnContinueLimited, MaterialButton continueButton, LinearLayout featuresLayout,
      TextView info1, TextView info2, TextView info3, ViewPager2 infoPager,
      LinearLayout linearlayoutTop, View lock, TextView monthPrice, ConstraintLayout monthpackage,
      LinearLayout packageYearSub, TextView policy, TextView policydes,
      LinearLayout purchasePackage, View robot, ScrollView scrollView2, LinearLayout slideDots,
      TextView subMonthPrice, TextView termservice, TextView tvSubYearPrice, TextView upgradePremium,
      ConstraintLayout upgradePremiumView, ConstraintLayout upgradepremium, ViewPager2 viewPager,
      ConstraintLayout viewTermPolicy, TextView weekPrice, LinearLayout weekpackage,
      TextView yearPrice, ConstraintLayout yearpackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLimited = btnContinueLimited;
    this.continueButton = continueButton;
    this.featuresLayout = featuresLayout;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.infoPager = infoPager;
    this.linearlayoutTop = linearlayoutTop;
    this.lock = lock;
    this.monthPrice = monthPrice;
    this.monthpackage = monthpackage;
    this.packageYearSub = packageYearSub;
    this.policy = policy;
    this.policydes = policydes;
    this.purchasePackage = purchasePackage;
    this.robot = robot;
    this.scrollView2 = scrollView2;
    this.slideDots = slideDots;
    this.subMonthPrice = subMonthPrice;
    this.termservice = termservice;
    this.tvSubYearPrice = tvSubYearPrice;
    this.upgradePremium = upgradePremium;
    this.upgradePremiumView = upgradePremiumView;
    this.upgradepremium = upgradepremium;
    this.viewPager = viewPager;
    this.viewTermPolicy = viewTermPolicy;
    this.weekPrice = weekPrice;
    this.weekpackage = weekpackage;
    this.yearPrice = yearPrice;
    this.yearpackage = yearpackage;
  }

  /**
   * Implementations store the value in mWeekSelected and schedule a rebind. This class only reads
   * the field back.
   */
  public abstract void setWeekSelected(@Nullable Boolean WeekSelected);

  @Nullable
  public Boolean getWeekSelected() {
    return mWeekSelected;
  }

  public abstract void setMonthSelected(@Nullable Boolean MonthSelected);

  @Nullable
  public Boolean getMonthSelected() {
    return mMonthSelected;
  }

  public abstract void setYearSelected(@Nullable Boolean YearSelected);

  @Nullable
  public Boolean getYearSelected() {
    return mYearSelected;
  }

  /**
   * Uses the default DataBindingComponent. A non-null root supplies layout parameters for the
   * inflated root view, and the view is attached to it only when attachToRoot is also true.
   */
  @NonNull
  public static FragmentIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding.inflateInternal with this layout's id. The result is
    // typed by the explicit type argument rather than checked here.
    return ViewDataBinding.<FragmentIapNewBinding>inflateInternal(inflater, R.layout.fragment_iap_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIapNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters apply to the root and the view is
    // left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentIapNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentIapNewBinding>inflateInternal(inflater, R.layout.fragment_iap_new, null, false, component);
  }

  /**
   * Binds a view tree of this layout that has already been inflated, using the default component.
   */
  public static FragmentIapNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIapNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind resolves a binding for the given layout id. The cast assumes that
    // binding was built for fragment_iap_new.
    return (FragmentIapNewBinding)bind(component, view, R.layout.fragment_iap_new);
  }
}
