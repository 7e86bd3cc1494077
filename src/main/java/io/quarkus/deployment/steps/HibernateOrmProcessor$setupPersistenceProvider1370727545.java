/*
 * Sets up the persistence provider from runtime configuration. deploy records the step name and
 * calls deploy_0. deploy_0 builds the same seven-entry proxy map as the build task and wraps it in
 * a new HibernateOrmRecorder. It then reads the HibernateOrmRuntimeConfig mapping under the
 * "quarkus.hibernate-orm" prefix and passes it, with an empty extra-properties map, to
 * setupPersistenceProvider. Apart from the step name, nothing is read from or written to the
 * StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class HibernateOrmProcessor$setupPersistenceProvider1370727545 implements StartupTask
{

    @Override
    public void deploy(StartupContext context){
        // The name is set before any work starts, so it is in place for everything deploy_0 does.
        context.setCurrentBuildStepName("HibernateOrmProcessor.setupPersistenceProvider");
        // The array is zero-length, so deploy_0 gets no parameters.
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * There is no try block here because none of the calls below declares a checked exception.
     */
    public void deploy_0(StartupContext context, java.lang.Object[] parameters){
        // A fresh PreGeneratedProxies for this task; it shares no object with the build task, only
        // identical contents.
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
        java.util.Map map = new java.util.HashMap();
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set valuesInterfaces = new java.util.TreeSet<java.lang.String>();
        valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$46YK5YDf");
        // Keys are distinct across the seven puts, so HashMap.put never replaces an earlier
        // holder.
        map.put("com.blazebit.persistence.impl.function.entity.ValuesEntity",valuesHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder pipelineHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set pipelineInterfaces = new java.util.TreeSet<java.lang.String>();
        pipelineInterfaces.add("org.hibernate.proxy.HibernateProxy");
        pipelineHolder.setProxyInterfaces(pipelineInterfaces);
        pipelineHolder.setClassName("io.debezium.platform.data.model.PipelineEntity$HibernateProxy$Sp0YMCtI");
        map.put("io.debezium.platform.data.model.PipelineEntity",pipelineHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder destinationHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set destinationInterfaces = new java.util.TreeSet<java.lang.String>();
        destinationInterfaces.add("org.hibernate.proxy.HibernateProxy");
        destinationHolder.setProxyInterfaces(destinationInterfaces);
        destinationHolder.setClassName("io.debezium.platform.data.model.DestinationEntity$HibernateProxy$zs1WWDem");
        map.put("io.debezium.platform.data.model.DestinationEntity",destinationHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder sourceHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set sourceInterfaces = new java.util.TreeSet<java.lang.String>();
        sourceInterfaces.add("org.hibernate.proxy.HibernateProxy");
        sourceHolder.setProxyInterfaces(sourceInterfaces);
        sourceHolder.setClassName("io.debezium.platform.data.model.SourceEntity$HibernateProxy$pq0ZxigQ");
        map.put("io.debezium.platform.data.model.SourceEntity",sourceHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder transformHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set transformInterfaces = new java.util.TreeSet<java.lang.String>();
        transformInterfaces.add("org.hibernate.proxy.HibernateProxy");
        transformHolder.setProxyInterfaces(transformInterfaces);
        transformHolder.setClassName("io.debezium.platform.data.model.TransformEntity$HibernateProxy$ALi17Zi9");
        map.put("io.debezium.platform.data.model.TransformEntity",transformHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder vaultHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set vaultInterfaces = new java.util.TreeSet<java.lang.String>();
        vaultInterfaces.add("org.hibernate.proxy.HibernateProxy");
        vaultHolder.setProxyInterfaces(vaultInterfaces);
        vaultHolder.setClassName("io.debezium.platform.data.model.VaultEntity$HibernateProxy$bzlbsaIF");
        map.put("io.debezium.platform.data.model.VaultEntity",vaultHolder);
        io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder predicateHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
        java.util.Set predicateInterfaces = new java.util.TreeSet<java.lang.String>();
        predicateInterfaces.add("org.hibernate.proxy.HibernateProxy");
        predicateHolder.setProxyInterfaces(predicateInterfaces);
        predicateHolder.setClassName("io.debezium.platform.data.model.TransformEntity$Predicate$HibernateProxy$ts1zMeuH");
        map.put("io.debezium.platform.data.model.TransformEntity$Predicate",predicateHolder);
        // The map must be complete before it is set, because the recorder below is built from this
        // proxies object.
        proxies.setProxies(map);
        io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder( proxies);
        // Class.cast throws ClassCastException if the active config is not a SmallRyeConfig, which
        // stops the task before the provider is set up.
        io.smallrye.config.SmallRyeConfig config = io.smallrye.config.SmallRyeConfig.class.cast(org.eclipse.microprofile.config.ConfigProvider.getConfig());
        // Binds the HibernateOrmRuntimeConfig mapping at the "quarkus.hibernate-orm" prefix from
        // the config obtained above.
        io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig runtimeConfig = config.getConfigMapping(io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm");
        // Empty, so setupPersistenceProvider receives no extra properties from this task.
        java.util.Map extraProperties = new java.util.HashMap();
        // The last step, which runs only once both the config mapping and the recorder exist.
        recorder.setupPersistenceProvider( runtimeConfig, extraProperties);
    }

    /**
     * Returns a new empty array on every call.
     */
    public java.lang.Object[] $quarkus$createArray(){
        return new java.lang.Object[0];
    }
}
