/*
 * Stands in for a TransformEntity.Predicate: its accessors, its $$_hibernate_read_/write_ field
 * methods, writeReplace, getHibernateLazyInitializer and hashCode, equals, clone and toString pass
 * a static reflected Method and an argument array through the nested InterceptorDispatcher to the
 * Interceptor installed via $$_hibernate_set_interceptor. The attribute-interceptor and owner
 * methods are not intercepted and run the superclass code on this object's own state. The Method
 * handles are shared by all instances and resolved once in the static block, which must find every
 * named method or class initialization fails.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;

import org.hibernate.engine.spi.CompositeOwner;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Subclassing TransformEntity.Predicate lets an instance be used wherever that type is expected,
 * with HibernateProxy and ProxyConfiguration adding the lazy-initializer and interceptor hooks.
 */
public class TransformEntity$Predicate$HibernateProxy$ts1zMeuH extends TransformEntity.Predicate implements HibernateProxy,
		ProxyConfiguration {

	// instance member method interceptor
	private Interceptor $$_hibernate_interceptor;

	// Object method handlers
	private static final Method hashCodeMethod;
	private static final Method equalsMethod;
	/**
	 * Resolved with getDeclaredMethod in the static block because clone is protected on Object and
	 * getMethod sees only public methods.
	 */
	private static final Method cloneMethod;
	private static final Method toStringMethod;

	@Override
	public int hashCode() {
		// The stub 0 keeps the Integer cast from unboxing null into int, which would throw
		// NullPointerException.
		return (Integer) InterceptorDispatcher.intercept(
				this,
				hashCodeMethod,
				new Object[0],
				0,
				$$_hibernate_interceptor
		);
	}

	@Override
	public boolean equals(Object o) {
		// false is passed as the stub so that unboxing the Boolean result cannot throw; the
		// compared object is the only element of the argument array.
		return (Boolean) InterceptorDispatcher.intercept(
				this,
				equalsMethod,
				new Object[] { o },
				false,
				$$_hibernate_interceptor
		);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return InterceptorDispatcher.intercept(
				this,
				cloneMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	@Override
	public String toString() {
		// A null stub is acceptable because the String result is not unboxed.
		return (String) InterceptorDispatcher.intercept(
				this,
				toStringMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	// property getters and setters

	public String getType() {
		// Reference-typed getters pass null as the stub and return whatever the dispatcher gives
		// back.
		return (String) InterceptorDispatcher.intercept(
				this,
				getTypeMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method getTypeMethod;

	public void setType(String type) {
		InterceptorDispatcher.intercept(
				this,
				setTypeMethod,
				new Object[] { type },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method setTypeMethod;

	public Map<String,Object> getConfig() {
		// The cast to Map<String,Object> is unchecked and erased, so wrong key or value types
		// would surface only where entries are used.
		return (Map<String,Object>) InterceptorDispatcher.intercept(
				this,
				getConfigMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method getConfigMethod;

	public void setConfig(Map<String,Object> config) {
		InterceptorDispatcher.intercept(
				this,
				setConfigMethod,
				new Object[] { config },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method setConfigMethod;

	public boolean isNegate() {
		// Unlike the other getters, this one returns a primitive boolean, so it passes false as
		// the stub; a null result would fail when the Boolean cast is unboxed.
		return (Boolean) InterceptorDispatcher.intercept(
				this,
				isNegateMethod,
				new Object[0],
				false,
				$$_hibernate_interceptor
		);
	}

	private static final Method isNegateMethod;

	public void setNegate(boolean negate) {
		// The primitive negate is autoboxed to Boolean when it is placed in the argument array.
		InterceptorDispatcher.intercept(
				this,
				setNegateMethod,
				new Object[] { negate },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method setNegateMethod;

	// Enhancement methods delegated to the embeddable class

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		// These methods skip the interceptor and call the superclass directly, so they act on the
		// state this instance inherits and not on any object the interceptor forwards to.
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor( interceptor );
	}

	@Override
	public void $$_hibernate_setOwner(String parent, CompositeOwner owner) {
		// The owner and parent name go to the superclass unchanged; no interceptor is involved, so
		// this works even before one is installed.
		super.$$_hibernate_setOwner( parent, owner );
	}

	@Override
	public void $$_hibernate_clearOwner(String parent) {
		super.$$_hibernate_clearOwner( parent );
	}

	// Enhanced field readers and writers

	public String $$_hibernate_read_type() {
		// The field readers and writers are intercepted like the accessors, so field-level access
		// also reaches the interceptor instead of the inherited fields.
		return (String) InterceptorDispatcher.intercept(
				this,
				hibernateReadTypeMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadTypeMethod;

	public void $$_hibernate_write_type(String type) {
		InterceptorDispatcher.intercept(
				this,
				hibernateWriteTypeMethod,
				new Object[] { type },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteTypeMethod;

	public Map $$_hibernate_read_config() {
		return (Map) InterceptorDispatcher.intercept(
				this,
				hibernateReadConfigMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadConfigMethod;

	public void $$_hibernate_write_config(Map config) {
		InterceptorDispatcher.intercept(
				this,
				hibernateWriteConfigMethod,
				new Object[] { config },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteConfigMethod;

	public boolean $$_hibernate_read_negate() {
		// Returns a primitive like isNegate, so it uses false as the stub for the same unboxing
		// reason.
		return (Boolean) InterceptorDispatcher.intercept(
				this,
				hibernateReadNegateMethod,
				new Object[0],
				false,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadNegateMethod;

	public void $$_hibernate_write_negate(boolean negate) {
		InterceptorDispatcher.intercept(
				this,
				hibernateWriteNegateMethod,
				new Object[] { negate },
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteNegateMethod;

	// HibernateProxy implementation

	public Object writeReplace() {
		// Routed to the interceptor, which supplies the returned object; the stub is null because
		// the return type is Object.
		return InterceptorDispatcher.intercept(
				this,
				writeReplaceMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method writeReplaceMethod;

	public LazyInitializer getHibernateLazyInitializer() {
		return (LazyInitializer) InterceptorDispatcher.intercept(
				this,
				getHibernateLazyInitializerMethod,
				new Object[0],
				null,
				$$_hibernate_interceptor
		);
	}

	private static final Method getHibernateLazyInitializerMethod;

	// ProxyConfiguration implementation

	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		// Plain assignment with no null check; a later call replaces the earlier interceptor, and
		// null puts every intercepted call back on the no-interceptor path.
		$$_hibernate_interceptor = interceptor;
	}

	// Hibernate's dispatcher declares Throwable; this one shadows it and rethrows undeclared.
	private static final class InterceptorDispatcher {
		static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
			try {
				// Any throwable from the interceptor, including checked ones, is passed on
				// unwrapped through rethrow$.
				return ProxyConfiguration.InterceptorDispatcher.intercept( instance, method, arguments, stubValue, interceptor );
			}
			catch ( Throwable e ) {
				// The leading throw marks the catch block as ending for the compiler; rethrow$
				// never returns normally.
				throw rethrow$( e );
			}
		}
	}


	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call sites, so no checked exception has to be
		// declared, and the erased cast throws the original object unchanged.
		throw (T) thrown;
	}

	// Static initializer

	static {
		// If any lookup fails, the throwable escapes through rethrow$ and, since it is not an
		// Error, the JVM wraps it in ExceptionInInitializerError, so the class cannot be
		// initialized.
		try {
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			equalsMethod = Object.class.getMethod( "equals", Object.class );
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			toStringMethod = Object.class.getMethod( "toString" );

			getTypeMethod = TransformEntity.Predicate.class.getMethod( "getType" );
			setTypeMethod = TransformEntity.Predicate.class.getMethod( "setType", String.class );
			getConfigMethod = TransformEntity.Predicate.class.getMethod( "getConfig" );
			setConfigMethod = TransformEntity.Predicate.class.getMethod( "setConfig", Map.class );
			isNegateMethod = TransformEntity.Predicate.class.getMethod( "isNegate" );
			// Looked up with boolean.class because getMethod matches parameter types exactly;
			// Boolean.class would not find setNegate(boolean) and would fail initialization.
			setNegateMethod = TransformEntity.Predicate.class.getMethod( "setNegate", boolean.class );

			hibernateReadTypeMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_type" );
			hibernateWriteTypeMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_type", String.class );
			hibernateReadConfigMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_config" );
			hibernateWriteConfigMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_config", Map.class );
			hibernateReadNegateMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_read_negate" );
			// Like setNegate, the writer is matched on the primitive boolean parameter type.
			hibernateWriteNegateMethod = TransformEntity.Predicate.class.getMethod( "$$_hibernate_write_negate", boolean.class );
			// Declared on HibernateProxy, so these two are resolved on that interface rather than
			// on TransformEntity.Predicate.
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
		}
		catch ( Throwable e ) {
			throw rethrow$( e );
		}
	}

}
