/*
 * Builds the default persistence unit's static metadata at startup and leaves it in the
 * StartupContext under "proxykey94", the only state this task keeps. deploy records the step name
 * and calls deploy_0. deploy_0 first fills a map from seven entity class names to proxy class
 * details and hands it to a HibernateOrmRecorder. It then initialises the feature, enlists six
 * entity classes, and assembles one persistence unit definition from its properties, recorded
 * config and one integration descriptor. Finally it builds a scanner over six model class
 * descriptors, loads one integrator class and passes all of it to initMetadata, rethrowing any
 * throwable unchecked.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Has no fields, so each deploy call builds every object afresh and keeps nothing between calls.
 */
public class HibernateOrmProcessor$build241564111 implements StartupTask
{

    @Override
    public void deploy(StartupContext context){
        // The step name is set before deploy_0 runs, so it is already in place for all the work
        // that follows, including when that work throws.
        context.setCurrentBuildStepName("HibernateOrmProcessor.build");
        // $quarkus$createArray gives a zero-length array, so deploy_0 receives no parameters.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, java.lang.Object[] parameters){
        // The try is needed because Class.forName below can throw the checked
        // ClassNotFoundException, which deploy_0 does not declare; the catch sends every throwable
        // through rethrow$ instead.
        try
        {
            io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies proxies = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies();
            // Maps an entity class name to the holder describing its proxy class. Seven entries go
            // in: six top-level entities plus the nested TransformEntity$Predicate type. A lookup
            // for any other class name finds nothing here.
            java.util.Map map = new java.util.HashMap();
            io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder valuesHolder = new io.quarkus.hibernate.orm.runtime.proxies.PreGeneratedProxies.ProxyClassDetailsHolder();
            // Each holder gets its own single-element TreeSet, so no two holders share a mutable
            // interface set.
            java.util.Set valuesInterfaces = new java.util.TreeSet<java.lang.String>();
            valuesInterfaces.add("org.hibernate.proxy.HibernateProxy");
            valuesHolder.setProxyInterfaces(valuesInterfaces);
            valuesHolder.setClassName("com.blazebit.persistence.impl.function.entity.ValuesEntity$HibernateProxy$46YK5YDf");
            // The keys are all distinct, so no entry is replaced; a repeated key would make
            // HashMap.put silently overwrite the earlier holder.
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
            // The map is attached only once all seven entries are in it, so the recorder built
            // next receives the complete proxies object.
            proxies.setProxies(map);
            io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder recorder = new io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder( proxies);
            // Runs before any persistence unit data reaches the recorder; enlistPersistenceUnit
            // and initMetadata follow on the same recorder instance.
            recorder.callHibernateFeatureInit(true);
            // A TreeSet sorts the names, so the order of the add calls below does not matter. It
            // holds six names and leaves out TransformEntity$Predicate, which the proxy map and
            // managedClassNames both include.
            java.util.Set entityClasses = new java.util.TreeSet<java.lang.String>();
            entityClasses.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            entityClasses.add("io.debezium.platform.data.model.DestinationEntity");
            entityClasses.add("io.debezium.platform.data.model.PipelineEntity");
            entityClasses.add("io.debezium.platform.data.model.SourceEntity");
            entityClasses.add("io.debezium.platform.data.model.TransformEntity");
            entityClasses.add("io.debezium.platform.data.model.VaultEntity");
            recorder.enlistPersistenceUnit(entityClasses);
            // Sized for the single definition added near the end of this block.
            java.util.List definitions = new java.util.ArrayList(1);
            // ofNullable on a constant is never empty.
            java.util.Optional jsonMapper = java.util.Optional.ofNullable(io.quarkus.hibernate.orm.runtime.customized.FormatMapperKind.JACKSON);
            // Unlike the sorted entityClasses, an ArrayList keeps insertion order. Its seven names
            // match the proxy map keys, Predicate included, and the initial capacity of 7 fits
            // them exactly.
            java.util.List managedClassNames = new java.util.ArrayList(7);
            managedClassNames.add("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            managedClassNames.add("io.debezium.platform.data.model.PipelineEntity");
            managedClassNames.add("io.debezium.platform.data.model.DestinationEntity");
            managedClassNames.add("io.debezium.platform.data.model.SourceEntity");
            managedClassNames.add("io.debezium.platform.data.model.TransformEntity");
            managedClassNames.add("io.debezium.platform.data.model.TransformEntity$Predicate");
            managedClassNames.add("io.debezium.platform.data.model.VaultEntity");
            // The values mix types: most are Strings, but some are the Boolean true or enum
            // constants. Properties.get returns each value as stored, whereas
            // Properties.getProperty returns null for any non-String value, so the Boolean and
            // enum entries can only be read with get.
            java.util.Properties properties = new java.util.Properties();
            properties.put("hibernate.order_by.default_null_ordering","none");
            properties.put("jakarta.persistence.validation.mode","CALLBACK");
            // This is a Boolean, while in_clause_parameter_padding below is the String "true";
            // code that compares values by type sees the two differently.
            properties.put("hibernate.cache.use_query_cache",true);
            properties.put("jakarta.persistence.database-product-name","PostgreSQL");
            properties.put("hibernate.hbm2ddl.charset_name","UTF-8");
            properties.put("hibernate.query.plan_cache_max_size","2048");
            org.hibernate.id.SequenceMismatchStrategy mismatchStrategy = org.hibernate.id.SequenceMismatchStrategy.NONE;
            // Stored as the enum constant itself, not its name, so getProperty on this key yields
            // null.
            properties.put("hibernate.id.sequence.increment_size_mismatch_strategy",mismatchStrategy);
            properties.put("hibernate.cache.use_reference_entries",true);
            properties.put("hibernate.cache.use_second_level_cache",true);
            properties.put("hibernate.query.in_clause_parameter_padding","true");
            jakarta.persistence.SharedCacheMode sharedCacheMode = jakarta.persistence.SharedCacheMode.ENABLE_SELECTIVE;
            // Also stored as an enum constant rather than a String.
            properties.put("jakarta.persistence.sharedCache.mode",sharedCacheMode);
            properties.put("hibernate.discriminator.ignore_explicit_for_joined","false");
            properties.put("hibernate.id.optimizer.pooled.preferred","pooled-lo");
            properties.put("hibernate.hbm2ddl.import_files","");
            properties.put("hibernate.default_batch_fetch_size","16");
            properties.put("hibernate.batch_fetch_style","PADDED");
            // JTA transaction type.
            jakarta.persistence.spi.PersistenceUnitTransactionType transactionType = jakarta.persistence.spi.PersistenceUnitTransactionType.JTA;
            // Built only after managedClassNames and properties are complete. It takes the
            // seven-name list, not the six-name entityClasses set, along with the JTA transaction
            // type from above.
            io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor descriptor = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDescriptor("<default>","<default>", null,false, transactionType,null, null, managedClassNames, properties);
            // This one empty Optional is passed for several absent values below; Optional is
            // immutable, so a single instance serves for all of them.
            java.util.Optional empty = java.util.Optional.empty();
            java.util.List integrationDescriptors = new java.util.ArrayList(1);
            // The only integration descriptor, built with the shared empty Optional and true; the
            // list's initial capacity of 1 matches.
            io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor outboxDescriptor = new io.quarkus.hibernate.orm.runtime.integration.HibernateOrmIntegrationStaticDescriptor("debezium-outbox", empty,true);
            integrationDescriptors.add(outboxDescriptor);
            java.util.Map extraProperties = new java.util.HashMap();
            // ofNullable on non-null literals, so both dataSource and dbKind hold a value.
            java.util.Optional dataSource = java.util.Optional.ofNullable("<default>");
            java.util.Optional dbKind = java.util.Optional.ofNullable("postgresql");
            io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy multiTenancyStrategy = io.quarkus.hibernate.orm.runtime.migration.MultiTenancyStrategy.NONE;
            io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion compatibilityVersion = io.quarkus.hibernate.orm.runtime.config.DatabaseOrmCompatibilityVersion.LATEST;
            // dataSource and dbKind are present, the next two values are empty, and
            // extraProperties is an empty map.
            io.quarkus.hibernate.orm.runtime.recording.RecordedConfig recordedConfig = new io.quarkus.hibernate.orm.runtime.recording.RecordedConfig(dataSource,dbKind,empty,empty,multiTenancyStrategy,compatibilityVersion, extraProperties);
            java.util.List xmlMappings = java.util.Collections.emptyList();
            // Combines the descriptor, recorded config, an empty XML mapping list, jsonMapper, the
            // shared empty Optional and the integration descriptor list; it becomes the only
            // element of definitions.
            io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition definition = new io.quarkus.hibernate.orm.runtime.boot.QuarkusPersistenceUnitDefinition(descriptor,recordedConfig,xmlMappings,false,false,jsonMapper,empty, integrationDescriptors);
            definitions.add(definition);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner scanner = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner();
            // A HashSet keeps no order, so the scanner gets these descriptors in no fixed
            // sequence. All six are categorized MODEL, and TransformEntity$Predicate is not among
            // them.
            java.util.Set classDescriptors = new java.util.HashSet();
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl vaultDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            vaultDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            vaultDescriptor.setName("io.debezium.platform.data.model.VaultEntity");
            classDescriptors.add(vaultDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl pipelineDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            pipelineDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            pipelineDescriptor.setName("io.debezium.platform.data.model.PipelineEntity");
            classDescriptors.add(pipelineDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl transformDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            transformDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            transformDescriptor.setName("io.debezium.platform.data.model.TransformEntity");
            classDescriptors.add(transformDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl valuesDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            valuesDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            valuesDescriptor.setName("com.blazebit.persistence.impl.function.entity.ValuesEntity");
            classDescriptors.add(valuesDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl sourceDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            sourceDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            sourceDescriptor.setName("io.debezium.platform.data.model.SourceEntity");
            classDescriptors.add(sourceDescriptor);
            io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl destinationDescriptor = new io.quarkus.hibernate.orm.runtime.boot.scan.QuarkusScanner.ClassDescriptorImpl();
            destinationDescriptor.setCategorization(org.hibernate.boot.archive.scan.spi.ClassDescriptor.Categorization.MODEL);
            destinationDescriptor.setName("io.debezium.platform.data.model.DestinationEntity");
            classDescriptors.add(destinationDescriptor);
            scanner.setClassDescriptors(classDescriptors);
            // An empty set, so the scanner reports no package descriptors.
            scanner.setPackageDescriptors(new java.util.HashSet());
            // A LinkedHashSet keeps the order in which integrator classes are added; only one is
            // added here.
            java.util.LinkedHashSet integrators = new java.util.LinkedHashSet();
            // Loads through the thread's context class loader with initialize set to true, so the
            // class's static initialisers run now. If the class cannot be found,
            // ClassNotFoundException goes to the catch below.
            java.lang.Class integratorClass = java.lang.Class.forName("com.blazebit.persistence.integration.hibernate.Hibernate62Integrator",true,java.lang.Thread.currentThread().getContextClassLoader());
            integrators.add(integratorClass);
            // Has to come last, since it consumes the definitions list, the scanner and the
            // integrators built above.
            java.lang.Object metadata = recorder.initMetadata( definitions,  scanner, integrators);
            // The metadata stays available to later readers of the context under this key; nothing
            // else from deploy_0 outlives the call.
            context.putValue("proxykey94",metadata);
        }catch(java.lang.Throwable thrown){
            // rethrow$ throws before it returns, so this throw never completes; it only makes the
            // catch block end in a throw.
            throw rethrow$(thrown);
        }
    }

    /**
     * Returns a new empty array on every call.
     */
    public java.lang.Object[] $quarkus$createArray(){
        return new java.lang.Object[0];
    }
    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T{
        // The cast to T is unchecked and erased, so it cannot fail here. At the call site T is
        // inferred as RuntimeException, which lets a checked throwable leave without a throws
        // clause.
        throw (T)throwable;
    }
}
