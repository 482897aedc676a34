package tv.lanbefen.netmodule.api;

import tv.lanbefen.netmodule.bean.MapRetrieveResult;
import tv.lanbefen.netmodule.worker.IMapRetrieve;
import tv.lanbefen.utils.LogUtils;

/**
 * The map-mode screen's client: calls the backend through NetworkApi's adapter, so it goes to the
 * same server.
 */
public class ApiClient {

	private static ApiClient instance = null;

	public static ApiClient getInstance() {
		if (instance == null) {
			instance = new ApiClient();
		}
		return instance;
	}

	public MapRetrieveResult retrieveMaps() {
		try {
			// Its return value is unused; it is called before the static NetworkApi.adapter is
			// read, so keep this order.
			NetworkApi.getInstance();
			return NetworkApi.adapter.create(IMapRetrieve.class).getResult();
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}
}
