// Stand-in: Kotlin's Intrinsics (renamed; arguments in (name, value) order) under the name the decompiled code imports; hands on to kotlin-stdlib.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class ParameterChecks {
    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
