/*
 * Wraps a list of Extra items in one object through a single public field.
 */
package tv.lanbefen.gym.dao.bean;

import java.util.List;

import tv.lanbefen.netmodule.bean.Extra;

/**
 * <p>类描述：扩展数据包装类</p>
 */
public class Extras {

    public List<Extra> extra;
}
