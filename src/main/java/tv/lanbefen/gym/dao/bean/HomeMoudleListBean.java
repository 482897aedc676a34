/*
 * Wraps a list of HomeMoudleBean entries in one object through a single public field.
 */
package tv.lanbefen.gym.dao.bean;

import java.util.List;

/**
 * 首页模块列表
 */
public class HomeMoudleListBean {
    public List<HomeMoudleBean> moudleBeans;
}
