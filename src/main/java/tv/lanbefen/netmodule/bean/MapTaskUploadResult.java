package tv.lanbefen.netmodule.bean;

//地图任务完成结果上传结果结构体
public class MapTaskUploadResult extends BaseResult {
}
