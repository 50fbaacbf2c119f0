/*
 * Bundles several unrelated one-argument functions selected by an integer mode. Mode 0 configures
 * navigation options, mode 1 builds an IsNull expression from a one-element argument list, mode 2
 * looks up a serializer for a class, and any other value takes an Integer and does nothing with
 * it. SectionSelectHandler uses mode 0.
 */
package app.checklist;

import builtins.BuiltinSerializersKt;

import com.cymedor.android.features.letter.activities.BundleCheckoutLambda2;

import expressions.ExpressionErrors;

import functions.Function1;

import java.util.List;

import jvm.JvmClassMappingKt;

import kotlin.Unit;

import navigation.NavOptionsBuilder;

import reflect.KClass;

import serialization.KSerializer;
import serialization.PolymorphicSerializer;

import serializers.SerializersKt;

public final class ModeFunction implements Function1 {

    public final int mode;

    public ModeFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.mode) {
            case 0:
                {
                    // Navigation options for opening a section
                    NavOptionsBuilder $this$createNavOptions = (NavOptionsBuilder) p;
                    $this$createNavOptions.getClass();
                    $this$createNavOptions.c = true;
                    $this$createNavOptions.b = true;
                    return Unit.a;
                }
            case 1:
                {
                    // IsNull takes exactly one argument function
                    List args = (List) p;
                    args.getClass();
                    // Example: a list of two functions gives size 2, so fail is called with the
                    // message formatted with 2. A one-element list wraps its sole function in
                    // BundleCheckoutLambda2 with tag 3.
                    if (args.size() != 1) {
                        ExpressionErrors.fail("IsNull function should have exactly 1 params, but %d were given.", args.size());
                        // If fail returns instead of throwing, throw null still ends the call with
                        // NullPointerException.
                        throw null;
                    }
                    Function1 argument = (Function1) args.get(0);
                    return new BundleCheckoutLambda2(argument, 3);
                }
            case 2:
                {
                    // Nullable serializer for a class, polymorphic for interfaces
                    KClass kClass = (KClass) p;
                    kClass.getClass();
                    KSerializer serializer = SerializersKt.f(kClass);
                    KSerializer noSerializer = null;
                    // When SerializersKt.f finds nothing, interfaces fall back to a
                    // PolymorphicSerializer for the class; other classes yield null, and
                    // BuiltinSerializersKt.b is then skipped.
                    if (serializer == null) {
                        if (JvmClassMappingKt.d(kClass).isInterface()) {
                            serializer = new PolymorphicSerializer<>(kClass);
                        } else {
                            serializer = null;
                        }
                    }
                    return serializer != null ? BuiltinSerializersKt.b(serializer) : noSerializer;
                }
            default:
                {
                    ((Integer) p).intValue();
                    return Unit.a;
                }
        }
    }
}
