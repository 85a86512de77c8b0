package app.aztec;

import g4.c;
import g4.g;
import g4.i_2;
import g4.k_2;
import g4.l_2;
import g4.m_2;

import java.util.List;
import java.util.Map;

import k4.d;

/**
 * Decodes an Aztec symbol, trying detector.a(false) first and detector.a(true) only after that
 * pass fails.
 */
public final class AztecReader implements i_2 {
    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final k_2 a(xa.i_2 image, Map hints) {
        g primaryError;
        g4.d secondaryError;
        m_2[] points = null;
        int correctedErrors = 0;
        d decoderResult = null;
        // Checked g and g4.d escape through rethrow unwrapped, so callers still receive the
        // original exception types.
        try {
            j4.a_2 detector = new j4.a_2(image.w());
            try {
                AztecDetectorResult detectorResult = detector.a(false);
                decoderResult = new i4.a_2().a(detectorResult);
                correctedErrors = detectorResult.codewordSize;
                points = (m_2[]) detectorResult.c;
                primaryError = null;
                secondaryError = null;
            } catch (g e) {
                primaryError = e;
                secondaryError = null;
            } catch (g4.d e) {
                primaryError = null;
                secondaryError = e;
            }
            // Retry with the mirrored detection when the first pass failed.
            if (decoderResult == null) {
                try {
                    AztecDetectorResult detectorResult = detector.a(true);
                    correctedErrors = detectorResult.codewordSize;
                    points = (m_2[]) detectorResult.c;
                    decoderResult = new i4.a_2().a(detectorResult);
                } catch (g | g4.d e) {
                    if (primaryError != null) {
                        throw primaryError;
                    }
                    if (secondaryError != null) {
                        throw secondaryError;
                    }
                    throw e;
                }
            }
            // Hints may be null; the callback hint is read only when a map is given.
            if (hints != null) {
                c callbackHint = c.NEED_RESULT_POINT_CALLBACK;
                m7.a_2.i(hints.get(callbackHint));
            }
            String text = decoderResult.b;
            byte[] rawBytes = decoderResult.a;
            g4.a_2 format = g4.a_2.AZTEC;
            System.currentTimeMillis();
            k_2 result = new k_2(text, rawBytes, points, format, 0);
            List list = decoderResult.c;
            if (list != null) {
                result.b(l_2.BYTE_SEGMENTS, list);
            }
            String errorCorrectionLevel = decoderResult.d;
            if (errorCorrectionLevel != null) {
                result.b(l_2.ERROR_CORRECTION_LEVEL, errorCorrectionLevel);
            }
            // Errors from detection plus errors from decoding, e.g. 2 and 3 give 5.
            Integer errorsCorrected = Integer.valueOf(correctedErrors + decoderResult.e.intValue());
            result.b(l_2.ERRORS_CORRECTED, errorsCorrected);
            // The identifier is "]z" followed by decoderResult.j, e.g. a j of 0 gives "]z0".
            result.b(l_2.SYMBOLOGY_IDENTIFIER, "]z" + decoderResult.j);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
