/*
 * Holds one locally stored sports record: account, character and device ids, totals for time,
 * calorie, speed and mileage, a frequency, a source code, an upload date string, extra data both
 * as a string and as a list, and an array of GPS points. The fields are public and can also be
 * reached through plain getters and setters, except the extra list, which has no accessor. Only
 * the id getter does more than pass a value through.
 */
package tv.lanbefen.gym.dao.bean;

import java.util.List;

import tv.lanbefen.netmodule.bean.Extra;
import tv.lanbefen.netmodule.bean.GPSPoint;

/**
 * 本地运动数据模型
 */
public class SportsDataDBBean {
    /**
     * Boxed so it can be null until it is set; getId turns a null into 0.
     */
    public Long id;
    public int userId;//账号ID
    public int characterId;//角色ID
    public int deviceId;//设备ID
    public int totalTime;//总持续时间
    public int frequency;
    public float calorie;//总消耗热量
    public float averageSpeed;//平均速度
    public float totalMileage;//总里程
    public int source;//数据来源
    public String uploadDate;//上传日期
    /**
     * Kept next to the extra list, but nothing in this class converts between the two.
     */
    public String extraStr;
    public List<Extra> extra;
    public GPSPoint[] gps;

    public long getId() {
        // Replaces a null id with 0 and stores it, so the first call also writes 0 into the field.
        if (id == null){
            id = 0L;
        }
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getCharacterId() {
        return characterId;
    }

    public void setCharacterId(int characterId) {
        this.characterId = characterId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public float getCalorie() {
        return calorie;
    }

    public void setCalorie(float calorie) {
        this.calorie = calorie;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public float getAverageSpeed() {
        return averageSpeed;
    }

    public void setAverageSpeed(float averageSpeed) {
        this.averageSpeed = averageSpeed;
    }

    public float getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(float totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public String getExtraStr() {
        return extraStr;
    }

    public void setExtraStr(String extraStr) {
        this.extraStr = extraStr;
    }

    public GPSPoint[] getGps() {
        return gps;
    }

    public void setGps(GPSPoint[] gps) {
        this.gps = gps;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
