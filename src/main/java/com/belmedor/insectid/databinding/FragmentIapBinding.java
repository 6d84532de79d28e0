/*
 * Declares the data-binding contract for the fragment_iap layout: typed references to its views
 * plus one bindable Integer variable, iapChoice. The class is abstract. A concrete subclass
 * supplies setIapChoice and the code that turns the variable into view changes. The static inflate
 * and bind methods obtain that subclass through ViewDataBinding, keyed by R.layout.fragment_iap.
 * The overloads without a component argument delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

public abstract class FragmentIapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final TextView btnContinueLimited;

  @NonNull
  public final View gradientLayout;

  @NonNull
  public final TextView iapTitle1;

  @NonNull
  public final TextView iapTitle2;

  /**
   * Nested binding for the included loading layout, built by the subclass from that include's root
   * view.
   */
  @NonNull
  public final LoadingAdLayoutBinding loadingAdLayout;

  @NonNull
  public final LinearLayout memberDescLayout;

  @NonNull
  public final ConstraintLayout memberSubsLayout;

  @NonNull
  public final ConstraintLayout monthLayout;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView termOfUse;

  @NonNull
  public final TextView tvSubYearPrice;

  @NonNull
  public final TextView txtMemberDesc;

  @NonNull
  public final ConstraintLayout weekLayout;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final ConstraintLayout yearLayout;

  @NonNull
  public final TextView yearPrice;

  /**
   * Holds the last value given to setIapChoice and stays null until one is set; the subclass
   * compares it with 1, 2 and 3 to decide which plan is highlighted.
   */
  @Bindable
  protected Integer mIapChoice;

  protected FragmentIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, MaterialButton btnContinue, TextView btnContinueLimited,
      View gradientLayout, TextView iapTitle1, TextView iapTitle2,
      LoadingAdLayoutBinding loadingAdLayout, LinearLayout memberDescLayout,
      ConstraintLayout memberSubsLayout, ConstraintLayout monthLayout, TextView monthPrice,
      View placeholderView, TextView policy, TextView termOfUse, TextView tvSubYearPrice,
      TextView txtMemberDesc, ConstraintLayout weekLayout, TextView weekPrice,
      ConstraintLayout yearLayout, TextView yearPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnContinue = btnContinue;
    this.btnContinueLimited = btnContinueLimited;
    this.gradientLayout = gradientLayout;
    this.iapTitle1 = iapTitle1;
    this.iapTitle2 = iapTitle2;
    this.loadingAdLayout = loadingAdLayout;
    this.memberDescLayout = memberDescLayout;
    this.memberSubsLayout = memberSubsLayout;
    this.monthLayout = monthLayout;
    this.monthPrice = monthPrice;
    this.placeholderView = placeholderView;
    this.policy = policy;
    this.termOfUse = termOfUse;
    this.tvSubYearPrice = tvSubYearPrice;
    this.txtMemberDesc = txtMemberDesc;
    this.weekLayout = weekLayout;
    this.weekPrice = weekPrice;
    this.yearLayout = yearLayout;
    this.yearPrice = yearPrice;
  }

  /**
   * Implementations store the value, mark the bindings dirty and schedule a rebind, so the views
   * change on the next binding pass rather than inside this call.
   */
  public abstract void setIapChoice(@Nullable Integer iapChoice);

  @Nullable
  public Integer getIapChoice() {
    // Returns the stored field only; nothing is read back from the views.
    return mIapChoice;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_iap and returns the binding created for it, using
    // the given component.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root is left detached for the caller to place.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, null, false, component);
  }

  @NonNull
  public static FragmentIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIapBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from fragment_iap; the layout id is how the matching
    // implementation is chosen.
    return (FragmentIapBinding)bind(component, view, R.layout.fragment_iap);
  }
}
