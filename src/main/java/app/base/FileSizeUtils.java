/*
 * Turns a byte count into a one-decimal number and a unit, dividing by 1024 until the number drops
 * below 1024 or GB is reached.
 */
package app.base;

import java.util.Locale;

public class FileSizeUtils {

    private static final String[] UNITS = {"B", "KB", "MB", "GB"};

    public static class FileSize {
        public String mSize;
        public String mUnit;
    }

    // The largest unit that keeps the number at 1 or more, steps of 1024.
    public static FileSize formatFileSize(long bytes) {
        double size = bytes;
        int unit = 0;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        FileSize fileSize = new FileSize();
        // Locale.US keeps the decimal point a dot on any device locale.
        fileSize.mSize = String.format(Locale.US, "%.1f", size);
        fileSize.mUnit = UNITS[unit];
        return fileSize;
    }
}
