package tv.lanbefen.netmodule.bean;

/**
 * 微信绑定
 */
public class WXBindResult extends BaseResult {
}
