package io.debezium.platform.domain.views;

import com.blazebit.persistence.view.EntityView;

import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.refs.VaultReference;

/**
 * VaultEntity holds only its id and name, so its full view is its reference.
 */
@EntityView(VaultEntity.class)
public interface Vault extends VaultReference {
}
