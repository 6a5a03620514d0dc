/*
 * Holds only id 0, _all, which stands for every bindable property.
 */
package app.ui.main;

public class BR {
    public static final int _all = 0;
}
