/*
 * Callback interface that receives one string and one integer per call.
 */
package tv.lanbefen.blemodule.listener;

public interface StringIntListener {
    void onStringInt(String text, int value);

}
