/*
 * Stateless Dagger factory that hands out a new StoreFilterMapper per get(), with one shared
 * factory instance.
 */
package digital.riag.appsolution.storefinder.data;

public final class StoreDataSourceFactory implements dagger.internal.Factory<StoreFilterMapper> {

    public static StoreDataSourceFactory create() {
        return StoreDataSourceFactoryHolder.getInstance();
    }

    public static StoreFilterMapper createStoreDataSource() {
        return new StoreFilterMapper();
    }


    @Override
    public StoreFilterMapper get() {
        return createStoreDataSource();
    }

    /**
     * Holder idiom: INSTANCE is created when this class first initializes, on the first create()
     * call.
     */
    public static final class StoreDataSourceFactoryHolder { 
        public static final StoreDataSourceFactory INSTANCE = new StoreDataSourceFactory();

        public static StoreDataSourceFactory getInstance() {
            return INSTANCE;
        }
    }
}
