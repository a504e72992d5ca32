/*
 * Holds the single name that one grid cell shows and hands to its click listener.
 */
package app.horoscope.list;

/**
 * One nakshatra of the list; RasiClickListener matches its name.
 */
public class StarItem {
    public String name;

    public StarItem(String name) {
        this.name = name;
    }
}
