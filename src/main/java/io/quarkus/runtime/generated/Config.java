package io.quarkus.runtime.generated;

import io.quarkus.agroal.runtime.DataSourcesJdbcBuildTimeConfig;
import io.quarkus.agroal.runtime.DataSourcesJdbcRuntimeConfig;
import io.quarkus.datasource.runtime.DataSourcesBuildTimeConfig;
import io.quarkus.datasource.runtime.DataSourcesRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayDataSourceRuntimeConfig;
import io.quarkus.flyway.runtime.FlywayRuntimeConfig;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRuntimeConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.tls.runtime.config.TlsConfig;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;
import io.smallrye.config.PropertiesConfigSourceLoader;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.config.SmallRyeConfigBuilder;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

/**
 * The run-time configuration the startup tasks read: the SmallRyeConfig built from
 * application.properties (and system properties and the environment, which win over it) with the
 * config mappings the tasks and beans look up, and the three class-based roots they read as
 * static fields.
 */
public class Config {
    public static BannerRuntimeConfig BannerRuntimeConfig;
    public static ThreadPoolConfig ThreadPoolConfig;
    public static FlywayRuntimeConfig FlywayRuntimeConfig;

    /**
     * Builds the run-time config, registers it as the global config (replacing any earlier one)
     * and fills the static roots from it.
     */
    public static void readConfig() {
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        SmallRyeConfig config = new SmallRyeConfigBuilder()
                .forClassLoader(classLoader)
                .addDefaultSources()
                .addDefaultInterceptors()
                .addDiscoveredConverters()
                .withSources(PropertiesConfigSourceLoader.inClassPath("application.properties", 250, classLoader))
                .withMapping(VertxConfiguration.class, "quarkus.vertx")
                .withMapping(TlsConfig.class, "quarkus.tls")
                .withMapping(DataSourcesBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesRuntimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesJdbcBuildTimeConfig.class, "quarkus.datasource")
                .withMapping(DataSourcesJdbcRuntimeConfig.class, "quarkus.datasource")
                .withMapping(HibernateOrmRuntimeConfig.class, "quarkus.hibernate-orm")
                .withValidateUnknown(false)
                .build();
        QuarkusConfigFactory.setConfig(config);

        BannerRuntimeConfig = fill("quarkus.banner", new BannerRuntimeConfig());
        ThreadPoolConfig = fill("quarkus.thread-pool", new ThreadPoolConfig());
        FlywayRuntimeConfig = fill("quarkus.flyway", new FlywayRuntimeConfig());
        // The default data source's group is named after its parent, "quarkus.flyway" itself.
        FlywayRuntimeConfig.defaultDataSource = fill("quarkus.flyway", new FlywayDataSourceRuntimeConfig());
    }

    /**
     * Fills a class-based config object from the global config under the given prefix, with the
     * defaults its @ConfigItem annotations declare, as the runtime's ConfigInstantiator does.
     */
    public static <T> T fill(String prefix, T root) {
        SmallRyeConfig config = (SmallRyeConfig) ConfigProvider.getConfig();
        List<String> names = new ArrayList<>();
        for (String name : config.getPropertyNames()) {
            if (name.startsWith("quarkus.")) {
                names.add(name);
            }
        }
        try {
            Method handleObject = ConfigInstantiator.class.getDeclaredMethod("handleObject", String.class, Object.class,
                    SmallRyeConfig.class, List.class);
            handleObject.setAccessible(true);
            handleObject.invoke(null, prefix, root, config, names);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return root;
    }
}
