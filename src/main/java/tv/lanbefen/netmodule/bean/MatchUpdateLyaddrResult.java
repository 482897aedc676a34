package tv.lanbefen.netmodule.bean;

/**
 * @desc 修改参赛角色蓝牙Mac地址
 */
public class MatchUpdateLyaddrResult extends BaseResult {
}
