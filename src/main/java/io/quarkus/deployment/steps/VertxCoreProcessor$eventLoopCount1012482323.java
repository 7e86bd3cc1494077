/*
 * Runs at startup to compute the event-loop thread count from the quarkus.vertx configuration
 * mapping and store it in the StartupContext under proxykey15.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus$arr) {

        // Same mapping lookup as in VertxCoreProcessor.build, with the same ClassCastException if
        // the current Config is not a SmallRyeConfig.
        VertxConfiguration vertxConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(VertxConfiguration.class, "quarkus.vertx");

        // A new VertxCoreRecorder is created inline for this single call, and whatever
        // calculateEventLoopThreads returns is stored unchanged.
        startupContext.putValue("proxykey15", new VertxCoreRecorder()
                .calculateEventLoopThreads(vertxConfig));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
