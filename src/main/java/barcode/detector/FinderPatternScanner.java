package barcode.detector;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.Arrays;

public abstract class FinderPatternScanner {

    public static final int[] EMPTY_INTS_A = {};
    public static final int[] EMPTY_INTS_B = {};
    public static final int[] EMPTY_INTS_C = {};
    public static final int[] EMPTY_INTS_D = {};
    public static final int[] EMPTY_INTS_E = {};


    /**
     * <p>Looks on one row for runs of alternating dark and light pixels whose widths match the given
     * pattern. The start column may first move left over up to 3 dark pixels.</p>
     *
     * @param image      The image to check.
     * @param pos        column to start at
     * @param row        row to check
     * @param width      column to stop before
     * @param pattern    relative widths of the runs
     * @param stateCount array to use, always zero'd.
     * @return The positions of the first and the last pixel of the pattern,
     * or null if it has not been found.
     */
    public static int[] findRunRange(BitMatrix image, int pos, int row, int width, int[] pattern, int[] stateCount) {
        Arrays.fill(stateCount, 0, stateCount.length, 0);
        int skipped = 0;
        while (image.get(pos, row) && pos > 0) {
            if (skipped++ >= 3) {
                break;
            }
            pos--;
        }

        int n = pattern.length;
        int currentCount = 0;
        int runStart = pos;
        boolean state = false;
        while (pos < width) {
            if (image.get(pos, row) != state) {
                stateCount[currentCount]++;
            } else {
                // Check if a nearly complete pattern was found.
                if (currentCount == n - 1) {
                    if (patternDeviation(stateCount, pattern) < 0.42F) {
                        return new int[]{runStart, pos};
                    }

                    runStart += stateCount[0] + stateCount[1];
                    int skipCount = currentCount - 1;
                    System.arraycopy(stateCount, 2, stateCount, 0, skipCount);
                    stateCount[skipCount] = 0;
                    stateCount[currentCount] = 0;
                    currentCount--;
                } else {
                    currentCount++;
                }
                stateCount[currentCount] = 1;
                state = !state;
            }
            pos++;
        }
        if (currentCount == n - 1 && patternDeviation(stateCount, pattern) < 0.42F) {
            return new int[]{runStart, pos - 1};
        }

        return null;
    }

    /**
     * Finds the rows spanned by the pattern: the first two points mark its start and end on the first
     * row, the last two on the last row. All points are null if fewer than {@code minRows} rows match.
     */
    public static ResultPoint[] findPatternPoints(BitMatrix image, int height, int width, int pos, int left, final int minRows, int[] pattern) {
        boolean found = false;
        ResultPoint[] result = new ResultPoint[4];
        int[] stateCount = new int[pattern.length];
        while (pos < height) {
            int[] p = findRunRange(image, left, pos, width, pattern, stateCount);
            if (p != null) {
                // Move up while the rows above still hold the pattern.
                while (pos > 0) {
                    int[] q = findRunRange(image, left, pos - 1, width, pattern, stateCount);
                    if (q == null) {
                        break;
                    }
                    p = q;
                    pos--;
                }
                result[0] = new ResultPoint(p[0], (float) pos);
                result[1] = new ResultPoint(p[1], (float) pos);
                found = true;
                break;
            }
            pos += 5;
        }
        int stopRow = pos + 1;
        if (found) {
            int[] previous = {(int) result[0].getX(), (int) result[1].getX()};
            int counter = 0;
            while (stopRow < height) {
                int[] p = findRunRange(image, previous[0], stopRow, width, pattern, stateCount);
                if (p != null && Math.abs(previous[0] - p[0]) < 5 && Math.abs(previous[1] - p[1]) < 5) {
                    previous = p;
                    counter = 0;
                } else {
                    if (counter > 25) {
                        break;
                    }
                    counter++;
                }
                stopRow++;
            }
            stopRow -= counter + 1;
            result[2] = new ResultPoint(previous[0], (float) stopRow);
            result[3] = new ResultPoint(previous[1], (float) stopRow);
        }
        if (stopRow - pos < minRows) {
            Arrays.fill(result, null);
        }
        return result;
    }

    public static float patternDeviation(int[] counters, int[] pattern) {
        int numCounters = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < numCounters; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            // If we don't even have one pixel per unit of bar width, assume this is too small
            // to reliably match, so fail:
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = (float) total / patternLength;
        float maxIndividualVariance = unitBarWidth * 0.8f;

        float totalVariance = 0.0f;
        for (int x = 0; x < numCounters; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxIndividualVariance) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / total;
    }

}
