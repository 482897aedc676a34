/*
 * Result array of UserInfo pairs, each a metaDataId with a string value.
 */
package tv.lanbefen.netmodule.bean;

public class GetUserInfoResult extends BaseResult {



    public UserInfo[] result;

    public class UserInfo {
        public int metaDataId;
        public String value;
    }
}
