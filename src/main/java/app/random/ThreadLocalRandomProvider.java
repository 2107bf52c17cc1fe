/*
 * Hands out Random objects from a RandomPool built with the argument 4. getRandom checks that the
 * pool's result is not null before casting it to Random.
 */
package app.random;

import jvm.Intrinsics;
import app.pool.RandomPool;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {
    public final RandomPool randomPool = new RandomPool(4);

    @Override
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        Intrinsics.checkNotNullExpressionValue("get(...)", obj);
        return (Random) obj;
    }
}
