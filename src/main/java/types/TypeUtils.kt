/*
 * Gathers helpers for a type model built from constructors, arguments and type parameters, plus
 * small Android utilities. The recursive walks, containsSelfReference and collectTypeParameters,
 * descend through type arguments. Both skip star projections and any argument whose declared class
 * parameter is in visitedTypeParameters. collectTypeParameters accumulates into a caller-owned
 * LinkedHashSet, so results keep first-seen order. Other helpers pick an upper bound, swap
 * annotations, or star-project simple and flexible types. The object also serves as a Clock and
 * reads required values from Bundles.
 */
package types

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import annotations.Annotations
import builtins.KotlinBuiltIns
import checker.TypeChecker
import com.google.android.libraries.places.internal.uh0
import descriptors.ClassDescriptor
import descriptors.Color2
import descriptors.CtaType
import descriptors.TypeParameterDescriptor
import app.postprocess.PlayerFlagListener
import typesystem.CommentView
import typesystem.KeyManager
import typesystem.PlanCardRenderer
import typesystem.RotatingIconList
import typesystem.TypeConstructor
import typesystem.TypeParameterUsage
import typesystem.UnwrappedType
import typesystem.Variance
import typesystem.flexibleType
import typesystem.render
import typing.TypeInheritance

/**
 * A stateless singleton, so all helpers can be called from anywhere without setup.
 */
object TypeUtils : Clock {

    // time since the system booted
    override fun getTime(): Long {
        // The value is in milliseconds, keeps counting during deep sleep and never goes backwards
        // when the wall clock is changed.
        return SystemClock.elapsedRealtime()
    }

