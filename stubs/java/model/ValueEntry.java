// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: a named child.
package model;

import org.json.JSONObject;

public final class ValueEntry {

    public final Key key;
    public final Object value;

    public ValueEntry(Key key, Object value) {
        this.key = key;
        this.value = value;
    }

    /** The plain value; JSON null reads as null. */
    public Object getValue() {
        return value == JSONObject.NULL ? null : value;
    }

    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }
    }
}
