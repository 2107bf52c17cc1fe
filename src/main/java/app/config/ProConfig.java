package app.config;

/**
 * The look of the native ads' call-to-action button: its colour as hex without the '#'.
 */
public final class ProConfig {
    /**
     * Not final, so any code may reassign it; readers always see the latest value.
     */
    public static String buttonColorHex = "6A3DE8";

    private ProConfig() {
    }
}
