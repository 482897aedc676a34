package tv.lanbefen.netmodule.bean;

/**
 * @param 修改角色信息
 */
public class RoleUpdateRequest {

    public int characterId; //角色id
    public int userId;      //所属用户id
    public String characterName; //角色昵称
    public int sex; //角色性别 （1.男 0.女）
    public String birthday; //生日日期
    public int age; //角色成年与否（1.成年0.未成年）
    /**
     * The range here is the 6% band around standard weight.
     */
    public int figure; //角色身材是否在标准体重的6%之内
    public int whether; //角色科说洗的了干净
    public int weight; //体重
    public int height; //身高
    public int headId; //头像头像基于app重置
    public String headUrl; //头像地址
    public String name;//真实姓名
}
