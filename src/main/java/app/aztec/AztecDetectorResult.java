package app.aztec;

import g4.m_2;

import xa.i_2;

public final class AztecDetectorResult extends i_2 {
    public final int codewordSize;
    public final boolean compact;
    public final int dataBlocks;
    public final int layers;

    /**
     * The superclass gets 24 with the matrix and points; the four layout values are stored
     * unchanged.
     */
    public AztecDetectorResult(k4.b matrix, m_2[] points, boolean compact, int dataBlocks, int layers, int codewordSize) {
        super(24, matrix, points);
        this.compact = compact;
        this.dataBlocks = dataBlocks;
        this.layers = layers;
        this.codewordSize = codewordSize;
    }
}
