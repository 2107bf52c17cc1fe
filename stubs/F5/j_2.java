// Stand-in: Kotlin's Unit under the name the decompiled code imports; hands on to kotlin-stdlib.
package F5;

public final class j_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private j_2() {}
}
