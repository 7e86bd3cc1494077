/*
 * Starts the application by deploying its startup tasks one after another into a shared
 * StartupContext, where tasks and this class pass values to each other under string keys. Between
 * tasks, doStart puts values from recorders that no task provides, so each must come after the
 * tasks that fill what it reads and before the tasks that read it. The startup runs in this order:
 * config, banner, Vert.x and the worker pool, data sources, Hibernate, the bean container, Flyway
 * migrations, persistence units and REST serialisers. A failed start and doStop both close the
 * context, which shuts down whatever had started.
 */
package io.quarkus.runner;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.bootstrap.logging.InitialConfigurator;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceBeans109901991;
import io.quarkus.deployment.steps.AgroalProcessor$generateDataSourceSupportBean1262883253;
import io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700;
import io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071;
import io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789;
import io.quarkus.deployment.steps.BlazePersistenceCdiProcessor$generateBeans458801847;
import io.quarkus.deployment.steps.CertificatesProcessor$initializeCertificate877524439;
import io.quarkus.deployment.steps.FlywayProcessor$createBeans1700510563;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateDataSourceBeans1307372638;
import io.quarkus.deployment.steps.HibernateOrmCdiProcessor$generateJpaConfigBean206468564;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build241564111;
import io.quarkus.deployment.steps.HibernateOrmProcessor$setupPersistenceProvider1370727545;
import io.quarkus.deployment.steps.HibernateOrmProcessor$startPersistenceUnits1868654632;
import io.quarkus.deployment.steps.ResteasyReactiveProcessor$serverSerializers1997124575;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxCoreProcessor$build1754895780;
import io.quarkus.deployment.steps.VertxCoreProcessor$eventLoopCount1012482323;
import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.QuarkusPathLocationScanner;
import io.quarkus.jackson.runtime.JacksonSupportRecorder;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.runtime.VertxEventBusConsumerRecorder;
import io.vertx.core.Vertx;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.jar.JarFile;
import java.util.logging.Handler;

/**
 * The application that {@code Quarkus.run} loads by name: it deploys every startup task in an order
 * where each value is put before it is read, and closes the startup context on stop, which runs
 * the shutdown tasks the recorders registered.
 */
public class ApplicationImpl extends Application {
    /**
     * Class path resource prefix for the migration scripts; names are built by appending "/" and
     * the entry name.
     */
    private static final String MIGRATIONS = "db/migration";

