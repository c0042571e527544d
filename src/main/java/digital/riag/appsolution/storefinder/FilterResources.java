/*
 * Names the fourteen storefinder filter menu item ids as constants, so selection code can match a
 * tapped item's id to a filter.
 */
package digital.riag.appsolution.storefinder;

/**
 * The filter items of the storefinder menu (the submenu of R.id.menu_filter), one per filter option.
 */
public final class FilterResources {
    /**
     * The fields are sorted alphabetically. Each holds the item's R.id value, which equals the
     * itemId of a selected MenuItem for that item.
     */
    public static final int amazonLocker = R.id.filter_amazon_locker;
    public static final int bakedGoods = R.id.filter_baked_goods;
    public static final int couponsAccepted = R.id.filter_coupons_accepted;
    public static final int creditCardAccepted = R.id.filter_credit_card_accepted;
    public static final int electricFuel = R.id.filter_electric_fuel;
    public static final int euroAccepted = R.id.filter_euro_accepted;
    public static final int fish = R.id.filter_fish;
    public static final int gasRefill = R.id.filter_gas_refill;
    public static final int meat = R.id.filter_meat;
    public static final int nonFood = R.id.filter_non_food;
    public static final int openNow = R.id.filter_open_now;
    public static final int parking = R.id.filter_parking;
    public static final int restaurant = R.id.filter_restaurant;
    public static final int wlan = R.id.filter_wlan;
}
