package di;

import java.util.function.Supplier;

/**
 * Builds its value on the first get and hands out that same value afterwards.
 */
public final class Lazy {
    public final Supplier<Object> supplier;
    /**
     * volatile lets the unlocked check see a fully built value; a null result is built again on
     * every get.
     */
    public volatile Object value;

    public Lazy(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public final Object get() {
        if (this.value == null) {
            synchronized (this) {
                if (this.value == null) {
                    this.value = this.supplier.get();
                }
            }
        }
        return this.value;
    }
}
