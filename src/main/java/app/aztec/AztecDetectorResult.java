/*
 * Bundles an Aztec detection's bit matrix and result points, which DetectorResult holds, with four
 * layout values. The constructor sets these values once, and they are read through public final
 * fields.
 */
package app.aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

public final class AztecDetectorResult extends DetectorResult {
    public final int codewordSize;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    /**
     * The superclass gets the matrix and points; the four layout values are stored
     * unchanged.
     */
    public AztecDetectorResult(BitMatrix matrix, ResultPoint[] points, boolean compact, int dataBlocks, int layers, int codewordSize) {
        super(matrix, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
        this.codewordSize = codewordSize;
    }
}
