package tv.lanbefen.netmodule;

public final class R {
	public static final class layout {
		public static final int testresult_activity = 0x7f04009f;
		public static final int testserver_activity = 0x7f0400a0;
	}
	public static final class drawable {
		public static final int ic_launcher = 0x7f020092;
	}
	public static final class id {
		public static final int result_tv = 0x7f0b0288;
		public static final int checkupdate_btn = 0x7f0b0289;
	}
}
