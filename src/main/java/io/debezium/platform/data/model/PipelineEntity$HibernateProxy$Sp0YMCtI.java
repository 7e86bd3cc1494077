/*
 * Stands in for a PipelineEntity. The Object methods, the accessors for id, name, source,
 * destination and transforms, their $$_hibernate_read/write field counterparts and the
 * HibernateProxy methods each forward a reflected Method, an argument array and a stub value to
 * the interceptor kept in $$_hibernate_interceptor. The $$_hibernate_ entity-entry, dirty-tracking
 * and collection-tracking methods skip that path and run the inherited code on this object. Method
 * handles are looked up once in the static block. Forwarded calls return their stub values until
 * $$_hibernate_set_interceptor has installed an interceptor.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.List;

import org.hibernate.bytecode.enhance.internal.tracker.DirtyTracker;
import org.hibernate.bytecode.enhance.spi.CollectionTracker;
import org.hibernate.bytecode.enhance.spi.interceptor.LazyAttributeLoadingInterceptor;
import org.hibernate.engine.spi.EntityEntry;
import org.hibernate.engine.spi.ManagedEntity;
import org.hibernate.engine.spi.PersistentAttributeInterceptor;
import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.hibernate.proxy.ProxyConfiguration.Interceptor;

/**
 * Pre-generated lazy-loading proxy of PipelineEntity, in the form of TransformEntity's.
 */
public class PipelineEntity$HibernateProxy$Sp0YMCtI extends PipelineEntity implements HibernateProxy, ProxyConfiguration {

	/**
	 * Stays null until $$_hibernate_set_interceptor assigns it. Each forwarding method reads the
	 * current value on every call.
	 */
	private Interceptor $$_hibernate_interceptor;

	private static final Method hashCodeMethod;
	private static final Method equalsMethod;
	private static final Method cloneMethod;
	private static final Method toStringMethod;

	@Override
	public int hashCode() {
		// The 0 stub prevents a NullPointerException from unboxing when Hibernate's dispatcher
		// runs without an interceptor.
		return (Integer) InterceptorDispatcher.intercept(
				this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor
		);
	}

