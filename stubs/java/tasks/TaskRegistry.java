// Stand-in for the Firebase Realtime Database client (not served), which R8 inlined under made-up names: the registry of clients.
package tasks;

public final class TaskRegistry {

    public static final TaskRegistry instance = new TaskRegistry();
}
