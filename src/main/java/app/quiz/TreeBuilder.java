package app.quiz;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Base64;

import app.keys.KeyTranslator;
import app.tree.BinarySize;
import app.tree.BlackNode;
import app.tree.EmptyNode;
import app.tree.KeyTranslators;
import app.tree.RedNode;
import app.tree.SortedTreeMap;
import app.tree.TreeNode;
import app.tree.ValueNode;
import com.bytedance.sdk.openadsdk.core.nativeexpress.a_2;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Shared holder: kind 0 keeps an activity and a preferences editor, kind 1 describes a font request,
 * kind 2 builds a sorted tree from a list of keys and a map of values.
 */
public final class TreeBuilder {
    public final Object items;
    public final int kind;
    public final Object map;
    public Object translator;
    public Object rootNode;
    public Object tailNode;

    public TreeBuilder(Map values, List keys) {
        this.kind = 2;
        this.items = keys;
        this.map = values;
        this.translator = KeyTranslators.DEFAULT;
    }

    public static SortedTreeMap buildTree(List levels, Map items, Comparator colors) {
        TreeBuilder stack = new TreeBuilder(items, levels);
        // Sorts the caller's list in place. The builder holds the same list object, so the nodes
        // below use the sorted order.
        Collections.sort(levels, colors);
        BinarySize store = new BinarySize(levels.size());
        int i = store.length - 1;
        // count is the start index of the next chunk. Chunks are taken from the end of the sorted
        // list toward index 0, and each covers mask keys beginning at count.
        int count = levels.size();
        // Walk the bits of the size from the highest down; each set bit adds a second chunk.
        while (i >= 0) {
            if ((store.bits & (1 << i)) == 0) {
                int mask = (int) Math.pow(2.0d, (double) i);
                i--;
                count -= mask;
                stack.appendNode(2, mask, count);
            } else {
                int mask = (int) Math.pow(2.0d, (double) i);
                i--;
                count -= mask;
                stack.appendNode(2, mask, count);
                count -= mask;
                stack.appendNode(1, mask, count);
            }
        }
        // rootNode stays null when no chunk was appended, so EmptyNode stands in for it.
        return new SortedTreeMap(((ValueNode) stack.rootNode) == null ? EmptyNode.INSTANCE : (ValueNode) stack.rootNode, (Comparator) colors);
    }

    /**
     * Builds a balanced subtree of the given number of keys starting at list index len, with the
     * middle key as root. With len 3 and 3 keys, the left leaf is key 3, the root key 4 and the
     * right leaf key 5.
     */
    public final TreeNode buildNode(int len, int items) {
        if (items == 0) {
            return EmptyNode.INSTANCE;
        }
        Map colors = (Map) this.map;
        KeyTranslator levels = (KeyTranslator) this.translator;
        List list = (List) this.items;
        if (items == 1) {
            Object value = list.get(len);
            // getClass() is called only to throw NullPointerException when no translator is set;
            // its result is unused.
            levels.getClass();
            return new BlackNode(value, colors.get(value), null, null);
        }
        // appendNode passes n - 1 with n a power of two, so counts here are 2^k - 1 and halving
        // leaves equal halves around the middle key.
        items /= 2;
        TreeNode left = buildNode(len, items);
        TreeNode right = buildNode(len + items + 1, items);
        Object value2 = list.get(len + items);
        levels.getClass();
        return new BlackNode(value2, colors.get(value2), left, right);
    }

    // Adds a chunk of the given color (1 or 2) and links it after the last added chunk.
    public final void appendNode(int c, int n, int start) {
        // The key at start heads the chunk, and the next n - 1 keys form its right subtree. Color
        // 1 makes a RedNode and anything else makes a BlackNode.
        TreeNode right = buildNode(start + 1, n - 1);
        Object obj = ((List) this.items).get(start);
        Map map = (Map) this.map;
        KeyTranslator rnd = (KeyTranslator) this.translator;
        ValueNode node;
        if (c == 1) {
            rnd.getClass();
            node = new RedNode(obj, map.get(obj), null, right);
        } else {
            rnd.getClass();
            node = new BlackNode(obj, map.get(obj), null, right);
        }
        if (((ValueNode) this.rootNode) == null) {
            this.rootNode = node;
            this.tailNode = node;
        } else {
            ((ValueNode) this.tailNode).setLeft(node);
            this.tailNode = node;
        }
    }

    @Override
    public final String toString() {
        // Only kind 1 is formatted. For that kind, items holds the authority, map the package,
        // translator the query and rootNode the certificate lists.
        if (this.kind != 1) {
            return super.toString();
        }
        List certificates = (List) this.rootNode;
        StringBuilder sb = new StringBuilder();
        sb.append("FontRequest {mProviderAuthority: " + ((String) this.items) + ", mProviderPackage: " + ((String) this.map) + ", mQuery: " + ((String) this.translator) + ", mCertificates:");
        for (int i = 0; i < certificates.size(); i++) {
            sb.append(" [");
            List list = (List) certificates.get(i);
            for (int j = 0; j < list.size(); j++) {
                sb.append(" \"");
                // Flag 0 is Base64.DEFAULT.
                sb.append(Base64.encodeToString((byte[]) list.get(j), 0));
                sb.append("\"");
            }
            sb.append(" ]");
        }
        sb.append("}");
        sb.append("mCertificatesArray: " + 0);
        return sb.toString();
    }

    public TreeBuilder(Activity act, SharedPreferences name) {
        this.kind = 0;
        this.map = act;
        // QuizTimeListener writes through this editor by casting items back.
        this.items = name.edit();
    }

    public TreeBuilder(String authority, List certificates, String providerPackage, String query) {
        this.kind = 1;
        Objects.requireNonNull(authority);
        this.items = authority;
        Objects.requireNonNull(providerPackage);
        this.map = providerPackage;
        this.translator = query;
        Objects.requireNonNull(certificates);
        this.rootNode = certificates;
        this.tailNode = a_2.h(authority, "-", providerPackage, "-", query);
    }
}
