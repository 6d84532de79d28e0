// Stand-in for uCrop (com.yalantis.ucrop.UCrop), whose own activity needs the old support library:
// builds the Intent for UCropActivity (source and output uri, aspect ratio, maximum size) and reads
// its result. Only the members CameraFragment.kt and CropperUtil.kt call.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final int RESULT_ERROR = 96;

    static final String EXTRA_INPUT_URI = "ucrop.source";
    static final String EXTRA_OUTPUT_URI = "ucrop.output";
    static final String EXTRA_ERROR = "ucrop.error";
    static final String EXTRA_ASPECT_X = "ucrop.aspect_x";
    static final String EXTRA_ASPECT_Y = "ucrop.aspect_y";
    static final String EXTRA_MAX_WIDTH = "ucrop.max_width";
    static final String EXTRA_MAX_HEIGHT = "ucrop.max_height";

    private final Intent intent = new Intent();

    private UCrop(Uri source, Uri destination) {
        intent.putExtra(EXTRA_INPUT_URI, source);
        intent.putExtra(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    /** The crop keeps x:y, centred; without it the whole picture is kept. */
    public UCrop withAspectRatio(float x, float y) {
        intent.putExtra(EXTRA_ASPECT_X, x);
        intent.putExtra(EXTRA_ASPECT_Y, y);
        return this;
    }

    /** The result is scaled down (never up) to fit width x height. */
    public UCrop withMaxResultSize(int width, int height) {
        intent.putExtra(EXTRA_MAX_WIDTH, width);
        intent.putExtra(EXTRA_MAX_HEIGHT, height);
        return this;
    }

    public Intent getIntent(Context context) {
        return new Intent(intent).setClass(context, UCropActivity.class);
    }

    /** The cropped picture's uri from a RESULT_OK result, else null. */
    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /** The failure from a RESULT_ERROR result, else null. */
    public static Throwable getError(Intent result) {
        return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
    }
}
