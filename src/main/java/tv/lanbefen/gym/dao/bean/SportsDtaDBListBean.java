/*
 * Wraps a list of SportsDataDBBean records in one object through a single public field.
 */
package tv.lanbefen.gym.dao.bean;

import java.util.List;

/**
 * 数据库返回模型
 */
public class SportsDtaDBListBean {
    public List<SportsDataDBBean> datas;
}