    // True if t, or one of its type arguments that is not skipped, has selfConstructor
    fun containsSelfReference(t: KeyManager, selfConstructor: TypeConstructor,
                      visitedTypeParameters: Set<TypeParameterDescriptor>?): Boolean {
        // This identity check is the base case. The recursion finds selfConstructor at any depth,
        // for example T inside Comparable<List<T>>.
        if (t.getConstructor() == selfConstructor) return true;

        // Only class declarations supply a parameter list. For any other declaration
        // typeParameters is null, and no argument is skipped.
        val typeDeclaration = t.getConstructor().getDeclarationDescriptor() as? ClassDescriptor
        val typeParameters = typeDeclaration?.getDeclaredTypeParameters()

        for (i in t.getArguments().indices) {
            val argument = t.getArguments()[i]

            // arguments for already visited type parameters are skipped
            val typeParameter = typeParameters?.getOrNull(i)
            // getOrNull yields null when there are more arguments than declared parameters, so
            // such extra arguments are always searched.
            if (typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter)) continue

            // A star projection has no concrete type to descend into.
            if (!argument.isStarProjection()) {
                if (containsSelfReference(argument.getType(), selfConstructor, visitedTypeParameters)) {
                    return true
                }
            }
        }
        return false
    }
    /**
     * Rebuilds the type with one TypeParameterUsage per declared parameter, in declaration order;
     * Map<K, V>, for example, gets two. A constructor with no parameters or no declaration
     * descriptor returns the type itself.
     */
    private fun PlanCardRenderer.withTypeParameterUsages(): PlanCardRenderer {
        val typeParameters = constructor.parameters
        if (typeParameters.isEmpty() || constructor.declarationDescriptor == null) return this
        val arguments = typeParameters.map { TypeParameterUsage(it) }
        return render(this, arguments)
    }

    /**
     * A null typeParameterDescriptor never matches, so the projection passes through unchanged.
     * For a parameter declared OUT, an OUT projection becomes INVARIANT while IN is kept.
     */
    fun captureTypeArgument(
        type: KeyManager,
        projectionType: Variance,
        typeParameterDescriptor: TypeParameterDescriptor?
    ): CommentView {
        // a projection that repeats the parameter's declared variance becomes invariant
        return CommentView(
            type,
            if (typeParameterDescriptor?.getVariance() == projectionType) Variance.INVARIANT else projectionType
        )
    }

    fun collectTypeParameters(
        type: KeyManager,
        selfTypeConstructor: PlanCardRenderer,
        usedTypeParameters: LinkedHashSet<TypeParameterDescriptor>,
        visitedTypeParameters: Set<TypeParameterDescriptor>?
    ) {
        when (val typeParameterDescriptor = type.getConstructor().getDeclarationDescriptor()) {
            is TypeParameterDescriptor -> when {
                // Type parameters other than the self one are recorded. The self parameter is not
                // recorded; its upper bounds are walked instead. For a self T : Comparable<U>, U
                // is added.
                type.getConstructor() != selfTypeConstructor.getConstructor() -> usedTypeParameters.add(typeParameterDescriptor)
                else -> typeParameterDescriptor.getUpperBounds().forEach {
                    collectTypeParameters(it, selfTypeConstructor, usedTypeParameters, visitedTypeParameters)
                }
            }
            else -> {
                // Anything that is not a type parameter is treated as a possibly generic class,
                // and its arguments are walked.
                val typeDeclaration = type.getConstructor().getDeclarationDescriptor() as? ClassDescriptor
                val typeParameters = typeDeclaration?.getDeclaredTypeParameters()

                for (i in type.getArguments().indices) {
                    val typeArgument = type.getArguments().get(i)
                    // arguments for already visited type parameters are skipped
                    val typeParameter = typeParameters?.getOrNull(i)
                    if (typeParameter != null && visitedTypeParameters != null && visitedTypeParameters.contains(typeParameter)) continue

                    if (typeArgument.isStarProjection()) {
                        continue
                    }
                    // Arguments whose declaration is already collected, or that are the self
                    // constructor, are not walked again. The self parameter's bounds are therefore
                    // explored only when the top-level type is that parameter.
                    if (!usedTypeParameters.contains(typeArgument.getType().getConstructor().getDeclarationDescriptor())
                        && typeArgument.getType().getConstructor() != selfTypeConstructor.getConstructor()) {
                        collectTypeParameters(typeArgument.getType(), selfTypeConstructor, usedTypeParameters, visitedTypeParameters)
                    }
                }
            }
        }
    }
    /**
     * Checks each child in index order and returns the first match. findViewById covers the child
     * itself and its descendants, so any depth is searched. The parent itself is never matched,
     * and a null or non-ViewGroup parent gives null.
     */
    fun findViewByIdRecursive(childId: Int, parent: View?): View? {
        if (parent !is ViewGroup) return null
        var view: View? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            view = child.findViewById(childId)
            if (view != null) {
                break
            }
        }
        return view
    }

    /**
     * Only reads the builtIns reachable from the type's constructor; no class lookup takes place.
     */
    fun getClassDescriptor(type: KeyManager): KotlinBuiltIns {
        return type.constructor.builtIns
    }

    // Returns the int stored under key; a missing key is reported
    fun Bundle.getRequiredInt(key: String): Int {
        // A missing key, or a value that is not an Int, reads as each default in turn: MIN_VALUE,
        // then MAX_VALUE. That case goes to keyNotFound. A stored MIN_VALUE reads as MIN_VALUE
        // both times and is returned.
        val result = getInt(key, Int.MIN_VALUE)
        // a stored Int.MIN_VALUE is told apart from a missing key by a second lookup with another default
        if (result == Int.MIN_VALUE && getInt(key, Int.MAX_VALUE) == Int.MAX_VALUE)
            keyNotFound(key)
        return result
    }
    fun pickUpperBound(parameter: TypeParameterDescriptor): KeyManager {
        val bounds = parameter.getUpperBounds()
        // Prefers a bound whose declaration is a CtaType other than an interface or annotation
        // class. For bounds [Comparable, Number] where Comparable is an interface, Number is
        // chosen.
        val notInterfaceBound = bounds.find {
            it.constructor.declarationDescriptor is CtaType
                    && (it.constructor.declarationDescriptor as CtaType).kind != Color2.INTERFACE
                    && (it.constructor.declarationDescriptor as CtaType).kind != Color2.ANNOTATION_CLASS
        }
        // If no bound qualifies, the first bound is returned. An empty bound list makes first()
        // throw NoSuchElementException.
        return notInterfaceBound ?: bounds.first()
    }

    fun Bundle.getRequiredBundle(key: String): Bundle {
        // The getter gives null both for a missing key and for a value of another type, so both go
        // to keyNotFound. The other getRequired helpers below follow the same rule.
        return getBundle(key) ?: keyNotFound(key)
    }

    fun Bundle.getRequiredString(key: String): String {
        return getString(key) ?: keyNotFound(key)
    }

    fun Bundle.getRequiredStringArray(key: String): Array<String> {
        return getStringArray(key) ?: keyNotFound(key)
    }
    fun satisfiesUpperBounds(
        param: TypeParameterDescriptor,
        typeConstructor: TypeConstructor? = null,
        visitedTypeParameters: Set<TypeParameterDescriptor>? = null
    ): Boolean {
        return param.getUpperBounds().any {
            // True for a bound that refers back to the parameter itself, as in T : Comparable<T>.
            // When typeConstructor is given, that bound's own constructor must also match it. For
            // T : Comparable<T>, passing Comparable gives true, while passing Number gives false.
            containsSelfReference(it, param.defaultType.constructor, visitedTypeParameters) &&
                    (typeConstructor == null || it.constructor == typeConstructor)
        }
    }

    fun Bundle.bundleHasNullValue(key: String): Boolean {
        // The containsKey check separates a key explicitly stored with null from an absent key,
        // since get returns null for both.
        return containsKey(key) && get(key) == null
    }

    fun areEqualTypes(a: KeyManager, b: KeyManager): Boolean {
        // Equality is delegated to the default checker, not to reference or constructor
        // comparison.
        return TypeChecker.DEFAULT.equalTypes(a, b)
    }

    fun withAnnotations(t: KeyManager, newFilters: Annotations): KeyManager {
        // The type itself is returned only when both the old and new annotations are empty.
        // Otherwise the unwrapped type is rebuilt from uh0.b applied to t's attributes and
        // newFilters, even when only one side is non-empty.
        return if (t.getAnnotations().isEmpty() && newFilters.isEmpty()) t else t.unwrap().replace(uh0.b(t.getAttributes(), newFilters))
    }
    /**
     * Replaces the type arguments of the type, or of both bounds of a flexible type,
     * by star projections of the constructor's type parameters.
     */
    fun approximateSpecialType(type: KeyManager): UnwrappedType? {
        val unwrappedType = type.unwrap()
        val lowerType: UnwrappedType
        // Flexible types (RotatingIconList) have each bound processed separately and are
        // recombined with flexibleType. A plain PlanCardRenderer is processed directly.
        when (unwrappedType) {
            is RotatingIconList -> {
                // star-project the lower bound
                val lower = unwrappedType.lowerBound.withTypeParameterUsages()
                // star-project the upper bound
                val upper = unwrappedType.upperBound.withTypeParameterUsages()
                lowerType = flexibleType(lower, upper)
            }
            is PlanCardRenderer -> lowerType = unwrappedType.withTypeParameterUsages()
            else -> {
                // Any other unwrapped kind calls PlayerFlagListener.fail() and yields null, so
                // callers must handle a null result.
                PlayerFlagListener.fail()
                return null
            }
        }
        // The rebuilt type is passed, together with the original unwrapped type, to
        // TypeInheritance.inherit, and its result is returned.
        return TypeInheritance.inherit(lowerType, unwrappedType)
    }
}
