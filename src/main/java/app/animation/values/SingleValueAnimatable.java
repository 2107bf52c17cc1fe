/*
 * Keyframed value animated along one axis; the type and value go straight to KeyframedValue.
 */
package app.animation.values;

import base.KeyframedValue;

import keyframes.AxisKeyframeAnimation;
import keyframes.KeyframeAnimation;

import java.util.List;

public final class SingleValueAnimatable extends KeyframedValue {
    @Override // base.KeyframedValue
    public final KeyframeAnimation toAnimation() {
        // The stored value must be a List, or the cast throws.
        return new AxisKeyframeAnimation((List) this.value);
    }

    public SingleValueAnimatable(int type, Object value) {
        super(type, value);
    }
}
