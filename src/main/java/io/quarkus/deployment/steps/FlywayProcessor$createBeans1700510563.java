/*
 * Publishes Flyway runtime objects for the "<default>" data source: two active-check suppliers, a
 * container function and a Flyway function. Each goes under its own context key, and all come from
 * one FlywayRecorder built on the static Flyway runtime config.
 */
package io.quarkus.deployment.steps;

import io.quarkus.flyway.runtime.FlywayRecorder;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class FlywayProcessor$createBeans1700510563 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("FlywayProcessor.createBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        FlywayRuntimeConfig config = Config.FlywayRuntimeConfig;
        RuntimeValue configValue = new RuntimeValue(config);
        FlywayRecorder recorder = new FlywayRecorder(configValue);
        // The same call is made again below, and the two results are stored under different keys,
        // "proxykey100" and "proxykey103".
        Object containerCheckActiveSupplier = recorder.flywayCheckActiveSupplier("<default>");
        context.putValue("proxykey100", containerCheckActiveSupplier);

        // Both boolean flags are literals fixed in this step.
        Object containerFunction = recorder.flywayContainerFunction("<default>", true, false);
        context.putValue("proxykey102", containerFunction);

        Object flywayCheckActiveSupplier = recorder.flywayCheckActiveSupplier("<default>");
        context.putValue("proxykey103", flywayCheckActiveSupplier);

        Object flywayFunction = recorder.flywayFunction("<default>");
        context.putValue("proxykey104", flywayFunction);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
