/*
 * Post-decrements a variable: it reads the current value, stores that value's integer minus one
 * back under the same name, and returns the value read before the change.
 */
package com.ironsource.adqualitysdk.sdk.internal;

public final class Decrement extends ExpressionNode {
    public final Identifier operand;

    public Decrement(Identifier operand, ScopedKey position) {
        super(position);
        this.operand = operand;
    }

    @Override
    public final ConfigValue evaluate(Environment env, AdQualityCore core) {
        Identifier id = operand;
        ConfigValue current = id.execute(env, core);
        Number number = current.toNumber();
        // intValue truncates, so a current value of 2.7 becomes 2 and 1 is stored.
        int result = number.intValue() - 1;

        env.set(id.getName(), Integer.valueOf(result));
        return current;
    }
}
