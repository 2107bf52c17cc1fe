// Stand-in: Kotlin's Intrinsics (renamed; arguments in (name, value) order) under the name the decompiled code imports; hands on to kotlin-stdlib.
package util;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
