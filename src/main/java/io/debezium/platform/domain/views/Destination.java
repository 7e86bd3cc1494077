package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.domain.views.refs.DestinationReference;

/**
 * DestinationEntity holds only its id and name, so its full view is its reference.
 */
@EntityView(DestinationEntity.class)
public interface Destination extends DestinationReference {
}
