/*
 * Supplies StoreUiModelMapper instances, which need no dependencies. create returns one shared
 * factory held in InstanceHolder. get() and newInstance build a new mapper on every call, so
 * sharing the factory never shares a mapper.
 */
package digital.riag.appsolution.storefinder.ui;

import dagger.internal.Factory;

public final class StoreFinderUiStateFactory implements Factory<StoreUiModelMapper> {
    @Override
    public StoreUiModelMapper get() {
        return newInstance();
    }

    public static StoreFinderUiStateFactory create() {
        return InstanceHolder.getInstance();
    }

    public static StoreUiModelMapper newInstance() {
        return new StoreUiModelMapper();
    }

    public static final class InstanceHolder {
        public static final StoreFinderUiStateFactory INSTANCE = new StoreFinderUiStateFactory();

        public static StoreFinderUiStateFactory getInstance() {
            return INSTANCE;
        }
    }
}
