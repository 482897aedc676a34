/*
 * Stand-in for the app's backend server, which can't be had here. One small HTTP server on
 * loopback (a free port) that takes every path that NetworkApi, ApiClient, TrainerMessageClient and
 * TestServerActivity call. It keeps what the app posts (users, roles, sports data, feedback,
 * challenge results, match and training joins, training data, device statistics) and answers the
 * queries from what it holds, in the JSON of the app's result beans. What the backend's editors
 * publish (coaches, videos, home modules, ads, maps, matches, plans, releases...) is held too: read
 * from catalog.json beside this file at start (its "{server}" links name this server), and added by
 * hold(). Sign-in and ads answer plainly.
 *
 * Use: BackendStandIn.start() starts it once and sets the setting NetworkApi.SERVER_PROPERTY
 * ("lanbefen.server" = 127.0.0.1:port) that NetworkApi.configure(), TrainerMessageClient and
 * TestServerActivity read; it returns the port.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.*;

public class BackendStandIn {

	private static BackendStandIn shared;

	/** Starts the shared server once, points the app's setting at it and returns its port. */
	public static synchronized int start() {
		if (shared == null) {
			try {
				shared = new BackendStandIn();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		System.setProperty(NetworkApi.SERVER_PROPERTY,
				InetAddress.getLoopbackAddress().getHostAddress() + ":" + shared.port());
		return shared.port();
	}

	/** Adds an item (a bean or JSON text) to a held table of the shared server, e.g. "coaches". */
	public static void hold(String table, Object item) {
		start();
		shared.add(table, item instanceof String ? JsonParser.parseString((String) item)
				: shared.gson.toJsonTree(item));
	}

	/** What a held table of the shared server holds now, e.g. the feedback the app posted ("advice"). */
	public static List<JsonElement> held(String table) {
		start();
		synchronized (shared) {
			return new ArrayList<>(shared.tables.getOrDefault(table, new ArrayList<>()));
		}
	}

	private final Gson gson = new Gson();
	private final HttpServer server;
	private final Map<String, Function<JsonObject, Object>> routes = new HashMap<>();
	private final Map<String, List<JsonElement>> tables = new HashMap<>();

	private final Map<String, User> users = new HashMap<>(); // by "mac:" or "baidu:" key
	private final Map<Integer, Role> roles = new LinkedHashMap<>();
	private final List<SportsDataUploadRequest> uploads = new ArrayList<>();
	private final List<ChallengeUploadRequest> challenges = new ArrayList<>();
	private final List<TrainingDataUploadRequest> trainingData = new ArrayList<>();
	private final List<JsonObject> joins = new ArrayList<>(); // match and training joins
	private int nextId = 1;

	private static class User {
		int userId;
		int logindays;
		int activePoint;
		String lastDay;
	}

	public BackendStandIn() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		File catalog = new File("stubs/backend/catalog.json");
		if (catalog.exists()) {
			// "{server}" in the catalog's links (images, pages, videos, downloads) is this server
			JsonObject all = JsonParser.parseString(new String(Files.readAllBytes(catalog.toPath()), StandardCharsets.UTF_8)
					.replace("{server}", InetAddress.getLoopbackAddress().getHostAddress() + ":" + port())).getAsJsonObject();
			for (Map.Entry<String, JsonElement> e : all.entrySet()) {
				for (JsonElement item : e.getValue().getAsJsonArray()) {
					add(e.getKey(), item);
				}
			}
		}
		routes();
		server.createContext("/", this::handle);
		// started from a daemon thread, so that its own thread is one too and never keeps the process alive
		Thread starter = new Thread(server::start);
		starter.setDaemon(true);
		starter.start();
		try {
			starter.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	public int port() {
		return server.getAddress().getPort();
	}

	private synchronized void add(String table, JsonElement item) {
		tables.computeIfAbsent(table, k -> new ArrayList<>()).add(item);
	}

	private synchronized void handle(HttpExchange ex) throws IOException {
		int status = 200;
		String reply;
		try {
			Function<JsonObject, Object> route = routes.get(ex.getRequestURI().getPath());
			String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			JsonObject req = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
			if (route == null) {
				status = 404;
				reply = "{\"errno\":404,\"errmsg\":\"no such path\"}";
			} else {
				reply = gson.toJson(route.apply(req));
			}
		} catch (RuntimeException e) {
			status = 500;
			reply = "{\"errno\":500,\"errmsg\":" + gson.toJson(String.valueOf(e)) + "}";
		}
		byte[] out = reply.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		ex.sendResponseHeaders(status, out.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(out);
		}
	}

	private <T> void on(String path, Class<T> type, Function<T, Object> answer) {
		routes.put(path, json -> answer.apply(gson.fromJson(json, type)));
	}

	private void routes() {
		// users and roles; sign-in answers plainly: any mac or Baidu id is a user
		on("/user/login", LoginRequest.class, r -> {
			User u = user("mac:" + r.mac);
			LoginResult res = ok(new LoginResult());
			res.userId = u.userId;
			res.logindays = u.logindays;
			res.activePoint = u.activePoint;
			res.characters = rolesOf(u.userId);
			return res;
		});
		on("/baidu/login", BaiduLoginRequest.class, r -> {
			User u = user("baidu:" + (r.baiduId != null ? r.baiduId : r.mac));
			BaiduLoginResult res = ok(new BaiduLoginResult());
			res.userId = u.userId;
			res.token = UUID.randomUUID().toString();
			res.medals = new Medal[0];
			List<Role> own = rolesOf(u.userId);
			if (own.isEmpty()) {
				// a first sign-in gets the account's own role: the app takes it as its character
				Role role = new Role();
				role.userId = u.userId;
				role.characterId = nextId++;
				role.createtime = (int) (System.currentTimeMillis() / 1000);
				roles.put(role.characterId, role);
				own = rolesOf(u.userId);
			}
			res.character = own.get(0);
			return res;
		});
		on("/character/create", RoleCreatRequest.class, r -> {
			RoleCreatResult res = new RoleCreatResult();
			if (userById(r.userId) == null) {
				return fail(res, "no such user");
			}
			Role role = gson.fromJson(gson.toJsonTree(r), Role.class);
			role.characterId = nextId++;
			role.createtime = (int) (System.currentTimeMillis() / 1000);
			roles.put(role.characterId, role);
			res.characterId = role.characterId;
			return ok(res);
		});
		routes.put("/character/update", json -> {
			Role role = roles.get(json.has("characterId") ? json.get("characterId").getAsInt() : 0);
			if (role == null) {
				return fail(new RoleUpdateResult(), "no such character");
			}
			JsonObject merged = gson.toJsonTree(role).getAsJsonObject();
			json.entrySet().forEach(e -> merged.add(e.getKey(), e.getValue()));
			roles.put(role.characterId, gson.fromJson(merged, Role.class));
			return ok(new RoleUpdateResult());
		});
		on("/character/meta", GetUserInfoRequest.class, r -> {
			GetUserInfoResult res = ok(new GetUserInfoResult());
			int[] ids = r.metaDataIds != null ? r.metaDataIds : new int[0];
			res.result = new GetUserInfoResult.UserInfo[ids.length];
			for (int i = 0; i < ids.length; i++) {
				res.result[i] = res.new UserInfo();
				res.result[i].metaDataId = ids[i];
				res.result[i].value = meta(r.characterId, ids[i]);
			}
			return res;
		});
		on("/character/activePoint", ActivePointRequest.class, r -> {
			ActivePointResult res = ok(new ActivePointResult());
			User u = userOf(r.characterId);
			res.activePoint = u != null ? u.activePoint : 0;
			return res;
		});
		on("/outhelp", OuthelpRequest.class, r -> {
			OuthelpResult res = new OuthelpResult();
			User u = r.userlid != 0 ? userById(r.userlid) : userOf(r.characterid);
			if (u != null) {
				res.activePoint = u.activePoint;
				res.logindays = u.logindays;
			}
			return res;
		});
		on("/add/advice", FeedBackRequest.class, r -> {
			if (r.content == null || r.content.trim().isEmpty()) {
				return fail(new FeedBackResult(), "empty advice");
			}
			add("advice", gson.toJsonTree(r));
			return ok(new FeedBackResult());
		});
		on("/total/device_statistics", DeviceStatisticsRequest.class, r -> {
			add("statistics", gson.toJsonTree(r));
			return ok(new DeviceStatisticsResult());
		});
		on("/check/update", CheckUpdateRequest.class, r -> {
			// the newest release held for the channel; with none, the caller's own version
			JsonObject newest = null;
			for (JsonObject o : select("releases", r.channel == null ? null : "channel", r.channel)) {
				if (newest == null || o.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt()) {
					newest = o;
				}
			}
			CheckUpdateResult res = newest != null ? gson.fromJson(newest, CheckUpdateResult.class) : new CheckUpdateResult();
			if (newest == null) {
				res.versionCode = r.versionCode;
			}
			return ok(res);
		});

		// sports data
		on("/upload/data", SportDatasRequest.class, r -> {
			if (r.datas == null || r.datas.isEmpty()) {
				return fail(new SportsDataUploadResult(), "no data");
			}
			for (SportsDataUploadRequest d : r.datas) {
				if (d.gps == null) {
					d.gps = r.gps;
				}
				if (d.source == 0) {
					d.source = r.source;
				}
				uploads.add(d);
				User u = userOf(d.characterId);
				if (u != null) {
					u.activePoint++; // one point for each workout uploaded
				}
			}
			return ok(new SportsDataUploadResult());
		});
		on("/search/data2", SportsDataQueryRequest.class, r -> {
			// one entry a day from beginDate for `day` days, each with one sum per device
			SportsDataResult res = ok(new SportsDataResult());
			res.data = new ArrayList<>();
			Calendar c = Calendar.getInstance();
			String begin = day(r.beginDate);
			if (begin != null) {
				c.setTime(parse(begin));
			} else {
				c.add(Calendar.DATE, 1 - Math.max(r.day, 1)); // the days up to today
			}
			for (int i = 0; i < Math.max(r.day, 1); i++, c.add(Calendar.DATE, 1)) {
				SportsDataWithDate2 d = new SportsDataWithDate2();
				d.date = fmt(c.getTime());
				d.sportData = new ArrayList<>();
				Map<Integer, SportsData2> byDevice = new LinkedHashMap<>();
				Map<Integer, Integer> counts = new HashMap<>();
				for (SportsDataUploadRequest u : uploads) {
					if (u.characterId != r.characterId || !d.date.equals(day(u.uploadDate))
							|| (r.deviceId != 0 && u.deviceId != r.deviceId)) {
						continue;
					}
					SportsData2 s = byDevice.computeIfAbsent(u.deviceId, k -> zero(k));
					int n = counts.merge(u.deviceId, 1, Integer::sum);
					s.calorie += u.calorie;
					s.totalTime += u.totalTime;
					s.totalMileage += u.totalMileage;
					s.averageSpeed += (u.averageSpeed - s.averageSpeed) / n;
					s.frequency += (u.frequency - s.frequency) / n;
					if (u.extra != null) {
						s.extra.addAll(u.extra);
					}
				}
				d.sportData.addAll(byDevice.values());
				res.data.add(d);
			}
			if (r.length > 0) {
				res.data = new ArrayList<>(res.data.subList(Math.min(r.start, res.data.size()),
						Math.min(r.start + r.length, res.data.size())));
			}
			return res;
		});
		on("/search/data/detail", SportDetailRequest.class, r -> {
			SportDetailResult res = ok(new SportDetailResult());
			res.data = new ArrayList<>();
			String from = day(r.beginDate), to = day(r.endDate);
			for (SportsDataUploadRequest u : uploads) {
				String d = day(u.uploadDate);
				if (u.characterId == r.characterId && (r.source == 0 || u.source == r.source)
						&& (from == null || (d != null && d.compareTo(from) >= 0))
						&& (to == null || (d != null && d.compareTo(to) <= 0))) {
					res.data.add(gson.fromJson(gson.toJsonTree(u), SportDetail.class));
				}
			}
			return res;
		});

		// challenges
		on("/timing/select", ChallengeRequest.class, r -> {
			ChallengeResult res = ok(new ChallengeResult());
			res.results = beans(select("timings", "channelid", r.channel), Challenge.class);
			return res;
		});
		on("/timing_data/upload", ChallengeUploadRequest.class, r -> {
			if (r.timingid == 0 || r.characterid == 0) {
				return fail(new ChallengeUploadResult(), "no challenge or character");
			}
			challenges.add(r);
			return ok(new ChallengeUploadResult());
		});
		on("/timing_data/select", ChallengeGetRequest.class, r -> {
			// the results held for the filter, best score first, at most `number`
			ChallengeGetResult res = ok(new ChallengeGetResult());
			res.results = new ArrayList<>();
			for (ChallengeUploadRequest c : challenges) {
				if ((r.characterid == 0 || c.characterid == r.characterid) && (r.userid == 0 || c.userid == r.userid)
						&& (r.timingid == 0 || c.timingid == r.timingid) && (r.source == 0 || c.source == r.source)
						&& c.starttime >= r.starttime && (r.endtime == 0 || c.starttime <= r.endtime)) {
					ChallengeUploadRequest out = gson.fromJson(gson.toJsonTree(c), ChallengeUploadRequest.class);
					List<Challenge> timing = beans(select("timings", "id", c.timingid), Challenge.class);
					out.timing = timing.isEmpty() ? null : timing.get(0);
					out.character = roles.get(c.characterid);
					res.results.add(out);
				}
			}
			res.results.sort(Comparator.comparingDouble((ChallengeUploadRequest c) -> c.score).reversed());
			if (r.number > 0 && res.results.size() > r.number) {
				res.results = new ArrayList<>(res.results.subList(0, r.number));
			}
			return res;
		});

		// matches
		on("/match/list", MatchListRequest.class, r -> {
			MatchListResult res = ok(new MatchListResult());
			res.matches = new ArrayList<>();
			for (JsonObject o : select("matches", "deviceId", r.deviceId)) {
				MatchList m = gson.fromJson(o, MatchList.class);
				m.numbers = joinsOf("match", m.id).size();
				m.joined = join("match", m.id, r.characterId) != null ? 1 : 0;
				res.matches.add(m);
			}
			return res;
		});
		on("/match/detail", MatchDetailRequest.class, r -> {
			MatchDetailResult res = new MatchDetailResult();
			JsonObject o = first(select("matches", "id", r.matchId));
			if (o == null) {
				return fail(res, "no such match");
			}
			res.match = gson.fromJson(o, Match.class);
			res.match.numbers = joinsOf("match", r.matchId).size();
			res.joined = join("match", r.matchId, r.characterId) != null ? 1 : 0;
			res.rewardItem = o.has("rewardItem") ? beans(list(o.getAsJsonArray("rewardItem")), RewardItem.class)
					: new ArrayList<>();
			res.ranks = ranks(res.match);
			for (Rank k : res.ranks) {
				if (k.characterId == r.characterId) {
					res.character = new tv.lanbefen.netmodule.bean.Character();
					res.character.characterId = k.characterId;
					res.character.rank = k.rank;
					res.character.totalTime = k.totalTime;
					res.character.totalMileage = k.totalMileage;
					res.character.calorie = k.calorie;
					res.character.progress = res.match.lineLength > 0
							? (int) Math.min(100, k.totalMileage * 100 / res.match.lineLength) : 0;
				}
			}
			return ok(res);
		});
		on("/match/join", MatchJoinRequest.class, r -> {
			if (first(select("matches", "id", r.matchId)) == null || !roles.containsKey((int) r.characterId)) {
				return fail(new MatchJoinResult(), "no such match or character");
			}
			if (join("match", r.matchId, r.characterId) == null) {
				joins.add(newJoin("match", r.matchId, r.characterId));
			}
			return ok(new MatchJoinResult());
		});
		on("/match/update/lyaddr", MatchUpdateLyaddrRequest.class, r -> {
			JsonObject j = join("match", r.matchId, r.characterId);
			if (j == null) {
				return fail(new MatchUpdateLyaddrResult(), "not joined");
			}
			j.addProperty("lyaddress", r.lyaddress);
			return ok(new MatchUpdateLyaddrResult());
		});
		on("/character/rewards", CharacterRewardsRequest.class, r -> {
			CharacterRewardsResult res = ok(new CharacterRewardsResult());
			List<JsonObject> held = select("rewards", "characterId", r.characterId);
			held.removeIf(o -> !matches(o, "sourceType", r.sourceType) || !matches(o, "sourceId", r.sourceId)
					|| !matches(o, "itemType", r.itemType));
			res.rewards = beans(held, Reward.class);
			return res;
		});

		// training plans
		on("/plan", TrainingPlanRequest.class, r -> {
			TrainingPlanResult res = ok(new TrainingPlanResult());
			res.results = beans(select("plans", "channelid", r.channelid), TrainingPlan.class);
			return res;
		});
		on("/joins", TrainingJoinRequest.class, r -> {
			if (first(select("plans", "id", r.pid)) == null) {
				return fail(new TrainingJoinResult(), "no such plan");
			}
			if (join("plan", r.pid, r.characterid) == null) {
				joins.add(newJoin("plan", r.pid, r.characterid));
			}
			return ok(new TrainingJoinResult());
		});
		on("/sel", TrainingModeRequest.class, r -> {
			JsonObject plan = first(select("plans", "id", r.pid));
			if (plan == null) {
				return fail(new TrainingModeResult(), "no such plan");
			}
			TrainingModeResult res = gson.fromJson(plan, TrainingModeResult.class);
			JsonObject j = join("plan", r.pid, r.characterid);
			res.date = j != null ? j.get("date").getAsString() : null;
			return ok(res);
		});
		on("/training/uploaddata", TrainingDataUploadRequest.class, r -> {
			trainingData.add(r);
			return ok(new TrainingDataUploadResult());
		});
		on("/select/data", TrainingDataGetRequest.class, r -> {
			TrainingDataGetResult res = ok(new TrainingDataGetResult());
			res.results = new ArrayList<>();
			JsonObject j = join("plan", r.pid, r.characterid);
			for (TrainingDataUploadRequest t : trainingData) {
				if (t.pid == r.pid && t.characterid == r.characterid) {
					TrainingData d = gson.fromJson(gson.toJsonTree(t), TrainingData.class);
					// the day as TrainingDetailActivity looks its days up: yyyy/MM/dd
					String day = day(t.uploaddate);
					d.uploaddate = day != null ? day.replace('-', '/') : t.uploaddate;
					d.starttime = j != null ? j.get("date").getAsString() : null;
					res.results.add(d);
				}
			}
			return res;
		});
		on("/plan/done", TrainingDoneRequest.class, r -> {
			TrainingDoneResult res = ok(new TrainingDoneResult());
			for (TrainingDataUploadRequest t : trainingData) {
				if (t.pid == r.pid && t.characterid == r.characterid) {
					res.done = Math.max(res.done, t.done);
				}
			}
			return res;
		});

		// published content: the held tables, filtered by the request
		on("/coach/retrieve", TrainerMessageRequest.class, r -> {
			TrainerMessageResult res = ok(new TrainerMessageResult());
			res.results = beans(select("coaches", "id", r.coachid), TrainerMessage.class);
			return res;
		});
		on("/coach/video", TrainerVideoRequest.class, r -> {
			TrainerVideoResult res = ok(new TrainerVideoResult());
			List<JsonObject> held = select("videos", "coachid", r.coachid);
			held.removeIf(o -> !matches(o, "deviceid", r.deviceid));
			res.results = beans(held, TrainerVideo.class);
			return res;
		});
		on("/coach/videodetail", CoachVideodetailRequest.class, r -> {
			JsonObject o = first(select("videos", "id", r.id));
			CoachVideodetailResult res = new CoachVideodetailResult();
			if (o == null) {
				return fail(res, "no such video");
			}
			res.video = gson.fromJson(o, Video.class);
			return ok(res);
		});
		on("/get/device", DevicesRequest.class, r -> {
			DevicesResult res = ok(new DevicesResult());
			res.devices = beans(select("devices", null, null), Device.class);
			return res;
		});
		routes.put("/get/notice", json -> {
			NoticeResult res = ok(new NoticeResult());
			res.notices = new ArrayList<>();
			for (JsonElement e : tables.getOrDefault("notices", new ArrayList<>())) {
				res.notices.add(e.getAsString());
			}
			return res;
		});
		on("/loading/loadingselect", LoadingRequest.class, r -> {
			LoadingResult res = ok(new LoadingResult());
			res.loading = beans(select("loading", null, null), LoadingBean.class);
			return res;
		});
		routes.put("/main/mainselect", json -> {
			HomeMoudleResult res = new HomeMoudleResult();
			res.ads = beans(select("homeads", null, null), HomeMoudle.class);
			res.main = beans(select("home", null, null), HomeMoudle.class);
			return res;
		});
		on("/advertising/retrieve", ADRequest.class, r -> {
			ADResult res = new ADResult();
			res.results = beans(select("ads", "index", r.indexid), ADMoudle.class);
			return res;
		});
		on("/application/list", ApplicationListRequest.class, r -> {
			ApplicationListResult res = ok(new ApplicationListResult());
			List<JsonObject> held = select("apps", "type", r.type);
			if (r.size > 0) {
				int from = Math.min(r.page * r.size, held.size());
				held = held.subList(from, Math.min(from + r.size, held.size()));
			}
			res.apps = beans(held, App.class);
			return res;
		});
		routes.put("/sceneselect", json -> {
			SceneselectResult res = ok(new SceneselectResult());
			res.scene = beans(select("scenes", null, null), Sceneselect.class);
			return res;
		});
		on("/jdgrab", JdgrabRequest.class, r -> {
			JdgrabResult res = ok(new JdgrabResult());
			res.rows = beans(select("products", "deviceid", r.deviceid), Product.class);
			return res;
		});
		on("/lyaddress", LyaddressRequest.class, r -> {
			LyaddressResult res = ok(new LyaddressResult());
			res.address = beans(select("lyaddress", null, null), Lyaddress.class);
			return res;
		});
		on("/lypackage/sel", LYPackageSelRequest.class, r -> {
			// the newest firmware package held for the machine's address
			JsonObject newest = null;
			for (JsonObject o : select("packages", "address", r.address)) {
				if (newest == null || o.get("id").getAsInt() > newest.get("id").getAsInt()) {
					newest = o;
				}
			}
			return newest == null ? fail(new LYPackageSelResult(), "no package")
					: ok(gson.fromJson(newest, LYPackageSelResult.class));
		});
		on("/skg/retrieve", SkgRetrieveRequest.class, r -> {
			SkgRetrieveResult res = ok(new SkgRetrieveResult());
			res.rows = beans(select("skg", "typeid", r.typeid), SkgRetrieveResult.SkgRetrieve.class);
			return res;
		});
		on("/map/category", MapCategoryRequest.class, r -> {
			MapCategoryResult res = ok(new MapCategoryResult());
			res.characterId = r.characterId;
			res.mapCategory = beans(select("mapcategories", null, null), MapCategory.class);
			for (MapCategory c : res.mapCategory) {
				c.mapCount = select("maps", "categoryId", c.id).size();
			}
			return res;
		});
		on("/map/list", MapListRequest.class, r -> {
			MapListResult res = ok(new MapListResult());
			res.maps = beans(select("maps", "categoryId", r.categoryId), tv.lanbefen.netmodule.bean.Map.class);
			return res;
		});
		routes.put("/map/retrieve", json -> {
			MapRetrieveResult res = ok(new MapRetrieveResult());
			res.rows = beans(select("maplines", null, null), MapLine.class);
			return res;
		});
	}

	// ---- what the routes share

	private User user(String key) {
		User u = users.get(key);
		if (u == null) {
			u = new User();
			u.userId = nextId++;
			users.put(key, u);
		}
		String today = fmt(new Date());
		if (!today.equals(u.lastDay)) {
			u.lastDay = today;
			u.logindays++;
		}
		return u;
	}

	private User userById(int userId) {
		for (User u : users.values()) {
			if (u.userId == userId) {
				return u;
			}
		}
		return null;
	}

	private User userOf(long characterId) {
		Role r = roles.get((int) characterId);
		return r != null ? userById(r.userId) : null;
	}

	private List<Role> rolesOf(int userId) {
		List<Role> out = new ArrayList<>();
		for (Role r : roles.values()) {
			if (r.userId == userId) {
				r.activePoint = userById(userId).activePoint; // the points kept for the account
				out.add(r);
			}
		}
		return out;
	}

	private String meta(int characterId, int id) {
		User u = userOf(characterId);
		float calorie = 0;
		long time = 0;
		for (SportsDataUploadRequest d : uploads) {
			if (d.characterId == characterId) {
				calorie += d.calorie;
				time += d.totalTime;
			}
		}
		switch (id) {
		case GetUserInfoRequest.Index.GROW_VALUE:
			return String.valueOf(u != null ? u.activePoint : 0);
		case GetUserInfoRequest.Index.LOGIN_TIMES:
			return String.valueOf(u != null ? u.logindays : 0);
		case GetUserInfoRequest.Index.CALORIE_TOTAL:
			return String.valueOf(calorie);
		case GetUserInfoRequest.Index.SPORT_TOTALTIME:
			return String.valueOf(time);
		default:
			return "0";
		}
	}

	/** The match's joined characters ranked by the distance uploaded on its machine since joining. */
	private List<Rank> ranks(Match m) {
		List<Rank> ranks = new ArrayList<>();
		for (JsonObject j : joinsOf("match", m.id)) {
			Rank k = new Rank();
			k.characterId = j.get("characterId").getAsLong();
			k.lyaddress = j.has("lyaddress") ? j.get("lyaddress").getAsString() : null;
			Role role = roles.get((int) k.characterId);
			if (role != null) {
				k.name = role.characterName;
				k.head_image = role.headUrl;
			}
			for (SportsDataUploadRequest d : uploads) {
				String day = day(d.uploadDate);
				if (d.characterId == k.characterId && (m.deviceId == 0 || d.deviceId == m.deviceId)
						&& day != null && day.compareTo(j.get("date").getAsString()) >= 0) {
					k.totalMileage += d.totalMileage;
					k.totalTime += d.totalTime;
					k.calorie += d.calorie;
				}
			}
			ranks.add(k);
		}
		ranks.sort(Comparator.comparingDouble((Rank k) -> k.totalMileage).reversed());
		for (int i = 0; i < ranks.size(); i++) {
			ranks.get(i).rank = i + 1;
		}
		return ranks;
	}

	private JsonObject newJoin(String kind, int id, long characterId) {
		JsonObject j = new JsonObject();
		j.addProperty("kind", kind);
		j.addProperty("id", id);
		j.addProperty("characterId", characterId);
		j.addProperty("date", fmt(new Date()));
		return j;
	}

	private List<JsonObject> joinsOf(String kind, int id) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonObject j : joins) {
			if (j.get("kind").getAsString().equals(kind) && j.get("id").getAsInt() == id) {
				out.add(j);
			}
		}
		return out;
	}

	private JsonObject join(String kind, int id, long characterId) {
		for (JsonObject j : joinsOf(kind, id)) {
			if (j.get("characterId").getAsLong() == characterId) {
				return j;
			}
		}
		return null;
	}

	/**
	 * The held items of a table whose field equals the value. A null, 0 or empty value selects all;
	 * an item without the field (or with it empty) is for every value.
	 */
	private List<JsonObject> select(String table, String field, Object value) {
		List<JsonObject> out = new ArrayList<>();
		for (JsonElement e : tables.getOrDefault(table, new ArrayList<>())) {
			if (field == null || matches(e.getAsJsonObject(), field, value)) {
				out.add(e.getAsJsonObject());
			}
		}
		return out;
	}

	private static boolean matches(JsonObject o, String field, Object value) {
		if (value == null || "".equals(value) || (value instanceof Number && ((Number) value).longValue() == 0)) {
			return true;
		}
		if (!o.has(field) || o.get(field).isJsonNull() || o.get(field).getAsString().isEmpty()) {
			return true;
		}
		return o.get(field).getAsString().equals(String.valueOf(value));
	}

	private static JsonObject first(List<JsonObject> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	private static List<JsonObject> list(JsonArray array) {
		List<JsonObject> out = new ArrayList<>();
		array.forEach(e -> out.add(e.getAsJsonObject()));
		return out;
	}

	private <T> List<T> beans(List<JsonObject> items, Class<T> type) {
		List<T> out = new ArrayList<>();
		for (JsonObject o : items) {
			out.add(gson.fromJson(o, type));
		}
		return out;
	}

	private static SportsData2 zero(int deviceId) {
		SportsData2 s = new SportsData2();
		s.deviceId = deviceId;
		s.calorie = 0f;
		s.totalTime = 0;
		s.totalMileage = 0f;
		s.averageSpeed = 0f;
		s.frequency = 0f;
		s.extra = new ArrayList<>();
		return s;
	}

	private static <T extends BaseResult> T ok(T res) {
		res.errmsg = "ok";
		return res;
	}

	private static <T extends BaseResult> T fail(T res, String why) {
		res.errno = 1;
		res.errmsg = why;
		return res;
	}

	/** A date as yyyy-MM-dd, from yyyy-MM-dd[ ...] or yyyyMMdd[hhmmss]; null when there is none. */
	private static String day(String s) {
		if (s == null) {
			return null;
		}
		s = s.trim();
		if (s.length() >= 10 && s.charAt(4) == '-') {
			return s.substring(0, 10);
		}
		if (s.length() >= 8 && s.substring(0, 8).chars().allMatch(java.lang.Character::isDigit)) {
			return s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
		}
		return null;
	}

	private static String fmt(Date d) {
		return new SimpleDateFormat("yyyy-MM-dd").format(d);
	}

	private static Date parse(String day) {
		try {
			return new SimpleDateFormat("yyyy-MM-dd").parse(day);
		} catch (java.text.ParseException e) {
			throw new IllegalArgumentException(day);
		}
	}
}
