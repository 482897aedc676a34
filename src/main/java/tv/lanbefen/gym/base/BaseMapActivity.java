/*
 * Empty abstract subclass of BaseSportActivity; it adds no members, so subclasses inherit that
 * behaviour unchanged.
 */
package tv.lanbefen.gym.base;

public abstract class BaseMapActivity extends BaseSportActivity {


}
