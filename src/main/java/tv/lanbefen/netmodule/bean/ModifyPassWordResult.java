/*
 * Adds no fields, so only BaseResult's fields come back.
 */
package tv.lanbefen.netmodule.bean;

public class ModifyPassWordResult extends BaseResult {
}
