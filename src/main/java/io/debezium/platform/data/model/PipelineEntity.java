/*
 * Maps the pipeline table to a generated id, a name, one source, one destination and a list of
 * transforms. The accessors read and write the fields directly, with no checks or copying.
 */
package io.debezium.platform.data.model;

import java.util.List;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;

@Entity
@Table(name = "pipeline")
public class PipelineEntity {

    @Id
    @GeneratedValue
    private Long id;

    private String name;

    /**
     * LAZY lets Hibernate hold an uninitialized SourceEntity proxy here until the source is first
     * used. The same applies to destination below.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    private SourceEntity source;

    @ManyToOne(fetch = FetchType.LAZY)
    private DestinationEntity destination;

    /**
     * Links are stored in pipeline_transform. For example, a row with pipeline_id 1 and
     * transform_id 7 puts transform 7 into pipeline 1's list, and the same transform may be linked
     * to other pipelines as well.
     */
    @ManyToMany
    @JoinTable(name = "pipeline_transform", joinColumns = @JoinColumn(name = "pipeline_id"), inverseJoinColumns = @JoinColumn(name = "transform_id"))
    private List<TransformEntity> transforms;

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

    public SourceEntity getSource() {
        return source;
    }

    public void setSource(SourceEntity source) {
        this.source = source;
    }

    public DestinationEntity getDestination() {
        return destination;
    }

    public void setDestination(DestinationEntity destination) {
        this.destination = destination;
    }

    public List<TransformEntity> getTransforms() {
        return transforms;
    }

    public void setTransforms(List<TransformEntity> transforms) {
        this.transforms = transforms;
    }
}
