/*
 * Callback interface that delivers an integer connection state together with a SportMode value.
 */
package tv.lanbefen.blemodule.listener;

import tv.lanbefen.blemodule.model2.SportMode;

public interface IntCallbackListener {
    void onIntAndCallback(int connectState, SportMode sportmode);

}
