/*
 * Request for a character's values by an int array of metaDataIds; Index holds int constants 1 to
 * 10, compile-time and static, read as GetUserInfoRequest.Index.GROW_VALUE without any instance.
 */
package tv.lanbefen.netmodule.bean;

public class GetUserInfoRequest {
    public int characterId;
    public int[] metaDataIds;

    public class Index {
        public final static int GROW_VALUE = 1;
        public final static int LOGIN_TIMES = 2;
        public final static int CALORIE_TOTAL = 3;
        public final static int PEDOMETER_TOTAL = 4;
        public final static int JUMPING_TOTALTIME = 5;
        public final static int JUMPING_TOTALTIMES = 6;
        public final static int SPORT_TOTALTIME = 7;//运动总时间
        public final static int USER_LEVEL = 8;
        public final static int USER_MEDAL = 9;
        public final static int USER_SHARE = 10;

    }
}
