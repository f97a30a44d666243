package app.base;

import java.util.concurrent.ThreadLocalRandom;

public class RandomUtils {

    // From min up to but not including max.
    public static int getRandom(int min, int max) {
        return ThreadLocalRandom.current().nextInt(min, max);
    }

    public static long getRandomLong(long min, long max) {
        return ThreadLocalRandom.current().nextLong(min, max);
    }
}
