/*
 * Blaze-Persistence view of a pipeline that adds, to the flat id and name, references to its
 * source, its destination and its list of transforms, each reference carrying only the related id
 * and name.
 */
package io.debezium.platform.domain.views;

import java.util.List;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.domain.views.flat.PipelineFlat;
import io.debezium.platform.domain.views.refs.DestinationReference;
import io.debezium.platform.domain.views.refs.SourceReference;
import io.debezium.platform.domain.views.refs.TransformReference;

@EntityView(PipelineEntity.class)
public interface Pipeline extends PipelineFlat {

    SourceReference getSource();

    DestinationReference getDestination();

    List<TransformReference> getTransforms();
}
