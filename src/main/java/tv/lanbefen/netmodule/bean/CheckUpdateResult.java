/*
 * Update reply: version name and code, md5Sum, comment, download url, int fileSize and the int
 * mandatoryupdate.
 */
package tv.lanbefen.netmodule.bean;

public class CheckUpdateResult extends BaseResult {

    public String versionName;
    public int versionCode;
    public String md5Sum;
    public String comment;
    public String url;
    public int fileSize;
    public int mandatoryupdate;
}
