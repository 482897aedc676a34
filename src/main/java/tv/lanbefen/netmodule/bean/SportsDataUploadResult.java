/*
 * Upload response that adds no fields of its own beyond what the result base declares.
 */
package tv.lanbefen.netmodule.bean;

public class SportsDataUploadResult extends BaseResult{
}
