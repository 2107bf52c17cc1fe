/*
 * Contract for an animated value: build its keyframe animation, list its keyframes and report
 * whether it never changes.
 */
package app.animation.values;

import keyframes.KeyframeAnimation;

import java.util.List;

public interface Animatable {
    KeyframeAnimation toAnimation();

    List getKeyframes();

    boolean isConstant();
}
