/*
 * Declares no fields and does not extend BaseResult, so it carries nothing.
 */
package tv.lanbefen.netmodule.bean;

public class CoachVideourlResult {
}
