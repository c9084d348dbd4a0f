package at.mobility.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;

import java.nio.charset.Charset;

/**
 * Renders binary data as an Aztec code.
 */
public class AztecUtil {

    /**
     * A square bitmap of sizePx (or the code's own size if larger), black modules on white. The bytes
     * go in one to one as ISO-8859-1 characters.
     */
    public static Bitmap encodeBitmap(int sizePx, byte[] data) {
        String contents = new String(data, Charset.forName("ISO-8859-1"));
        BitMatrix matrix = new AztecWriter().encode(contents, BarcodeFormat.AZTEC, sizePx, sizePx);
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
