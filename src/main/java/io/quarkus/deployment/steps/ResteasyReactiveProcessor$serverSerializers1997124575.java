/*
 * Builds the server's built-in message body writers and readers at startup and registers each one
 * into a single Serialisers object, keyed by the Java type name it handles. deploy names the step,
 * allocates a two-slot array, and runs deploy_0 and then deploy_1. deploy_0 creates the
 * Serialisers, stores it in the startup context under proxykey226 and performs most registrations.
 * deploy_1 completes the File reader that deploy_0 left unregistered and adds the last two
 * readers. Each entry repeats the same steps: read the BeanContainer under proxykey179, store a
 * handler factory under a key of its own, copy it into a ResourceWriter or ResourceReader, set its
 * media types, flags and priority, and register it through one shared ResteasyReactiveRecorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.resteasy.reactive.server.runtime.ResteasyReactiveRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import jakarta.ws.rs.RuntimeType;

import java.util.ArrayList;
import java.util.Collections;

import org.jboss.resteasy.reactive.common.core.Serialisers;
import org.jboss.resteasy.reactive.common.model.ResourceReader;
import org.jboss.resteasy.reactive.common.model.ResourceWriter;
import org.jboss.resteasy.reactive.spi.BeanFactory;

/**
 * As a StartupTask, its whole effect happens in deploy. The only state the task keeps is the
 * StartupContext entries it writes and the array passed between the two halves.
 */
