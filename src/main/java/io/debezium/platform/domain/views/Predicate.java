/*
 * Getter-only Blaze-Persistence view of the predicate embedded in a transform: its type, its JSON
 * configuration map and its negate flag.
 */
package io.debezium.platform.domain.views;

import java.util.Map;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.data.model.TransformEntity;

@EntityView(TransformEntity.Predicate.class)
public interface Predicate {

    String getType();

    // A JSON column, not a collection mapping.
    @MappingSingular
    Map<String, Object> getConfig();

    boolean isNegate();
}
