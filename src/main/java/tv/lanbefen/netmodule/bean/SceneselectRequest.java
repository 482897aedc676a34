/*
 * Declares no fields, so any instance is an empty request body.
 */
package tv.lanbefen.netmodule.bean;

public class SceneselectRequest {
	//获取场景，不传参数就行了
}