public class ResteasyReactiveProcessor$serverSerializers1997124575 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before any value is read or written. Every putValue in both halves
        // therefore happens after it.
        startupContext.setCurrentBuildStepName("ResteasyReactiveProcessor.serverSerializers");
        // A new two-slot array is made on each deploy call. Slot 0 carries the unfinished File
        // reader and slot 1 carries the recorder, so no state survives from one deploy call to the
        // next.
        Object[] sharedValues = $quarkus$createArray();
        // deploy_0 must run first. It fills both array slots and stores the Serialisers under
        // proxykey226, and deploy_1 reads all three.
        deploy_0(startupContext, sharedValues);
        // If deploy_1 ran without deploy_0, slot 0 would still be null and the setPriority call at
        // its start would throw NullPointerException.
        deploy_1(startupContext, sharedValues);
    }

    /**
     * Creates the Serialisers, then registers every Vert.x, Jackson, JSON and plain-type handler
     * in a fixed order. It ends with the File reader built but not yet given a priority or
     * registered, and leaves that reader in sharedValues[0] and the recorder in sharedValues[1].
     */
    public void deploy_0(StartupContext startupContext, Object[] sharedValues) {
        BeanContainer beanContainer;
        Serialisers serialisers;
        ResourceWriter writer;
        ResourceReader reader;
        // This single recorder performs every factory and register call in both halves. deploy_1
        // gets the same instance back through sharedValues[1].
        ResteasyReactiveRecorder recorder = new ResteasyReactiveRecorder();
        // This is the only putValue for proxykey226. Every later getValue on that key returns this
        // same Serialisers, so all registrations in both halves go into one object.
        startupContext.putValue("proxykey226", recorder.createServerSerialisers());

        // The bean container is read again before each entry rather than held once. A non-null
        // value under proxykey179 that is not a BeanContainer makes this cast throw
        // ClassCastException.
        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The factory is stored under its own key and then read back for setFactory. The value
        // passed to setFactory is therefore whatever the context holds under proxykey238, and it
        // must cast to BeanFactory.
        startupContext.putValue("proxykey238", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxBufferMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        // Collections.singletonList gives each of these entries its own immutable one-element
        // list. Unlike the shared JSON list, changing it cannot affect any other entry.
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey238"));
        writer.setBuiltin(true);
        // Only some entries call setConstraint(SERVER): the Vert.x and Mutiny writers, the Jackson
        // and Vert.x JSON readers and writers, the Path reader and the text/plain Object reader in
        // deploy_1. None of the others call it.
        writer.setConstraint(RuntimeType.SERVER);
        // Every built-in entry in this task uses 5000. The only other value is the non-built-in
        // entity view reader.
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // The type is given as a fully qualified class name string. This writer applies to the
        // core Buffer type, and the next entry registers the Mutiny Buffer separately.
        recorder.registerWriter(serialisers, "io.vertx.core.buffer.Buffer", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey239", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyBufferMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey239"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "io.vertx.mutiny.core.buffer.Buffer", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The AsyncFile pair follows the Buffer pair: core type first, then the Mutiny type, each
        // with its own handler class and key.
        startupContext.putValue("proxykey240", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerVertxAsyncFileMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey240"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "io.vertx.core.file.AsyncFile", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey241", recorder.factory("org.jboss.resteasy.reactive.server.vertx.serializers.ServerMutinyAsyncFileMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey241"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "io.vertx.mutiny.core.file.AsyncFile", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The Jackson writer is registered for java.lang.Object under the three shared JSON media
        // types. It is one of two Object writers here; the other, at the end of the text/plain
        // group, accepts any media type.
        startupContext.putValue("proxykey242", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.BasicServerJacksonMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        // This list instance is shared, not copied, by the three JSON writers and the three JSON
        // readers. Adding or removing a media type here changes all six at once.
        ArrayList<String> jsonMediaTypes = new ArrayList<>(3);
        jsonMediaTypes.add("application/json");
        jsonMediaTypes.add("application/x-ndjson");
        jsonMediaTypes.add("application/stream+json");
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey242"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // This is the first of the two java.lang.Object writers. It is limited to the JSON media
        // types and to SERVER.
        recorder.registerWriter(serialisers, "java.lang.Object", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey243", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey243"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // JsonArray and JsonObject each get their own writer class, but both take the same shared
        // JSON media-type list as the Object writer.
        recorder.registerWriter(serialisers, "io.vertx.core.json.JsonArray", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey244", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(jsonMediaTypes);
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey244"));
        writer.setBuiltin(true);
        writer.setConstraint(RuntimeType.SERVER);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "io.vertx.core.json.JsonObject", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The Path reader uses QuarkusServerPathBodyHandler, while the Path writer uses
        // ServerPathBodyHandler. The File pair follows the same split.
        startupContext.putValue("proxykey245", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerPathBodyHandler", beanContainer));
        // The Path reader accepts any media type and is limited to SERVER. Its writer, registered
        // much later, uses a different handler class and has no constraint.
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey245"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.nio.file.Path", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // This entry and the next two readers all target java.lang.Object. Together with the
        // text/plain reader in deploy_1, java.lang.Object has three readers in total.
        startupContext.putValue("proxykey246", recorder.factory("com.blazebit.persistence.integration.jaxrs.jackson.EntityViewMessageBodyReader", beanContainer));
        reader = new ResourceReader();
        ArrayList<String> entityViewMediaTypes = new ArrayList<>(4);
        entityViewMediaTypes.add("application/json");
        entityViewMediaTypes.add("application/*+json");
        entityViewMediaTypes.add("text/json");
        entityViewMediaTypes.add("*/*");
        reader.setMediaTypeStrings(entityViewMediaTypes);
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey246"));
        // This is the only entry that sets builtin to false. It also never calls setConstraint, so
        // it is the one non-built-in reader and has no SERVER limit.
        reader.setBuiltin(false);
        // 4999 is one below the 5000 used everywhere else. This keeps it from sharing a priority
        // with the Jackson Object reader registered next for the same type.
        reader.setPriority(4999);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.lang.Object", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The Jackson Object reader takes the shared JSON list. Any change to that list also
        // changes this reader, the two Vert.x JSON readers and the three JSON writers.
        startupContext.putValue("proxykey247", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.ServerJacksonMessageBodyReader", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey247"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // This is the second reader for java.lang.Object, limited to the shared JSON types and to
        // SERVER. A third Object reader, for text/plain only, is registered in deploy_1.
        recorder.registerReader(serialisers, "java.lang.Object", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey248", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonArrayMessageBodyReader", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey248"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // As with the writers, JsonArray and JsonObject get their own reader classes over the
        // shared JSON media types.
        recorder.registerReader(serialisers, "io.vertx.core.json.JsonArray", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey249", recorder.factory("io.quarkus.resteasy.reactive.jackson.runtime.serialisers.vertx.VertxJsonObjectMessageBodyReader", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(jsonMediaTypes);
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey249"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "io.vertx.core.json.JsonObject", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // ServerStringMessageBodyHandler is used for five writers (String, Number, Boolean,
        // Character and Object) and for the String reader. Each use gets its own factory call and
        // its own key, proxykey250 to 254 and proxykey266.
        startupContext.putValue("proxykey250", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey250"));
        writer.setBuiltin(true);
        // From this entry on, no entry in deploy_0 calls setConstraint. The next constrained entry
        // is the text/plain reader in deploy_1.
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.lang.String", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey251", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey251"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // Number, Boolean and Character reuse the String handler as text/plain writers. Their
        // readers below use dedicated Number, Boolean and Character handler classes.
        recorder.registerWriter(serialisers, "java.lang.Number", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey252", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey252"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.lang.Boolean", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey253", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey253"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.lang.Character", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey254", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey254"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.lang.Object", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey255", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharArrayMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("text/plain"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey255"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // "[C" is the JVM binary class name for char[], as Class.getName reports it. Array types
        // are registered under that form, not as "char[]".
        recorder.registerWriter(serialisers, "[C", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey256", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey256"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // "[B" is the binary name for byte[]. The byte[] writer accepts any media type, while the
        // char[] writer above accepts only text/plain.
        recorder.registerWriter(serialisers, "[B", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey257", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFormUrlEncodedProvider", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("application/x-www-form-urlencoded"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey257"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // MultivaluedMap is written only as application/x-www-form-urlencoded, so this writer
        // handles form bodies and no other media type.
        recorder.registerWriter(serialisers, "jakarta.ws.rs.core.MultivaluedMap", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey258", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey258"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.io.InputStream", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey259", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.StreamingOutputMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey259"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "jakarta.ws.rs.core.StreamingOutput", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey260", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey260"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.io.Reader", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey261", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFileBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey261"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "java.io.File", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey262", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerFilePartBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey262"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.FilePart", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey263", recorder.factory("org.jboss.resteasy.reactive.server.core.multipart.MultipartMessageBodyWriter", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("multipart/form-data"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey263"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // The multipart writer is tied to MultipartFormDataOutput and to multipart/form-data
        // alone.
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.server.multipart.MultipartFormDataOutput", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey264", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey264"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // This Path writer uses ServerPathBodyHandler. The Path reader registered earlier uses the
        // Quarkus subclass-named handler instead.
        recorder.registerWriter(serialisers, "java.nio.file.Path", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey265", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerPathPartBodyHandler", beanContainer));
        writer = new ResourceWriter();
        writer.setMediaTypeStrings(Collections.singletonList("*/*"));
        writer.setFactory((BeanFactory) startupContext.getValue("proxykey265"));
        writer.setBuiltin(true);
        writer.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerWriter(serialisers, "org.jboss.resteasy.reactive.PathPart", writer);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey266", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerStringMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey266"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.lang.String", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey267", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerBooleanMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey267"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.lang.Boolean", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey268", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerCharacterMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey268"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.lang.Character", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey269", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerNumberMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey269"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // The Number reader is registered for java.lang.Number itself, with the dedicated Number
        // handler rather than the String handler used by the Number writer.
        recorder.registerReader(serialisers, "java.lang.Number", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey270", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerInputStreamMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey270"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.io.InputStream", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey271", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerReaderBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey271"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "java.io.Reader", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // The File reader's factory is created and attached here. deploy_1 sets its priority and
        // registers it.
        startupContext.putValue("proxykey272", recorder.factory("io.quarkus.resteasy.reactive.server.runtime.QuarkusServerFileBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey272"));
        // At this point the reader has media types, factory and builtin flag, but no priority and
        // no constraint. It is handed over unregistered.
        reader.setBuiltin(true);
        // Slot 0 holds the unfinished File reader. deploy_1 casts it back to ResourceReader and
        // completes it.
        sharedValues[0] = reader;
        // Slot 1 passes the recorder so that deploy_1 registers through the same instance instead
        // of creating a second one.
        sharedValues[1] = recorder;
    }

    /**
     * Completes and registers the File reader taken from sharedValues[0], then registers the
     * byte[] reader and the text/plain Object reader. It relies on deploy_0 having filled both
     * slots and proxykey226.
     */
    public void deploy_1(StartupContext startupContext, Object[] sharedValues) {
        BeanContainer beanContainer;
        Serialisers serialisers;
        ResourceReader reader;
        ((ResourceReader) sharedValues[0]).setPriority(5000);
        reader = (ResourceReader) sharedValues[0];
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // The recorder is cast from slot 1, not constructed. Every registration in deploy_1
        // therefore goes through the instance deploy_0 created.
        ResteasyReactiveRecorder recorder = (ResteasyReactiveRecorder) sharedValues[1];
        // The File reader uses QuarkusServerFileBodyHandler. The File writer in deploy_0 uses
        // ServerFileBodyHandler.
        recorder.registerReader(serialisers, "java.io.File", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        startupContext.putValue("proxykey273", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerByteArrayMessageBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("*/*"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey273"));
        reader.setBuiltin(true);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        recorder.registerReader(serialisers, "[B", reader);

        beanContainer = (BeanContainer) startupContext.getValue("proxykey179");
        // This text/plain reader is the third reader for java.lang.Object. It is the only
        // plain-type reader that calls setConstraint(SERVER).
        startupContext.putValue("proxykey274", recorder.factory("org.jboss.resteasy.reactive.server.providers.serialisers.ServerDefaultTextPlainBodyHandler", beanContainer));
        reader = new ResourceReader();
        reader.setMediaTypeStrings(Collections.singletonList("text/plain"));
        reader.setFactory((BeanFactory) startupContext.getValue("proxykey274"));
        reader.setBuiltin(true);
        reader.setConstraint(RuntimeType.SERVER);
        reader.setPriority(5000);
        serialisers = (Serialisers) startupContext.getValue("proxykey226");
        // After this call, java.lang.Object has three readers: the entity view reader at 4999 and
        // the Jackson and text/plain readers at 5000.
        recorder.registerReader(serialisers, "java.lang.Object", reader);
    }

    /**
     * Two slots match the two values deploy_0 stores, the reader in slot 0 and the recorder in
     * slot 1. A third value would need a larger array.
     */
    public Object[] $quarkus$createArray() {
        return new Object[2];
    }
}
