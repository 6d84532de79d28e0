/*
 * Gives the onboarding screen typed access to its pager, text lines, images and button. inflate
 * creates the view tree and hands its root to bind, which resolves seven children one ID at a time
 * and stops at the first absent one. On success every public field holds a non-null view, so
 * callers need no null checks; on failure no binding is created at all. All lookups happen once,
 * at bind time.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for fragment_onboarding: the page pager, the three title lines, the two page images
 * and the continue button.
 */
public final class FragmentOnboardingBinding implements ViewBinding {
    /**
     * getRoot returns it; it is the same object passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton continueButton;
    @NonNull
    public final ImageView imageSubOb2;
    @NonNull
    public final ImageView imagerate;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView textMid;
    @NonNull
    public final TextView textTop;
    /**
     * Only the ViewPager2 itself is bound; its page views are not part of this binding.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private FragmentOnboardingBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton continueButton, @NonNull ImageView imageSubOb2,
            @NonNull ImageView imagerate, @NonNull TextView textBottom, @NonNull TextView textMid,
            @NonNull TextView textTop, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.imageSubOb2 = imageSubOb2;
        this.imagerate = imagerate;
        this.textBottom = textBottom;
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
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload with no parent and no attach, so the root's layout_ attributes
        // produce no LayoutParams until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_onboarding, parent, false);
        // The parent given to inflate shapes the root's layout params; attaching is done
        // separately here so bind sees the layout's own root either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnboardingBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; the labeled block exits with it set to the failing ID.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.continue_button;
            MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.image_sub_ob2;
            ImageView imageSubOb2 = ViewBindings.findChildViewById(rootView, id);
            if (imageSubOb2 == null) {
                break missingId;
            }

            id = R.id.imagerate;
            ImageView imagerate = ViewBindings.findChildViewById(rootView, id);
            if (imagerate == null) {
                break missingId;
            }

            id = R.id.text_bottom;
            TextView textBottom = ViewBindings.findChildViewById(rootView, id);
            if (textBottom == null) {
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

            // All seven lookups succeeded; the root cast assumes fragment_onboarding's root is a
            // ConstraintLayout.
            return new FragmentOnboardingBinding((ConstraintLayout) rootView, continueButton,
                    imageSubOb2, imagerate, textBottom, textMid, textTop, viewPager);
        }
        // Example: with continue_button and image_sub_ob2 present but imagerate absent, the third
        // lookup breaks out with id equal to R.id.imagerate, so the message names that resource
        // and no later IDs are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
