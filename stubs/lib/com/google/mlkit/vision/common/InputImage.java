// Stand-in for ML Kit's com.google.mlkit.vision.common.InputImage (Play services, not on Maven): the image handed to a
// recogniser; here only a bitmap, as the app makes it. See TextRecognition for what recognises it.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
