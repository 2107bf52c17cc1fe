/*
 * Keyframed value whose type code picks which keyframe animation class wraps its list. The base
 * class always receives code 3 and the list, whatever type this instance carries.
 */
package app.animation.values;

import base.KeyframedValue;

import keyframes.KeyframeAnimation;
import keyframes.ListKeyframeAnimation;
import keyframes.ModeKeyframeAnimation;
import keyframes.VariantKeyframeAnimation;

import java.util.List;

public final class AnimatableValueFactory extends KeyframedValue {
    public final int type;

    public AnimatableValueFactory(int i, List list) {
        super(3, list);
        this.type = i;
    }

    @Override // base.KeyframedValue
    public final KeyframeAnimation toAnimation() {
        // For example, type 2 gives a ModeKeyframeAnimation built with 1, and type 5 a
        // ListKeyframeAnimation; any type outside 0 to 5 gets a ModeKeyframeAnimation built with
        // 2.
        switch (this.type) {
            case 0:
                return new ModeKeyframeAnimation(0, (List) this.value);
            case 1:
                return new VariantKeyframeAnimation(0, (List) this.value);
            case 2:
                return new ModeKeyframeAnimation(1, (List) this.value);
            case 3:
                return new VariantKeyframeAnimation(1, (List) this.value);
            case 4:
                return new VariantKeyframeAnimation(2, (List) this.value);
            case 5:
                return new ListKeyframeAnimation((List) this.value);
            default:
                return new ModeKeyframeAnimation(2, (List) this.value);
        }
    }
}
