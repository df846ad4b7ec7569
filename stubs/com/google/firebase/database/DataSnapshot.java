// Stand-in for Firebase Realtime Database's DataSnapshot: a copy of the data at one path; getValue(Class) maps
// its keys onto the class's fields of the same names (through Gson).
package com.google.firebase.database;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private static final Gson GSON = new Gson();
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public <T> T getValue(Class<T> valueType) {
        return value == null ? null : GSON.fromJson(GSON.toJsonTree(value), valueType);
    }

    public String getKey() {
        return ref.getKey();
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        // Only maps give children, so a stored List gives none, while Firebase lists its children
        // keyed by index.
        if (value instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet())
            children.add(new DataSnapshot(ref.child((String) e.getKey()), e.getValue()));
        return children;
    }
}
