package dateformat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The date text of the file rows. */
public final class FormatConfig {
    private FormatConfig() {
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }
}
