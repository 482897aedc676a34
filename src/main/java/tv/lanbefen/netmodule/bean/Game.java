/*
 * Game entry: id, name, version code and name, picture and download links, package name, index and
 * mainFile.
 */
package tv.lanbefen.netmodule.bean;

public class Game {
    public int gameId;
    public String gameName;
    public int versionCode;
    public String gamePicUrl;
    public String gameDownLoadUrl;
    public String packageName;

    public String versionName;
    public int index;

    public String mainFile;
}
