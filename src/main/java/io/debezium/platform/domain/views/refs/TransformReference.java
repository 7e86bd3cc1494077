/*
 * Smallest Blaze-Persistence view of a transform: only the id it is keyed by and its name.
 */
package io.debezium.platform.domain.views.refs;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.class)
public interface TransformReference {

    @IdMapping
    Long getId();

    String getName();
}
