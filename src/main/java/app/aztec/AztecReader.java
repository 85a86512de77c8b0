/*
 * Builds one Detector over the image's black matrix and runs each detection through a fresh
 * Decoder. If both passes fail, the first pass's exception is the one kept. On success, the points
 * of the pass that worked go to an optional result-point callback. The Result then gets the total
 * of corrected errors and the symbology identifier as metadata, plus the byte segments and
 * error-correction level when present.
 */
package app.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * Decodes an Aztec symbol, trying detector.detect(false) first and detector.detect(true) only after that
 * pass fails.
 */
public final class AztecReader implements Reader {
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }

    /**
     * There is nothing to clear: decode keeps no fields and builds its Detector and Decoder on
     * each call.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final Result decode(BinaryBitmap image) {
        // Without hints, no result-point callback is looked up.
        return decode(image, null);
    }

    @Override
    public final Result decode(BinaryBitmap image, Map hints) {
        NotFoundException primaryError;
        FormatException secondaryError;
        ResultPoint[] points = null;
        int correctedErrors = 0;
        // A non-null decoderResult after the first pass is what skips the retry.
        DecoderResult decoderResult = null;
        // Checked NotFoundException and FormatException escape through rethrow unwrapped, so callers still receive the
        // original exception types.
        try {
            Detector detector = new Detector(image.getBlackMatrix());
            try {
                AztecDetectorResult detectorResult = detector.detect(false);
                decoderResult = new Decoder().decode(detectorResult);
                // These are read only after decoding succeeds. A failed first pass therefore
                // leaves points null and correctedErrors 0 for the retry to fill.
                correctedErrors = detectorResult.getErrorsCorrected();
                points = detectorResult.getPoints();
                primaryError = null;
                secondaryError = null;
            } catch (NotFoundException e) {
                primaryError = e;
                secondaryError = null;
            } catch (FormatException e) {
                primaryError = null;
                secondaryError = e;
            }
            // Retry with the mirrored detection when the first pass failed.
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detectorResult = detector.detect(true);
                    correctedErrors = detectorResult.getErrorsCorrected();
                    points = detectorResult.getPoints();
                    decoderResult = new Decoder().decode(detectorResult);
                } catch (NotFoundException | FormatException e) {
                    // The order of precedence is a first-pass NotFoundException, then a first-pass
                    // FormatException, and only then the second-pass error.
                    if (primaryError != null) {
                        throw primaryError;
                    }
                    if (secondaryError != null) {
                        throw secondaryError;
                    }
                    throw e;
                }
            }
            if (hints != null) {
                ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    // Iterates the points of whichever pass succeeded.
                    for (ResultPoint point : points) {
                        callback.foundPossibleResultPoint(point);
                    }
                }
            }
            String text = decoderResult.getText();
            byte[] rawBytes = decoderResult.getRawBytes();
            BarcodeFormat format = BarcodeFormat.AZTEC;
            Result result = new Result(text, rawBytes, points, format, System.currentTimeMillis());
            List byteSegments = decoderResult.getByteSegments();
            if (byteSegments != null) {
                result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String errorCorrectionLevel = decoderResult.getECLevel();
            if (errorCorrectionLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            // Sums both stages; for example, 2 errors corrected by the detector and 3 by the
            // decoder give 5.
            Integer errorsCorrected = Integer.valueOf(correctedErrors + decoderResult.getErrorsCorrected().intValue());
            result.putMetadata(ResultMetadataType.ERRORS_CORRECTED, errorsCorrected);
            // The identifier is "]z" followed by decoderResult.getSymbologyModifier, e.g. a modifier of 0 gives "]z0".
            result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.getSymbologyModifier());
            return result;
        } catch (Throwable th) {
            // Runtime exceptions and errors also pass through here unchanged, not only the two
            // checked types.
            throw rethrow(th);
        }
    }
}
