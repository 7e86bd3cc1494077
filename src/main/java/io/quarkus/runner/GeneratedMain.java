package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.runtime.Quarkus;

import java.util.logging.LogManager;

import sun.misc.Signal;

/**
 * The program's entry: runs {@link ApplicationImpl} through the runtime's lifecycle manager.
 */
public class GeneratedMain {
    public static void main(String[] args) {
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
        // Configures the log context now, with Quarkus's buffering handler on the root logger.
        LogManager.getLogManager();
        Timing.mainStarted();
        // SIGTERM is a normal stop: the application stops and the program exits with 0.
        Signal.handle(new Signal("TERM"), signal -> Quarkus.asyncExit(0));
        Quarkus.run(args);
    }
}
