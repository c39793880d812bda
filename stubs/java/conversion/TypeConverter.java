// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: value-to-class conversion.
package conversion;

public final class TypeConverter {

    /** Converts a node value to the requested class; only String is asked for. */
    public static Object convert(Object value, Class type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (type == String.class) {
            return String.valueOf(value);
        }
        throw new IllegalArgumentException("Cannot convert " + value.getClass().getName() + " to " + type.getName());
    }
}
