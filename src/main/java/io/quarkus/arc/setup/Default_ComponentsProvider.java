/*
 * Builds the bean list the ArC container starts with. Each entry recorded in
 * ArcRecorder.syntheticBeanProviders becomes a SingletonBean whose creator applies the recorded
 * function, and six class beans are added by hand: transaction manager, synchronization registry,
 * DataSources, FlywayContainerProducer, TransactionSessions and ObjectMapper. Creators pull their
 * dependencies from the running container, so nothing is built here, only when a bean is first
 * looked up. The recorder maps are read once, during getComponents, so they must already be filled
 * when it is called.
 */
package io.quarkus.arc.setup;

import com.fasterxml.jackson.databind.ObjectMapper;

import io.agroal.api.AgroalDataSource;
import io.agroal.api.AgroalPoolInterceptor;
import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalOpenTelemetryWrapper;
import io.quarkus.agroal.runtime.DataSources;
import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.arc.ActiveResult;
import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.CurrentContextFactory;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InterceptionProxy;
import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayBuildTimeConfig;
import io.quarkus.flyway.runtime.FlywayContainerProducer;
import io.quarkus.flyway.runtime.FlywayDataSourceBuildTimeConfig;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.hibernate.orm.runtime.RequestScopedSessionHolder;
import io.quarkus.hibernate.orm.runtime.RequestScopedStatelessSessionHolder;
import io.quarkus.hibernate.orm.runtime.TransactionSessions;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.jackson.runtime.JacksonSupport;
import io.quarkus.jackson.runtime.ObjectMapperProducer;
import io.quarkus.narayana.jta.runtime.NarayanaJtaProducers;
import io.quarkus.narayana.jta.runtime.TransactionManagerConfiguration;
import io.quarkus.runtime.generated.Config;
import io.smallrye.config.SmallRyeConfig;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.enterprise.inject.Any;
import jakarta.enterprise.inject.Default;
import jakarta.enterprise.util.TypeLiteral;
import jakarta.inject.Singleton;
import jakarta.transaction.TransactionManager;
import jakarta.transaction.TransactionSynchronizationRegistry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The components ArC's build would generate for this application: the qualifiers in use, a bean
 * for each synthetic bean the startup tasks recorded whose type is on the class path, and the
 * class beans their functions inject. Every bean is a singleton with the default qualifiers.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Handed to Components as the names the container treats as qualifier annotations; an
     * annotation left out of this set is not recognised as a qualifier.
     */
    private static final Set<String> QUALIFIERS = Set.of(
            "jakarta.enterprise.inject.Any", "jakarta.enterprise.inject.Default", "jakarta.inject.Named",
            "jakarta.enterprise.context.Initialized", "jakarta.enterprise.context.BeforeDestroyed",
            "jakarta.enterprise.context.Destroyed", "io.quarkus.agroal.DataSource", "io.quarkus.agroal.runtime.JdbcDriver",
            "io.quarkus.hibernate.orm.PersistenceUnit", "io.quarkus.hibernate.orm.PersistenceUnitExtension",
            "io.quarkus.hibernate.orm.JsonFormat", "io.quarkus.hibernate.orm.XmlFormat");

    @Override
    public Components getComponents(CurrentContextFactory currentContextFactory) {
        List<InjectableBean<?>> beans = new ArrayList<>();
        for (Map.Entry<String, Function<SyntheticCreationalContext<?>, ?>> entry : ArcRecorder.syntheticBeanProviders
                .entrySet()) {
            // The identifier spells the bean's type, dots as underscores, then a hash.
            String id = entry.getKey();
            // The suffix after the last underscore is dropped and the remaining underscores become
            // dots, e.g. io_agroal_api_AgroalDataSource_abc123 gives
            // io.agroal.api.AgroalDataSource; an id with no underscore makes substring throw, and
            // a type name that itself contains an underscore comes out wrong and is skipped below.
            String typeName = id.substring(0, id.lastIndexOf('_')).replace('_', '.');
            Class<?> type;
            try {
                // false asks only for the class, not its initialisation, so no static initialiser
                // of a bean type runs at this point.
                type = Class.forName(typeName, false, Thread.currentThread().getContextClassLoader());
            } catch (ClassNotFoundException e) {
                continue;
            }
            if (type == Object.class) {
                // Beans of type Object are told apart by qualifiers these components do not give.
                continue;
            }
            // Null when nothing was recorded for this id; the bean then counts as always active.
            Supplier<ActiveResult> checkActive = ArcRecorder.syntheticBeanCheckActive.get(id);
            // The lambda only adapts the recorded function's wildcard context type to the bean's
            // typed one; it is not applied until the bean is created.
            beans.add(new SingletonBean<>(id, type, checkActive, context -> entry.getValue().apply(context)));
        }

        // One producer object supplies both transaction beans and the XA recovery registry passed
        // to DataSources, so all three come from the same instance.
        NarayanaJtaProducers narayana = new NarayanaJtaProducers();
        beans.add(new SingletonBean<>("TransactionManager", TransactionManager.class, null,
                context -> narayana.transactionManager()));
        beans.add(new SingletonBean<>("TransactionSynchronizationRegistry", TransactionSynchronizationRegistry.class, null,
                context -> narayana.transactionSynchronizationRegistry()));
        // The four data source config groups are all read under the quarkus.datasource prefix;
        // getInjectedReference resolves its bean at once and throws if there is not exactly one,
        // e.g. when the AgroalDataSourceSupport synthetic bean was skipped above, while the pool
        // interceptors and OpenTelemetry wrapper are passed as selections that are not resolved
        // yet.
        beans.add(new SingletonBean<>("DataSources", DataSources.class, null, context -> {
            // unwrap gives SmallRye's own Config type, which offers getConfigMapping.
            SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
            return new DataSources(config.getConfigMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource"),
                    config.getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource"),
                    Config.fill("quarkus.transaction-manager", new TransactionManagerConfiguration()),
                    context.getInjectedReference(TransactionManager.class), narayana.xaResourceRecoveryRegistry(),
                    context.getInjectedReference(TransactionSynchronizationRegistry.class),
                    context.getInjectedReference(AgroalDataSourceSupport.class),
                    Arc.container().select(AgroalPoolInterceptor.class),
                    Arc.container().select(AgroalOpenTelemetryWrapper.class));
        }));
        // Both the build-time root and its default data source group are filled from
        // quarkus.flyway keys, and the group is then assigned onto the root's field by hand.
        beans.add(new SingletonBean<>("FlywayContainerProducer", FlywayContainerProducer.class, null, context -> {
            FlywayBuildTimeConfig buildTimeConfig = Config.fill("quarkus.flyway", new FlywayBuildTimeConfig());
            // As for the run-time root, the default data source's group is named after its parent.
            buildTimeConfig.defaultDataSource = Config.fill("quarkus.flyway", new FlywayDataSourceBuildTimeConfig());
            return new FlywayContainerProducer(Config.FlywayRuntimeConfig, buildTimeConfig, Collections.emptyList());
        }));
        // Built with the no-argument constructor and filled by reflection; the JPA config is
        // resolved at once, while the two session holders are stored as selections to be resolved
        // later.
        beans.add(new SingletonBean<>("TransactionSessions", TransactionSessions.class, null, context -> {
            TransactionSessions sessions = new TransactionSessions();
            inject(sessions, "jpaConfig", context.getInjectedReference(JPAConfig.class));
            inject(sessions, "requestScopedSession", Arc.container().select(RequestScopedSessionHolder.class));
            inject(sessions, "requestScopedStatelessSession", Arc.container().select(RequestScopedStatelessSessionHolder.class));
            return sessions;
        }));
        // A new ObjectMapperProducer builds the mapper from quarkus.jackson build-time settings
        // and the JacksonSupport bean, with an empty list as its first argument.
        beans.add(new SingletonBean<>("ObjectMapper", ObjectMapper.class, null,
                context -> new ObjectMapperProducer().objectMapper(Collections.emptyList(),
                        Config.fill("quarkus.jackson", new JacksonBuildTimeConfig()),
                        context.getInjectedReference(JacksonSupport.class))));
        // Only the bean list and the qualifier names carry content; every other argument is an
        // empty collection, an empty map or a supplier of an empty list.
        return new Components(beans, Collections.emptyList(), Collections.emptyList(), Collections.emptySet(),
                Collections.emptyMap(), Collections::emptyList,
                Collections.emptyMap(), QUALIFIERS, Collections.emptyMap());
    }

    // Field injection into a bean whose injected fields are package-private, as ArC's generated
    // bean in that package would do it.
    private static void inject(Object bean, String fieldName, Object value) {
        try {
            // getDeclaredField searches only the bean's own class, not its superclasses, so each
            // name must be declared on that class itself; a wrong name throws
            // NoSuchFieldException, which surfaces as IllegalStateException when the bean is
            // created.
            Field field = bean.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(bean, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Adapts a creator function to ArC's InjectableBean with a fixed identifier, the type set
     * built in the constructor, the Default and Any qualifiers and singleton scope.
     */
    private static final class SingletonBean<T> implements InjectableBean<T> {
        private final String identifier;
        private final Class<T> type;
        /**
         * Filled once in the constructor and returned directly by getTypes, so callers get this
         * same set.
         */
        private final Set<Type> types = new HashSet<>();
        private final Supplier<ActiveResult> checkActive;
        private final Function<SyntheticCreationalContext<T>, T> creator;

        /**
         * Both casts are unchecked: nothing verifies that the creator really returns a T, so a
         * mismatched function fails only where its result is used.
         */
        @SuppressWarnings("unchecked")
        SingletonBean(String identifier, Class<?> type, Supplier<ActiveResult> checkActive,
                Function<SyntheticCreationalContext<T>, ?> creator) {
            this.identifier = identifier;
            this.type = (Class<T>) type;
            this.checkActive = checkActive;
            this.creator = (Function<SyntheticCreationalContext<T>, T>) creator;
            // The type and the interfaces it extends directly, such as AgroalDataSource's
            // DataSource; deeper ones would make the event loop groups ScheduledExecutorServices.
            types.add(type);
            types.addAll(List.of(type.getInterfaces()));
            // Object is always among the types, so a lookup by Object finds every bean built here.
            types.add(Object.class);
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Set<Type> getTypes() {
            return types;
        }

        @Override
        public Set<Annotation> getQualifiers() {
            // No bean here carries @Named or any other qualifier, so a lookup that names one never
            // finds it.
            return Set.of(Default.Literal.INSTANCE, Any.Literal.INSTANCE);
        }

        @Override
        public Class<? extends Annotation> getScope() {
            return Singleton.class;
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public ActiveResult checkActive() {
            return checkActive == null ? ActiveResult.active() : checkActive.get();
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // Goes through the singleton context, which calls create only on the first lookup and
            // hands back the cached instance afterwards.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // Activity is checked again at creation time, so an inactive bean fails with its
            // recorded reason, e.g. "Bean is not active: " plus the type name and then the reason
            // on a second line, instead of producing an instance.
            ActiveResult active = checkActive();
            if (!active.value()) {
                throw new InactiveBeanException("Bean is not active: " + type.getName() + "\nReason: "
                        + active.inactiveReason());
            }
            // The context handed to the creator has no parameters, and its getInjectedReference
            // looks the bean up in the running container and throws when none or several match.
            return creator.apply(new SyntheticCreationalContext<T>() {
                @Override
                public Map<String, Object> getParams() {
                    return Collections.emptyMap();
                }

                @Override
                public <R> R getInjectedReference(Class<R> requiredType, Annotation... qualifiers) {
                    return Arc.container().select(requiredType, qualifiers).get();
                }

                @Override
                public <R> R getInjectedReference(TypeLiteral<R> requiredType, Annotation... qualifiers) {
                    return Arc.container().select(requiredType, qualifiers).get();
                }

                @Override
                public <R> InterceptionProxy<R> getInterceptionProxy() {
                    // Any creator that asks for an interception proxy fails here.
                    throw new UnsupportedOperationException("No interception proxy was declared");
                }

                @Override
                public void push(T incompleteInstance) {
                    // push and release are passed straight to the creational context the container
                    // gave to create.
                    creationalContext.push(incompleteInstance);
                }

                @Override
                public void release() {
                    creationalContext.release();
                }
            });
        }

        /**
         * Beans of any other type are left as they are on destruction.
         */
        @Override
        public void destroy(T instance, CreationalContext<T> creationalContext) {
            // Like ArC's data source bean, this one closes its pool with the container.
            if (instance instanceof AgroalDataSource) {
                ((AgroalDataSource) instance).close();
            }
        }
    }
}
