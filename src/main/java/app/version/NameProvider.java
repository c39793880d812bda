/*
 * Supplies a name that is worked out from an Android Context.
 */
package app.version;

import android.content.Context;

public interface NameProvider {
    String resolveName(Context context);
}
