/*
 * Picks out reflected fields by modifiers and type, then lets only the field after a set number of
 * matches through.
 */
package com.ironsource.adqualitysdk.sdk.internal;

import java.lang.reflect.Field;

public class FieldFilter {
    public InvocationSpec config;
    /**
     * How many matching fields are still to be passed over; it is reset from the spec's mode on
     * every setConfig.
     */
    public int remaining;

    public final void setConfig(InvocationSpec invocationSpec) {
        this.config = invocationSpec;
        this.remaining = invocationSpec.getMode();
    }

    /**
     * A field must carry every required modifier bit and none of the excluded bits, and its type
     * must not be in the spec's class list. Before setConfig is called the config is null and
     * every field is rejected.
     */
    public boolean matches(Field field) {
        if (this.config != null && (field.getModifiers() & this.config.getRequiredModifiers()) == this.config.getRequiredModifiers() && (field.getModifiers() & this.config.getExcludedModifiers()) == 0) {
            if (this.config.getClasses().contains(field.getType())) {
                return false;
            }
            // When isEnabled is true the type must equal the target class exactly; otherwise any
            // subtype also counts.
            if (this.config.isEnabled() ? field.getType().equals(this.config.getTargetClass()) : this.config.getTargetClass().isAssignableFrom(field.getType())) {
                // Skips matching fields until the configured count is used up
                int remaining = this.remaining;
                // For example, with a mode of 2 the first two matching fields return false and the
                // third returns true. Since remaining stays 0 after that, every later match is
                // accepted too.
                if (remaining == 0) {
                    return true;
                }
                this.remaining = remaining - 1;
            }
        }
        return false;
    }

    public final InvocationSpec getConfig() {
        return this.config;
    }
}
