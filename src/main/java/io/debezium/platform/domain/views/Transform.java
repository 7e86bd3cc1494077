/*
 * Full Blaze-Persistence view of a transform: the id and name from its reference, plus
 * description, type, schema, vaults as id-and-name references, the JSON config and the embedded
 * predicate read through the Predicate view.
 */
package io.debezium.platform.domain.views;

import java.util.Map;
import java.util.Set;

import com.blazebit.persistence.view.EntityView;
import com.blazebit.persistence.view.MappingSingular;

import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.domain.views.refs.TransformReference;
import io.debezium.platform.domain.views.refs.VaultReference;

@EntityView(TransformEntity.class)
public interface Transform extends TransformReference {

    String getDescription();

    String getType();

    String getSchema();

    Set<VaultReference> getVaults();

    // A JSON column, not a collection mapping.
    @MappingSingular
    Map<String, Object> getConfig();

    Predicate getPredicate();
}
