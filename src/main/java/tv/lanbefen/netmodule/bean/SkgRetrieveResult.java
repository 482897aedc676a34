package tv.lanbefen.netmodule.bean;

import java.util.List;

	/**
	 * @desc 获取智能硬件最后数值和单位
	 */
	public class SkgRetrieveResult extends BaseResult {

		public List<SkgRetrieve> rows;

		public static class SkgRetrieve {
			/**
			 * Codes 1 to 4 pick the health metric.
			 */
			public int states; // 1=血糖  2=血压  3=尿酸  4=体质指数
			/**
			 * The value and unit are joined by an underscore; split on "_".
			 */
			public String tyname; // 值_单位
		}

	}
