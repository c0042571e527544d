/*
 * Hands out CurrentTimeProvider objects: create() always returns the one shared factory held in
 * SingletonHolder, while get() and newInstance() build a new CurrentTimeProvider on every call.
 */
package digital.riag.appsolution.common.data;

import dagger.internal.Factory;

public final class DataStoreFactory implements Factory<CurrentTimeProvider> {

    public static final class SingletonHolder {
        public static final DataStoreFactory INSTANCE = new DataStoreFactory();

        public static DataStoreFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DataStoreFactory create() {
        return SingletonHolder.getInstance();
    }

    public static CurrentTimeProvider newInstance() {
        return new CurrentTimeProvider();
    }

    @Override
    public CurrentTimeProvider get() {
        return newInstance();
    }
}
