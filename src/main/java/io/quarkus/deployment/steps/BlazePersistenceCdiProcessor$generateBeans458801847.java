/*
 * Configures entity views and the criteria builder for the "<default>" setup and publishes two
 * suppliers. One BlazePersistenceInstanceConfiguration object is filled field by field and passed
 * to both recorder calls. The first call builds the criteria builder factory supplier, stored
 * under "proxykey97". The second, given a set of twelve entity view class names and an empty
 * listener set, builds the entity view manager supplier, stored under "proxykey98".
 */
package io.quarkus.deployment.steps;

import com.blazebit.persistence.integration.quarkus.runtime.BlazePersistenceInstanceConfiguration;
import com.blazebit.persistence.integration.quarkus.runtime.EntityViewRecorder;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class BlazePersistenceCdiProcessor$generateBeans458801847 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("BlazePersistenceCdiProcessor.generateBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        EntityViewRecorder recorder = new EntityViewRecorder();
        // Fields are assigned directly rather than through setters; any field not set here keeps
        // whatever value the constructor gives it.
        BlazePersistenceInstanceConfiguration configuration = new BlazePersistenceInstanceConfiguration();
        // Empty optionals: no persistence unit name and no package list are given here.
        configuration.persistenceUnit = Optional.empty();
        configuration.packages = Optional.empty();
        configuration.templateEagerLoading = false;
        configuration.managedTypeValidationDisabled = false;
        configuration.defaultBatchSize = 1;
        configuration.expectBatchMode = "values";
        configuration.updaterEagerLoading = false;
        configuration.updaterDisallowOwnedUpdatableSubview = true;
        configuration.updaterStrictCascadingCheck = true;
        configuration.updaterErrorOnInvalidPluralSetter = false;
        configuration.createEmptyFlatViews = true;
        // The cache is named by its fully qualified class name as a string, so the compiler does
        // not catch a rename of that class.
        configuration.expressionCacheClass = "com.blazebit.persistence.parser.expression.ConcurrentHashMapExpressionCache";
        configuration.inlineCtes = true;
        configuration.queryPlanCacheEnabled = true;
        // The factory name and the unit name are both "<default>" but are passed as separate
        // arguments.
        String criteriaBuilderFactoryName = "<default>";
        String criteriaBuilderUnitName = "<default>";
        Object criteriaBuilderFactorySupplier = recorder.criteriaBuilderFactorySupplier(configuration, criteriaBuilderFactoryName, criteriaBuilderUnitName);
        context.putValue("proxykey97", criteriaBuilderFactorySupplier);
        // A HashSet keeps no order and would merge a repeated name; the twelve adds give twelve
        // entries only because every name differs.
        Set entityViewClasses = new HashSet();
        // Only strings are collected; nothing in this step loads these classes.
        String vaultReference = "io.debezium.platform.domain.views.refs.VaultReference";
        entityViewClasses.add(vaultReference);
        String destination = "io.debezium.platform.domain.views.Destination";
        entityViewClasses.add(destination);
        String vault = "io.debezium.platform.domain.views.Vault";
        entityViewClasses.add(vault);
        String transformReference = "io.debezium.platform.domain.views.refs.TransformReference";
        entityViewClasses.add(transformReference);
        String sourceReference = "io.debezium.platform.domain.views.refs.SourceReference";
        entityViewClasses.add(sourceReference);
        String destinationReference = "io.debezium.platform.domain.views.refs.DestinationReference";
        entityViewClasses.add(destinationReference);
        String predicate = "io.debezium.platform.domain.views.Predicate";
        entityViewClasses.add(predicate);
        String transform = "io.debezium.platform.domain.views.Transform";
        entityViewClasses.add(transform);
        String source = "io.debezium.platform.domain.views.Source";
        entityViewClasses.add(source);
        String pipelineReference = "io.debezium.platform.domain.views.refs.PipelineReference";
        entityViewClasses.add(pipelineReference);
        String pipelineFlat = "io.debezium.platform.domain.views.flat.PipelineFlat";
        entityViewClasses.add(pipelineFlat);
        String pipeline = "io.debezium.platform.domain.views.Pipeline";
        entityViewClasses.add(pipeline);
        // Empty, so no listener classes are registered for the entity view manager.
        Set listenerClasses = new HashSet();
        String entityViewManagerName = "<default>";
        // The same configuration instance given to the factory supplier is passed again here.
        Object entityViewManagerSupplier = recorder.entityViewManagerSupplier(configuration, entityViewManagerName, entityViewClasses, listenerClasses);
        context.putValue("proxykey98", entityViewManagerSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
