/*
 * Empty request class; it declares no parameters.
 */
package tv.lanbefen.netmodule.bean;

public class GetSportTypeRequest {
}
