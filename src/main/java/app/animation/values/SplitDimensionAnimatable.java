/*
 * Combines two single-axis values, one for x and one for y, into one animated value.
 */
package app.animation.values;

import keyframes.AxisKeyframeAnimation;
import keyframes.KeyframeAnimation;
import keyframes.SplitDimensionAnimation;

import java.util.List;

public final class SplitDimensionAnimatable implements Animatable {
    public final SingleValueAnimatable xDimension;
    public final SingleValueAnimatable yDimension;

    public SplitDimensionAnimatable(SingleValueAnimatable singleValueAnimatable, SingleValueAnimatable singleValueAnimatable2) {
        this.xDimension = singleValueAnimatable;
        this.yDimension = singleValueAnimatable2;
    }

    @Override // app.animation.values.Animatable
    public final KeyframeAnimation toAnimation() {
        KeyframeAnimation xAnimation = this.xDimension.toAnimation();
        KeyframeAnimation yAnimation = this.yDimension.toAnimation();
        // Each half builds its own AxisKeyframeAnimation, and the pair drives one
        // SplitDimensionAnimation.
        return new SplitDimensionAnimation((AxisKeyframeAnimation) xAnimation, (AxisKeyframeAnimation) yAnimation);
    }

    @Override // app.animation.values.Animatable
    public final List getKeyframes() {
        // No merged keyframe list exists; read the two halves instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.animation.values.Animatable
    public final boolean isConstant() {
        // Constant only if both halves are; one animated axis makes the whole value animated.
        return this.xDimension.isConstant() && this.yDimension.isConstant();
    }
}
