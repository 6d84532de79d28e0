/*
 * Binds the detail guide layout to an image view, a list, a title and an included top navigation
 * layout. Both inflate methods pass the inflated root to bind. bind looks up each child by id in
 * order, wraps the include in its own binding, and casts the root only when constructing. A
 * missing child ends the lookup with a NullPointerException naming its id.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.belmedor.insectid.R;

public final class FragmentDetailGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Material Components ShapeableImageView, so the layout element with this id must be of that
     * type.
     */
    @NonNull
    public final ShapeableImageView carouselImageView;
    @NonNull
    public final RecyclerView rcView;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final IncludeTopNavBinding topNavBar;

    private FragmentDetailGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView carouselImageView, @NonNull RecyclerView rcView,
            @NonNull TextView textTitle, @NonNull IncludeTopNavBinding topNavBar) {
        this.rootView = rootView;
        this.carouselImageView = carouselImageView;
        this.rcView = rcView;
        this.textTitle = textTitle;
        this.topNavBar = topNavBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDetailGuideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDetailGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root that bind needs. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_detail_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDetailGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The resource id is carousel_image_view while the field is carouselImageView, so look
            // up the layout by the R.id name.
            id = R.id.carousel_image_view;
            ShapeableImageView carouselImageView = ViewBindings.findChildViewById(rootView, id);
            if (carouselImageView == null) {
                break missingId;
            }

            id = R.id.rcView;
            RecyclerView rcView = ViewBindings.findChildViewById(rootView, id);
            if (rcView == null) {
                break missingId;
            }

            id = R.id.textTitle;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.topNavBar;
            View topNavBar = ViewBindings.findChildViewById(rootView, id);
            if (topNavBar == null) {
                break missingId;
            }
            // Only the include's top view is found above; this nested binding resolves the views
            // inside it.
            IncludeTopNavBinding binding_topNavBar = IncludeTopNavBinding.bind(topNavBar);

            // The root is cast after all lookups succeed, so a root of another type yields
            // ClassCastException rather than a missing-id error.
            return new FragmentDetailGuideBinding((ConstraintLayout) rootView, carouselImageView,
                    rcView, textTitle, binding_topNavBar);
        }
        // Example: if textTitle is absent, id still holds R.id.textTitle and the message names it
        // as package:id/textTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
