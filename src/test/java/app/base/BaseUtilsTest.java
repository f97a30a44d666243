/*
 * Checks the two base helpers by their results: random draws from 4 to 6 yield just 4 and 5, and
 * file sizes step their units by 1024.
 */
package app.base;

import org.junit.Test;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;

public class BaseUtilsTest {

    @Test
    public void randomExcludesItsMax() {
        Set<Long> seen = new HashSet<>();
        // Over 400 draws in all, the chance that 4 or 5 never appears is about 2 × 2^-400.
        for (int draw = 0; draw < 200; draw++) {
            seen.add((long) RandomUtils.getRandom(4, 6));
            seen.add(RandomUtils.getRandomLong(4, 6));
        }
        assertEquals(Set.of(4L, 5L), seen);
    }

    private static String format(long bytes) {
        FileSizeUtils.FileSize size = FileSizeUtils.formatFileSize(bytes);
        return size.mSize + " " + size.mUnit;
    }

    @Test
    public void fileSizeTakesTheLargestUnitAtOneOrMore() {
        assertEquals("1023.0 B", format(1023));
        assertEquals("1.0 KB", format(1024));
        assertEquals("1.5 KB", format(1536));
        // 5242880 is 5 × 1024², so two divisions give 5.0 MB.
        assertEquals("5.0 MB", format(5242880));
        assertEquals("3.0 GB", format(3L << 30));
        // 2L << 40 is 2 × 1024⁴; GB is the last unit, so three divisions stop at 2048.0 GB.
        assertEquals("2048.0 GB", format(2L << 40));
    }
}
