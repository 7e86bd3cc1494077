/*
 * Builds the same seven-entry table of prebuilt Hibernate proxies as the data source step and uses
 * it to create a HibernateOrmRecorder, whose JPA config supplier is published under "proxykey38".
 * Each entity class name maps to a holder carrying its proxy class name and a one-element
 * interface set. The map is handed to PreGeneratedProxies before the recorder is built. The
 * runtime config is then looked up as a mapping under "quarkus.hibernate-orm" and passed to
 * jpaConfigSupplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.eclipse.microprofile.config.ConfigProvider;

public class HibernateOrmCdiProcessor$generateJpaConfigBean206468564 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateJpaConfigBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // A fresh instance: the table built in the generateDataSourceBeans step holds the same
        // entries, but the two share no objects.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Keyed by entity class name; a repeated put would overwrite the earlier holder, so each
        // entity is added once.
        Map proxyMap = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet sorts by natural String order, which would matter only if a set held more than
        // one interface.
        Set valuesInterfaces = new TreeSet();
        String valuesInterface = "org.hibernate.proxy.HibernateProxy";
        valuesInterfaces.add(valuesInterface);
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        // Kept as a plain string; this step does not check that the class exists.
        String valuesProxyClass = "com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$46YK5YDf";
        valuesHolder.setClassName(valuesProxyClass);
        String valuesEntity = "com.blazebit.persistence.impl.function.entity.ValuesEntity";
        // Example: the ValuesEntity key maps to a holder naming "ValuesEntity$HibernateProxy$"
        // plus a suffix, with HibernateProxy as its only interface.
        proxyMap.put(valuesEntity, valuesHolder);
        // Each following block adds one more entity the same way; seven puts with distinct keys
        // give a seven-entry map.
        PreGeneratedProxies.ProxyClassDetailsHolder pipelineHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set pipelineInterfaces = new TreeSet();
        String pipelineInterface = "org.hibernate.proxy.HibernateProxy";
        pipelineInterfaces.add(pipelineInterface);
        pipelineHolder.setProxyInterfaces(pipelineInterfaces);
        String pipelineProxyClass = "io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Sp0YMCtI";
        pipelineHolder.setClassName(pipelineProxyClass);
        String pipelineEntity = "io.debezium.platform.data.model.PipelineEntity";
        proxyMap.put(pipelineEntity, pipelineHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder destinationHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set destinationInterfaces = new TreeSet();
        String destinationInterface = "org.hibernate.proxy.HibernateProxy";
        destinationInterfaces.add(destinationInterface);
        destinationHolder.setProxyInterfaces(destinationInterfaces);
        String destinationProxyClass = "io.debezium.platform.data.model.DestinationEntity$HibernateProxy$zs1WWDem";
        destinationHolder.setClassName(destinationProxyClass);
        String destinationEntity = "io.debezium.platform.data.model.DestinationEntity";
        proxyMap.put(destinationEntity, destinationHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder sourceHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set sourceInterfaces = new TreeSet();
        String sourceInterface = "org.hibernate.proxy.HibernateProxy";
        sourceInterfaces.add(sourceInterface);
        sourceHolder.setProxyInterfaces(sourceInterfaces);
        String sourceProxyClass = "io.debezium.platform.data.model.SourceEntity$HibernateProxy$pq0ZxigQ";
        sourceHolder.setClassName(sourceProxyClass);
        String sourceEntity = "io.debezium.platform.data.model.SourceEntity";
        proxyMap.put(sourceEntity, sourceHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder transformHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set transformInterfaces = new TreeSet();
        String transformInterface = "org.hibernate.proxy.HibernateProxy";
        transformInterfaces.add(transformInterface);
        transformHolder.setProxyInterfaces(transformInterfaces);
        String transformProxyClass = "io.debezium.platform.data.model.TransformEntity$HibernateProxy$ALi17Zi9";
        transformHolder.setClassName(transformProxyClass);
        String transformEntity = "io.debezium.platform.data.model.TransformEntity";
        proxyMap.put(transformEntity, transformHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder vaultHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set vaultInterfaces = new TreeSet();
        String vaultInterface = "org.hibernate.proxy.HibernateProxy";
        vaultInterfaces.add(vaultInterface);
        vaultHolder.setProxyInterfaces(vaultInterfaces);
        String vaultProxyClass = "io.debezium.platform.data.model.VaultEntity$HibernateProxy$bzlbsaIF";
        vaultHolder.setClassName(vaultProxyClass);
        String vaultEntity = "io.debezium.platform.data.model.VaultEntity";
        proxyMap.put(vaultEntity, vaultHolder);
        PreGeneratedProxies.ProxyClassDetailsHolder predicateHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        Set predicateInterfaces = new TreeSet();
        String predicateInterface = "org.hibernate.proxy.HibernateProxy";
        predicateInterfaces.add(predicateInterface);
        predicateHolder.setProxyInterfaces(predicateInterfaces);
        String predicateProxyClass = "io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$ts1zMeuH";
        predicateHolder.setClassName(predicateProxyClass);
        // The nested Predicate class of TransformEntity is keyed by its binary name, with "$"
        // joining the outer and inner class names.
        String predicateEntity = "io.debezium.platform.data.model.TransformEntity$Predicate";
        proxyMap.put(predicateEntity, predicateHolder);
        // Called after the last put, so the complete map is set.
        proxies.setProxies(proxyMap);
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        // Looked up after the recorder is created; the constructor never sees this config, and
        // only jpaConfigSupplier receives it.
        HibernateOrmRuntimeConfig runtimeConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        Object jpaConfigSupplier = recorder.jpaConfigSupplier(runtimeConfig);
        // This is the only supplier this step publishes.
        context.putValue("proxykey38", jpaConfigSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
