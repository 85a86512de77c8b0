/*
 * Encodes text with zxing's AztecWriter, draws the matrix into an opaque ARGB pixel array, and
 * requires the app's AztecReader to return the same text and the AZTEC format.
 */
package app.aztec;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import org.junit.Test;

/** An Aztec code made with zxing's writer decodes through the app's AztecReader. */
public class AztecReaderTest {
    @Test
    public void writtenAztecCodeDecodes() throws Exception {
        BitMatrix code = new AztecWriter().encode("result.docx 20240101", BarcodeFormat.AZTEC, 0, 0);
        // Each module becomes a 4-by-4 pixel block inside an 8-pixel margin; for a 15-module code
        // the side is 15*4+16 = 76.
        int scale = 4, margin = 8, side = code.getWidth() * scale + 2 * margin;
        int[] pixels = new int[side * side];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int cx = (x - margin) / scale, cy = (y - margin) / scale;
                // Integer division rounds toward zero, so x = 5 gives cx = (5-8)/4 = 0; the x >=
                // margin and y >= margin tests keep such margin pixels white.
                boolean dark = x >= margin && y >= margin && cx < code.getWidth() && cy < code.getHeight() && code.get(cx, cy);
                pixels[y * side + x] = dark ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        Result result = new AztecReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(side, side, pixels))));
        assertEquals("result.docx 20240101", result.getText());
        assertEquals(BarcodeFormat.AZTEC, result.getBarcodeFormat());
    }
}
