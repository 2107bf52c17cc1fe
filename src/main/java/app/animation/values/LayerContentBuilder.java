/*
 * Groups the values that describe one layer's content: a path value, an Animatable, two
 * AnimatableValueFactory values and five SingleValueAnimatable values. All of them sit in final
 * fields set once by the constructor. It acts as a model.ContentFactory, whose toContent takes the
 * render host, composition and layer.
 */
package app.animation.values;

import content.DrawableContent;

import layers.RenderLayer;

import render.RenderComposition;
import render.RenderHost;

public final class LayerContentBuilder implements model.ContentFactory {
    public final paths.PathValue lottieDrawable;
    public final Animatable keyPathValues;
    public final AnimatableValueFactory factory1;
    public final SingleValueAnimatable value1;
    public final AnimatableValueFactory factory2;
    public final SingleValueAnimatable value2;
    public final SingleValueAnimatable value3;
    public final SingleValueAnimatable value4;
    public final SingleValueAnimatable value5;

    /**
     * Arguments are stored as given, so each field holds whatever the caller passed, null
     * included.
     */
    public LayerContentBuilder(paths.PathValue lottieDrawable, Animatable keyPathValues, AnimatableValueFactory factory1, SingleValueAnimatable value1, AnimatableValueFactory factory2, SingleValueAnimatable value2, SingleValueAnimatable value3, SingleValueAnimatable value4, SingleValueAnimatable value5) {
        this.lottieDrawable = lottieDrawable;
        this.keyPathValues = keyPathValues;
        this.factory1 = factory1;
        this.value1 = value1;
        this.factory2 = factory2;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
    }

    @Override // model.ContentFactory
    public final DrawableContent toContent(RenderHost renderHost, RenderComposition composition, RenderLayer layer) {
        return null;
    }
}
