/*
 * Builds the bean container from the ArC container and two listener objects, then publishes it for
 * later steps. The container comes from "proxykey177", so this task depends on the
 * initializeContainer step having stored it first. The result is stored under "proxykey179".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // initBeanContainer declares Exception; rethrow$ passes it on unwrapped.
        try
        {
            ArcRecorder recorder = new ArcRecorder();
            // A capacity of 2 matches the exact number of listeners added, and the list keeps the
            // order first, then second.
            List listeners = new ArrayList(2);
            Object firstListener = context.getValue("proxykey94");
            listeners.add(firstListener);
            Object secondListener = context.getValue("proxykey137");
            listeners.add(secondListener);
            // A value that is not an ArcContainer fails here with ClassCastException, which the
            // catch below rethrows unchanged.
            ArcContainer container = (ArcContainer) context.getValue("proxykey177");
            Object beanContainer = recorder.initBeanContainer(container, listeners);
            // Later tasks read the bean container from this key.
            context.putValue("proxykey179", beanContainer);
        }
        catch (Throwable thrown)
        {
            throw rethrow$(thrown);
        }
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }

    // Rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T
    {
        throw (T) throwable;
    }
}
