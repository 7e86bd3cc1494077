/*
 * Stands in for a TransformEntity: every public accessor, every $$_hibernate_read_/write_ field
 * method, writeReplace, getHibernateLazyInitializer, and hashCode, equals, clone and toString pass
 * a reflected Method and an argument array through the nested InterceptorDispatcher to the
 * Interceptor installed via $$_hibernate_set_interceptor. The Method handles are static, so all
 * instances share them, and they are resolved once in the static block. The entity bookkeeping
 * methods (entity entry, managed-entity links, dirty and collection tracking, attribute
 * interceptor) are not intercepted and run the superclass code on this object's own inherited
 * state. Until the interceptor is installed, each intercepted call hands the dispatcher a null
 * interceptor together with the stub value it passes.
 */
package io.debezium.platform.data.model;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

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
 * Extends TransformEntity so an instance can be used wherever a TransformEntity is expected, while
 * HibernateProxy and ProxyConfiguration supply the lazy-initializer and interceptor-installation
 * hooks.
 */
public class TransformEntity$HibernateProxy$ALi17Zi9 extends TransformEntity implements HibernateProxy, ProxyConfiguration {

	// instance member method interceptor
	private Interceptor $$_hibernate_interceptor;

	// Object method handlers
	private static final Method hashCodeMethod;
	/**
	 * Matches Object.equals(Object) because the static block looks it up with an Object parameter;
	 * the interceptor therefore receives the Object-level Method, not any override from
	 * TransformEntity.
	 */
	private static final Method equalsMethod;
	/**
	 * clone is protected on Object, so the static block finds it with getDeclaredMethod; getMethod
	 * returns only public members and would make class initialization fail.
	 */
	private static final Method cloneMethod;
	private static final Method toStringMethod;

	@Override
	public int hashCode() {
		// The stub value 0 matters here: the result is cast to Integer and unboxed to int, so a
		// null coming back from the dispatcher would throw NullPointerException.
		return (Integer) InterceptorDispatcher.intercept(
				this, hashCodeMethod, new Object[0], 0, $$_hibernate_interceptor
		);
	}

