// Stand-in for Firebase Realtime Database's FirebaseDatabase: one in-memory JSON tree per process. Listeners are
// told on the main thread, after the call that caused the event returns: child events before value events. A listener
// removed before its events run is not told them.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.TreeSet;

public class FirebaseDatabase {
    private static FirebaseDatabase sInstance;
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Object[]> listeners = new ArrayList<>(); // {List<String> path, listener}
    private final Handler main = new Handler(Looper.getMainLooper());
    private long lastPush;

    public static synchronized FirebaseDatabase getInstance() {
        if (sInstance == null) sInstance = new FirebaseDatabase();
        return sInstance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, split(new ArrayList<>(), path));
    }

    static List<String> split(List<String> base, String path) {
        List<String> p = new ArrayList<>(base);
        for (String s : path.split("/")) if (!s.isEmpty()) p.add(s);
        return p;
    }

    /**
     * Ids are "-" plus 17 digits of a rising microsecond count; they sort by time like Firebase's
     * 20-character push ids but differ in form.
     */
    synchronized String pushKey() {
        lastPush = Math.max(System.currentTimeMillis() * 1000, lastPush + 1);
        return String.format("-%017d", lastPush);
    }

    synchronized Object get(List<String> path) {
        Object node = root;
        for (String k : path) node = node instanceof Map ? ((Map<?, ?>) node).get(k) : null;
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    synchronized void set(List<String> path, Object value) {
        List<Object[]> told = new ArrayList<>(listeners);
        List<Object> before = new ArrayList<>();
        for (Object[] l : told) before.add(get((List<String>) l[0]));
        Map<String, Object> node = root;
        List<Map<String, Object>> parents = new ArrayList<>();
        // For an empty path (the root reference) subList throws here, whereas Firebase lets the
        // root be set.
        for (String k : path.subList(0, path.size() - 1)) {
            parents.add(node);
            Object next = node.get(k);
            if (!(next instanceof Map)) node.put(k, next = new TreeMap<String, Object>());
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        Object v = copy(value);
        if (v == null || v instanceof Map && ((Map<?, ?>) v).isEmpty()) node.remove(last);
        else node.put(last, v);
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
        List<Runnable> childEvents = new ArrayList<>(), valueEvents = new ArrayList<>();
        for (int i = 0; i < told.size(); i++) {
            Object[] l = told.get(i);
            List<String> at = (List<String>) l[0];
            Object old = before.get(i), now = get(at);
            if (Objects.equals(old, now)) continue;
            if (l[1] instanceof ValueEventListener) {
                DataSnapshot s = new DataSnapshot(new DatabaseReference(this, at), now);
                valueEvents.add(live(l, () -> ((ValueEventListener) l[1]).onDataChange(s)));
                continue;
            }
            ChildEventListener c = (ChildEventListener) l[1];
            Map<?, ?> o = old instanceof Map ? (Map<?, ?>) old : new TreeMap<>();
            Map<?, ?> n = now instanceof Map ? (Map<?, ?>) now : new TreeMap<>();
            // Keys sort as plain strings, so "10" precedes "9"; Firebase orders integer-like keys
            // numerically ahead of the others.
            TreeSet<String> keys = new TreeSet<>();
            for (Object k : o.keySet()) keys.add((String) k);
            for (Object k : n.keySet()) keys.add((String) k);
            String prev = null;
            for (String k : keys) {
                DataSnapshot s = new DataSnapshot(new DatabaseReference(this, split(at, k)), n.containsKey(k) ? n.get(k) : o.get(k));
                String p = prev;
                if (!n.containsKey(k)) childEvents.add(live(l, () -> c.onChildRemoved(s)));
                else if (!o.containsKey(k)) childEvents.add(live(l, () -> c.onChildAdded(s, p)));
                else if (!Objects.equals(o.get(k), n.get(k))) childEvents.add(live(l, () -> c.onChildChanged(s, p)));
                if (n.containsKey(k)) prev = k;
            }
        }
        childEvents.addAll(valueEvents);
        for (Runnable r : childEvents) main.post(r);
    }

    synchronized void listen(List<String> path, Object listener, boolean keep) {
        Object[] entry = keep ? new Object[]{path, listener} : null;
        if (keep) listeners.add(entry);
        Object now = get(path);
        if (listener instanceof ValueEventListener) {
            DataSnapshot s = new DataSnapshot(new DatabaseReference(this, path), now);
            main.post(live(entry, () -> ((ValueEventListener) listener).onDataChange(s)));
            return;
        }
        String prev = null;
        if (now instanceof Map) for (DataSnapshot s : new DataSnapshot(new DatabaseReference(this, path), now).getChildren()) {
            String p = prev;
            main.post(live(entry, () -> ((ChildEventListener) listener).onChildAdded(s, p)));
            prev = s.getKey();
        }
    }

    synchronized void unlisten(List<String> path, Object listener) {
        listeners.removeIf(l -> l[0].equals(path) && l[1] == listener);
    }

    private Runnable live(Object[] entry, Runnable event) {
        return () -> {
            if (entry == null || isListening(entry)) event.run();
        };
    }

    private synchronized boolean isListening(Object[] entry) {
        return listeners.contains(entry);
    }

    // Deep copy with maps sorted by key and whole numbers as Long, so stored values compare by content.
    static Object copy(Object v) {
        // Lists and other objects such as model instances are kept as they are, not turned into
        // maps as Firebase does, so paths inside them read as null; a whole Double like 2.0 stays
        // a Double, though Firebase returns it as Long.
        if (v instanceof Map) {
            Map<String, Object> m = new TreeMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                Object c = copy(e.getValue());
                if (c != null) m.put(String.valueOf(e.getKey()), c);
            }
            return m;
        }
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        return v;
    }
}
