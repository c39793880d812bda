// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: a node's value and children.
package model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ValueNode implements Iterable<ValueEntry> {

    public final ValueEntry content;

    public ValueNode(Object value) {
        this.content = new ValueEntry(null, value);
    }

    /** Wraps a parsed JSON value: a JSONObject has children, anything else is a leaf. */
    public static ValueNode wrap(Object value) {
        return new ValueNode(value);
    }

    /** The children in key order, as the database sorts them. */
    @Override
    public Iterator<ValueEntry> iterator() {
        List<ValueEntry> children = new ArrayList<>();
        if (content.value instanceof JSONObject) {
            JSONObject object = (JSONObject) content.value;
            List<String> names = new ArrayList<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                names.add(keys.next());
            }
            Collections.sort(names);
            for (String name : names) {
                children.add(new ValueEntry(new ValueEntry.Key(name), object.opt(name)));
            }
        }
        return children.iterator();
    }
}
