/*
 * Picks the RandomProvider once, when the class loads. ThreadLocalRandomProvider is used when
 * BuildVersion.sdkInt is known and below 34. NonPooledRandomProvider is used otherwise, including
 * when sdkInt is null.
 */
package app.random;

import app.platform.BuildVersion;
import app.platformrandom.NonPooledRandomProvider;

public abstract class RandomProviderHolder {
    public static final RandomLock instance = new RandomLock();
    public static final RandomProvider provider;

    static {
        Integer num = BuildVersion.sdkInt;
        provider = num != null && num.intValue() < 34 ? new ThreadLocalRandomProvider() : new NonPooledRandomProvider();
    }
}
