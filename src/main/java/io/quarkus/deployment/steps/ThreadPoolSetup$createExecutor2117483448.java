/*
 * Runs at startup to build the application executor with ExecutorRecorder, using the generated
 * ThreadPoolConfig, and stores the result in the StartupContext under proxykey56. It reads the
 * shutdown context, a ThreadFactory from proxykey50 and a ContextHandler from proxykey13, so the
 * steps that write those must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

import java.util.concurrent.ThreadFactory;

import org.jboss.threads.ContextHandler;

public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus$arr) {

        ThreadPoolConfig configuration = Config.ThreadPoolConfig;
        // The recorder is built around the thread-pool configuration. setupRunTime below gets
        // LaunchMode.NORMAL as a fixed constant, not a value read at runtime.
        ExecutorRecorder recorder = new ExecutorRecorder(configuration);

        // The result goes under proxykey56, which VertxCoreProcessor.build reads as an
        // ExecutorService and SyntheticBeansProcessor.initRuntime wraps. This step must therefore
        // run before both.
        startupContext.putValue("proxykey56", recorder
                .setupRunTime(((ShutdownContext) (startupContext.getValue("io.quarkus.runtime.ShutdownContext"))), LaunchMode.NORMAL, ((ThreadFactory) (startupContext.getValue("proxykey50"))), ((ContextHandler<Object>) (startupContext.getValue("proxykey13")))));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
