// Stand-in for Realm Java's io.realm.Realm (its native core cannot load on the JVM): an in-memory object store
// that lives as long as the process. Copies go through DefaultRealmModuleMediator to the proxies, which store
// managed copies; queries hand out the stored objects themselves.
package io.realm;

import android.content.Context;
import android.util.JsonReader;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;

import org.json.JSONObject;

public class Realm extends BaseRealm {
    /**
     * One store per process is shared by every thread and every Realm, whereas Realm confines
     * managed objects to their thread and shows other threads' writes only after a refresh.
     */
    private static final Map<Class<?>, List<RealmModel>> STORE = new ConcurrentHashMap<>();
    private static final Map<Class<?>, ColumnInfo> COLUMNS = new ConcurrentHashMap<>();
    private static final ThreadLocal<Boolean> IN_TRANSACTION = ThreadLocal.withInitial(() -> false);
    private static RealmProxyMediator mediator;

    private Realm() {
    }

    /** Loads the schema of the app's model classes. The store keeps no files, so context may be null. */
    public static synchronized void init(Context context) {
        // Realm itself throws on a null context.
        RealmProxyMediator module = new DefaultRealmModuleMediator();
        OsSchemaInfo schema = new OsSchemaInfo(module.getExpectedObjectSchemaInfoMap().values());
        for (Class<? extends RealmModel> clazz : module.getModelClasses()) {
            COLUMNS.put(clazz, module.createColumnInfo(clazz, schema));
        }
        mediator = module;
    }

    public static Realm getDefaultInstance() {
        if (mediator == null) {
            throw new IllegalStateException("Call Realm.init(Context) before Realm.getDefaultInstance().");
        }
        // A fresh handle each call with nothing to close, whereas Realm counts open instances and
        // expects each to be closed.
        return new Realm();
    }

    /**
     * Only a per-thread flag: it neither blocks other writers nor offers rollback, and nested or
     * unmatched begin and commit calls pass silently, where Realm throws on them.
     */
    public void beginTransaction() {
        IN_TRANSACTION.set(true);
    }

    public void commitTransaction() {
        IN_TRANSACTION.set(false);
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        return mediator.copyOrUpdate(this, object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        STORE.remove(clazz);
    }

    public void deleteAll() {
        checkInTransaction();
        STORE.clear();
    }

    static void remove(RealmModel object) {
        checkInTransaction();
        rows(object.getClass().getSuperclass()).removeIf(row -> row == object);
    }

    private static void checkInTransaction() {
        if (!IN_TRANSACTION.get()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    static List<RealmModel> rows(Class<?> clazz) {
        return STORE.computeIfAbsent(clazz, key -> new CopyOnWriteArrayList<>());
    }

    static Field field(Class<?> clazz, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "' in " + clazz.getSimpleName(), e);
        }
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the model's fields from one object to another, passing each value and list element through link. */
    private static void copyFields(Class<?> clazz, Object from, Object to, Function<Object, Object> link) {
        // Every instance field is copied, @Ignore ones included, which Realm does not store.
        for (Field field : clazz.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            Object value = get(field, from);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add(link.apply(element));
                }
                value = list;
            } else {
                value = link.apply(value);
            }
            try {
                field.set(to, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Called by the proxies: stores a managed copy of object (its linked objects too) in managed, or, on update,
     * in the object stored with the same primary key if there is one. A managed object is returned as it is.
     */
    @SuppressWarnings("unchecked")
    <E extends RealmModel> E copy(E object, E managed, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            return object;
        }
        if (cache.containsKey(object)) {
            return (E) cache.get(object);
        }
        Class<?> clazz = object.getClass();
        List<RealmModel> rows = rows(clazz);
        String primaryKey = COLUMNS.get(clazz).getPrimaryKey();
        E target = managed;
        if (primaryKey != null) {
            Field key = field(clazz, primaryKey);
            for (RealmModel row : rows) {
                if (Objects.equals(get(key, row), get(key, object))) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + get(key, object));
                    }
                    target = (E) row;
                }
            }
        }
        cache.put(object, (RealmObjectProxy) target);
        copyFields(clazz, object, target, value -> value instanceof RealmModel ? mediator.copyOrUpdate(this, (RealmModel) value, update, cache) : value);
        if (target == managed) {
            rows.add(managed);
        }
        return target;
    }

    /** Called by the proxies' insert: stores a copy and notes the object's row index in cache. */
    <E extends RealmModel> long insert(E object, E managed, boolean update, Map<RealmModel, Long> cache) {
        Long index = cache.get(object);
        if (index == null) {
            E stored = copy(object, managed, update, new IdentityHashMap<>());
            index = (long) rows(stored.getClass().getSuperclass()).indexOf(stored);
            cache.put(object, index);
        }
        return index;
    }

    /** Called by the proxies: an unmanaged copy of a managed object, following links down to maxDepth. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E detach(E object, E copy, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> done = cache.get(object);
        if (done != null && done.minDepth <= depth) {
            return (E) done.object;
        }
        cache.put(object, new RealmObjectProxy.CacheData<>(depth, copy));
        copyFields(copy.getClass(), object, copy, value -> {
            if (!(value instanceof RealmModel)) {
                return value;
            }
            if (depth >= maxDepth) {
                return null;
            }
            try {
                return detach((RealmModel) value, (RealmModel) value.getClass().getSuperclass().getDeclaredConstructor().newInstance(), depth + 1, maxDepth, cache);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return copy;
    }

    static <E extends RealmModel> E fromJson(JSONObject json, Class<E> clazz) {
        return new Gson().fromJson(json.toString(), clazz);
    }

    static <E extends RealmModel> E fromJson(JsonReader reader, Class<E> clazz) throws IOException {
        return new Gson().fromJson(read(reader), clazz);
    }

    private static JsonElement read(JsonReader reader) throws IOException {
        switch (reader.peek()) {
            case BEGIN_OBJECT:
                JsonObject object = new JsonObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    object.add(reader.nextName(), read(reader));
                }
                reader.endObject();
                return object;
            case BEGIN_ARRAY:
                JsonArray array = new JsonArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.add(read(reader));
                }
                reader.endArray();
                return array;
            case BOOLEAN:
                return new JsonPrimitive(reader.nextBoolean());
            case NUMBER:
                return new JsonPrimitive(new BigDecimal(reader.nextString()));
            case NULL:
                reader.nextNull();
                return JsonNull.INSTANCE;
            default:
                return new JsonPrimitive(reader.nextString());
        }
    }
}
