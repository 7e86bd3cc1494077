/*
 * Publishes a supplier for the startup banner. The banner runtime config, read from a static field
 * of Config, is wrapped for BannerRecorder, and the supplier built from the fixed banner text is
 * stored under "proxykey25".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class BannerProcessor$recordBanner921118789 implements StartupTask
{
    @Override
    public void deploy(StartupContext context)
    {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] $quarkus)
    {
        // Read from an already built static field, not looked up through ConfigProvider as some
        // other steps do.
        BannerRuntimeConfig config = Config.BannerRuntimeConfig;
        RuntimeValue configValue = new RuntimeValue(config);
        BannerRecorder recorder = new BannerRecorder(configValue);
        // Four lines of text, each ended by \n; the backslashes are doubled because of Java string
        // escaping.
        String banner = "__  ____  __  _____   ___  __ ____  ______ \n --/ __ \\/ / / / _ | / _ \\/ //_/ / / / __/ \n -/ /_/ / /_/ / __ |/ , _/ ,< / /_/ /\\ \\   \n--\\___\\_\\____/_/ |_/_/|_/_/|_|\\____/___/   \n";
        Object bannerSupplier = recorder.provideBannerSupplier(banner);
        context.putValue("proxykey25", bannerSupplier);
    }


    public Object[] $quarkus$createArray()
    {
        return new Object[]{};
    }
}
