/*
 * Wraps UserDao in RxJava types so that callers get results through subscriptions; the database is
 * built once in the constructor and reused.
 */
package vn.prireza.vnm.data.room;

import android.arch.persistence.room.Room;
import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import vn.prireza.vnm.data.room.model.User;
import vn.prireza.vnm.di.ApplicationContext;

/**
 * DbHelper over the Room database "vnm.db". The Observables run their query when subscribed.
 */
@Singleton
public class AppDbHelper implements DbHelper {

    private final AppDatabase mDatabase;

    @Inject
    public AppDbHelper(@ApplicationContext Context context) {
        // build() does not open the file yet; Room opens it on the first query and by default
        // refuses queries on the main thread, so subscribe on a background scheduler.
        mDatabase = Room.databaseBuilder(context, AppDatabase.class, "vnm.db").build();
    }

    @Override
    public Flowable<User> findUser(String name) {
        return mDatabase.userDao().findByName(name);
    }

    @Override
    public Observable<Boolean> saveUser(User user) {
        // insert returns the new row id, so true is emitted when a row was written, e.g. id 5
        // gives true.
        return Observable.fromCallable(() -> mDatabase.userDao().insert(user) > 0);
    }

    @Override
    public Observable<List<User>> getAllUsers() {
        return Observable.fromCallable(() -> mDatabase.userDao().loadAll());
    }
}
