/*
 * Reads a named value through a ReflectiveResolver. It takes a String from the first argument with
 * ArgHelper.getArg, passes the stored resolver and that name to ReflectiveResolver.dispatch, then
 * returns the resolver's fieldValue. The shared slotA and slotB counters are advanced modulo 128
 * along the way.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class GetFieldHandler implements ResultMapper {
    public final ReflectiveResolver target;

    public GetFieldHandler(ReflectiveResolver resolver) {
        this.target = resolver;
    }

    @Override
    public final Object apply(List<Object> args, CallContext callback) {
        try {
            int i = ReflectiveResolver.slotA + 87;
            ReflectiveResolver.slotB = i % 128;
            int i2 = i % 2;
            Object arg = ArgHelper.getArg(args, 0, String.class);
            int i3 = ReflectiveResolver.slotA + 85;
            ReflectiveResolver.slotB = i3 % 128;
            if (i3 % 2 == 0) {
                throw null;
            }
            String fieldName = (String) arg;
            ReflectiveResolver target = this.target;
            // The last dispatch parameter is the resolver's identity hash code, which is obtained
            // by calling System.identityHashCode through reflection.
            ReflectiveResolver.dispatch(new Object[]{target, fieldName}, -1017405943, 1017405943,
                    ((Integer) System.class.getMethod("identityHashCode", Object.class).invoke(null, target)).intValue());
            int i4 = ReflectiveResolver.slotB = (ReflectiveResolver.slotA + 55) % 128;
            // fieldValue is read after dispatch returns, so it reflects what dispatch left on the
            // resolver for this name.
            String value = target.fieldValue;
            ReflectiveResolver.slotB = i4;
            return value;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
