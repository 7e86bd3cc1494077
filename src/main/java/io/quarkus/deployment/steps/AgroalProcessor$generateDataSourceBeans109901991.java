/*
 * Creates the runtime suppliers for the "<default>" data source at startup and publishes them in
 * the startup context. It looks up two config mappings under the "quarkus.datasource" prefix and
 * wraps them in RuntimeValue holders for AgroalRecorder. It then stores an active-check supplier
 * and a data source supplier under separate context keys, where later tasks can read them.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.smallrye.config.SmallRyeConfig;

import org.eclipse.microprofile.config.ConfigProvider;

public class AgroalProcessor$generateDataSourceBeans109901991 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        // Set before deploy_0 so the context holds this step's name while the body runs.
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceBeans");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // Both mappings are bound to the same prefix; each mapping interface reads its own
        // properties from it.
        DataSourcesRuntimeConfig dataSourcesConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        DataSourcesJdbcRuntimeConfig jdbcConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource");
        RuntimeValue dataSourcesConfigValue = new RuntimeValue(dataSourcesConfig);
        RuntimeValue jdbcConfigValue = new RuntimeValue(jdbcConfig);
        AgroalRecorder recorder = new AgroalRecorder(dataSourcesConfigValue, jdbcConfigValue);
        // Stored under its own key, so a later task can fetch the check supplier separately from
        // the data source supplier.
        context.putValue("proxykey82", recorder.agroalDataSourceCheckActiveSupplier("<default>"));

        // The data source supplier is given a freshly looked-up config mapping.
        DataSourcesRuntimeConfig supplierConfig = ((SmallRyeConfig) ConfigProvider.getConfig()).getConfigMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource");
        Object dataSourceSupplier = recorder.agroalDataSourceSupplier("<default>", supplierConfig);
        context.putValue("proxykey84", dataSourceSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
