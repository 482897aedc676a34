package tv.lanbefen.netmodule.bean;

/**
 * 勋章信息
 */
public class Medal {
    public int id; //勋章的id
    public String medalName; //勋章名字
    public String conditionDesc; //勋章达成条件
    public String normalPicUrl; //未获得的图标的URL
    public String gotPicUrl; //已获得的图标URL
    /**
     * Use this flag to choose between normalPicUrl and gotPicUrl.
     */
    public int got;//如果该字段为1表示该角色已经获得该勋章，0表示没有获得
    public String medalImg; //勋章的图片（URL）
}