	@Override
	public boolean equals(Object o) {
		// The stub false guards the Boolean unboxing in the same way, and o is the single argument
		// passed on.
		return (Boolean) InterceptorDispatcher.intercept(
				this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor
		);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// clone returns Object, so a null stub is safe here. With no interceptor the call yields
		// null and does not copy the object.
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
		return (Long) InterceptorDispatcher.intercept(
				this, getIdMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getIdMethod;

	public void setId(Long id) {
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

	public SourceEntity getSource() {
		// The returned SourceEntity is whatever the interceptor returns, cast without further
		// checks. Before an interceptor is set it is null.
		return (SourceEntity) InterceptorDispatcher.intercept(
				this, getSourceMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getSourceMethod;

	public void setSource(SourceEntity source) {
		InterceptorDispatcher.intercept(
				this, setSourceMethod, new Object[] { source }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setSourceMethod;

	public DestinationEntity getDestination() {
		return (DestinationEntity) InterceptorDispatcher.intercept(
				this, getDestinationMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getDestinationMethod;

	public void setDestination(DestinationEntity destination) {
		InterceptorDispatcher.intercept(
				this, setDestinationMethod, new Object[] { destination }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setDestinationMethod;

	public List<TransformEntity> getTransforms() {
		// The cast to List<TransformEntity> is unchecked. A list holding other element types would
		// fail only when an element is used, not here.
		return (List<TransformEntity>) InterceptorDispatcher.intercept(
				this, getTransformsMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getTransformsMethod;

	public void setTransforms(List<TransformEntity> transforms) {
		// The new list is passed on as the only argument. Nothing is stored on this object, so
		// without an interceptor the call has no effect.
		InterceptorDispatcher.intercept(
				this, setTransformsMethod, new Object[] { transforms }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setTransformsMethod;

	// Enhancement methods delegated to the entity class

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// This and the following overrides call the superclass directly with no dispatch, so
		// tracking state lives on the proxy instance itself.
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

	@Override
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		// Of the three proxies in this package, only this one overrides these collection
		// dirty-tracking methods. They too run on the superclass without dispatch.
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker arg) {
		super.$$_hibernate_getCollectionFieldDirtyNames( arg );
	}

	@Override
	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	@Override
	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor arg) {
		super.$$_hibernate_removeDirtyFields( arg );
	}

	// Enhanced field readers and writers

	public Long $$_hibernate_read_id() {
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

	public SourceEntity $$_hibernate_read_source() {
		return (SourceEntity) InterceptorDispatcher.intercept(
				this, hibernateReadSourceMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadSourceMethod;

	public void $$_hibernate_write_source(SourceEntity source) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteSourceMethod, new Object[] { source }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteSourceMethod;

	public DestinationEntity $$_hibernate_read_destination() {
		return (DestinationEntity) InterceptorDispatcher.intercept(
				this, hibernateReadDestinationMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadDestinationMethod;

	public void $$_hibernate_write_destination(DestinationEntity destination) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteDestinationMethod, new Object[] { destination }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteDestinationMethod;

	public List $$_hibernate_read_transforms() {
		// The raw List return carries no element type. A caller assigning it to
		// List<TransformEntity> gets an unchecked conversion.
		return (List) InterceptorDispatcher.intercept(
				this, hibernateReadTransformsMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadTransformsMethod;

	/**
	 * A raw List argument is forwarded unchanged. Any element check is left to the interceptor.
	 */
	public void $$_hibernate_write_transforms(List transforms) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteTransformsMethod, new Object[] { transforms }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteTransformsMethod;

	// HibernateProxy implementation

	public Object writeReplace() {
		// Serialization calls writeReplace, and it substitutes whatever the interceptor returns
		// for this object.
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
		// A direct assignment with no dispatch. It must run before forwarded calls can return
		// loaded data.
		$$_hibernate_interceptor = interceptor;
	}

	// Hibernate's dispatcher declares Throwable; this one shadows it and rethrows undeclared.
	private static final class InterceptorDispatcher {
		/**
		 * This class shares the simple name of the library's dispatcher, so the unqualified calls
		 * above resolve here. The library version needs the ProxyConfiguration qualifier.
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
		// Because T is erased, the cast is a no-op at run time and a checked exception is thrown
		// unwrapped. The RuntimeException return type only lets call sites write throw
		// rethrow$(e).
		throw (T) thrown;
	}

	static {
		try {
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			equalsMethod = Object.class.getMethod( "equals", Object.class );
			// Object.clone is protected, so getMethod, which sees only public members, would not
			// find it.
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			toStringMethod = Object.class.getMethod( "toString" );

			getIdMethod = PipelineEntity.class.getMethod( "getId" );
			setIdMethod = PipelineEntity.class.getMethod( "setId", Long.class );
			getNameMethod = PipelineEntity.class.getMethod( "getName" );
			setNameMethod = PipelineEntity.class.getMethod( "setName", String.class );
			getSourceMethod = PipelineEntity.class.getMethod( "getSource" );
			setSourceMethod = PipelineEntity.class.getMethod( "setSource", SourceEntity.class );
			getDestinationMethod = PipelineEntity.class.getMethod( "getDestination" );
			setDestinationMethod = PipelineEntity.class.getMethod( "setDestination", DestinationEntity.class );
			getTransformsMethod = PipelineEntity.class.getMethod( "getTransforms" );
			// getMethod matches parameter types exactly, and generics are erased. setTransforms is
			// therefore found with List.class, and the same applies to
			// $$_hibernate_write_transforms.
			setTransformsMethod = PipelineEntity.class.getMethod( "setTransforms", List.class );
			// Each $$_hibernate_ lookup requires that public method to exist on PipelineEntity
			// when this class initializes. Otherwise NoSuchMethodException aborts initialization.
			hibernateReadIdMethod = PipelineEntity.class.getMethod( "$$_hibernate_read_id" );
			hibernateWriteIdMethod = PipelineEntity.class.getMethod( "$$_hibernate_write_id", Long.class );
			hibernateReadNameMethod = PipelineEntity.class.getMethod( "$$_hibernate_read_name" );
			hibernateWriteNameMethod = PipelineEntity.class.getMethod( "$$_hibernate_write_name", String.class );
			hibernateReadSourceMethod = PipelineEntity.class.getMethod( "$$_hibernate_read_source" );
			hibernateWriteSourceMethod = PipelineEntity.class.getMethod( "$$_hibernate_write_source", SourceEntity.class );
			hibernateReadDestinationMethod = PipelineEntity.class.getMethod( "$$_hibernate_read_destination" );
			hibernateWriteDestinationMethod = PipelineEntity.class.getMethod( "$$_hibernate_write_destination", DestinationEntity.class );
			hibernateReadTransformsMethod = PipelineEntity.class.getMethod( "$$_hibernate_read_transforms" );
			hibernateWriteTransformsMethod = PipelineEntity.class.getMethod( "$$_hibernate_write_transforms", List.class );
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
		}
		catch ( Throwable e ) {
			// Since this branch always throws, Java's definite-assignment rule accepts that every
			// final Method field is set. The JVM reports the escaping exception as an
			// ExceptionInInitializerError.
			throw rethrow$( e );
		}
	}

}
