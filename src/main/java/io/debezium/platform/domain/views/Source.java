package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.domain.views.refs.SourceReference;

/**
 * SourceEntity holds only its id and name, so its full view is its reference.
 */
@EntityView(SourceEntity.class)
public interface Source extends SourceReference {
}
