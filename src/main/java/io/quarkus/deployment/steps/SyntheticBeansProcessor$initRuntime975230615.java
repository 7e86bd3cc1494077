/*
 * Runs at startup to give ArC the suppliers for synthetic beans created at runtime init. deploy
 * sets the step name and calls deploy_0. deploy_0 first reads values that earlier steps left in
 * the shared StartupContext, wraps many of them with ArcRecorder.createFunction and writes each
 * wrapper under a new key. It then collects values by key into a supplier map and a check-active
 * map and passes both in one call at the end. Every key it reads must already be written, such as
 * proxykey56 from ThreadPoolSetup.createExecutor and proxykey61 to proxykey63 from
 * VertxCoreProcessor.build.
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
 * Registers the runtime-init synthetic beans with ArC. It builds one map of suppliers and one of
 * check-active suppliers, both keyed by bean identifier.
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {
    /**
     * Records the build step name in the context before any work is done, then runs deploy_0 with
     * the array from $quarkus$createArray.
     */
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, $quarkus$createArray());
    }

    /**
     * Works only through startupContext; one recorder instance handles every wrap below and the
     * final registration.
     */
    public void deploy_0(StartupContext startupContext, Object[] $quarkus$arr) {
        ArcRecorder recorder = new ArcRecorder();

        // Each value is wrapped by createFunction and stored under a new key before the maps are
        // filled. The reads below depend on these puts having happened first. The cast
        // selects which createFunction overload is called. A stored value of another type fails
        // here with ClassCastException.
        startupContext.putValue("proxykey152", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey29")))));

        // The command-line arguments are read under the context's raw-command-line-args key, not a
        // proxy key, and the wrapper later supplies the java_lang_Object_b49e bean.
        startupContext.putValue("proxykey153", recorder
                .createFunction(((Supplier) (startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args")))));

        // Wraps proxykey38 as a Supplier into proxykey154, which becomes the supplier for the
        // JPAConfig bean.
        startupContext.putValue("proxykey154", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey38")))));

        // The RuntimeValue cast picks the RuntimeValue overload of createFunction; proxykey65 and
        // proxykey66 below are handled the same way.
        startupContext.putValue("proxykey155", recorder
                .createFunction(((RuntimeValue) (startupContext.getValue("proxykey40")))));

        startupContext.putValue("proxykey158", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey47")))));

        // proxykey56 is the executor written by ThreadPoolSetup.createExecutor. The Object cast
        // picks the Object overload, and the wrapper ends up under the ScheduledExecutorService
        // bean key.
        startupContext.putValue("proxykey159", recorder
                .createFunction(((Object) (startupContext.getValue("proxykey56")))));

        startupContext.putValue("proxykey160", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey60")))));

        startupContext.putValue("proxykey161", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey61")))));

        startupContext.putValue("proxykey162", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey63")))));

        // proxykey62 and proxykey63 come from mainSupplier and bossSupplier in
        // VertxCoreProcessor.build. proxykey63 is wrapped first, so proxykey162 holds the boss
        // wrapper and proxykey163 holds the main one.
        startupContext.putValue("proxykey163", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey62")))));

        startupContext.putValue("proxykey164", recorder
                .createFunction(((RuntimeValue) (startupContext.getValue("proxykey65")))));

        startupContext.putValue("proxykey165", recorder
                .createFunction(((RuntimeValue) (startupContext.getValue("proxykey66")))));

        startupContext.putValue("proxykey166", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey97")))));

        startupContext.putValue("proxykey167", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey98")))));

        startupContext.putValue("proxykey168", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey107")))));

        startupContext.putValue("proxykey169", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey142")))));

        startupContext.putValue("proxykey170", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey146")))));

        // This is the last of eighteen wraps, and all of them finish before the first map put.
        startupContext.putValue("proxykey171", recorder
                .createFunction(((Supplier) (startupContext.getValue("proxykey148")))));

        // A raw HashMap keyed by bean identifier; a repeated key would replace the earlier value.
        // Values are stored as read, with no type check here.
        Map suppliers = new HashMap();

        // Some entries, such as proxykey90 here, are read directly instead of from the wrappers
        // made above, so they must already be in the context in their final form.
        suppliers.put("org_hibernate_Session_e591f1489b359bbca9551b0cf0d3d3d28d72a4a5", startupContext.getValue("proxykey90"));
        // There are two EventLoopGroup beans, told apart by their suffix. This one gets the boss
        // supplier through proxykey162, and the one further down gets the main supplier through
        // proxykey163.
        suppliers.put("io_netty_channel_EventLoopGroup_06abb04b8d3bf6733527a55687d18606021e7fd3", startupContext.getValue("proxykey162"));
        suppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", startupContext.getValue("proxykey104"));
        suppliers.put("io_quarkus_tls_TlsConfigurationRegistry_c3690e7f4866a79befda78c4c24a5b11fe6d5e3a", startupContext.getValue("proxykey169"));
        suppliers.put("java_lang_Object_b49eef409da9bd88621c260e1a58c4aaaa2f771a", startupContext.getValue("proxykey153"));
        suppliers.put("io_vertx_ext_web_Router_c4b5b978284772a5145c279f1fc79bbfdf406675", startupContext.getValue("proxykey164"));
        suppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", startupContext.getValue("proxykey102"));
        suppliers.put("io_quarkus_hibernate_orm_runtime_JPAConfig_752f2d4061a18272e1e881e14d5ca420bdef499f", startupContext.getValue("proxykey154"));
        suppliers.put("org_hibernate_StatelessSession_c4f30ad2447aebf832a9995a8e2c31b2470c24a7", startupContext.getValue("proxykey91"));
        suppliers.put("java_util_concurrent_ExecutorService_5c890da2586422cd5c2dcc05d69bab75eda938b4", startupContext.getValue("proxykey152"));
        suppliers.put("com_blazebit_persistence_view_EntityViewManager_c2578e183ef410ecc8f3b0796a346d08009944af", startupContext.getValue("proxykey167"));
        suppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", startupContext.getValue("proxykey84"));
        suppliers.put("org_eclipse_microprofile_openapi_OASFilter_0d9334d9bf0819e40e0fb242b8fa447168dd0eb9", startupContext.getValue("proxykey168"));
        suppliers.put("org_hibernate_SessionFactory_d63d7f46bb840ac7d1203e72f16ecd3b66abdc3e", startupContext.getValue("proxykey89"));
        suppliers.put("com_blazebit_persistence_CriteriaBuilderFactory_b94448f5f0c626f65a7239de45c0ea56f45beab6", startupContext.getValue("proxykey166"));
        suppliers.put("io_smallrye_context_SmallRyeManagedExecutor_c8a6ee336643116a9fee059a268fd28fbb8024a8", startupContext.getValue("proxykey160"));
        suppliers.put("io_quarkus_agroal_runtime_AgroalDataSourceSupport_347068e313f91775d62fdb7a08244b466149d415", startupContext.getValue("proxykey158"));
        suppliers.put("io_netty_channel_EventLoopGroup_67c518110073b27accf75cf9340a9d4b218043d8", startupContext.getValue("proxykey163"));
        suppliers.put("java_util_concurrent_ScheduledExecutorService_1b99e1c346b34659814e428c17b35c11784b2a51", startupContext.getValue("proxykey159"));
        suppliers.put("io_quarkus_websockets_next_WebSocketConnection_c938a1659b8007624437df61a44785139ab08459", startupContext.getValue("proxykey170"));
        suppliers.put("io_quarkus_datasource_runtime_DataSourceSupport_f2cd6de2f5ebdf7a97f46dda37f1938b9d43bde4", startupContext.getValue("proxykey155"));
        suppliers.put("io_vertx_mutiny_ext_web_Router_699a59409fb0af34fca1a238b17f88f025b00790", startupContext.getValue("proxykey165"));
        suppliers.put("io_quarkus_websockets_next_runtime_WebSocketClientRecorder$ClientEndpointsContext_692631d375230b6873fe156856eba2ac56e99ab1", startupContext.getValue("proxykey171"));
        // Worked example: configureVertx in VertxCoreProcessor.build writes proxykey61, it is
        // wrapped into proxykey161 above, and it lands here under the Vertx key.
        suppliers.put("io_vertx_core_Vertx_74affa450965de1cd6a7217ce7ce0dbad2c16185", startupContext.getValue("proxykey161"));

        // These three keys match the Flyway, FlywayContainer and AgroalDataSource entries in
        // suppliers: each of those beans is active only while its check says so.
        Map checkActiveSuppliers = new HashMap();

        // The check-active values proxykey103, proxykey100 and proxykey82 are read straight from
        // the context and are not among the wrappers made above.
        checkActiveSuppliers.put("org_flywaydb_core_Flyway_19f703bad59ed158c33a662743228ecd5787c222", startupContext.getValue("proxykey103"));
        checkActiveSuppliers.put("io_quarkus_flyway_runtime_FlywayContainer_77f3a6dc2dba7f78787d51e0c3720a799a9de8c3", startupContext.getValue("proxykey100"));
        checkActiveSuppliers.put("io_agroal_api_AgroalDataSource_d57ffeb117c7359a64b62bfcd1f45b8878f49680", startupContext.getValue("proxykey82"));

        // Called only after both maps are fully filled, so the recorder gets every entry in one
        // call.
        recorder.initRuntimeSupplierBeans(suppliers, checkActiveSuppliers);
    }

    /**
     * Returns a new empty array on each call, and deploy passes it into deploy_0 as the second
     * argument.
     */
    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
