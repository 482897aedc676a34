/*
 * Wraps a Retrofit 1 RestAdapter in a lazily created singleton and offers one blocking call per
 * server operation, each handing its request to a worker interface's getResult. configure picks
 * the endpoint and log level from a stored or manifest channel id, and a system property can
 * replace the host. getInstance builds the shared adapter from whatever those statics hold at that
 * moment. Every call method reads the static adapter again, so a later configure redirects the
 * calls made after it. Failures are logged and turned into a null return, so callers must check
 * for null rather than catch.
 */
package tv.lanbefen.netmodule.api;

import android.content.Context;
import android.text.TextUtils;

import retrofit.RestAdapter;

import tv.lanbefen.netmodule.bean.ADRequest;
import tv.lanbefen.netmodule.bean.ADResult;
import tv.lanbefen.netmodule.bean.ActivePointRequest;
import tv.lanbefen.netmodule.bean.ActivePointResult;
import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;
import tv.lanbefen.netmodule.bean.BaiduLoginRequest;
import tv.lanbefen.netmodule.bean.BaiduLoginResult;
import tv.lanbefen.netmodule.bean.ChallengeGetRequest;
import tv.lanbefen.netmodule.bean.ChallengeGetResult;
import tv.lanbefen.netmodule.bean.ChallengeRequest;
import tv.lanbefen.netmodule.bean.ChallengeResult;
import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.netmodule.bean.ChallengeUploadResult;
import tv.lanbefen.netmodule.bean.CharacterRewardsRequest;
import tv.lanbefen.netmodule.bean.CharacterRewardsResult;
import tv.lanbefen.netmodule.bean.CheckUpdateRequest;
import tv.lanbefen.netmodule.bean.CheckUpdateResult;
import tv.lanbefen.netmodule.bean.CoachVideodetailRequest;
import tv.lanbefen.netmodule.bean.CoachVideodetailResult;
import tv.lanbefen.netmodule.bean.DeviceStatisticsRequest;
import tv.lanbefen.netmodule.bean.DeviceStatisticsResult;
import tv.lanbefen.netmodule.bean.DevicesRequest;
import tv.lanbefen.netmodule.bean.DevicesResult;
import tv.lanbefen.netmodule.bean.FeedBackRequest;
import tv.lanbefen.netmodule.bean.FeedBackResult;
import tv.lanbefen.netmodule.bean.GetUserInfoRequest;
import tv.lanbefen.netmodule.bean.GetUserInfoResult;
import tv.lanbefen.netmodule.bean.HomeMoudleRequest;
import tv.lanbefen.netmodule.bean.HomeMoudleResult;
import tv.lanbefen.netmodule.bean.JdgrabRequest;
import tv.lanbefen.netmodule.bean.JdgrabResult;
import tv.lanbefen.netmodule.bean.LYPackageSelRequest;
import tv.lanbefen.netmodule.bean.LYPackageSelResult;
import tv.lanbefen.netmodule.bean.LoadingRequest;
import tv.lanbefen.netmodule.bean.LoadingResult;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.LoginResult;
import tv.lanbefen.netmodule.bean.LyaddressRequest;
import tv.lanbefen.netmodule.bean.LyaddressResult;
import tv.lanbefen.netmodule.bean.MapCategoryRequest;
import tv.lanbefen.netmodule.bean.MapCategoryResult;
import tv.lanbefen.netmodule.bean.MapListRequest;
import tv.lanbefen.netmodule.bean.MapListResult;
import tv.lanbefen.netmodule.bean.MatchDetailRequest;
import tv.lanbefen.netmodule.bean.MatchDetailResult;
import tv.lanbefen.netmodule.bean.MatchJoinRequest;
import tv.lanbefen.netmodule.bean.MatchJoinResult;
import tv.lanbefen.netmodule.bean.MatchListRequest;
import tv.lanbefen.netmodule.bean.MatchListResult;
import tv.lanbefen.netmodule.bean.MatchUpdateLyaddrRequest;
import tv.lanbefen.netmodule.bean.MatchUpdateLyaddrResult;
import tv.lanbefen.netmodule.bean.NoticeRequest;
import tv.lanbefen.netmodule.bean.NoticeResult;
import tv.lanbefen.netmodule.bean.OuthelpRequest;
import tv.lanbefen.netmodule.bean.OuthelpResult;
import tv.lanbefen.netmodule.bean.RoleCreatRequest;
import tv.lanbefen.netmodule.bean.RoleCreatResult;
import tv.lanbefen.netmodule.bean.RoleUpdateRequest;
import tv.lanbefen.netmodule.bean.RoleUpdateResult;
import tv.lanbefen.netmodule.bean.SceneselectResult;
import tv.lanbefen.netmodule.bean.SkgRetrieveRequest;
import tv.lanbefen.netmodule.bean.SkgRetrieveResult;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.SportDetailResult;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.netmodule.bean.TrainerVideoRequest;
import tv.lanbefen.netmodule.bean.TrainerVideoResult;
import tv.lanbefen.netmodule.bean.TrainingDataGetRequest;
import tv.lanbefen.netmodule.bean.TrainingDataGetResult;
import tv.lanbefen.netmodule.bean.TrainingDataUploadRequest;
import tv.lanbefen.netmodule.bean.TrainingDataUploadResult;
import tv.lanbefen.netmodule.bean.TrainingDoneRequest;
import tv.lanbefen.netmodule.bean.TrainingDoneResult;
import tv.lanbefen.netmodule.bean.TrainingJoinRequest;
import tv.lanbefen.netmodule.bean.TrainingJoinResult;
import tv.lanbefen.netmodule.bean.TrainingModeRequest;
import tv.lanbefen.netmodule.bean.TrainingModeResult;
import tv.lanbefen.netmodule.bean.TrainingPlanRequest;
import tv.lanbefen.netmodule.bean.TrainingPlanResult;
import tv.lanbefen.netmodule.worker.IActivePoint;
import tv.lanbefen.netmodule.worker.IAddAdvice;
import tv.lanbefen.netmodule.worker.IAdvertisingRetrieve;
import tv.lanbefen.netmodule.worker.IApplicationList;
import tv.lanbefen.netmodule.worker.IBaiduLogin;
import tv.lanbefen.netmodule.worker.ICharacterCreate;
import tv.lanbefen.netmodule.worker.ICharacterMeta;
import tv.lanbefen.netmodule.worker.ICharacterRewards;
import tv.lanbefen.netmodule.worker.ICharacterUpdate;
import tv.lanbefen.netmodule.worker.ICheckUpdate;
import tv.lanbefen.netmodule.worker.ICoachRetrieve;
import tv.lanbefen.netmodule.worker.ICoachVideo;
import tv.lanbefen.netmodule.worker.ICoachVideodetail;
import tv.lanbefen.netmodule.worker.IDeviceStatistics;
import tv.lanbefen.netmodule.worker.IGetDevice;
import tv.lanbefen.netmodule.worker.IGetNotice;
import tv.lanbefen.netmodule.worker.IJdgrab;
import tv.lanbefen.netmodule.worker.IJoins;
import tv.lanbefen.netmodule.worker.ILYPackageSel;
import tv.lanbefen.netmodule.worker.ILoadingLoadingSelect;
import tv.lanbefen.netmodule.worker.ILyaddress;
import tv.lanbefen.netmodule.worker.IMainMainSelect;
import tv.lanbefen.netmodule.worker.IMapCategory;
import tv.lanbefen.netmodule.worker.IMapList;
import tv.lanbefen.netmodule.worker.IMatchDetail;
import tv.lanbefen.netmodule.worker.IMatchJoin;
import tv.lanbefen.netmodule.worker.IMatchList;
import tv.lanbefen.netmodule.worker.IMatchUpdateLyaddr;
import tv.lanbefen.netmodule.worker.IOuthelp;
import tv.lanbefen.netmodule.worker.IPlan;
import tv.lanbefen.netmodule.worker.IPlanDone;
import tv.lanbefen.netmodule.worker.ISceneselect;
import tv.lanbefen.netmodule.worker.ISearchData2;
import tv.lanbefen.netmodule.worker.ISearchDataDetail;
import tv.lanbefen.netmodule.worker.ISel;
import tv.lanbefen.netmodule.worker.ISelectData;
import tv.lanbefen.netmodule.worker.ISkgRetrieve;
import tv.lanbefen.netmodule.worker.ITimingDataSelect;
import tv.lanbefen.netmodule.worker.ITimingDataUpload;
import tv.lanbefen.netmodule.worker.ITimingSelect;
import tv.lanbefen.netmodule.worker.IUpload;
import tv.lanbefen.netmodule.worker.IUploadData;
import tv.lanbefen.netmodule.worker.IUserLogin;

