/*
 * One activity in the V2 list. Its start and end times are strings, attendance and status are int
 * flags, and it carries progress, a participant count and the devices it applies to.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/*
*
* 活动列表项
* */
public class V2ActivitiesListItem {
    public int id;
    public String title;
    /**
     * dataValue is a long, unlike the int counters around it, so large totals do not overflow.
     */
    public long dataValue;
    public String coverImage;
    public String medalImage;
    public String startTime;
    public String endTime;
    public int type;
    public int isAttend;
    public String content;
    public int status;
    public int participants;
    public int progress;
    public List<DeviceId> devices;
}
