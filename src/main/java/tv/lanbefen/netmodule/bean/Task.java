/*
 * Plain task record with a type code, a name, a symbol and a string value.
 */
package tv.lanbefen.netmodule.bean;

public class Task {

    public int taskType;
    public String value;
    public String taskName;
    public String symbol;
}
