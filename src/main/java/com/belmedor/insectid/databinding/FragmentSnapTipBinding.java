/*
 * Binds the snap tip screen, whose only looked-up child is the included top bar. bind treats the
 * root itself as snapTipLayout and wraps the include's root in IncludeTopNavBinding, while inflate
 * builds the tree and delegates to bind.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * Binding for fragment_snap_tip. snapTipLayout and getRoot return the same object.
 */
public final class FragmentSnapTipBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout snapTipLayout;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentSnapTipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout snapTipLayout, @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.snapTipLayout = snapTipLayout;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSnapTipBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes yield no LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSnapTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_snap_tip, parent, false);
        // Done after inflating so bind gets the layout's own root; inflating with attachToRoot
        // true would return the parent instead.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSnapTipBinding bind(@NonNull View rootView) {
        // Only the top bar lookup assigns it; the cast before it cannot break out of the block.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            // No lookup for the root: it is cast directly, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than the missing-view
            // message.
            ConstraintLayout snapTipLayout = (ConstraintLayout) rootView;

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            return new FragmentSnapTipBinding((ConstraintLayout) rootView, snapTipLayout,
                    binding_topNavBar);
        }
        // Only R.id.topNavBar can be reported here, since it is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
