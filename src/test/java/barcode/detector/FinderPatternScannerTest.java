/*
 * Tests FinderPatternScanner.findPatternPoints on a drawn PDF417 start pattern repeated on rows 20
 * to 59. With 10 as the bound argument, the first and last points sit on those rows at the
 * pattern's left edge, x = 10. A bound of 60, above the 40 rows drawn, yields no points.
 */
package barcode.detector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import org.junit.Test;

public class FinderPatternScannerTest {
    /**
     * Module widths of the start pattern, bar first: runs at even indices are black.
     */
    private static final int[] START = {8, 1, 1, 1, 1, 1, 1, 3};

    /** Draws the PDF417 start pattern (2 px a module) and a bar after it at column 10 on rows 20..59. */
    private static BitMatrix image() {
        BitMatrix image = new BitMatrix(100, 100);
        for (int y = 20; y < 60; y++) {
            int x = 10;
            // x passes every run but only even runs are filled, so the pattern ends at 10 + 17*2 =
            // 44, where the extra 4-pixel bar starts.
            for (int i = 0; i < START.length; i++) {
                if (i % 2 == 0) {
                    image.setRegion(x, y, START[i] * 2, 1);
                }
                x += START[i] * 2;
            }
            image.setRegion(x, y, 4, 1);
        }
        return image;
    }

    @Test
    public void patternRowsAreFoundFromFirstToLast() {
        ResultPoint[] points = FinderPatternScanner.findPatternPoints(image(), 100, 100, 0, 0, 10, START);
        // Point 0 is the top row's start and point 2 the bottom row's.
        assertEquals(20f, points[0].getY(), 0f);
        assertEquals(10f, points[0].getX(), 0f);
        assertEquals(59f, points[2].getY(), 0f);
        assertEquals(10f, points[2].getX(), 0f);
    }

    @Test
    public void patternShorterThanTheBoundIsDropped() {
        ResultPoint[] points = FinderPatternScanner.findPatternPoints(image(), 100, 100, 0, 0, 60, START);
        assertNull(points[0]);
        assertNull(points[2]);
    }
}