    /**
     * Null until doStart runs and replaced on each start; doStop and getStartupContext read it.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected void doStart(String[] args) {
        // The global config has to exist before the context and the first task, because tasks read
        // Config's static roots and the global config.
        Timing.staticInitStarted(false);
        // The logging setup step is not among the tasks: hand the buffered records to a console.
        InitialConfigurator.DELAYED_HANDLER.setHandlers(new Handler[] { InitialConfigurator.createDefaultHandler() });
        Config.readConfig();
        // A fresh context for each start, so values left by an earlier start are never reused.
        context = new StartupContext();
        context.setCommandLineArguments(args);
        try {
            VertxCoreRecorder vertxCore = new VertxCoreRecorder();
            VertxEventBusConsumerRecorder eventBus = new VertxEventBusConsumerRecorder();

            deploy(new BannerProcessor$recordBanner921118789());
            printBanner();
            deploy(new VertxCoreProcessor$eventLoopCount1012482323());
            // These two values must be in the context before the executor task below, which reads
            // them.
            context.putValue("proxykey50", vertxCore.createThreadFactory(LaunchMode.NORMAL));
            // The bean container starts after the worker pool here, so the handler cannot reach ArC's
            // current context factory (true would ask the container for it).
            context.putValue("proxykey13", vertxCore.executionContextHandler(false));
            deploy(new ThreadPoolSetup$createExecutor2117483448());
            deploy(new VertxCoreProcessor$build1754895780());
            // Needs a Supplier<Vertx> already stored under proxykey61 by the tasks above, so it
            // cannot move before them.
            context.putValue("proxykey139", eventBus.forceStart((Supplier<Vertx>) context.getValue("proxykey61")));
            context.putValue("proxykey11", eventBus.currentContextFactory());
            deploy(new CertificatesProcessor$initializeCertificate877524439());
            deploy(new AgroalProcessor$generateDataSourceSupportBean1262883253());
            deploy(new AgroalProcessor$generateDataSourceBeans109901991());
            deploy(new FlywayProcessor$createBeans1700510563());
            deploy(new HibernateOrmCdiProcessor$generateJpaConfigBean206468564());
            deploy(new HibernateOrmCdiProcessor$generateDataSourceBeans1307372638());
            deploy(new BlazePersistenceCdiProcessor$generateBeans458801847());
            deploy(new HibernateOrmProcessor$build241564111());
            deploy(new HibernateOrmProcessor$setupPersistenceProvider1370727545());
            // The JacksonSupport bean that the ObjectMapper (Hibernate's JSON format mapper) injects.
            context.putValue("proxykey78", new JacksonSupportRecorder().supplier(Optional.empty()));
            deploy(new SyntheticBeansProcessor$initStatic1190120725());
            deploy(new SyntheticBeansProcessor$initRuntime975230615());
            // The container starts here; the listener value below has to be stored before the
            // notification task reads it.
            deploy(new ArcProcessor$initializeContainer1770303700());
            // The step that recorded this second listener is not among these tasks, and no recorder
            // in the runtime jars returns one but Hibernate's (proxykey94), so it does nothing.
            context.putValue("proxykey137", new BeanContainerListener() {
                @Override
                public void created(BeanContainer container) {
                }
            });
            deploy(new ArcProcessor$notifyBeanContainerListeners1304312071());
            // Flyway's start actions: migrate (quarkus.flyway.migrate-at-start), validate, clean, repair.
            QuarkusPathLocationScanner.setApplicationMigrationFiles(migrationFiles());
            // Runs for the data source named "<default>" before the persistence units start, so
            // they start on the schema the migrations left.
            new FlywayRecorder(new RuntimeValue<>(Config.FlywayRuntimeConfig)).doStartActions("<default>");
            deploy(new HibernateOrmProcessor$startPersistenceUnits1868654632());
            deploy(new ResteasyReactiveProcessor$serverSerializers1997124575());
        } catch (Throwable t) {
            // What started before the failure is shut down, as on stop.
            context.close();
            // Rethrown unchanged after cleanup, so the caller sees the original failure.
            throw t;
        }
        // Reached only when every task succeeded; the "started in" text it prints is what the
        // program test waits for.
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "3.17.5",
                "agroal, cdi, flyway, hibernate-orm, hibernate-validator, jdbc-postgresql, narayana-jta, rest, rest-jackson, tls-registry, vertx",
                List.of("prod"), false, false);
    }

    /**
     * Every task reads from and writes to the one shared context.
     */
    private void deploy(StartupTask task) {
        task.deploy(context);
    }

    @SuppressWarnings("unchecked")
    private void printBanner() {
        // Holds the value the banner task just stored; the cast is unchecked, hence the
        // suppression.
        Optional<Supplier<String>> banner = ((RuntimeValue<Optional<Supplier<String>>>) context.getValue("proxykey25"))
                .getValue();
        // An empty Optional prints nothing; with quarkus.banner.enabled=false the test sees no
        // banner line.
        banner.ifPresent(supplier -> System.out.println(supplier.get()));
    }

    // The build lists the migration scripts; here they are found where the class path holds them.
    private static List<String> migrationFiles() {
        // No resources under the prefix gives an empty list.
        List<String> files = new ArrayList<>();
        try {
            // One URL per class path root that holds the directory, so scripts from several jars
            // and directories are all collected.
            for (URL url : Collections.list(Thread.currentThread().getContextClassLoader().getResources(MIGRATIONS))) {
                if ("jar".equals(url.getProtocol())) {
                    // Keeps every non-directory entry under the prefix with its full path:
                    // "db/migration/V1__init.sql" is kept, "db/migration/" itself is dropped.
                    try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                        jar.stream().map(entry -> entry.getName())
                                .filter(name -> name.startsWith(MIGRATIONS + "/") && !name.endsWith("/"))
                                .forEach(files::add);
                    }
                } else {
                    // Only the direct children are listed, each prefixed; a URL that is not a file
                    // URL, or a path that is not a directory, throws and ends up in the
                    // IllegalStateException below.
                    for (String name : new File(url.toURI()).list()) {
                        files.add(MIGRATIONS + "/" + name);
                    }
                }
            }
        } catch (Exception e) {
            // Any failure while listing aborts the start, and doStart then closes the context.
            throw new IllegalStateException("Unable to list the migrations in " + MIGRATIONS, e);
        }
        return files;
    }

    /**
     * Tests use this to read stored values by key.
     */
    public StartupContext getStartupContext() {
        return context;
    }

    @Override
    protected void doStop() {
        // Null when stop comes before any start; the stop time is printed either way.
        if (context != null) {
            context.close();
        }
        Timing.printStopTime(getName(), false);
    }

    @Override
    public String getName() {
        return "app-startup";
    }
}
