/*
 * Coach detail record that the coach retrieve call returns inside a list. Rating and count fields
 * are plain ints. Images, names and text are unparsed strings.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 教练详细信息
 */
public class TrainerMessage {
    public int id;
    public String head;
    public String head2;
    public int sex;
    public String name;
    public int year;
    public String information;
    public String introduce;
    public int videos;
    public int professional;
    public int service;
    public int comprehensive;
    public String club;
    public String field;


}
