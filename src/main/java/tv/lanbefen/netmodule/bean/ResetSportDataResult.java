package tv.lanbefen.netmodule.bean;

/**
 * @desc 重置用户指定地图的运动详情
 */
public class ResetSportDataResult extends BaseResult {
}
