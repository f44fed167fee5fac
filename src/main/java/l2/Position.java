/*
 * The only value is LEFT, and SlidingMenu.create ignores it.
 */
package l2;

/** The side the menu slides in from. */
public enum Position {
    LEFT
}
