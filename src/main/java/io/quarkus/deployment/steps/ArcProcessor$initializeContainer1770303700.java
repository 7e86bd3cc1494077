/*
 * Starts the ArC bean container during startup. It reads the shutdown context and a RuntimeValue
 * stored earlier under "proxykey11", and passes both to ArcRecorder.initContainer. The resulting
 * container is stored under "proxykey177", where the listener-notification step reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ArcProcessor$initializeContainer1770303700 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // initContainer declares Exception; rethrow$ passes it on unwrapped.
        try
        {
            ArcRecorder recorder = new ArcRecorder();
            // Keyed by the class's full name rather than by a numbered key.
            ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
            RuntimeValue recordedValue = (RuntimeValue) context.getValue("proxykey11");
            Object container = recorder.initContainer(shutdownContext, recordedValue, false);
            // Must be stored before ArcProcessor.notifyBeanContainerListeners runs, since that
            // step reads this key and casts the value to ArcContainer.
            context.putValue("proxykey177", container);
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
