/*
 * Callback interface that receives two string arguments in a single call.
 */
package tv.lanbefen.blemodule.listener;

public interface StringPairListener {
    void onStringPair(String address, String name);

}
