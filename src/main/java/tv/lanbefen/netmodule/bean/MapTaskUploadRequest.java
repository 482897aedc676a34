package tv.lanbefen.netmodule.bean;

//地图任务完成结果上传请求结构体
public class MapTaskUploadRequest {
	/**
	 * Reports one task for one role; repeat the upload for each task.
	 */
	public int characterId;//角色Id
	public int mapTaskId;//地图任务ID
	/**
	 * Only 1 and 0 are defined values for this field.
	 */
	public int isFinish;//1完成，0未完成
}
