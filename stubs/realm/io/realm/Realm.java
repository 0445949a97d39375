/*
 * Stands in for Realm's io.realm.Realm (no registry serves Realm, and its native engine cannot run
 * here): an in-memory Realm, one store per path, that the generated proxies in io.realm run on.
 * A model's table is made on first use by its proxy (io.realm.<Model>RealmProxy) through
 * initTable, and the proxy's validateTable gives the column indexes its constructor takes.
 */
package io.realm;

import android.content.Context;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class Realm {

    private static final Map<String, Realm> REALMS = new HashMap<String, Realm>();

    private final ImplicitTransaction store;
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();

    private Realm(String path) {
        store = new ImplicitTransaction(path);
    }

    /**
     * The Realm kept under the app's files as default.realm; every caller with the same path
     * shares one Realm and its data. Nothing is written to the file: the data lives as long as the
     * process.
     */
    public static synchronized Realm getInstance(Context context) {
        String path = new File(context.getFilesDir(), "default.realm").getAbsolutePath();
        // One instance across all threads, unlike Realm, which gives each thread its own and
        // throws on use from another thread.
        Realm realm = REALMS.get(path);
        if (realm == null) {
            realm = new Realm(path);
            REALMS.put(path, realm);
        }
        return realm;
    }

    public String getPath() {
        return store.getPath();
    }

    /**
     * A Realm here is never closed, so it stays valid.
     */
    public void checkIfValid() {
    }

    public void beginTransaction() {
        store.beginWrite();
    }

    public void commitTransaction() {
        store.commitWrite();
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        return get(clazz, table(clazz).addEmptyRow());
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(this, clazz);
    }

    void checkWrite() {
        store.checkWrite();
    }

    Table table(Class<? extends RealmObject> clazz) {
        columnInfo(clazz);
        return store.getTable((String) call(proxyClass(clazz), "getTableName"));
    }

    ColumnInfo columnInfo(Class<? extends RealmObject> clazz) {
        ColumnInfo columnInfo = columnInfos.get(clazz);
        if (columnInfo == null) {
            Class<?> proxy = proxyClass(clazz);
            call(proxy, "initTable", store);
            columnInfo = (ColumnInfo) call(proxy, "validateTable", store);
            columnInfos.put(clazz, columnInfo);
        }
        return columnInfo;
    }

    /**
     * The managed object of a row: a new proxy over it.
     */
    <E extends RealmObject> E get(Class<E> clazz, long rowIndex) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            E object = clazz.cast(constructor.newInstance(columnInfo(clazz)));
            object.row = new Row(table(clazz), rowIndex);
            object.realm = this;
            return object;
        } catch (InvocationTargetException e) {
            throw unwrap(e);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The object itself if this Realm manages it, else a managed copy made by its proxy's
     * copyOrUpdate (lists copied along).
     */
    @SuppressWarnings("unchecked")
    <E extends RealmObject> E copyIn(E object) {
        Class<?> clazz = object instanceof RealmObjectProxy ? object.getClass().getSuperclass() : object.getClass();
        for (Method method : proxyClass((Class<? extends RealmObject>) clazz).getMethods()) {
            if (method.getName().equals("copyOrUpdate")) {
                try {
                    return (E) method.invoke(null, this, object, false, new HashMap<RealmObject, RealmObjectProxy>());
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No copyOrUpdate in the proxy of " + clazz.getName());
    }

    private static Class<?> proxyClass(Class<? extends RealmObject> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy", true, clazz.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getName() + " is not part of the schema of this Realm", e);
        }
    }

    private static Object call(Class<?> proxy, String name, Object... args) {
        for (Method method : proxy.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == args.length) {
                try {
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    throw unwrap(e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("No " + name + " in " + proxy.getName());
    }

    private static RuntimeException unwrap(InvocationTargetException e) {
        Throwable cause = e.getCause();
        if (cause instanceof RuntimeException) {
            return (RuntimeException) cause;
        }
        if (cause instanceof Error) {
            throw (Error) cause;
        }
        return new IllegalStateException(cause);
    }
}
