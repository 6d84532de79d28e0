/*
 * Binds the camera screen layout to typed fields, so calling code reaches the preview, the
 * controls and the included zoom slider without its own lookups. Both inflate methods end in bind,
 * and bind can also be called directly on a root inflated elsewhere. bind resolves each required
 * child by id in a fixed order and wraps the included zoom slider in its own binding. Only after
 * that does it construct the object, so every field of a returned instance is non-null. The first
 * child it cannot find stops the lookup with a NullPointerException naming that id.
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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmedor.insectid.R;

/**
 * FragmentCameraBinding viết thay cho findViewById — tham chiếu view chắc chắn, tự động khớp ID trong XML.
 */
public final class FragmentCameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;
    /**
     * Not looked up by id: bind assigns the root view itself here, so this is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout cameraLayout;
    @NonNull
    public final PreviewView camprieview;
    @NonNull
    public final View captureFrame;
    @NonNull
    public final View flashbtn;
    @NonNull
    public final ConstraintLayout functionBar;
    @NonNull
    public final LinearLayout gallerybut;
    @NonNull
    public final View shooticon;
    @NonNull
    public final LinearLayout snaptip;
    @NonNull
    public final TextView textView4;
    /**
     * Holds the nested binding for the included layout rather than a raw view, and that layout's
     * children are reached through it.
     */
    @NonNull
    public final IncludeZoomoutCameraBinding zoomSliderView;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor just stores the references.
     */
    private FragmentCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout cameraLayout, @NonNull PreviewView camprieview,
            @NonNull View captureFrame, @NonNull View flashbtn, @NonNull ConstraintLayout functionBar,
            @NonNull LinearLayout gallerybut, @NonNull View shooticon,
            @NonNull LinearLayout snaptip, @NonNull TextView textView4,
            @NonNull IncludeZoomoutCameraBinding zoomSliderView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cameraLayout = cameraLayout;
        this.camprieview = camprieview;
        this.captureFrame = captureFrame;
        this.flashbtn = flashbtn;
        this.functionBar = functionBar;
        this.gallerybut = gallerybut;
        this.shooticon = shooticon;
        this.snaptip = snaptip;
        this.textView4 = textView4;
        this.zoomSliderView = zoomSliderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container, and the caller must add
        // getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params and inflate
        // returns the layout root that bind needs. With true, inflate would return the parent
        // instead.
        View root = inflater.inflate(R.layout.fragment_camera, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCameraBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so after a break it still holds the id of the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labelled block. That skips the constructor and
        // falls through to the single throw at the end.
        missingId:
        {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // The root itself serves as the camera layout and needs no search. This cast throws
            // ClassCastException if the given view is not a ConstraintLayout.
            ConstraintLayout cameraLayout = (ConstraintLayout) rootView;

            id = R.id.camprieview;
            PreviewView camprieview = ViewBindings.findChildViewById(rootView, id);
            if (camprieview == null) {
                break missingId;
            }

            // Checks run in declaration order, so only the first absent view is reported. If
            // captureFrame and flashbtn were both absent, control breaks here with id equal to
            // R.id.captureFrame, and flashbtn is never searched.
            id = R.id.captureFrame;
            View captureFrame = ViewBindings.findChildViewById(rootView, id);
            if (captureFrame == null) {
                break missingId;
            }

            id = R.id.flashbtn;
            View flashbtn = ViewBindings.findChildViewById(rootView, id);
            if (flashbtn == null) {
                break missingId;
            }

            id = R.id.functionBar;
            ConstraintLayout functionBar = ViewBindings.findChildViewById(rootView, id);
            if (functionBar == null) {
                break missingId;
            }

            id = R.id.gallerybut;
            LinearLayout gallerybut = ViewBindings.findChildViewById(rootView, id);
            if (gallerybut == null) {
                break missingId;
            }

            id = R.id.shooticon;
            View shooticon = ViewBindings.findChildViewById(rootView, id);
            if (shooticon == null) {
                break missingId;
            }

            id = R.id.snaptip;
            LinearLayout snaptip = ViewBindings.findChildViewById(rootView, id);
            if (snaptip == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.zoom_slider_view;
            View zoomSliderView = ViewBindings.findChildViewById(rootView, id);
            if (zoomSliderView == null) {
                break missingId;
            }
            // The lookup above finds only the include's top view; its inner views are resolved by
            // the nested binding built here.
            IncludeZoomoutCameraBinding binding_zoomSliderView = IncludeZoomoutCameraBinding.bind(zoomSliderView);

            return new FragmentCameraBinding((ConstraintLayout) rootView, btnBack, cameraLayout,
                    camprieview, captureFrame, flashbtn, functionBar,
                    gallerybut, shooticon, snaptip,
                    textView4, binding_zoomSliderView);
        }
        // Turns the numeric id into its full resource name in package:type/entry form, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
