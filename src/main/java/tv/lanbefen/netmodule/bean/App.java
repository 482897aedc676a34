/*
 * Installable app entry: version name and code, display name and picture, download link, package
 * name, mainFile, id, index and type.
 */
package tv.lanbefen.netmodule.bean;

public class App {
    public String versionName;
    public int versionCode;
    public String name;
    public String picUrl;
    public String downLoadUrl;
    public String packageName;
    public String mainFile;
    public int id;
    public int index;
    public int type;
}
