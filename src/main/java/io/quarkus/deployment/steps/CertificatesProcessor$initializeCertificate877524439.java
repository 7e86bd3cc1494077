/*
 * Validates the TLS certificates configured under "quarkus.tls", then publishes the recorder's
 * supplier under "proxykey142". The check uses the TLS config mapping, a RuntimeValue stored
 * earlier under "proxykey139" and the shutdown context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.tls.runtime.CertificateRecorder;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class CertificatesProcessor$initializeCertificate877524439 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("CertificatesProcessor.initializeCertificate");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        CertificateRecorder recorder = new CertificateRecorder();
        TlsConfig tlsConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(TlsConfig.class, "quarkus.tls");
        RuntimeValue recordedValue = (RuntimeValue) context.getValue("proxykey139");
        ShutdownContext shutdownContext = (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext");
        // Runs before getSupplier, so the supplier is fetched only after validation has finished;
        // if validation throws, nothing is stored under "proxykey142".
        recorder.validateCertificates(tlsConfig, recordedValue, shutdownContext);

        Object registrySupplier = recorder.getSupplier();
        context.putValue("proxykey142", registrySupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