	@Override
	public boolean equals(Object o) {
		// false is the stub for the same reason as 0 in hashCode, since unboxing a null Boolean
		// throws; the compared object travels as the single element of the argument array.
		return (Boolean) InterceptorDispatcher.intercept(
				this, equalsMethod, new Object[] { o }, false, $$_hibernate_interceptor
		);
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		// Although the signature declares CloneNotSupportedException, any throwable from the
		// interceptor leaves through rethrow$ with its original type, checked or not.
		return InterceptorDispatcher.intercept(
				this, cloneMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	@Override
	public String toString() {
		// A null stub is acceptable because String is a reference type and nothing is unboxed.
		return (String) InterceptorDispatcher.intercept(
				this, toStringMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	// property getters and setters

	public Long getId() {
		// The getters pass null as the stub; each of them returns a reference type, so a null
		// result is returned as-is instead of failing an unboxing.
		return (Long) InterceptorDispatcher.intercept(
				this, getIdMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	/**
	 * Each Method handle is declared beside the accessor that uses it but is assigned only in the
	 * static block; a blank static final must be assigned exactly once there or the class would
	 * not compile.
	 */
	private static final Method getIdMethod;

	public void setId(Long id) {
		// Setters wrap their single argument in a one-element array and ignore the dispatcher's
		// return value.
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

	public String getDescription() {
		return (String) InterceptorDispatcher.intercept(
				this, getDescriptionMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getDescriptionMethod;

	public void setDescription(String description) {
		InterceptorDispatcher.intercept(
				this, setDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setDescriptionMethod;

	public String getType() {
		return (String) InterceptorDispatcher.intercept(
				this, getTypeMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getTypeMethod;

	public void setType(String type) {
		InterceptorDispatcher.intercept(
				this, setTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setTypeMethod;

	public String getSchema() {
		return (String) InterceptorDispatcher.intercept(
				this, getSchemaMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getSchemaMethod;

	public void setSchema(String schema) {
		InterceptorDispatcher.intercept(
				this, setSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setSchemaMethod;

	public Set<VaultEntity> getVaults() {
		// The cast to Set<VaultEntity> is unchecked and erased, so a set holding other element
		// types would pass here and fail only where elements are read.
		return (Set<VaultEntity>) InterceptorDispatcher.intercept(
				this, getVaultsMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getVaultsMethod;

	public void setVaults(Set<VaultEntity> vaults) {
		InterceptorDispatcher.intercept(
				this, setVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setVaultsMethod;

	public Map<String,Object> getConfig() {
		// As with getVaults, the generic cast is not checked at runtime; only the Map type itself
		// is.
		return (Map<String,Object>) InterceptorDispatcher.intercept(
				this, getConfigMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getConfigMethod;

	public void setConfig(Map<String,Object> config) {
		InterceptorDispatcher.intercept(
				this, setConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setConfigMethod;

	public Predicate getPredicate() {
		// Predicate here resolves to the nested TransformEntity.Predicate, the same type the
		// static block uses to look up setPredicate.
		return (Predicate) InterceptorDispatcher.intercept(
				this, getPredicateMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getPredicateMethod;

	public void setPredicate(Predicate predicate) {
		InterceptorDispatcher.intercept(
				this, setPredicateMethod, new Object[] { predicate }, null, $$_hibernate_interceptor
		);
	}

	private static final Method setPredicateMethod;

	// Enhancement methods delegated to the entity class

	@Override
	public Object $$_hibernate_getEntityInstance() {
		// Unlike the accessors, the bookkeeping methods from here on skip the interceptor and call
		// the superclass directly, so they read and write the fields this instance inherits rather
		// than any object the interceptor forwards to.
		return super.$$_hibernate_getEntityInstance();
	}

	@Override
	public EntityEntry $$_hibernate_getEntityEntry() {
		return super.$$_hibernate_getEntityEntry();
	}

	@Override
	public void $$_hibernate_setEntityEntry(EntityEntry entityInstance) {
		super.$$_hibernate_setEntityEntry( entityInstance );
	}

	@Override
	public ManagedEntity $$_hibernate_getPreviousManagedEntity() {
		return super.$$_hibernate_getPreviousManagedEntity();
	}

	@Override
	public void $$_hibernate_setPreviousManagedEntity(ManagedEntity previous) {
		super.$$_hibernate_setPreviousManagedEntity( previous );
	}

	@Override
	public ManagedEntity $$_hibernate_getNextManagedEntity() {
		return super.$$_hibernate_getNextManagedEntity();
	}

	@Override
	public void $$_hibernate_setNextManagedEntity(ManagedEntity next) {
		super.$$_hibernate_setNextManagedEntity( next );
	}

	@Override
	public boolean $$_hibernate_useTracker() {
		return super.$$_hibernate_useTracker();
	}

	@Override
	public void $$_hibernate_setUseTracker(boolean useTracker) {
		super.$$_hibernate_setUseTracker( useTracker );
	}

	@Override
	public PersistentAttributeInterceptor $$_hibernate_getInterceptor() {
		return super.$$_hibernate_getInterceptor();
	}

	@Override
	public void $$_hibernate_setInterceptor(PersistentAttributeInterceptor interceptor) {
		super.$$_hibernate_setInterceptor( interceptor );
	}

	@Override
	public void $$_hibernate_trackChange(String attributeName) {
		// Changes are recorded on this instance's own inherited tracker, since the call goes to
		// super and not through the interceptor.
		super.$$_hibernate_trackChange( attributeName );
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
	public void $$_hibernate_suspendDirtyTracking(boolean suspend) {
		super.$$_hibernate_suspendDirtyTracking( suspend );
	}

	@Override
	public CollectionTracker $$_hibernate_getCollectionTracker() {
		return super.$$_hibernate_getCollectionTracker();
	}

	@Override
	public boolean $$_hibernate_areCollectionFieldsDirty() {
		return super.$$_hibernate_areCollectionFieldsDirty();
	}

	@Override
	public void $$_hibernate_getCollectionFieldDirtyNames(DirtyTracker arg) {
		// The caller's DirtyTracker is handed to the superclass unchanged; the method returns
		// nothing, so any result has to come back through that tracker.
		super.$$_hibernate_getCollectionFieldDirtyNames(arg);
	}

	@Override
	public void $$_hibernate_clearDirtyCollectionNames() {
		super.$$_hibernate_clearDirtyCollectionNames();
	}

	@Override
	public void $$_hibernate_removeDirtyFields(LazyAttributeLoadingInterceptor interceptor) {
		super.$$_hibernate_removeDirtyFields(interceptor);
	}

	// Enhanced field readers and writers

	public Long $$_hibernate_read_id() {
		// The field readers and writers are intercepted like the public accessors, so field-level
		// access on this object also goes to the interceptor instead of touching the inherited
		// fields.
		return (Long) InterceptorDispatcher.intercept(
				this, hibernateReadIdMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	/**
	 * Looked up on TransformEntity, so the superclass must expose a public $$_hibernate_read_id,
	 * otherwise the static block fails and the class cannot initialize.
	 */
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

	public String $$_hibernate_read_description() {
		return (String) InterceptorDispatcher.intercept(
				this, hibernateReadDescriptionMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadDescriptionMethod;

	public void $$_hibernate_write_description(String description) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteDescriptionMethod, new Object[] { description }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteDescriptionMethod;

	public String $$_hibernate_read_type() {
		return (String) InterceptorDispatcher.intercept(
				this, hibernateReadTypeMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadTypeMethod;

	public void $$_hibernate_write_type(String type) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteTypeMethod, new Object[] { type }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteTypeMethod;

	public String $$_hibernate_read_schema() {
		return (String) InterceptorDispatcher.intercept(
				this, hibernateReadSchemaMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadSchemaMethod;

	public void $$_hibernate_write_schema(String schema) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteSchemaMethod, new Object[] { schema }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteSchemaMethod;

	public Set $$_hibernate_read_vaults() {
		// Raw Set matches the raw signature that the static block looks up with Set.class as the
		// parameter type of the writer.
		return (Set) InterceptorDispatcher.intercept(
				this, hibernateReadVaultsMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadVaultsMethod;

	public void $$_hibernate_write_vaults(Set vaults) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteVaultsMethod, new Object[] { vaults }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteVaultsMethod;

	public Map $$_hibernate_read_config() {
		return (Map) InterceptorDispatcher.intercept(
				this, hibernateReadConfigMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadConfigMethod;

	public void $$_hibernate_write_config(Map config) {
		InterceptorDispatcher.intercept(
				this, hibernateWriteConfigMethod, new Object[] { config }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWriteConfigMethod;

	public Predicate $$_hibernate_read_predicate() {
		return (Predicate) InterceptorDispatcher.intercept(
				this, hibernateReadPredicateMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateReadPredicateMethod;

	public void $$_hibernate_write_predicate(Predicate predicate) {
		InterceptorDispatcher.intercept(
				this, hibernateWritePredicateMethod, new Object[] { predicate }, null, $$_hibernate_interceptor
		);
	}

	private static final Method hibernateWritePredicateMethod;

	// HibernateProxy implementation

	public Object writeReplace() {
		// Routed to the interceptor like the accessors, so the returned object comes from it; a
		// null stub is passed because the return type is Object.
		return InterceptorDispatcher.intercept(
				this, writeReplaceMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method writeReplaceMethod;

	public LazyInitializer getHibernateLazyInitializer() {
		// The interceptor receives the HibernateProxy interface Method, because the static block
		// resolves this handle on HibernateProxy rather than on TransformEntity.
		return (LazyInitializer) InterceptorDispatcher.intercept(
				this, getHibernateLazyInitializerMethod, new Object[0], null, $$_hibernate_interceptor
		);
	}

	private static final Method getHibernateLazyInitializerMethod;

	// ProxyConfiguration implementation

	public void $$_hibernate_set_interceptor(Interceptor interceptor) {
		// Plain assignment with no null check; a later call replaces the earlier interceptor, and
		// null puts every intercepted call back on the no-interceptor path with its stub value.
		$$_hibernate_interceptor = interceptor;
	}

	// Hibernate's dispatcher declares Throwable; this one shadows it and rethrows undeclared.
	private static final class InterceptorDispatcher {
		/**
		 * Takes the same parameters as the Hibernate dispatcher and only drops the checked throws
		 * clause, so the caller receives the interceptor's exception itself rather than a wrapper
		 * around it.
		 */
		static Object intercept(Object instance, Method method, Object[] arguments, Object stubValue, Interceptor interceptor) {
			try {
				return ProxyConfiguration.InterceptorDispatcher.intercept( instance, method, arguments, stubValue, interceptor );
			}
			catch ( Throwable e ) {
				// The leading throw tells the compiler this catch block ends, so no return is
				// needed; rethrow$ never returns normally.
				throw rethrow$( e );
			}
		}
	}


	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
		// T is inferred as RuntimeException at each call site, so the compiler sees no checked
		// exception; the cast is erased, so the original throwable is thrown unchanged.
		throw (T) thrown;
	}

	// Static initializer

	static {
		// Any failed lookup escapes through rethrow$; because it is not an Error, the JVM wraps it
		// in ExceptionInInitializerError and the class cannot be initialized.
		try {
			hashCodeMethod = Object.class.getMethod( "hashCode" );
			equalsMethod = Object.class.getMethod( "equals", Object.class );
			cloneMethod = Object.class.getDeclaredMethod( "clone" );
			toStringMethod = Object.class.getMethod( "toString" );

			// getMethod matches parameter types exactly and returns only public methods, so every
			// name here must be public on TransformEntity with exactly these parameter types; for
			// example setId must take Long, since a long parameter would not match Long.class.
			getIdMethod = TransformEntity.class.getMethod( "getId" );
			setIdMethod = TransformEntity.class.getMethod( "setId", Long.class );
			getNameMethod = TransformEntity.class.getMethod( "getName" );
			setNameMethod = TransformEntity.class.getMethod( "setName", String.class );
			getDescriptionMethod = TransformEntity.class.getMethod( "getDescription" );
			setDescriptionMethod = TransformEntity.class.getMethod( "setDescription", String.class );
			getTypeMethod = TransformEntity.class.getMethod( "getType" );
			setTypeMethod = TransformEntity.class.getMethod( "setType", String.class );
			getSchemaMethod = TransformEntity.class.getMethod( "getSchema" );
			setSchemaMethod = TransformEntity.class.getMethod( "setSchema", String.class );
			getVaultsMethod = TransformEntity.class.getMethod( "getVaults" );
			setVaultsMethod = TransformEntity.class.getMethod( "setVaults", Set.class );
			getConfigMethod = TransformEntity.class.getMethod( "getConfig" );
			setConfigMethod = TransformEntity.class.getMethod( "setConfig", Map.class );
			getPredicateMethod = TransformEntity.class.getMethod( "getPredicate" );
			setPredicateMethod = TransformEntity.class.getMethod( "setPredicate", Predicate.class );

			hibernateReadIdMethod = TransformEntity.class.getMethod( "$$_hibernate_read_id" );
			hibernateWriteIdMethod = TransformEntity.class.getMethod( "$$_hibernate_write_id", Long.class );
			hibernateReadNameMethod = TransformEntity.class.getMethod( "$$_hibernate_read_name" );
			hibernateWriteNameMethod = TransformEntity.class.getMethod( "$$_hibernate_write_name", String.class );
			hibernateReadDescriptionMethod = TransformEntity.class.getMethod( "$$_hibernate_read_description" );
			hibernateWriteDescriptionMethod = TransformEntity.class.getMethod( "$$_hibernate_write_description", String.class );
			hibernateReadTypeMethod = TransformEntity.class.getMethod( "$$_hibernate_read_type" );
			hibernateWriteTypeMethod = TransformEntity.class.getMethod( "$$_hibernate_write_type", String.class );
			hibernateReadSchemaMethod = TransformEntity.class.getMethod( "$$_hibernate_read_schema" );
			hibernateWriteSchemaMethod = TransformEntity.class.getMethod( "$$_hibernate_write_schema", String.class );
			hibernateReadVaultsMethod = TransformEntity.class.getMethod( "$$_hibernate_read_vaults" );
			hibernateWriteVaultsMethod = TransformEntity.class.getMethod( "$$_hibernate_write_vaults", Set.class );
			hibernateReadConfigMethod = TransformEntity.class.getMethod( "$$_hibernate_read_config" );
			hibernateWriteConfigMethod = TransformEntity.class.getMethod( "$$_hibernate_write_config", Map.class );
			hibernateReadPredicateMethod = TransformEntity.class.getMethod( "$$_hibernate_read_predicate" );
			hibernateWritePredicateMethod = TransformEntity.class.getMethod( "$$_hibernate_write_predicate", Predicate.class );
			// These two are declared on HibernateProxy, so they are resolved there and not on
			// TransformEntity.
			writeReplaceMethod = HibernateProxy.class.getMethod( "writeReplace" );
			getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod( "getHibernateLazyInitializer" );
		}
		catch ( Throwable e ) {
			throw rethrow$( e );
		}
	}

}
