/*
 * Stands in for a ValuesEntity whose data lives elsewhere. hashCode, equals, clone, toString, the
 * value accessors and the HibernateProxy methods do not compute anything themselves. Each packs
 * its call as a reflected Method, an argument array and a fallback stub value, and hands these to
 * the interceptor stored on the instance. The static block resolves all Method handles once, when
 * the class initializes. Until $$_hibernate_set_interceptor installs an interceptor, the forwarded
 * calls return their stub values instead of reaching real data.
 */
package com.blazebit.persistence.impl.function.entity;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Pre-generated lazy-loading proxy of ValuesEntity, in the form of TransformEntity's.
 */
public class ValuesEntity$HibernateProxy$46YK5YDf extends ValuesEntity implements HibernateProxy, ProxyConfiguration {

	/**
	 * Null until $$_hibernate_set_interceptor runs. Every forwarding method reads it at call time,
	 * so replacing it redirects all later calls.
	 */
	private Interceptor $$_hibernate_interceptor;

	private static final Method hashCodeMethod;
	private static final Method equalsMethod;
	private static final Method cloneMethod;
	private static final Method toStringMethod;

	@Override
	public int hashCode() {
		// The stub must be 0, not null: with no interceptor, Hibernate's dispatcher returns the
		// stub, and a null would make the Integer cast throw a NullPointerException when unboxed
		// to int.
		return (Integer) InterceptorDispatcher.intercept(
				this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor
		);
	}

	@Override
	public boolean equals(Object o) {
		return (Boolean) InterceptorDispatcher.intercept(
				this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor
		);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		return InterceptorDispatcher.intercept(
				this, cloneMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	@Override
	public String toString() {
		return (String) InterceptorDispatcher.intercept(
				this, toStringMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	// property getters and setters

	public String getValue() {
		// With a null stub, this returns null until an interceptor is installed; it never reads an
		// inherited field.
		return (String) InterceptorDispatcher.intercept(
				this, getValueMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getValueMethod;

	public void setValue(String value) {
		InterceptorDispatcher.intercept(
				this, setValueMethod, new Object[] { value }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setValueMethod;

	// HibernateProxy implementation

	public Object writeReplace() {
		return InterceptorDispatcher.intercept(
				this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method writeReplaceMethod;

	public LazyInitializer getHibernateLazyInitializer() {
		return (LazyInitializer) InterceptorDispatcher.intercept(
				this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getHibernateLazyInitializerMethod;

	// ProxyConfiguration implementation

	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		$$_hibernate_interceptor = interceptor;
	}

	// Hibernate's dispatcher declares Throwable; this one shadows it and rethrows undeclared.
	private static final class InterceptorDispatcher {
		static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
			try {
				return ProxyConfiguration.InterceptorDispatcher.intercept( instance, method, arguments, stubValue, interceptor );
			}
			catch ( Throwable e ) {
				throw rethrow$( e );
			}
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		try {
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			equalsMethod = Object.class.getMethod( "equals", Object.class );
			// clone is protected on Object, and getMethod finds only public members, so
			// getDeclaredMethod is required here.
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			toStringMethod = Object.class.getMethod( "toString" );

			getValueMethod = ValuesEntity.class.getMethod( "getValue" );
			setValueMethod = ValuesEntity.class.getMethod( "setValue", String.class );
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
		}
		catch ( Throwable e ) {
			// If a lookup fails, the exception escapes and the JVM reports the class as failed to
			// initialize. Because this path always throws, Java's definite-assignment rule accepts
			// that every final Method field is set.
			throw rethrow$( e );
		}
	}

}
