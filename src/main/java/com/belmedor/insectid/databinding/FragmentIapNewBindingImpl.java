/*
 * Sets the backgrounds of the week, month and year package views from the three selection flags
 * declared in FragmentIapNewBinding. Each setter stores its flag, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits. For each flag whose own bit
 * or the full-rebind bit 3 is set, it picks one of two drawables and applies it. The static table
 * maps view ids to slots in the bindings array that mapBindings fills, and the private constructor
 * passes those slots to the superclass. Setters and the binding pass share mDirtyFlags and guard
 * it by synchronizing on this.
 */
package com.belmedor.insectid.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belmedor.insectid.R;

public class FragmentIapNewBindingImpl extends FragmentIapNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 32-entry bindings array. Slots 0 to 4 are not
        // listed: mapBindings places those views by their binding tags. They are the root and the
        // four views whose backgrounds executeBindings sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 5);
        sViewsWithIds.put(R.id.upgradePremiumView, 6);
        sViewsWithIds.put(R.id.linearlayoutTop, 7);
        sViewsWithIds.put(R.id.viewPager, 8);
        sViewsWithIds.put(R.id.upgradepremium, 9);
        sViewsWithIds.put(R.id.upgradePremium, 10);
        sViewsWithIds.put(R.id.features_layout, 11);
        sViewsWithIds.put(R.id.info1, 12);
        sViewsWithIds.put(R.id.lock, 13);
        sViewsWithIds.put(R.id.info2, 14);
        sViewsWithIds.put(R.id.robot, 15);
        sViewsWithIds.put(R.id.info3, 16);
        sViewsWithIds.put(R.id.info_Pager, 17);
        sViewsWithIds.put(R.id.slideDots, 18);
        sViewsWithIds.put(R.id.purchasePackage, 19);
        sViewsWithIds.put(R.id.weekPrice, 20);
        sViewsWithIds.put(R.id.yearPrice, 21);
        sViewsWithIds.put(R.id.tvSubYearPrice, 22);
        sViewsWithIds.put(R.id.monthpackage, 23);
        sViewsWithIds.put(R.id.monthPrice, 24);
        sViewsWithIds.put(R.id.subMonthPrice, 25);
        sViewsWithIds.put(R.id.continue_button, 26);
        sViewsWithIds.put(R.id.btnContinueLimited, 27);
        sViewsWithIds.put(R.id.policydes, 28);
        sViewsWithIds.put(R.id.viewTermPolicy, 29);
        sViewsWithIds.put(R.id.termservice, 30);
        sViewsWithIds.put(R.id.policy, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 4 of the bindings array. It has no field in the base class, yet executeBindings sets
     * its background from the month flag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;

    /**
     * Fills a 32-slot array from root with mapBindings, using the static id table, and passes it
     * to the private constructor.
     */
    public FragmentIapNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentIapNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, matching onFieldChange, which tracks nothing. Each slot
        // is cast to the type the base constructor expects, so a view of another type fails here
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[15]
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the five views that mapBindings located by tag, now that they are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.packageYearSub.setTag(null);
        this.weekpackage.setTag(null);
        this.yearpackage.setTag(null);
        // Marks the root with this binding so later lookups from the root view return this
        // instance.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass sets all four backgrounds before any setter
        // has run. With every flag still null, the unselected drawables are used:
        // rounded_border_iap_package for slot 4, weekpackage and packageYearSub, and
        // rounded_border_iap_package_yearly_bg_white for yearpackage.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 3 alone already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bit 3 from invalidateAll, until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 4 and 3 select month, year and week, the same ids the setters pass to
        // notifyPropertyChanged. Null is accepted, but a non-Boolean value throws
        // ClassCastException.
        if (2 == variableId) {
            setMonthSelected((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setYearSelected((java.lang.Boolean) variable);
        }
        else if (3 == variableId) {
            setWeekSelected((java.lang.Boolean) variable);
        }
        else {
            // An unknown id changes no flag and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMonthSelected(@Nullable Boolean MonthSelected) {
        // Stores the value, then sets bit 0, notifies listeners of property 2 and schedules a
        // pass. That pass recomputes only the month background unless other bits are also set.
        this.mMonthSelected = MonthSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setYearSelected(@Nullable Boolean YearSelected) {
        // Bit 1 marks the year flag. One change redraws both packageYearSub and yearpackage.
        this.mYearSelected = YearSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setWeekSelected(@Nullable Boolean WeekSelected) {
        // Bit 2 marks the week flag, which controls only the weekpackage background.
        this.mWeekSelected = WeekSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A setter that runs during this pass sets
            // its bit again for the next pass, so its change is not lost. The three fields are
            // read afterwards without the lock.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean monthSelected = mMonthSelected;
        java.lang.Boolean yearSelected = mYearSelected;
        java.lang.Boolean weekSelected = mWeekSelected;
        int monthSelectedViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage = 0;
        boolean monthSelectedBooleanTrue = false;
        int JavaDataBindingkotlinBooleanFalse0YearSelectedViewRDrawableRoundBorderIapYearViewRDrawableRoundedBorderIapPackage = 0;
        int yearSelectedViewRDrawableroundedBorderIapPackageYearlyBgViewRDrawableroundedBorderIapPackageYearlyBgWhite = 0;
        boolean yearSelectedBooleanTrue = false;
        boolean weekSelectedBooleanTrue = false;
        int weekSelectedBooleanTrueViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage = 0;
        android.graphics.drawable.Drawable androidxAppcompatResContentResAppCompatResourcesGetDrawableMboundView4ContextViewRDrawableRoundedBorderIapPackageSelectedJavaDataBindingkotlinBooleanFalse0YearSelected = null;
        android.graphics.drawable.Drawable javaDataBindingkotlinBooleanFalse0YearSelectedPackageYearSubContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected = null;
        android.graphics.drawable.Drawable javaDataBindingkotlinBooleanFalse0YearSelectedYearpackageContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected = null;
        android.graphics.drawable.Drawable weekSelectedBooleanTrueAndroidxAppcompatResContentResAppCompatResourcesGetDrawableWeekpackageContextViewRDrawableRoundedBorderIapPackage = null;

        // Mask 0x9 matches bit 0 (month) or bit 3 (full rebind). A null MonthSelected leaves the
        // local false, so null and false both give the unselected drawable.
        if ((dirtyFlags & 0x9L) != 0) {



                if (monthSelected != null) {
                    // read MonthSelected
                    monthSelectedBooleanTrue = monthSelected;
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(monthSelectedBooleanTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // Example: setMonthSelected(true) sets bit 0. Since 0x1 & 0x9 is nonzero, the
                // local becomes true and rounded_border_iap_package_selected is chosen for slot 4.
                monthSelectedViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage = ((monthSelectedBooleanTrue) ? (R.drawable.rounded_border_iap_package_selected) : (R.drawable.rounded_border_iap_package));
                // The drawable is resolved through the target view's own context, so that view's
                // theme applies.
                androidxAppcompatResContentResAppCompatResourcesGetDrawableMboundView4ContextViewRDrawableRoundedBorderIapPackageSelectedJavaDataBindingkotlinBooleanFalse0YearSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), monthSelectedViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage);
        }
        // Mask 0xa matches bit 1 (year) or bit 3. The single year flag picks drawables for two
        // views.
        if ((dirtyFlags & 0xaL) != 0) {



                if (yearSelected != null) {
                    // read YearSelected
                    yearSelectedBooleanTrue = yearSelected;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(yearSelectedBooleanTrue) {
                        dirtyFlags |= 0x880L;
                }
                else {
                        dirtyFlags |= 0x440L;
                }
            }


                // When year is selected, yearpackage gets rounded_border_iap_package_yearly_bg and
                // packageYearSub gets round_border_iap_year. Otherwise they get
                // rounded_border_iap_package_yearly_bg_white and rounded_border_iap_package.
                yearSelectedViewRDrawableroundedBorderIapPackageYearlyBgViewRDrawableroundedBorderIapPackageYearlyBgWhite = ((yearSelectedBooleanTrue) ? (R.drawable.rounded_border_iap_package_yearly_bg) : (R.drawable.rounded_border_iap_package_yearly_bg_white));
                JavaDataBindingkotlinBooleanFalse0YearSelectedViewRDrawableRoundBorderIapYearViewRDrawableRoundedBorderIapPackage = ((yearSelectedBooleanTrue) ? (R.drawable.round_border_iap_year) : (R.drawable.rounded_border_iap_package));
                javaDataBindingkotlinBooleanFalse0YearSelectedPackageYearSubContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(packageYearSub.getContext(), JavaDataBindingkotlinBooleanFalse0YearSelectedViewRDrawableRoundBorderIapYearViewRDrawableRoundedBorderIapPackage);
                javaDataBindingkotlinBooleanFalse0YearSelectedYearpackageContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected = androidx.appcompat.content.res.AppCompatResources.getDrawable(yearpackage.getContext(), yearSelectedViewRDrawableroundedBorderIapPackageYearlyBgViewRDrawableroundedBorderIapPackageYearlyBgWhite);
        }
        // Mask 0xc matches bit 2 (week) or bit 3. Week uses the same selected and unselected pair
        // as month.
        if ((dirtyFlags & 0xcL) != 0) {



                if (weekSelected != null) {
                    // read WeekSelected
                    weekSelectedBooleanTrue = weekSelected;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(weekSelectedBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                weekSelectedBooleanTrueViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage = ((weekSelectedBooleanTrue) ? (R.drawable.rounded_border_iap_package_selected) : (R.drawable.rounded_border_iap_package));
                weekSelectedBooleanTrueAndroidxAppcompatResContentResAppCompatResourcesGetDrawableWeekpackageContextViewRDrawableRoundedBorderIapPackage = androidx.appcompat.content.res.AppCompatResources.getDrawable(weekpackage.getContext(), weekSelectedBooleanTrueViewRRoundedBorderIapPackageSelectedViewRRoundedBorderIapPackage);
        }
        // Backgrounds are set only for groups whose mask matched, so views whose flag did not
        // change keep their current drawable. The drawables for unmatched groups stay null and are
        // never applied.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, androidxAppcompatResContentResAppCompatResourcesGetDrawableMboundView4ContextViewRDrawableRoundedBorderIapPackageSelectedJavaDataBindingkotlinBooleanFalse0YearSelected);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.packageYearSub, javaDataBindingkotlinBooleanFalse0YearSelectedPackageYearSubContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.yearpackage, javaDataBindingkotlinBooleanFalse0YearSelectedYearpackageContextViewRDrawableJavaDataBindingkotlinBooleanFalse0YearSelected);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weekpackage, weekSelectedBooleanTrueAndroidxAppcompatResContentResAppCompatResourcesGetDrawableWeekpackageContextViewRDrawableRoundedBorderIapPackage);
        }
    }
    // dirty flag: bit 0 MonthSelected, bit 1 YearSelected, bit 2 WeekSelected, bit 3 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
