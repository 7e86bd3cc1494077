/*
 * Checks the proxy classes without a running application or database. With no interceptor set,
 * accessors return default values. Once an interceptor is set, each call goes to it with the
 * matching Method, and a checked exception it throws reaches the caller unwrapped.
 */
package io.debezium.platform.data.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The pre-generated proxies route their accessors through the interceptor Hibernate sets.
 */
class HibernateProxyTest {

    @Test
    void withoutInterceptorAccessorsAnswerTheirStubValues() {
        // No interceptor is set, so every accessor falls back to null or false.
        TransformEntity$Predicate$HibernateProxy$ts1zMeuH predicate = new TransformEntity$Predicate$HibernateProxy$ts1zMeuH();
        assertNull(predicate.getType());
        assertFalse(predicate.isNegate());
        assertNull(new PipelineEntity$HibernateProxy$Sp0YMCtI().getSource());
    }

    @Test
    void accessorsAndFieldReadersGoThroughTheInterceptor() {
        TransformEntity$HibernateProxy$ALi17Zi9 proxy = new TransformEntity$HibernateProxy$ALi17Zi9();
        List<Method> calls = new ArrayList<>();
        // Records each Method the proxy passes in and answers only getName, returning null for
        // everything else.
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            calls.add(method);
            return method.getName().equals("getName") ? "routed" : null;
        });
        assertEquals("routed", proxy.getName());
        proxy.$$_hibernate_write_schema("s");
        assertEquals(List.of("getName", "$$_hibernate_write_schema"), calls.stream().map(Method::getName).toList());
        // The write method is reported with TransformEntity as its declaring class, not the proxy
        // class.
        assertSame(TransformEntity.class, calls.get(1).getDeclaringClass());
    }

    @Test
    void checkedExceptionsOfTheInterceptorPassThroughUnwrapped() {
        VaultEntity$HibernateProxy$bzlbsaIF proxy = new VaultEntity$HibernateProxy$bzlbsaIF();
        // IOException is checked, so it must not come out wrapped in an undeclared-throwable
        // exception.
        proxy.$$_hibernate_set_interceptor((instance, method, arguments) -> {
            throw new IOException("unreachable database");
        });
        assertEquals("unreachable database", assertThrows(IOException.class, proxy::getName).getMessage());
    }
}
