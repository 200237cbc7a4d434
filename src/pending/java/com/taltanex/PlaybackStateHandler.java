/*
 * Adds no behaviour of its own to BaseHandler: its single constructor forwards the transformer,
 * target entity, mapping, casting flag, target and parent unchanged, in that order, to the
 * superclass constructor.
 */
package com.taltanex;

import com.handler.BaseHandler;
import com.mapping.Mapping;
import com.model.Entity;
import com.model.SourceElement;
import com.model.Target;
import com.model.Transformer;

public final class PlaybackStateHandler extends BaseHandler {
    public PlaybackStateHandler(
            Transformer transformer,
            Entity targetEntity,
            Mapping targetMapping,
            boolean allowCasting,
            Target target,
            SourceElement parent) {
        super(transformer, targetEntity, targetMapping, allowCasting, target, parent);
    }
}
