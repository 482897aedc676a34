/*
 * Holds one global mutable boolean that starts as false.
 */
package tv.lanbefen.gym.flags;

public class AppFlags {

    public static boolean enabled = false;
}
