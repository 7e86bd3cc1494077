package io.debezium.platform.domain.views.flat;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.IdMapping;

import io.debezium.platform.data.model.PipelineEntity;

/**
 * A pipeline's own properties, without the source, destination and transforms it connects.
 */
@EntityView(PipelineEntity.class)
public interface PipelineFlat {

    @IdMapping
    Long getId();

    String getName();
}
