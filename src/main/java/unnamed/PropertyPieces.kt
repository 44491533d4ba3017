package unnamed

/** A property, as reflection sees it. */
interface PropertyRef<out V>

/** A property with a receiver. */
interface ReceiverProperty

interface ValueAccessor<out V>

interface TwoArgFunction<in P1, in P2, out R> {
    operator fun invoke(p1: P1, p2: P2): R
}

/** The result of a call that returns nothing. */
object VoidResult

interface PropertyDelegate<in T, V> {
    fun getValue(thisRef: T, property: PropertyRef<*>): V

    fun setValue(thisRef: T, property: PropertyRef<*>, value: V)
}

/** Creates the lazily computed values of the type system. */
open class StorageManager {
    fun <T : Any> createLazyValue(computable: () -> T): Lazy<T> = lazy(computable)
}

interface AnnotationDescriptor

interface Annotations : Iterable<AnnotationDescriptor> {
    fun isEmpty(): Boolean
}

abstract class PlatformSupport {
    abstract fun addSuppressed(cause: Throwable, exception: Throwable)
}

interface TypeParameterDescriptor

interface TypeConstructor {
    fun getDeclarationDescriptor(): Any?
}

abstract class ConstructorSubstitution {
    abstract fun getSubstitution(key: TypeConstructor): TypeUtils.StarProjection?
}

object TypeUtils {
    /** The projection `*` of a type parameter. */
    data class StarProjection(val parameter: TypeParameterDescriptor)

    @JvmStatic
    fun makeStarProjection(parameter: TypeParameterDescriptor) = StarProjection(parameter)
}

interface FlowCollector<in T> {
    suspend fun emit(value: T)
}

/** Stands for "no value yet" where null is a value. */
object NULL

/** Names the experimental marker that a declaration was under before it became stable. */
@Target(AnnotationTarget.CLASS)
annotation class WasExperimental(vararg val markerClass: kotlin.reflect.KClass<out Annotation>)
