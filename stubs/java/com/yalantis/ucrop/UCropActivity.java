// Stand-in for uCrop's crop screen (com.yalantis.ucrop.UCropActivity): no UI. In onCreate it reads
// the source picture, turns it upright (EXIF), crops it centred to the requested aspect ratio,
// scales it down to the maximum size, writes a JPEG to the output uri, and finishes with RESULT_OK
// and the output uri (UCrop.getOutput), or with UCrop.RESULT_ERROR and the failure (UCrop.getError).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri source = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try {
            if (source == null || output == null) throw new IllegalArgumentException("Source or output uri missing");
            int maxW = in.getIntExtra(UCrop.EXTRA_MAX_WIDTH, 0);
            int maxH = in.getIntExtra(UCrop.EXTRA_MAX_HEIGHT, 0);
            Bitmap picture = upright(decode(source, maxW, maxH), source);
            picture = cropCentred(picture, in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0f),
                    in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0f));
            picture = scaleDown(picture, maxW, maxH);
            try (OutputStream out = openOutput(output)) {
                if (!picture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out)) {
                    throw new IOException("JPEG encoding failed");
                }
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        } catch (Exception | OutOfMemoryError e) {
            setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
        }
        finish();
    }

    /** Decodes at the largest power-of-two reduction that still covers the maximum size. */
    private Bitmap decode(Uri uri, int maxW, int maxH) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = openInput(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (maxW > 0 && maxH > 0
                && options.outWidth / (sample * 2) >= maxW && options.outHeight / (sample * 2) >= maxH) {
            sample *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        try (InputStream in = openInput(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("Not a picture: " + uri);
            return bitmap;
        }
    }

    private Bitmap upright(Bitmap bitmap, Uri uri) {
        int degrees;
        try (InputStream in = openInput(uri)) {
            int orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) return bitmap;
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private static Bitmap cropCentred(Bitmap bitmap, float ratioX, float ratioY) {
        if (ratioX <= 0 || ratioY <= 0) return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float ratio = ratioX / ratioY;
        int cropW = w;
        int cropH = h;
        if ((float) w / h > ratio) {
            cropW = Math.max(1, Math.round(h * ratio));
        } else {
            cropH = Math.max(1, Math.round(w / ratio));
        }
        if (cropW == w && cropH == h) return bitmap;
        return Bitmap.createBitmap(bitmap, (w - cropW) / 2, (h - cropH) / 2, cropW, cropH);
    }

    private static Bitmap scaleDown(Bitmap bitmap, int maxW, int maxH) {
        if (maxW <= 0 || maxH <= 0) return bitmap;
        float scale = Math.min(1f, Math.min((float) maxW / bitmap.getWidth(), (float) maxH / bitmap.getHeight()));
        if (scale >= 1f) return bitmap;
        int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
        return Bitmap.createScaledBitmap(bitmap, w, h, true);
    }

    private InputStream openInput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileInputStream(uri.getPath());
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("Cannot read " + uri);
        return in;
    }

    private OutputStream openOutput(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) return new FileOutputStream(uri.getPath());
        OutputStream out = getContentResolver().openOutputStream(uri);
        if (out == null) throw new IOException("Cannot write " + uri);
        return out;
    }
}
