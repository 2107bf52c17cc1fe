/*
 * Forwards calls to platform APIs through static methods, holding no state. The inset methods work
 * as a sequence: a WindowInsets.Builder comes from createBuilder or createBuilderFrom, then the
 * apply methods set one inset category each on that same builder. The two save methods pass a
 * view's styleable attribute data on to the view's own saveAttributeDataForStyleable.
 */
package app.insets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Being abstract, it cannot be instantiated itself, and every member is static.
 */
public abstract class WindowInsetsHelper {

    /**
     * Each apply method mutates the given builder in place and returns nothing, so its effect
     * appears only once that builder is built.
     */
    public static void applyMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    /**
     * Starts from empty insets, so categories never set stay at their defaults.
     */
    public static WindowInsets.Builder createBuilder() {
        return new WindowInsets.Builder();
    }

    /**
     * Copies every category from the given insets, so later apply calls override only the
     * categories they touch.
     */
    public static WindowInsets.Builder createBuilderFrom(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void saveCoordinatorLayoutStyleable(CoordinatorLayout layout,
                                                      Context context,
                                                      int[] attrs,
                                                      AttributeSet attributeSet,
                                                      TypedArray typedArray) {
        // default style attribute resource id
        layout.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 2130903351, 0);
    }

    public static void saveViewPager2Styleable(ViewPager2 viewPager2,
                                               Context context,
                                               int[] attrs,
                                               AttributeSet attributeSet,
                                               TypedArray typedArray) {
        // Passes 0 for both the default style attribute and the default style resource, unlike the
        // CoordinatorLayout variant.
        viewPager2.saveAttributeDataForStyleable(
                context,
                attrs,
                attributeSet,
                typedArray,
                0,
                0);
    }
}
