/*
 * Runs at startup to configure Vert.x through VertxCoreRecorder and publish three results to the
 * StartupContext. configureVertx runs before mainSupplier and bossSupplier, and their results go
 * under proxykey61, proxykey62 and proxykey63. SyntheticBeansProcessor.initRuntime wraps these as
 * Suppliers for the Vertx bean and the two EventLoopGroup beans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$build1754895780 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus$arr) {
        VertxCoreRecorder recorder = new VertxCoreRecorder();
        // Reads the mapping under the quarkus.vertx prefix. The cast to SmallRyeConfig fails with
        // ClassCastException if the current Config is another implementation.
        VertxConfiguration vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");

        ThreadPoolConfig configuration = Config.ThreadPoolConfig;

        // An empty list is passed, so configureVertx gets no customizers from this step.
        List customizers = new ArrayList();

        // Reads proxykey56 as an ExecutorService, so ThreadPoolSetup.createExecutor must run
        // first; a value of another type fails here with ClassCastException.
        startupContext.putValue("proxykey61", recorder
                .configureVertx(vertxConfig, configuration, LaunchMode.NORMAL, ((ShutdownContext) (startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), customizers, ((ExecutorService) (startupContext.getValue("proxykey56")))));

        startupContext.putValue("proxykey62", recorder
                .mainSupplier());

        startupContext.putValue("proxykey63", recorder
                .bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
