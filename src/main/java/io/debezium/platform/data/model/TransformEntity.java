/*
 * Maps a transform to the transform table: name, description, type and schema as plain columns,
 * its configuration as one JSON value, a set of vaults linked through the transform_vault join
 * table, and an embedded predicate whose fields sit in the same row. Each field has a plain getter
 * and setter that store and return the given object as is, with no checks. Vaults and predicate
 * are changed by replacing the whole set or object, or by mutating what the getter returns.
 */
package io.debezium.platform.data.model;

import java.util.Map;
import java.util.Set;

import jakarta.persistence.Column;
import jakarta.persistence.Embeddable;
import jakarta.persistence.Embedded;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.Table;

import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.type.SqlTypes;

@Entity
@Table(name = "transform")
public class TransformEntity {

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    private String description;

    private String type;

    private String schema;

    /**
     * Each transform_vault row pairs a transform_id with a vault_id, so one vault can be shared by
     * many transforms and one transform can use many vaults.
     */
    @ManyToMany
    @JoinTable(name = "transform_vault", joinColumns = @JoinColumn(name = "transform_id"), inverseJoinColumns = @JoinColumn(name = "vault_id"))
    private Set<VaultEntity> vaults;

    /**
     * The whole map is written as a single JSON value in one column, not as a collection table, so
     * its keys and values must be serialisable to JSON.
     */
    @JdbcTypeCode(SqlTypes.JSON)
    private Map<String, Object> config;

    /**
     * Embedded rather than a separate entity: the predicate has no id or table of its own and is
     * saved and loaded with its transform.
     */
    @Embedded
    private Predicate predicate;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSchema() {
        return schema;
    }

    public void setSchema(String schema) {
        this.schema = schema;
    }

    public Set<VaultEntity> getVaults() {
        return vaults;
    }

    public void setVaults(Set<VaultEntity> vaults) {
        this.vaults = vaults;
    }

    public Map<String, Object> getConfig() {
        return config;
    }

    public void setConfig(Map<String, Object> config) {
        this.config = config;
    }

    public Predicate getPredicate() {
        return predicate;
    }

    public void setPredicate(Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * Its columns carry a predicate_ prefix because the transform row already has type and config
     * columns of its own.
     */
    @Embeddable
    public static class Predicate {

        @Column(name = "predicate_type")
        private String type;

        @Column(name = "predicate_config")
        @JdbcTypeCode(SqlTypes.JSON)
        private Map<String, Object> config;

        /**
         * A primitive, so a predicate built in code without calling setNegate is stored as not
         * negated.
         */
        @Column(name = "predicate_negate")
        private boolean negate;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Map<String, Object> getConfig() {
            return config;
        }

        public void setConfig(Map<String, Object> config) {
            this.config = config;
        }

        public boolean isNegate() {
            return negate;
        }

        public void setNegate(boolean negate) {
            this.negate = negate;
        }
    }
}
