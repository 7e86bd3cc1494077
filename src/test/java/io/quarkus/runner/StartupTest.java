/*
 * One application is started once for the whole class against the configured PostgreSQL database,
 * and every test checks a bean or a stored context value it produced. Rows persisted by one test
 * stay for the others, so each test works only with the ids it created itself.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.blazebit.persistence.CriteriaBuilderFactory;
import com.blazebit.persistence.view.EntityViewManager;
import com.blazebit.persistence.view.EntityViewSetting;

import io.agroal.api.AgroalDataSource;
import io.debezium.platform.data.model.DestinationEntity;
import io.debezium.platform.data.model.PipelineEntity;
import io.debezium.platform.data.model.SourceEntity;
import io.debezium.platform.data.model.TransformEntity;
import io.debezium.platform.data.model.VaultEntity;
import io.debezium.platform.domain.views.Pipeline;
import io.debezium.platform.domain.views.Transform;
import io.debezium.platform.domain.views.refs.TransformReference;
import io.debezium.platform.domain.views.refs.VaultReference;
import io.quarkus.arc.Arc;
import io.quarkus.hibernate.orm.runtime.JPAConfig;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.vertx.core.Vertx;

import jakarta.transaction.TransactionManager;

import java.sql.Connection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.flywaydb.core.Flyway;
import org.hibernate.Hibernate;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.server.core.ServerSerialisers;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The jobs of one application started as the program starts it, with application.properties.
 */
class StartupTest {
    private static ApplicationImpl app;

    @BeforeAll
    static void start() {
        app = new ApplicationImpl();
        app.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        app.stop();
    }

    private static <T> T bean(Class<T> type) {
        return Arc.container().select(type).get();
    }

    /**
     * Each call runs in its own JTA transaction and Hibernate session; the flush sends the pending
     * changes before the commit.
     */
    private static <T> T inTransaction(Function<Session, T> work) throws Exception {
        TransactionManager tm = bean(TransactionManager.class);
        tm.begin();
        try (Session session = bean(SessionFactory.class).openSession()) {
            T result = work.apply(session);
            session.flush();
            tm.commit();
            return result;
        } catch (Exception | Error e) {
            tm.rollback();
            throw e;
        }
    }

    @Test
    void beanContainerRunsWithBothListenersNotified() {
        assertTrue(Arc.container().isRunning());
        // The Hibernate listener's metadata is what the persistence unit started from.
        assertEquals(Set.of("<default>"), bean(JPAConfig.class).getPersistenceUnits());
    }

    @Test
    void workerPoolBeanRunsTasks() throws Exception {
        // The task must finish within 10 s, which shows the pool has live threads.
        assertEquals("ran", bean(ScheduledExecutorService.class).submit(() -> "ran").get(10, TimeUnit.SECONDS));
    }

    @Test
    void vertxBeanIsTheConfiguredInstance() {
        // The bean and the recorder's own supplier must be the same object, not two Vert.x
        // instances.
        assertSame(VertxCoreRecorder.getVertx().get(), bean(Vertx.class));
    }

    @Test
    void dataSourceConnectsToPostgresql() throws Exception {
        try (Connection connection = bean(AgroalDataSource.class).getConnection()) {
            assertEquals("PostgreSQL", connection.getMetaData().getDatabaseProductName());
        }
    }

    @Test
    void flywayAppliedTheMigrations() {
        // The current applied version after the start-up migrations.
        assertEquals("1", bean(Flyway.class).info().current().getVersion().getVersion());
    }

    @Test
    void transformPersistsAndReadsBackEqual() throws Exception {
        // The id is read after persist, inside the same transaction.
        Long id = inTransaction(session -> {
            VaultEntity vault = new VaultEntity();
            vault.setName("secrets");
            session.persist(vault);
            TransformEntity transform = transform("mask", vault);
            session.persist(transform);
            return transform.getId();
        });
        // A second transaction and session, so the values come from the database, not the first
        // session's cache.
        TransformEntity read = inTransaction(session -> {
            TransformEntity transform = session.get(TransformEntity.class, id);
            // The vaults are loaded while the session is open, so they can be read after it
            // closes.
            Hibernate.initialize(transform.getVaults());
            return transform;
        });
        assertEquals("mask", read.getName());
        // The map survives the round trip with its Integer value 4 equal.
        assertEquals(Map.of("field", "ssn", "length", 4), read.getConfig());
        assertEquals("topic", read.getPredicate().getType());
        assertEquals(Map.of("pattern", "orders.*"), read.getPredicate().getConfig());
        assertTrue(read.getPredicate().isNegate());
        assertEquals(List.of("secrets"), read.getVaults().stream().map(VaultEntity::getName).collect(Collectors.toList()));
    }

