/*
 * Stateless Dagger factory that returns a new StoreDtoMapper on each get(); create() always
 * returns the same factory.
 */
package digital.riag.appsolution.storefinder.data;

public final class StoreLocalSourceFactory implements dagger.internal.Factory<StoreDtoMapper> {
    public static StoreLocalSourceFactory create() {
        return StoreLocalSourceFactoryHolder.getInstance();
    }

    public static StoreDtoMapper createLocalSource() {
        return new StoreDtoMapper();
    }


    @Override
    public StoreDtoMapper get() {
        return createLocalSource();
    }

    /**
     * INSTANCE is built lazily, when getInstance first triggers this holder's class
     * initialization.
     */
    public static final class StoreLocalSourceFactoryHolder { 
        public static final StoreLocalSourceFactory INSTANCE = new StoreLocalSourceFactory();

        public static StoreLocalSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
