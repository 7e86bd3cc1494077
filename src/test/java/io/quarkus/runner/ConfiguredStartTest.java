/*
 * Each test starts its own ApplicationImpl with system properties that override
 * application.properties, or launches GeneratedMain in a separate JVM and reads its merged output
 * from a temporary file. The in-process tests check the banner, pool sizes, TLS, shutdown and
 * failed starts; the process tests check the exit codes.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.agroal.api.AgroalDataSource;
import io.netty.util.concurrent.MultithreadEventExecutorGroup;
import io.quarkus.arc.Arc;
import io.quarkus.arc.InactiveBeanException;
import io.quarkus.tls.TlsConfigurationRegistry;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts that depend on configuration (system properties win over application.properties), and
 * the program itself run as the README runs it.
 */
class ConfiguredStartTest {
    /**
     * A line of the printed banner, used to tell whether it appeared in the output.
     */
    private static final String BANNER_LINE = "--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/";

    @TempDir
    Path dir;

    /**
     * Properties are set before the start so Config.readConfig sees them, and cleared in finally
     * even when the start fails, so later tests do not inherit them.
     */
    private static ApplicationImpl start(Map<String, String> properties) {
        properties.forEach(System::setProperty);
        try {
            ApplicationImpl app = new ApplicationImpl();
            app.start(new String[0]);
            return app;
        } finally {
            properties.keySet().forEach(System::clearProperty);
        }
    }

    /**
     * Worker threads are found by name prefix among all live threads.
     */
    private static Set<Thread> workerThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("executor-thread"))
                .collect(Collectors.toSet());
    }

    /**
     * Follows getCause to the end of the chain; the start failures of interest come wrapped.
     */
    private static Throwable rootCause(Throwable t) {
        return t.getCause() == null ? t : rootCause(t.getCause());
    }

    /**
     * The -D options go before the main class name so the JVM takes them as system properties, not
     * program arguments.
     */
    private Process program(String... properties) throws Exception {
        List<String> command = new ArrayList<>(List.of(
                Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path")));
        command.addAll(List.of(properties));
        command.add(GeneratedMain.class.getName());
        // stderr is merged into the log file, so log output and the banner are both searched
        // there.
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(dir.resolve("out.log").toFile()).start();
    }

    private String output() throws Exception {
        return Files.readString(dir.resolve("out.log"));
    }

    @Test
    void programStartsShowsTheBannerAndStopsOnSigtermWithExitZero() throws Exception {
        Process process = program();
        // Polls every 200 ms for up to 60 s and stops early if the process dies.
        long deadline = System.currentTimeMillis() + 60_000;
        while (!output().contains("started in") && process.isAlive() && System.currentTimeMillis() < deadline) {
            Thread.sleep(200);
        }
        assertTrue(output().contains("started in"), output());
        assertTrue(output().contains(BANNER_LINE), output());
        // On Unix this sends SIGTERM, which the main method turns into a normal exit with 0.
        process.destroy();
        assertTrue(process.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, process.exitValue(), output());
        assertTrue(output().contains("stopped in"), output());
    }

    @Test
    void programExitsNonZeroWhenTheDatabaseIsUnreachable() throws Exception {
        // Nothing listens on port 1, so the start fails and the process must exit with a non-zero
        // code.
        Process process = program("-Dquarkus.datasource.jdbc.url=jdbc:postgresql://localhost:1/appdb");
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        assertNotEquals(0, process.exitValue(), output());
    }

    @Test
    void bannerIsNotShownWhenDisabled() {
        PrintStream out = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Captures stdout, where printBanner writes; the original stream is restored in finally.
        System.setOut(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            start(Map.of("quarkus.banner.enabled", "false")).stop();
        } finally {
            System.setOut(out);
        }
        assertFalse(captured.toString(StandardCharsets.UTF_8).contains(BANNER_LINE));
    }

    @Test
    void poolsAndTlsFollowTheConfigurationAndStopCloses() throws Exception {
        // A self-signed PKCS12 keystore holding alias "app", made with the JDK's keytool.
        File keystore = dir.resolve("keystore.p12").toFile();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-alias", "app", "-keyalg", "RSA", "-dname", "CN=localhost", "-validity", "2",
                "-storetype", "PKCS12", "-keystore", keystore.getPath(), "-storepass", "secret123").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        // Threads that already exist are taken first and removed later, so only the new pool's
        // threads are counted.
        Set<Thread> before = workerThreads();
        ApplicationImpl app = start(Map.of("quarkus.thread-pool.core-threads", "3",
                "quarkus.vertx.event-loops-pool-size", "3",
                "quarkus.tls.mine.key-store.p12.path", keystore.getPath(),
                "quarkus.tls.mine.key-store.p12.password", "secret123"));
        // Fetched before stop so they can be checked after the container is gone.
        Vertx vertx = Arc.container().select(Vertx.class).get();
        AgroalDataSource dataSource = Arc.container().select(AgroalDataSource.class).get();
        try {
            // The pool starts its core threads at once (quarkus.thread-pool.prefill is true).
            Set<Thread> started = workerThreads();
            started.removeAll(before);
            assertEquals(3, started.size());
            assertEquals(3, ((MultithreadEventExecutorGroup) ((VertxInternal) vertx).getEventLoopGroup()).executorCount());
            assertTrue(Arc.container().select(TlsConfigurationRegistry.class).get().get("mine").orElseThrow()
                    .getKeyStore().containsAlias("app"));
        } finally {
            app.stop();
        }
        // After stop the event loops are shut down and the pool hands out no connections.
        assertTrue(((VertxInternal) vertx).getEventLoopGroup().isShutdown());
        assertThrows(SQLException.class, dataSource::getConnection);
    }

    @Test
    void missingKeystoreFailsTheStartWithTheTlsError() {
        Throwable failure = assertThrows(Throwable.class, () -> start(Map.of(
                "quarkus.tls.mine.key-store.p12.path", dir.resolve("missing.p12").toString(),
                "quarkus.tls.mine.key-store.p12.password", "secret123")));
        // String.valueOf guards against a null message.
        assertTrue(String.valueOf(rootCause(failure).getMessage()).contains("missing.p12"), rootCause(failure).toString());
    }

    @Test
    void dataSourceWithoutJdbcUrlIsInactive() {
        // An empty URL leaves the default data source inactive.
        Throwable failure = assertThrows(Throwable.class, () -> start(Map.of("quarkus.datasource.jdbc.url", "")));
        // Hibernate asks for the data source bean, which is refused with the reason it is inactive.
        assertTrue(rootCause(failure) instanceof InactiveBeanException, failure.toString());
        assertTrue(rootCause(failure).getMessage().contains("'quarkus.datasource.jdbc.url'"), failure.toString());
    }
}