    private static TransformEntity transform(String name, VaultEntity vault) {
        TransformEntity transform = new TransformEntity();
        transform.setName(name);
        transform.setType("io.example.Mask");
        transform.setVaults(Set.of(vault));
        transform.setConfig(Map.of("field", "ssn", "length", 4));
        TransformEntity.Predicate predicate = new TransformEntity.Predicate();
        predicate.setType("topic");
        predicate.setConfig(Map.of("pattern", "orders.*"));
        predicate.setNegate(true);
        transform.setPredicate(predicate);
        return transform;
    }

    @Test
    void referencesLoadOnFirstAccess() throws Exception {
        Long id = inTransaction(session -> {
            SourceEntity source = new SourceEntity();
            source.setName("inventory");
            session.persist(source);
            return source.getId();
        });
        inTransaction(session -> {
            // getReference returns an unloaded proxy; the first getName loads it from the
            // database.
            SourceEntity reference = session.getReference(SourceEntity.class, id);
            assertFalse(Hibernate.isInitialized(reference));
            assertEquals("inventory", reference.getName());
            assertTrue(Hibernate.isInitialized(reference));
            return null;
        });
    }

    @Test
    void entityViewsShowRelationsThroughReferences() throws Exception {
        EntityViewManager views = bean(EntityViewManager.class);
        // The number of entity views the container registered.
        assertEquals(12, views.getMetamodel().getManagedViews().size());
        CriteriaBuilderFactory criteria = bean(CriteriaBuilderFactory.class);
        Long[] ids = inTransaction(session -> {
            VaultEntity vault = new VaultEntity();
            vault.setName("keys");
            session.persist(vault);
            TransformEntity transform = transform("filter", vault);
            session.persist(transform);
            SourceEntity source = new SourceEntity();
            source.setName("orders-db");
            session.persist(source);
            DestinationEntity destination = new DestinationEntity();
            destination.setName("kafka");
            session.persist(destination);
            PipelineEntity pipeline = new PipelineEntity();
            pipeline.setName("orders");
            pipeline.setSource(source);
            pipeline.setDestination(destination);
            pipeline.setTransforms(List.of(transform));
            session.persist(pipeline);
            return new Long[] { transform.getId(), pipeline.getId() };
        });
        inTransaction(session -> {
            Transform transform = views.find(session, Transform.class, ids[0]);
            assertEquals("topic", transform.getPredicate().getType());
            assertTrue(transform.getPredicate().isNegate());
            assertEquals(Set.of("keys"), transform.getVaults().stream().map(VaultReference::getName).collect(Collectors.toSet()));
            // The Pipeline view is applied to a criteria query over PipelineEntity and narrowed to
            // the new id.
            Pipeline pipeline = views.applySetting(EntityViewSetting.create(Pipeline.class),
                    criteria.create(session, PipelineEntity.class)).where("id").eq(ids[1]).getSingleResult();
            assertEquals("orders-db", pipeline.getSource().getName());
            assertEquals("kafka", pipeline.getDestination().getName());
            assertEquals(List.of("filter"), pipeline.getTransforms().stream().map(TransformReference::getName).collect(Collectors.toList()));
            return null;
        });
    }

    @Test
    void serialisersHoldTheBodyReadersAndWriters() {
        // The serialisers are taken from the context value stored under this key.
        ServerSerialisers serialisers = (ServerSerialisers) app.getStartupContext().getValue("proxykey226");
        assertEquals("ArcBeanFactory[org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler]",
                writerFor(serialisers, String.class, "text/plain"));
        assertEquals("ArcBeanFactory[io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter]",
                writerFor(serialisers, Object.class, "application/json"));
        List<String> objectReaders = serialisers.getReaders().get(Object.class).stream()
                .map(reader -> reader.getFactory().toString()).collect(Collectors.toList());
        assertTrue(objectReaders.stream().anyMatch(reader -> reader.contains(
                "com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader")), objectReaders.toString());
    }

    /**
     * Returns the factory of the first writer for the type that lists the media type; with none,
     * orElseThrow fails the test.
     */
    private static String writerFor(ServerSerialisers serialisers, Class<?> type, String mediaType) {
        ResourceWriter writer = serialisers.getWriters().get(type).stream()
                .filter(w -> w.getMediaTypeStrings().contains(mediaType)).findFirst().orElseThrow();
        return writer.getFactory().toString();
    }
}
