/*
 * Integer attribute resource identifiers held as compile-time constants.
 */
package digital.riag.appsolution.joelogin;

public final class JoeLoginAttrs {
    public static final int attrFirst = 2130772008;
    public static final int attrSecond = 2130772009;
    public static final int attrThird = 2130772011;
}
