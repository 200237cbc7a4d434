/*
 * Holds a Headers object and eight animatable values in final fields, each taken unchanged from
 * the constructor. toContent returns null, so this model yields no content for any render host or
 * layer.
 */
package com.calrirel;

import com.content.Content;
import com.layer.Layer;
import com.calratia.Headers;
import com.model.ContentModel;
import com.render.RenderHost;

public final class TransformValueSet implements ContentModel {
    public final Headers baseFactory;
    /**
     * Typed as the general AnimatableValue, so a SplitDimensionValue with separate x and y parts
     * fits here as well as a single value.
     */
    public final AnimatableValue positionValue;
    public final TypedKeyframeValue scaleValue;
    public final ListAnimatableValue rotationValue;
    public final TypedKeyframeValue opacityValue;
    public final ListAnimatableValue anchorValue;
    public final ListAnimatableValue strokeValue;
    public final ListAnimatableValue fillValue;
    public final ListAnimatableValue trimValue;

    /**
     * Arguments are stored in order. The two TypedKeyframeValue arguments go to scaleValue and
     * then opacityValue. The five ListAnimatableValue arguments go to rotation, anchor, stroke,
     * fill and trim, in that order.
     */
    public TransformValueSet(Headers headers,
            AnimatableValue animatableValue,
            TypedKeyframeValue typedKeyframeValue,
            ListAnimatableValue listAnimatableValue,
            TypedKeyframeValue typedKeyframeValue2,
            ListAnimatableValue listAnimatableValue2,
            ListAnimatableValue listAnimatableValue3,
            ListAnimatableValue listAnimatableValue4,
            ListAnimatableValue listAnimatableValue5) {
        this.baseFactory = headers;
        this.positionValue = animatableValue;
        this.scaleValue = typedKeyframeValue;
        this.rotationValue = listAnimatableValue;
        this.opacityValue = typedKeyframeValue2;
        this.anchorValue = listAnimatableValue2;
        this.strokeValue = listAnimatableValue3;
        this.fillValue = listAnimatableValue4;
        this.trimValue = listAnimatableValue5;
    }

    @Override // com.model.ContentModel
    public final Content toContent(RenderHost renderHost, Layer layer) {
        return null;
    }
}
