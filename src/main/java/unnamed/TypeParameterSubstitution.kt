/*
 * Replaces each listed type parameter with a star projection and returns null for every other
 * constructor, so those are left unsubstituted.
 */
package unnamed

internal class TypeParameterSubstitution(private val typeParameters: List<TypeConstructor>) : ConstructorSubstitution() {
    override fun getSubstitution(key: TypeConstructor) =
        if (key in typeParameters)
            TypeUtils.makeStarProjection(key.getDeclarationDescriptor() as TypeParameterDescriptor)
        else
            null
}
