// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text.TextRecognition: native code and Play services, not
// on Maven). It recognises for real by handing the image on to Debian's tesseract (apt package tesseract-ocr): the bitmap
// goes to a temporary PNG, `tesseract PNG stdout --psm 6 tsv` reads it as one uniform block of text (a plate line, or a
// camera frame with a plate and the camera's date line), and its word boxes are grouped into ML Kit's blocks and lines.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptions options) {
        return TextRecognition::recognize;
    }

    private static Task<Text> recognize(InputImage image) {
        try {
            File png = File.createTempFile("mlkit", ".png");
            try {
                try (FileOutputStream out = new FileOutputStream(png)) {
                    image.getBitmapInternal().compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                Process process = new ProcessBuilder("tesseract", png.getPath(), "stdout", "--psm", "6", "tsv")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String tsv = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() != 0) throw new IllegalStateException("tesseract failed");
                return Tasks.forResult(parse(tsv));
            } finally {
                png.delete();
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** tsv columns: level page block par line word left top width height conf text; level 5 rows are words. */
    static Text parse(String tsv) {
        Map<String, List<String[]>> words = new LinkedHashMap<>();
        for (String row : tsv.split("\n")) {
            String[] f = row.split("\t", -1);
            if (f.length < 12 || !f[0].equals("5") || f[11].trim().isEmpty()) continue;
            words.computeIfAbsent(f[2] + " " + f[3] + " " + f[4], k -> new ArrayList<>()).add(f);
        }
        Map<String, List<Text.Line>> blocks = new LinkedHashMap<>();
        for (List<String[]> line : words.values()) {
            StringBuilder text = new StringBuilder();
            Rect box = null;
            for (String[] f : line) {
                int left = Integer.parseInt(f[6]), top = Integer.parseInt(f[7]);
                Rect r = new Rect(left, top, left + Integer.parseInt(f[8]), top + Integer.parseInt(f[9]));
                if (box == null) box = r; else box.union(r);
                if (text.length() > 0) text.append(' ');
                text.append(f[11].trim());
            }
            blocks.computeIfAbsent(line.get(0)[2], k -> new ArrayList<>()).add(new Text.Line(text.toString(), box));
        }
        List<Text.TextBlock> result = new ArrayList<>();
        for (List<Text.Line> lines : blocks.values()) result.add(new Text.TextBlock(lines));
        return new Text(result);
    }
}
