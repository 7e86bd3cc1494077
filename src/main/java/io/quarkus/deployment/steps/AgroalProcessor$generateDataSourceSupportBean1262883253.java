/*
 * Describes the configured data sources to the runtime. There is one "<default>" entry of kind
 * "postgresql" using the PostgreSQL driver class. It is wrapped in AgroalDataSourceSupport and
 * handed to AgroalRecorder, whose supplier is published under a context key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalDataSourceSupport;
import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

public class AgroalProcessor$generateDataSourceSupportBean1262883253 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // The recorder gets empty RuntimeValue holders here, because the only call made on it,
        // dataSourceSupportSupplier, is passed its data directly.
        RuntimeValue dataSourcesConfigValue = new RuntimeValue();
        RuntimeValue jdbcConfigValue = new RuntimeValue();
        AgroalRecorder recorder = new AgroalRecorder(dataSourcesConfigValue, jdbcConfigValue);
        Map entries = new HashMap();
        Optional unsetOption = Optional.empty();
        String dbKind = "postgresql";
        String driver = "org.postgresql.Driver";
        AgroalDataSourceSupport.Entry entry = new AgroalDataSourceSupport.Entry("<default>", dbKind, unsetOption, driver, true);
        // The map key repeats the entry's own name, so a lookup by "<default>" finds this entry.
        entries.put("<default>", entry);
        AgroalDataSourceSupport support = new AgroalDataSourceSupport(false, false, entries);
        Object supportSupplier = recorder.dataSourceSupportSupplier(support);
        context.putValue("proxykey47", supportSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
