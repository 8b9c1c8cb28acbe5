// Stand-in for ML Kit's com.google.mlkit.vision.text.latin.TextRecognizerOptions (Play services, not on Maven): the Latin
// recogniser's options; TextRecognition's tesseract-backed client takes no settings.
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();
}
