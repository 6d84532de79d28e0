/*
 * Implements the fragment_iap binding. It maps the inflated views into an array, keeps the views
 * it needs, and repaints six backgrounds from iapChoice. The shared state is the mDirtyFlags bit
 * mask, guarded by synchronizing on this: 0x1 means iapChoice changed and 0x2 means a full
 * invalidate. setIapChoice and invalidateAll set bits and request a rebind. executeBindings later
 * takes and clears the mask, and if either low bit is set it picks selected or unselected
 * drawables for three plans, with values 1, 2 and 3, and applies them. Any other value, including
 * null (unboxed to 0), leaves all three plans unselected.
 */
package com.belmedor.insectid.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

public class FragmentIapBindingImpl extends FragmentIapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 6 are not listed here:
        // they are the views the binding writes to, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loadingAdLayout, 7);
        sViewsWithIds.put(R.id.background, 8);
        sViewsWithIds.put(R.id.gradient_layout, 9);
        sViewsWithIds.put(R.id.placeholder_view, 10);
        sViewsWithIds.put(R.id.iap_title_1, 11);
        sViewsWithIds.put(R.id.iap_title_2, 12);
        sViewsWithIds.put(R.id.member_desc_layout, 13);
        sViewsWithIds.put(R.id.member_subs_layout, 14);
        sViewsWithIds.put(R.id.week_price, 15);
        sViewsWithIds.put(R.id.year_price, 16);
        sViewsWithIds.put(R.id.tvSubYearPrice, 17);
        sViewsWithIds.put(R.id.month_price, 18);
        sViewsWithIds.put(R.id.btn_continue, 19);
        sViewsWithIds.put(R.id.btnContinueLimited, 20);
        sViewsWithIds.put(R.id.txtMemberDesc, 21);
        sViewsWithIds.put(R.id.term_of_use, 22);
        sViewsWithIds.put(R.id.policy, 23);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * mboundView2, 4 and 6 are not exposed by the base class; only executeBindings uses them,
     * pairing them with plans 1, 2 and 3.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;

    public FragmentIapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, covering slots 0 through 23, where 23 is the highest slot
        // (policy).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentIapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, and slot 7 is wrapped in
        // LoadingAdLayoutBinding only when the view was found; otherwise null is passed.
        super(bindingComponent, root, 0
            , (ImageView) bindings[8]
            , (MaterialButton) bindings[19]
            , (TextView) bindings[20]
            , (View) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , bindings[7] != null ? LoadingAdLayoutBinding.bind((View) bindings[7]) : null
            , (LinearLayout) bindings[13]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[18]
            , (View) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags used to locate the bound views during mapping are cleared so they do not stay on
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.monthLayout.setTag(null);
        this.weekLayout.setTag(null);
        this.yearLayout.setTag(null);
        // Stores this binding on the root so that a later lookup of the binding for that view can
        // return this instance.
        setRootTag(root);
        // Sets the full-invalidate bit so that the first pass paints all six backgrounds even if
        // setIapChoice is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones starting value; 0x2 on its own is enough,
                // because executeBindings treats either low bit the same way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set; executeBindings clears the mask at its
            // start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the iapChoice variable
        if (1 == variableId) {
            // A non-Integer value makes this cast throw ClassCastException; for any id other than
            // 1 nothing changes and false is returned.
            setIapChoice((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIapChoice(@Nullable Integer IapChoice) {
        // Marks bit 0x1, notifies observers of property 1 and schedules a rebind, so the
        // backgrounds change on a later pass, not here.
        this.mIapChoice = IapChoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer iapChoice = mIapChoice;
        boolean iapChoiceIsThree = false;
        boolean iapChoiceIsTwo = false;
        boolean iapChoiceIsOne = false;
        Drawable mboundView2Background = null;
        Drawable mboundView4Background = null;
        Drawable mboundView6Background = null;
        Drawable weekLayoutBackground = null;
        Drawable yearLayoutBackground = null;
        Drawable monthLayoutBackground = null;

        // Example: after setIapChoice(2) the mask includes 0x1, and 0x1 & 0x3 is non-zero;
        // iapChoiceIsTwo is true, so yearLayout and mboundView4 get the selected drawables and the
        // other four views get the unselected ones.
        if ((dirtyFlags & 0x3L) != 0) {

            // read safeUnbox(iapChoice) == 3
            iapChoiceIsThree = (ViewDataBinding.safeUnbox(iapChoice)) == (3);
            // read safeUnbox(iapChoice) == 2
            iapChoiceIsTwo = (ViewDataBinding.safeUnbox(iapChoice)) == (2);
            // read safeUnbox(iapChoice) == 1
            iapChoiceIsOne = (ViewDataBinding.safeUnbox(iapChoice)) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(iapChoiceIsThree) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iapChoiceIsTwo) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(iapChoiceIsOne) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4L;
                }
            }

            // read safeUnbox(iapChoice) == 3 ? @drawable/bg_sub_title_selected : @drawable/bg_sub_title_unselected
            mboundView6Background = iapChoiceIsThree ?    AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_sub_title_selected) : AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.bg_sub_title_unselected);
            // read safeUnbox(iapChoice) == 3 ? @drawable/bg_sub_outline_selected : @drawable/bg_sub_outline_unselected
            monthLayoutBackground = iapChoiceIsThree ?    AppCompatResources.getDrawable(monthLayout.getContext(), R.drawable.bg_sub_outline_selected) : AppCompatResources.getDrawable(monthLayout.getContext(), R.drawable.bg_sub_outline_unselected);
            // read safeUnbox(iapChoice) == 2 ? @drawable/bg_sub_outline_selected : @drawable/bg_sub_outline_unselected
            yearLayoutBackground = iapChoiceIsTwo ?    AppCompatResources.getDrawable(yearLayout.getContext(), R.drawable.bg_sub_outline_selected) : AppCompatResources.getDrawable(yearLayout.getContext(), R.drawable.bg_sub_outline_unselected);
            // read safeUnbox(iapChoice) == 2 ? @drawable/bg_sub_title_selected : @drawable/bg_sub_title_unselected
            mboundView4Background = iapChoiceIsTwo ?    AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_sub_title_selected) : AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.bg_sub_title_unselected);
            // read safeUnbox(iapChoice) == 1 ? @drawable/bg_sub_outline_selected : @drawable/bg_sub_outline_unselected
            weekLayoutBackground = iapChoiceIsOne ?    AppCompatResources.getDrawable(weekLayout.getContext(), R.drawable.bg_sub_outline_selected) : AppCompatResources.getDrawable(weekLayout.getContext(), R.drawable.bg_sub_outline_unselected);
            // read safeUnbox(iapChoice) == 1 ? @drawable/bg_sub_title_selected : @drawable/bg_sub_title_unselected
            mboundView2Background = iapChoiceIsOne ?    AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_sub_title_selected) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.bg_sub_title_unselected);
        }
        // All six backgrounds are applied together in the same pass; when neither low bit is set,
        // no drawable is loaded or applied.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView2, mboundView2Background);
            ViewBindingAdapter.setBackground(this.mboundView4, mboundView4Background);
            ViewBindingAdapter.setBackground(this.mboundView6, mboundView6Background);
            ViewBindingAdapter.setBackground(this.monthLayout, monthLayoutBackground);
            ViewBindingAdapter.setBackground(this.weekLayout, weekLayoutBackground);
            ViewBindingAdapter.setBackground(this.yearLayout, yearLayoutBackground);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
