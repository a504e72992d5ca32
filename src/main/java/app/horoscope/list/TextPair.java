/*
 * Plain holder for a title and a summary string.
 */
package app.horoscope.list;

public class TextPair {
    public String title,summary;
}