import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.app.AppUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class NetworkApi {

	/**
	 * Set on the first getInstance call and never cleared, so all callers share this one object.
	 */
	private static NetworkApi instance = null;

	/**
	 * Starting endpoint, used only if getInstance runs before configure. Unlike the values
	 * configure picks, it is not passed through serverOr, so in that case the system property has
	 * no effect.
	 */
	private static String endpoint = "http://srv.fitness-service.example:8887";

	/**
	 * Log level applied together with the endpoint. It stays NONE until configure picks FULL for
	 * the built-in channel id.
	 */
	private static RestAdapter.LogLevel logLevel = RestAdapter.LogLevel.NONE;

	/**
	 * Shared by every call method and replaced whole by configure once it has been built. It is
	 * null until the first getInstance.
	 */
	public static RestAdapter adapter;

	/** The setting that points the app at another server ("host:port"); unset, the hosts here stay. */
	public static final String SERVER_PROPERTY = "lanbefen.server";

	/** The server that the setting names, else the given one. */
	public static String serverOr(String host) {
		// System.getProperty returns null when the property is unset. TextUtils.isEmpty treats
		// null and "" alike, so both keep the given host.
		String server = System.getProperty(SERVER_PROPERTY);
		return TextUtils.isEmpty(server) ? host : "http://" + server;
	}

	public static NetworkApi getInstance() {
		// The adapter is built only alongside the first instance, so calling configure before this
		// decides the first server used.
		if (instance == null) {
			instance = new NetworkApi();
			// Built from endpoint and logLevel as they stand right now. Later changes reach it
			// only through configure's rebuild.
			adapter = new RestAdapter.Builder().setEndpoint(endpoint).build();
			// In Retrofit 1 the level can be set after build. It is applied again every time an
			// adapter is made.
			adapter.setLogLevel(logLevel);
		}
		return instance;
	}

	// Picks the server from the stored channel id, falling back to the manifest value
	public static void configure(Context ctx) {
		// The stored preference comes first. An empty value falls through to the manifest
		// meta-data.
		String channelId = PrefsHelper.getString(ctx, "channelid");
		if (channelId.length() <= 0) {
			channelId = AppUtils.getMetaData(ctx, "CP_CHANNELID");
		}
		// TextUtils.isEmpty covers both a null and an empty meta-data value, so either one falls
		// back to the built-in id.
		if (TextUtils.isEmpty(channelId)) {
			// With neither source set, the built-in channel id is used, which then selects the
			// first branch below.
			channelId = "52cfa261f47419634200";
		}
		// Only this exact id selects the first endpoint with FULL logging, which writes request
		// and response details to the log. Any other id gets the second endpoint with logging off.
		// Trace: no stored id and no meta-data leads to the built-in id, then the first endpoint
		// with FULL logging.
		if (channelId.equals("52cfa261f47419634200")) {
			endpoint = "http://srv.fitness-service.example:8086";
			logLevel = RestAdapter.LogLevel.FULL;
		} else {
			endpoint = "http://m.fitness-service.example";
			logLevel = RestAdapter.LogLevel.NONE;
		}
		// The override runs after either branch. The property therefore replaces the host in both
		// cases but leaves the chosen log level as it is.
		endpoint = serverOr(endpoint);
		// A later call (the map screens configure again) takes effect on the adapter already built.
		if (adapter != null) {
			// A fresh adapter replaces the old one. The singleton needs no change because each
			// call method reads this static field when it runs.
			adapter = new RestAdapter.Builder().setEndpoint(endpoint).build();
			adapter.setLogLevel(logLevel);
		}
	}

	/**
	 * Each call method follows one pattern: make a proxy for the worker interface from the current
	 * adapter, call its blocking getResult, and return the parsed object. Any exception is logged
	 * and swallowed, so a null return must be handled as a failed call.
	 */
	public FeedBackResult feedBack(FeedBackRequest req) {
		try {
			// The proxy is made on every call rather than cached, which keeps it bound to
			// whichever adapter configure last installed.
			return adapter.create(IAddAdvice.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Goes through IBaiduLogin with the same make, call and catch steps, returning null on any
	 * failure.
	 */
	public BaiduLoginResult baiduLogin(BaiduLoginRequest req) {
		try {
			return adapter.create(IBaiduLogin.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Role creation goes through ICharacterCreate. The caller gets null, not an exception, if the
	 * request fails.
	 */
	public RoleCreatResult createRole(RoleCreatRequest req) {
		try {
			return adapter.create(ICharacterCreate.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * User info is served by the ICharacterMeta worker.
	 */
	public GetUserInfoResult getUserInfo(GetUserInfoRequest req) {
		try {
			return adapter.create(ICharacterMeta.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Role changes go through ICharacterUpdate.
	 */
	public RoleUpdateResult updateRole(RoleUpdateRequest req) {
		try {
			return adapter.create(ICharacterUpdate.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * getResult blocks until the response arrives, so this method and its neighbours belong on a
	 * background thread.
	 */
	public CheckUpdateResult checkUpdate(CheckUpdateRequest req) {
		try {
			return adapter.create(ICheckUpdate.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Trainer messages come from ICoachRetrieve.
	 */
	public TrainerMessageResult getTrainerMessage(TrainerMessageRequest req) {
		try {
			return adapter.create(ICoachRetrieve.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Trainer videos come from ICoachVideo. The detail call for one video is getCoachVideoDetail
	 * further down.
	 */
	public TrainerVideoResult getTrainerVideo(TrainerVideoRequest req) {
		try {
			return adapter.create(ICoachVideo.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The device list comes from IGetDevice.
	 */
	public DevicesResult getDevices(DevicesRequest req) {
		try {
			return adapter.create(IGetDevice.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Notices come from IGetNotice.
	 */
	public NoticeResult getNotice(NoticeRequest req) {
		try {
			return adapter.create(IGetNotice.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Data for the loading step is served by ILoadingLoadingSelect.
	 */
	public LoadingResult loadLoading(LoadingRequest req) {
		try {
			return adapter.create(ILoadingLoadingSelect.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Home module data comes from IMainMainSelect.
	 */
	public HomeMoudleResult getHomeModule(HomeMoudleRequest req) {
		try {
			return adapter.create(IMainMainSelect.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Advertising results come from IAdvertisingRetrieve.
	 */
	public ADResult getAd(ADRequest req) {
		try {
			return adapter.create(IAdvertisingRetrieve.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The query type is SportsDataQueryRequest, and the worker is ISearchData2.
	 */
	public SportsDataResult querySportsData(SportsDataQueryRequest req) {
		try {
			return adapter.create(ISearchData2.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The detail lookup pairs with querySportsData and uses ISearchDataDetail.
	 */
	public SportDetailResult getSportDetail(SportDetailRequest req) {
		try {
			return adapter.create(ISearchDataDetail.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The three challenge calls map to the timing workers: ITimingDataSelect here,
	 * ITimingDataUpload and ITimingSelect next.
	 */
	public ChallengeGetResult getChallenge(ChallengeGetRequest req) {
		try {
			return adapter.create(ITimingDataSelect.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * A null result means the upload failed or its reply was lost, so the caller cannot tell the
	 * two apart from the return value.
	 */
	public ChallengeUploadResult uploadChallenge(ChallengeUploadRequest req) {
		try {
			return adapter.create(ITimingDataUpload.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Selection goes through ITimingSelect with a ChallengeRequest.
	 */
	public ChallengeResult selectChallenge(ChallengeRequest req) {
		try {
			return adapter.create(ITimingSelect.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Takes a SportDatasRequest and returns SportsDataUploadResult through IUploadData.
	 */
	public SportsDataUploadResult uploadSportsData(SportDatasRequest req) {
		try {
			return adapter.create(IUploadData.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Sends login credentials through IUserLogin. A null result means no LoginResult came back.
	 */
	public LoginResult login(LoginRequest req) {
		try {
			return adapter.create(IUserLogin.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Served by IOuthelp.
	 */
	public OuthelpResult getOutHelp(OuthelpRequest req) {
		try {
			return adapter.create(IOuthelp.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * This is the only call without a request object. ISceneselect.getResult takes no arguments.
	 */
	public SceneselectResult selectScene() {
		try {
			return adapter.create(ISceneselect.class).getResult();
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The training calls from here through finishTraining map to short-named workers, in order:
	 * IPlan, IJoins, ISel, IUpload, ISelectData and IPlanDone.
	 */
	public TrainingPlanResult getTrainingPlan(TrainingPlanRequest req) {
		try {
			return adapter.create(IPlan.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Joining goes through IJoins.
	 */
	public TrainingJoinResult joinTraining(TrainingJoinRequest req) {
		try {
			return adapter.create(IJoins.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Mode selection goes through ISel.
	 */
	public TrainingModeResult selectTrainingMode(TrainingModeRequest req) {
		try {
			return adapter.create(ISel.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Uploads training data through IUpload. On null the data may or may not have reached the
	 * server.
	 */
	public TrainingDataUploadResult uploadTrainingData(
			TrainingDataUploadRequest req) {
		try {
			return adapter.create(IUpload.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Reads training data back through ISelectData.
	 */
	public TrainingDataGetResult getTrainingData(TrainingDataGetRequest req) {
		try {
			return adapter.create(ISelectData.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Completion is reported through IPlanDone.
	 */
	public TrainingDoneResult finishTraining(TrainingDoneRequest req) {
		try {
			return adapter.create(IPlanDone.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Statistics come from IDeviceStatistics.
	 */
	public DeviceStatisticsResult getDeviceStatistics(DeviceStatisticsRequest req) {
		try {
			return adapter.create(IDeviceStatistics.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Goes through ILYPackageSel.
	 */
	public LYPackageSelResult selectLyPackage(LYPackageSelRequest req) {
		try {
			return adapter.create(ILYPackageSel.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Goes through IJdgrab.
	 */
	public JdgrabResult grabJd(JdgrabRequest req) {
		try {
			return adapter.create(IJdgrab.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Goes through ILyaddress.
	 */
	public LyaddressResult getLyAddress(LyaddressRequest req) {
		try {
			return adapter.create(ILyaddress.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Goes through ISkgRetrieve.
	 */
	public SkgRetrieveResult getSkg(SkgRetrieveRequest req) {
		try {
			return adapter.create(ISkgRetrieve.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Categories come from IMapCategory. Like every call here, it uses whatever endpoint is
	 * current when it runs.
	 */
	public MapCategoryResult getMapCategory(MapCategoryRequest req) {
		try {
			return adapter.create(IMapCategory.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The list comes from IMapList.
	 */
	public MapListResult getMapList(MapListRequest req) {
		try {
			return adapter.create(IMapList.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Details for one coach video come from ICoachVideodetail.
	 */
	public CoachVideodetailResult getCoachVideoDetail(
			CoachVideodetailRequest req) {
		try {
			return adapter.create(ICoachVideodetail.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The application list comes from IApplicationList.
	 */
	public ApplicationListResult getApplicationList(ApplicationListRequest req) {
		try {
			return adapter.create(IApplicationList.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Served by IActivePoint.
	 */
	public ActivePointResult getActivePoint(ActivePointRequest req) {
		try {
			return adapter.create(IActivePoint.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * The match calls follow: IMatchList, IMatchDetail, IMatchJoin and IMatchUpdateLyaddr.
	 */
	public MatchListResult getMatchList(MatchListRequest req) {
		try {
			return adapter.create(IMatchList.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Details for a single match come from IMatchDetail.
	 */
	public MatchDetailResult getMatchDetail(MatchDetailRequest req) {
		try {
			return adapter.create(IMatchDetail.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Joining a match goes through IMatchJoin. Null means the join result is unknown.
	 */
	public MatchJoinResult joinMatch(MatchJoinRequest req) {
		try {
			return adapter.create(IMatchJoin.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Updates go through IMatchUpdateLyaddr.
	 */
	public MatchUpdateLyaddrResult updateMatchLyAddress(MatchUpdateLyaddrRequest req) {
		try {
			return adapter.create(IMatchUpdateLyaddr.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

	/**
	 * Rewards come from ICharacterRewards, with the same null-on-failure rule as every method
	 * above.
	 */
	public CharacterRewardsResult getCharacterRewards(CharacterRewardsRequest req) {
		try {
			return adapter.create(ICharacterRewards.class).getResult(req);
		} catch (Exception ex) {
			LogUtils.logException(ex);
		}
		return null;
	}

}
