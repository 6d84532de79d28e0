/*
 * Gives typed access to the views of the zoom control layout: a LinearLayout root holding two icon
 * TextViews and a SeekBar. inflate builds the view tree from the layout resource, optionally adds
 * it to a parent, and passes the root to bind. bind finds each child once by ID and either wraps
 * them all in a new binding or throws, naming the first missing ID. Callers then keep the binding
 * and use its public fields rather than searching the tree again.
 */
package com.belmedor.insectid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * Binding for include_zoomout_camera: zoom out and zoom in buttons around a 0..100 slider.
 */
public final class IncludeZoomoutCameraBinding implements ViewBinding {
    /**
     * The bound view itself, cast in bind; a layout whose root is not a LinearLayout makes that
     * cast throw ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView zoomInIcon;
    @NonNull
    public final TextView zoomOutIcon;
    @NonNull
    public final SeekBar zoomSlider;

    private IncludeZoomoutCameraBinding(@NonNull LinearLayout rootView,
            @NonNull TextView zoomInIcon, @NonNull TextView zoomOutIcon,
            @NonNull SeekBar zoomSlider) {
        this.rootView = rootView;
        this.zoomInIcon = zoomInIcon;
        this.zoomOutIcon = zoomOutIcon;
        this.zoomSlider = zoomSlider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeZoomoutCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML have nothing to be built
        // against and are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeZoomoutCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the parent must be non-null.
        View root = inflater.inflate(R.layout.include_zoomout_camera, parent, false);
        if (attachToParent) {
            // Adding the view here rather than through inflate keeps root as the layout's own
            // view, so bind gets it and not the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeZoomoutCameraBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, so after a break it names the view that was not found.
        int id;
        // Lookups run in field order; the first missing view is reported by its ID.
        missingId:
        {
            id = R.id.zoom_in_icon;
            TextView zoomInIcon = ViewBindings.findChildViewById(rootView, id);
            if (zoomInIcon == null) {
                break missingId;
            }

            id = R.id.zoom_out_icon;
            TextView zoomOutIcon = ViewBindings.findChildViewById(rootView, id);
            if (zoomOutIcon == null) {
                break missingId;
            }

            id = R.id.zoom_slider;
            SeekBar zoomSlider = ViewBindings.findChildViewById(rootView, id);
            if (zoomSlider == null) {
                break missingId;
            }

            return new IncludeZoomoutCameraBinding((LinearLayout) rootView, zoomInIcon, zoomOutIcon,
                    zoomSlider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
