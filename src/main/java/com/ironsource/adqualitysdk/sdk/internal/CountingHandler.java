/*
 * Evaluates a post-increment on a named variable. It resolves the identifier through the request
 * context and stores the value's integer part plus one under the identifier's name. It returns the
 * result read before storing, so a stored 4 returns 4 and leaves 5, and a stored 2.7 leaves 3.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class CountingHandler extends ContextHolder {

    public final Identifier chain;

    public CountingHandler(Identifier chain, LogSink leftValue) {
        super(leftValue);
        this.chain = chain;
    }

    // Returns the current value and stores it incremented by one.
    @Override
    public final AdResult evaluate(RequestContext context, AdQualityCore left) {
        Identifier chain2 = this.chain;
        AdResult resolved = chain2.resolve(context, left);
        Number value = resolved.getNumber();
        String name = chain2.getName();
        int intValue = value.intValue();
        context.put(name, Integer.valueOf(intValue + 1));
        return resolved;
    }
}
