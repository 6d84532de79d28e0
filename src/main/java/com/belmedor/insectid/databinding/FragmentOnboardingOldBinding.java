/*
 * Resolves fragment_onboarding_old's four required children into final fields, so callers reach
 * them without ID lookups. inflate builds the tree and delegates to bind, which checks each ID in
 * turn and either constructs the binding or throws NullPointerException with the first missing
 * resource's name. Unlike FragmentOnboardingBinding it has no image views or bottom text, and its
 * button field is btnContinue.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.belmedor.insectid.R;

/**
 * Binding for fragment_onboarding_old: the page pager, two title lines and the continue button.
 */
public final class FragmentOnboardingOldBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by R.id.btnContinue, not continue_button as in the other onboarding layout.
     */
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final TextView textMid;
    @NonNull
    public final TextView textTop;
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentOnboardingOldBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue, @NonNull TextView textMid,
            @NonNull TextView textTop, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.textMid = textMid;
        this.textTop = textTop;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboardingOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root's layout_ attributes yield no LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding_old, parent, false);
        // Attached only after inflating with the parent, so the root keeps layout params derived
        // from that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingOldBinding bind(@NonNull View rootView) {
        // Last ID attempted; it is always assigned before a break, so the code after the block can
        // read it.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.btnContinue;
            MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.text_mid;
            TextView textMid = ViewBindings.findChildViewById(rootView, id);
            if (textMid == null) {
                break missingId;
            }

            id = R.id.text_top;
            TextView textTop = ViewBindings.findChildViewById(rootView, id);
            if (textTop == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast fails with ClassCastException, not the missing-view error, if the layout
            // root is not a ConstraintLayout.
            return new FragmentOnboardingOldBinding((ConstraintLayout) rootView, btnContinue,
                    textMid, textTop, viewPager);
        }
        // Example: a layout lacking only text_top passes btnContinue and text_mid, breaks on the
        // third lookup, and reports text_top's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
