/*
 * Runs at startup to give ArC the suppliers for three synthetic beans created at static init.
 * deploy_0 wraps three context values with createFunction and stores each wrapper under a new key.
 * It then files those wrappers under bean identifiers and passes that map, with an empty
 * check-active map, to initStaticSupplierBeans.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Follows the same pattern as the runtime-init step, for the three beans set up during static
 * init. Its check-active map stays empty, so these beans are always active.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(StartupContext startupContext, Object[] $quarkus$arr) {
        ArcRecorder recorder = new ArcRecorder();

        // proxykey69 is cast to RuntimeValue, which picks that createFunction overload; the other
        // two values are Suppliers. The wrapper under proxykey151 becomes the supplier for the
        // java_lang_Object bean.
        startupContext.putValue("proxykey151", recorder
                .createFunction(((RuntimeValue) (startupContext.getValue("proxykey69")))));

        startupContext.putValue("proxykey156", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey78")))));

        startupContext.putValue("proxykey157", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey109")))));

        Map suppliers = new HashMap();

        // Each value read here is one of the three wrappers written just above, so the puts must
        // come first.
        suppliers.put("io_quarkus_smallrye_openapi_runtime_OpenApiRecorder$UserDefinedRuntimeFilters_f0aaf7440fd9d6194f5d91cce73ed2109e194e94", startupContext.getValue("proxykey157"));
        suppliers.put("java_lang_Object_25204435b0ee64bbb251581924d36f7be6de1024", startupContext.getValue("proxykey151"));
        suppliers.put("io_quarkus_jackson_runtime_JacksonSupport_56c398dc3fd5ab91aef6017dac718758e82b45da", startupContext.getValue("proxykey156"));

        // Left empty but still created, so the recorder receives an actual map and not null.
        Map checkActiveSuppliers = new HashMap();

        recorder.initStaticSupplierBeans(suppliers, checkActiveSuppliers);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
