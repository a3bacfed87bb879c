/*
 * Gives each list item a key; AppEntry uses its package name.
 */
package appitems;

/**
 * An item of a list that is known by its key.
 */
public interface KeyedItem {
    Object getKey();
}
