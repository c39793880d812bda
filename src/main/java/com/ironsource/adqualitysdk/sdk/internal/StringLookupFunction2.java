/*
 * Looks up a class by the name in the first argument through the stored ReflectiveResolver. The
 * flag is the parity of branchSeed plus 101: seed 0 gives 101, which is odd, so true.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.util.List;

public final class StringLookupFunction2 implements ResultMapper {

    public final ReflectiveResolver owner;

    public StringLookupFunction2(ReflectiveResolver rManager) {
        owner = rManager;
    }

    @Override
    public Object apply(List<Object> args, CallContext ctx2) {
        String name = (String) args.get(0);
        int i = ReflectiveResolver.branchSeed + 101;
        ReflectiveResolver.branchState = i % 128;
        int parity = i % 2;
        return owner.findClass(name, parity != 0);
    }
}
