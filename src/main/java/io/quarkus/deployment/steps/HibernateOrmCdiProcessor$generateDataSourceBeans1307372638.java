/*
 * Builds the table of prebuilt Hibernate proxy classes and uses it to publish session suppliers
 * for the "<default>" persistence unit. Each of the seven entity class names maps to a holder
 * naming its proxy class and the single proxy interface it implements. The finished map goes into
 * PreGeneratedProxies, which the HibernateOrmRecorder constructor takes. The recorder then yields
 * a session factory supplier, a session supplier and a stateless session supplier, stored under
 * three consecutive context keys.
 */
package io.quarkus.deployment.steps;

import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HibernateOrmCdiProcessor$generateDataSourceBeans1307372638 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("HibernateOrmCdiProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // This proxy table is built anew here; the JPA config step builds its own table with the
        // same entries rather than sharing this instance.
        PreGeneratedProxies proxies = new PreGeneratedProxies();
        // Keys are entity class names; a put with a repeated name would replace the earlier
        // holder, so each entity appears once.
        Map proxyMap = new HashMap();
        PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new PreGeneratedProxies.ProxyClassDetailsHolder();
        // A TreeSet orders interface names naturally; with one name per set, the order has no
        // effect.
        Set valuesInterfaces = new TreeSet();
        String valuesInterface = "org.hibernate.proxy.HibernateProxy";
        valuesInterfaces.add(valuesInterface);
        valuesHolder.setProxyInterfaces(valuesInterfaces);
        // Stored as an exact string; nothing here checks it against an existing class.
        String valuesProxyClass = "com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$46YK5YDf";
        valuesHolder.setClassName(valuesProxyClass);
        String valuesEntity = "com.blazebit.persistence.impl.function.entity.ValuesEntity";
        // Example: the key "com.blazebit.persistence.impl.function.entity.ValuesEntity" maps to
        // the holder whose class name is that same name followed by "$HibernateProxy$" and a
        // suffix.
        proxyMap.put(valuesEntity, valuesHolder);
        // Each of the remaining six blocks repeats the same pattern: a new holder, a one-interface
        // set, a proxy class name, then a put keyed by the entity name.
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
        // The nested class is named with "$" between the outer and inner class names, as in its
        // binary name.
        String predicateEntity = "io.debezium.platform.data.model.TransformEntity$Predicate";
        proxyMap.put(predicateEntity, predicateHolder);
        // Set only after all seven puts, so the object receives the complete map.
        proxies.setProxies(proxyMap);
        // The recorder is built around this table alone; no runtime config is passed in this step.
        HibernateOrmRecorder recorder = new HibernateOrmRecorder(proxies);
        String sessionFactoryUnit = "<default>";
        // All three suppliers target the same "<default>" unit and come from the same recorder
        // instance.
        Object sessionFactorySupplier = recorder.sessionFactorySupplier(sessionFactoryUnit);
        context.putValue("proxykey89", sessionFactorySupplier);

        String sessionUnit = "<default>";
        Object sessionSupplier = recorder.sessionSupplier(sessionUnit);
        context.putValue("proxykey90", sessionSupplier);

        String statelessSessionUnit = "<default>";
        Object statelessSessionSupplier = recorder.statelessSessionSupplier(statelessSessionUnit);
        context.putValue("proxykey91", statelessSessionSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
