/*
 * Provides values chosen by an int kind. a() returns a new CrashLogger for kind 0, a Gson with a
 * SpannableStringBuilder adapter for kind 1, and a percent DecimalFormat for kind 2; any other
 * kind returns Unit. The shared constants cover kinds 0 to 4, so kinds 3 and 4 both reach the
 * default branch. RegistryHolder wraps objectProvider in a Lazy, so that logger is built once, on
 * first use.
 */
package app.reporting;

import android.text.SpannableStringBuilder;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.GsonTypes;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;

import i8.f_2;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Unit;

// Factory whose result depends on kind.
public final class ProviderKind extends f_2 implements h8.a_2 {

    public static final ProviderKind objectProvider = new ProviderKind(0);
    public static final ProviderKind typeProvider = new ProviderKind(1);
    public static final ProviderKind decimalFormatProvider = new ProviderKind(2);
    public static final ProviderKind defaultProvider = new ProviderKind(3);
    public static final ProviderKind nullProvider = new ProviderKind(4);

    /**
     * Fixed at construction; it alone selects the branch taken in a().
     */
    public final int kind;

    public ProviderKind(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override // h8.a_2
    public Object a() {
        switch (this.kind) {
            case 0: {
                return new CrashLogger();
            }
            case 1: {
                // Registers the SpannableStringBuilder adapter and builds the configured instance.
                Type[] typeArr = new Type[0];
                TypeVariable<Class<SpannableStringBuilder>>[] typeParameters = SpannableStringBuilder.class.getTypeParameters();
                // SpannableStringBuilder declares no type variables, so length is 0: the check
                // passes with the empty argument array and the bounds loop runs no times.
                int length = typeParameters.length;
                if (0 != length) {
                    throw new IllegalArgumentException(SpannableStringBuilder.class.getName() + " requires " + length + " type arguments, but got 0");
                }
                for (int i = 0; i < length; i++) {
                    // Each argument's raw class must be assignable to every bound of its type
                    // variable; with zero arguments nothing is checked.
                    Type type = typeArr[i];
                    Class<?> rawClass = GsonTypes.getRawType(type);
                    TypeVariable<Class<SpannableStringBuilder>> typeVariable = typeParameters[i];
                    for (Type bound : typeVariable.getBounds()) {
                        if (!GsonTypes.getRawType(bound).isAssignableFrom(rawClass)) {
                            throw new IllegalArgumentException("Type argument " + type + " does not satisfy bounds for type variable " + typeVariable + " declared by " + SpannableStringBuilder.class);
                        }
                    }
                }
                Type parameterizedType = GsonTypes.canonicalize(TypeToken.getParameterized(SpannableStringBuilder.class, typeArr).getType());
                GsonTypes.getRawType(parameterizedType);
                parameterizedType.hashCode();
                GsonBuilder builder = new GsonBuilder();
                SpannableStringBuilderAdapter adapter = new SpannableStringBuilderAdapter();
                // This token wraps the same canonical type that the optional second factory below
                // also uses.
                TypeToken<?> token = TypeToken.get(parameterizedType);
                // The adapter is registered before build, so the built instance carries it; the
                // raw type is matched when the token's type is the raw class itself.
                builder.registerTypeAdapterFactory(TreeTypeAdapter.newFactoryWithMatchRawType(token, adapter));
                // Adds a second, creator-style factory only when the adapter also is a TypeAdapter.
                if ((Object) adapter instanceof TypeAdapter) {
                    TypeToken token2 = TypeToken.get(parameterizedType);
                    TypeAdapter creator = (TypeAdapter) (Object) adapter;
                    // Factories are consulted in registration order, so this one is reached only
                    // if the tree-based factory above declines the type.
                    builder.registerTypeAdapterFactory(TypeAdapters.newFactory(token2, creator));
                }
                return builder.create();
            }
            case 2: {
                // The percent pattern multiplies by 100 and keeps up to three fraction digits, so
                // 0.12345 formats as 12.345%.
                return new DecimalFormat("#.###%");
            }
            default: {
                // Kinds 3, 4 and any other value return Unit rather than null.
                return Unit.INSTANCE;
            }
        }
    }
}
