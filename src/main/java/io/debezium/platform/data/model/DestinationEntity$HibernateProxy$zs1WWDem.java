/*
 * Stands in for a DestinationEntity. The Object methods, the id and name accessors, their
 * $$_hibernate_read/write field counterparts and the HibernateProxy methods each pass a reflected
 * Method, an argument array and a stub value to the interceptor held in $$_hibernate_interceptor.
 * The $$_hibernate_ entity-entry, tracker and dirty-tracking methods take another path: they call
 * the superclass directly, so that state stays on this object and never goes through the
 * interceptor. Method handles are resolved once in the static block. An interceptor has to be set
 * through $$_hibernate_set_interceptor before forwarded calls can return real data.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;

import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Pre-generated lazy-loading proxy of DestinationEntity, in the form of TransformEntity's.
 */
public class DestinationEntity$HibernateProxy$zs1WWDem extends DestinationEntity implements HibernateProxy, ProxyConfiguration {

	/**
	 * Written only by $$_hibernate_set_interceptor. While it is null, Hibernate's dispatcher
	 * answers forwarded calls with the stub value given at each call site.
	 */
	private Interceptor $$_hibernate_interceptor;

	private static final Method hashCodeMethod;
	private static final Method equalsMethod;
	private static final Method cloneMethod;
	private static final Method toStringMethod;

	@Override
	public int hashCode() {
		// Passing 0 as the stub keeps the Integer cast from unboxing null when no interceptor is
		// set yet.
		return (Integer) InterceptorDispatcher.intercept(
				this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor
		);
	}

	@Override
	public boolean equals(Object o) {
		// The false stub does the same for the Boolean unboxing. The compared object travels as
		// the only element of the argument array.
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

	public Long getId() {
		// With no interceptor this yields the null stub rather than an id.
		return (Long) InterceptorDispatcher.intercept(
				this, getIdMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getIdMethod;

	public void setId(Long id) {
		// The result is discarded. With no interceptor, the value is neither forwarded nor stored,
		// because nothing here writes the inherited field.
		InterceptorDispatcher.intercept(
				this, setIdMethod, new Object[] { id }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setIdMethod;

	public String getName() {
		return (String) InterceptorDispatcher.intercept(
				this, getNameMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getNameMethod;

	public void setName(String name) {
		InterceptorDispatcher.intercept(
				this, setNameMethod, new Object[] { name }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setNameMethod;

	// Enhancement methods delegated to the entity class

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// Unlike the accessors, this enhancement method and those below skip the interceptor and
		// run the inherited implementation on this proxy object itself.
		return super.$$_hibernate_getEntityInstance();
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry arg) {
		super.$$_hibernate_setEntityEntry( arg );
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity arg) {
		super.$$_hibernate_setPreviousManagedEntity( arg );
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity arg) {
		super.$$_hibernate_setNextManagedEntity( arg );
	}

	@Override
	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	@Override
	public void $$_hibernate_setUseTracker(boolean arg) {
		super.$$_hibernate_setUseTracker( arg );
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor arg) {
		super.$$_hibernate_setInterceptor( arg );
	}

	@Override
	public void $$_hibernate_trackChange(String arg) {
		super.$$_hibernate_trackChange( arg );
	}

	@Override
	public String[] $$_hibernate_getDirtyAttributes() {
		return super.$$_hibernate_getDirtyAttributes();
	}

	@Override
	public boolean $$_hibernate_hasDirtyAttributes() {
		return super.$$_hibernate_hasDirtyAttributes();
	}

	@Override
	public void $$_hibernate_clearDirtyAttributes() {
		super.$$_hibernate_clearDirtyAttributes();
	}

	@Override
	public void $$_hibernate_suspendDirtyTracking(boolean arg) {
		super.$$_hibernate_suspendDirtyTracking( arg );
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	// Enhanced field readers and writers

	public Long $$_hibernate_read_id() {
		// The field reader has its own Method handle, distinct from getId's, so the interceptor
		// receives a different Method for a direct field read than for the getter.
		return (Long) InterceptorDispatcher.intercept(
				this, hibernateReadIdMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadIdMethod;

	public void $$_hibernate_write_id(Long id) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteIdMethod, new Object[] { id }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteIdMethod;

	public String $$_hibernate_read_name() {
		return (String) InterceptorDispatcher.intercept(
				this, hibernateReadNameMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadNameMethod;

	public void $$_hibernate_write_name(String name) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteNameMethod, new Object[] { name }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteNameMethod;

	// HibernateProxy implementation

	public Object writeReplace() {
		// writeReplace is the Java serialization hook. Whatever the interceptor returns is what
		// serialization writes in place of this object.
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
		// A plain field store with no dispatch. Later forwarded calls see the new interceptor.
		$$_hibernate_interceptor = interceptor;
	}

	// Hibernate's dispatcher declares Throwable; this one shadows it and rethrows undeclared.
	private static final class InterceptorDispatcher {
		/**
		 * This nested class shares the library dispatcher's simple name, so the unqualified
		 * InterceptorDispatcher.intercept calls above bind here. The ProxyConfiguration prefix is
		 * the only way to reach the library's version.
		 */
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
		// T is erased, so the cast checks nothing at run time and a checked throwable passes
		// through unchanged. The RuntimeException return type lets callers write throw
		// rethrow$(e), which ends the branch for the compiler.
		throw (T) thrown;
	}

	static {
		try {
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			equalsMethod = Object.class.getMethod( "equals", Object.class );
			// getDeclaredMethod is needed because Object.clone is protected, and getMethod returns
			// only public methods.
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			toStringMethod = Object.class.getMethod( "toString" );

			getIdMethod = DestinationEntity.class.getMethod( "getId" );
			setIdMethod = DestinationEntity.class.getMethod( "setId", Long.class );
			getNameMethod = DestinationEntity.class.getMethod( "getName" );
			setNameMethod = DestinationEntity.class.getMethod( "setName", String.class );
			// These lookups need public $$_hibernate_read/write methods with exactly these
			// parameter types on DestinationEntity when this class initializes. Otherwise
			// getMethod throws NoSuchMethodException.
			hibernateReadIdMethod = DestinationEntity.class.getMethod( "$$_hibernate_read_id" );
			hibernateWriteIdMethod = DestinationEntity.class.getMethod( "$$_hibernate_write_id", Long.class );
			hibernateReadNameMethod = DestinationEntity.class.getMethod( "$$_hibernate_read_name" );
			hibernateWriteNameMethod = DestinationEntity.class.getMethod( "$$_hibernate_write_name", String.class );
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
		}
		catch ( Throwable e ) {
			// A failed lookup aborts class initialization, and the JVM wraps it as an
			// ExceptionInInitializerError.
			throw rethrow$( e );
		}
	}

}
