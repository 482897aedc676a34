/*
 * Bind body that carries only the character id.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 微信绑定
 */
public class WXBindRequest {
    public int characterId; //角色id
}
