/*
 * Bundles many init-time jobs into one no-argument function, with the kind given at construction
 * choosing which job invoke runs. Jobs include building list adapters, encoding a device
 * description, fetching storage handles and app strings, registering an anonymous user, filling
 * the tab registry, setting UI defaults, loading marketing data, wiring observers, and building
 * the HTTP client and JSON parser. Some return a built object and the rest return Unit. Kind 20
 * installs a StartupTask of kind 19 as a logger factory, so one instance can create another.
 */
package com.alsaren;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import okhttp3.Dns;
import com.zalrorix.DohServers;
import com.user.account.ui.MineFragment;
import com.adapter.ItemTypeAdapter;
import com.adapter.SingleItemAdapter;
import com.app.api.AppApi;
import com.app.api.UserApi;
import com.appstate.AppState;
import com.game.DelegatingHolder;
import retrofit2.Call;
import com.ixleza.GameHomeFragment;
import com.cinema.LiveFragment;
import com.lanlarix.DeviceIds;
import com.lanlarix.InterceptorRegistry;
import com.lanlarix.SpeedLimitPolicies;
import com.lanlarix.UserSession;
import com.app.startup.CaseDelegate;
import com.lanlarix.DeviceStore;
import com.talrolio.DiscoverFragment;
import com.userconfig.CallbackDispatcher;
import com.fensanor.AppFlags;
import com.Wf7.AppGlobals;
import com.video.ui.VodTabFragment;
import com.zalrorix.RequestInterceptor;
import com.app.adapter.ItemType;
import com.app.adapter.ViewClassItemType;
import com.json.JsonUtils;
import com.jsonadapter.EnumFallbackAdapter;
import com.jsonfactory.AdapterFactory;
import com.ib2.ServiceLocator;
import com.marketing.MarketingManager;
import com.XPR.hoM;
import com.XPR.gzN;
import com.provider.ValueProvider;
import com.push.PushApiProvider;
import com.refresh.RefreshHeaderFactory;
import com.zalvanex.VodTypeRegistry;
import com.request.CallRunner;
import com.melsatia.ResultCallback;
import com.safe.SafeCall;
import com.torvelia.StartupCallback;
import com.lanvotro.StateController;
import com.support.Logger;
import com.net.ping.MmkvPropertyDelegate;
import com.tabs.TabRegistry;
import com.bradanix.ThreadListFragment;
import com.appinfo.AppInfo;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import com.video.VideoGroupDialog;
import com.video.VideoTabsFragment;
import com.c.data.Gender;
import com.c.data.Me;
import com.c.data.XuSimpleNullResult;
import com.c.http.BooleanAdapter;
import com.c.marketing.base.AdPlaceInfo;
import com.c.marketing.base.AppMarketingInfo;
import com.c.ui.state.SimpleStateView;
import com.c.ui.widget.LikeLayout;
import com.c.ui.widget.SimpleList;
import com.c.ui.widget.SimpleVodList;
import com.c.ui.widget.SimpleVodNoSpaceList;
import com.c.ui.widget.SimpleVodProList;
import com.c.ui.widget.SimpleVodTabPageList;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Lazy;
import com.ncatD5943251103.t103045.R;
import com.solrenix.film.app.start.App;
import com.solrenix.film.video.data.VodCommentReply;
import com.solrenix.film.video.ui.comment.CommentItemView;
// Left out with kind 17 (below): no such class.
/*
import com.solrenix.film.video.ui.comment.CommentItemView$ReplyCallback;
*/
import com.solrenix.film.video.ui.comment.CommentReplySubView;
import com.solrenix.film.video.ui.video.VideoReportActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import kotlin.collections.MapsKt;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

public final class StartupTask implements kotlin.jvm.functions.Function0 {
	/**
	 * Fixed at construction; invoke reads it on every call and never changes it.
	 */
	public final int kind;

	public StartupTask(int i) {
		this.kind = i;
	}

	@Override
	public final Object invoke() {
		// Empty fallback for a missing Android ID in kind 7.
		String str = "";
		AppMarketingInfo appMarketingInfo = null;
		// Shared across cases: kind 13 stores the response body here, and kind 21 stores the
		// parsed marketing info here.
		Object obj = null;
		Unit unit = Unit.INSTANCE;
		switch (this.kind) {
			case 0:
				// Kept out: LikeLayout.DEFAULT_FLAG is a private constant, and reading it does nothing; this kind only returns unit.
				/*
				int i = LikeLayout.DEFAULT_FLAG;
				*/
				return unit;
			case 1:
				int i2 = SimpleList.DEFAULT_INDEX;
				// Each call builds a fresh adapter. Kind 1 copies InterceptorRegistry.interceptors
				// directly, while kinds 2 to 5 go through InterceptorRegistry.toArray.
				return new ItemTypeAdapter((ItemType[]) InterceptorRegistry.interceptors.toArray(new ItemType[0]));
			case 2:
				int i3 = SimpleVodList.DEFAULT_INDEX;
				return new ItemTypeAdapter(InterceptorRegistry.toArray());
			case 3:
				int i4 = SimpleVodNoSpaceList.DEFAULT_INDEX;
				return new ItemTypeAdapter(InterceptorRegistry.toArray());
			case 4:
				int i5 = SimpleVodProList.DEFAULT_MODE;
				return new ItemTypeAdapter(InterceptorRegistry.toArray());
			case 5:
				int i6 = SimpleVodTabPageList.DEFAULT_MODE;
				return new ItemTypeAdapter(InterceptorRegistry.toArray());
			case 6:
				// Reads the context but ignores it; this kind always returns an empty string.
				Application application = DeviceIds.appContext;
				return "";
			// Builds a JSON description of the device and returns it Base64 encoded. Every value
			// is a string: a 1080 by 2400 screen gives resolutionX "1080" and resolutionY "2400",
			// and orientation is Configuration's code, 1 for portrait and 2 for landscape.
			case 7:
				{
					String brand = Build.MANUFACTURER;
					Pair brandEntry = new Pair("brand", brand);
					String model = Build.MODEL;
					Pair modelEntry = new Pair("model", model);
					Pair typeEntry = new Pair("type", "phone");
					String width = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
					Pair widthEntry = new Pair("resolutionX", width);
					String height = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
					Pair heightEntry = new Pair("resolutionY", height);
					String orientation = String.valueOf(Resources.getSystem().getConfiguration().orientation);
					Pair orientationEntry = new Pair("orientation", orientation);
					Pair osNameEntry = new Pair("osName", "android");
					String osVersion = Build.VERSION.RELEASE;
					Pair osVersionEntry = new Pair("osVersion", osVersion);
					String osLevel = String.valueOf(Build.VERSION.SDK_INT);
					Pair osLevelEntry = new Pair("osLevel", osLevel);
					String[] abis = Build.SUPPORTED_ABIS;
					Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
					// Joins ABIs with commas, so two ABIs give "arm64-v8a,armeabi-v7a".
					String abiList = String.join(",", abis);
					Pair abiEntry = new Pair("abi", abiList);
					Context context = DeviceIds.appContext;
					// The Android ID lookup needs the application context, so calling this kind
					// before DeviceIds.appContext is set throws.
					if (context == null) {
						Intrinsics.throwUninitializedPropertyAccessException("application");
						throw null;
					}
					String androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
					String androidIdValue = androidId != null ? androidId : str;
					Pair androidIdEntry = new Pair("androidId", androidIdValue);
					DeviceStore prefs = DeviceStore.INSTANCE;
					prefs.getClass();
					KProperty[] properties = DeviceStore.properties;
					// Slot 1 of the delegated-property table is the uuid property; the same slot
					// is used for both the read and the write.
					KProperty uuidProperty = properties[1];
					MmkvPropertyDelegate uuidDelegate = DeviceStore.uuidDelegate;
					String uuid = (String) uuidDelegate.getValue(prefs, uuidProperty);
					// first run: create and persist a device uuid
					if (StringsKt.isBlank(uuid)) {
						uuid = UUID.randomUUID().toString();
						Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
						uuidDelegate.setValue(prefs, properties[1], uuid);
					}
					Pair uuidEntry = new Pair("uuid", uuid);
					String gaid = (String) DeviceIds.deviceIdHolder.getValue();
					Map map = MapsKt.mapOf(brandEntry, modelEntry, typeEntry, widthEntry, heightEntry, orientationEntry,
							osNameEntry, osVersionEntry, osLevelEntry, abiEntry, androidIdEntry, uuidEntry,
							new Pair("gaid", gaid));
					String json = new JSONObject(map).toString();
					Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
					byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
					Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
					// Flag 2 is Base64.NO_WRAP, so the result is a single line with no line
					// breaks.
					return Base64.encodeToString(bytes, 2);
				}
			case 8:
				// Opens the MMKV instance with ID "device", separate from the default instance
				// that kind 27 returns.
				MMKV mmkvWithID = MMKV.mmkvWithID("device");
				Intrinsics.checkNotNullExpressionValue(mmkvWithID, "mmkvWithID(...)");
				return mmkvWithID;
			case 9:
				return AppGlobals.getApplication().getPackageName();
			case 10:
				return AppInfo.getVersionName(AppGlobals.getApplication());
			case 11:
				// Builds a user agent as package/version followed by the system http.agent:
				// package "a.b", version "1.0" and agent "X" give "a.b/1.0 X". A null agent is
				// appended as "null".
				StringBuilder sb = new StringBuilder();
				sb.append(AppGlobals.getApplication().getPackageName());
				sb.append("/");
				sb.append(AppInfo.getVersionName(AppGlobals.getApplication()));
				sb.append(" ");
				sb.append(System.getProperty("http.agent"));
				return sb.toString();
			case 12:
				// Kind 12 does nothing and falls through to the final return of Unit.
				break;
			case 13:
				{
					// Calls execute synchronously, so this kind blocks the caller until the
					// request finishes and must not run on Android's main thread.
					Call<XuSimpleNullResult<Me>> call = ((UserApi) ServiceLocator.getService(UserApi.class)).registerAnonymous();
					int mode = SafeCall.MODE;
					Intrinsics.checkNotNullParameter(call, "<this>");
					// Any failure, network or parsing, is reported and leaves obj null, so the
					// session is left untouched.
					try {
						obj = call.execute().body();
					} catch (Throwable e) {
						SafeCall.report(e);
					}
					XuSimpleNullResult result = (XuSimpleNullResult) obj;
					if (result != null && result.isSuccess()) {
						gzN meState = UserSession.meState;
						Object data = result.getData();
						Intrinsics.checkNotNull(data);
						UserSession.setMe((Me) data);
						Logger.flush();
					}
					// Set whether or not registration worked, so this flag only marks that the
					// check ran.
					AppFlags.userChecked = true;
					break;
				}
			case 14:
				return PushApiProvider.api;
			case 15:
				int i7 = VideoGroupDialog.DEFAULT_GROUP_ID;
				return unit;
			case 16:
				// Kept out: Kotlin's delegated-property table of VideoReportActivity is not a Java field; this hook only returns unit.
				/*
				KProperty[] reportProperties = VideoReportActivity.properties;
				*/
				return unit;
			case 17:
				// Left out: com.solrenix.film.video.ui.comment.CommentItemView has no ReplyCallback class; CommentItemView builds its reply adapter itself; the app never builds kind 17.
				/*
				int i8 = CommentItemView.NO_FLAGS;
				return new SingleItemAdapter(new ViewClassItemType(VodCommentReply.class, CommentReplySubView.class, new CommentItemView$ReplyCallback()));
				*/
				throw new UnsupportedOperationException("kind 17");
			case 18:
				int i9 = App.initialValue;
				LinkedHashMap tabs = TabRegistry.tabs;
				// The tab keys used here are "home", "discover", "video", "live", "mine", "sb" and
				// "thread". TabRegistry.tabs is a LinkedHashMap, so if register stores into it,
				// iteration follows this call order.
				TabRegistry.register(VodTabFragment.class, "home");
				TabRegistry.register(DiscoverFragment.class, "discover");
				TabRegistry.register(VideoTabsFragment.class, "video");
				TabRegistry.register(LiveFragment.class, "live");
				TabRegistry.register(MineFragment.class, "mine");
				TabRegistry.register(GameHomeFragment.class, "sb");
				TabRegistry.register(ThreadListFragment.class, "thread");
				return unit;
			case 19:
				int i10 = App.initialValue;
				Logger.logError("dbClean ok");
				return unit;
			case 20:
				int i11 = App.initialValue;
				// Sets the default state images: a loading drawable, a no-network image and a
				// no-data image.
				StateController.Companion.setDefaultStart(R.drawable.naive_ic_loading);
				StateController.Companion.setDefaultTail(R.mipmap.commonm_ic_page_no_network);
				StateController.Companion.setDefaultCapacity(R.mipmap.commonm_ic_page_no_data);
				SimpleStateView.Companion.setInitializer(new StartupCallback(22));
				SmartRefreshLayout.setDefaultRefreshHeaderCreator(new RefreshHeaderFactory(20));
				// Later use of Logger.cacheFactory runs kind 19, which only logs "dbClean ok".
				Logger.cacheFactory = new StartupTask(19);
				return unit;
			case 21:
				{
					// Reads cached marketing data first, then refreshes it from the server when a
					// user ID is known.
					int i12 = App.initialValue;
					Logger.logError("hasOk ad");
					Lazy marketingMmkv = MarketingManager.mmkv;
					Logger.logError("Marketing init");
					String string = ((MMKV) MarketingManager.mmkv.getValue()).decodeString("appMarketing");
					if (string != null) {
						// A parse failure is swallowed and leaves obj null, so bad cached JSON
						// simply skips the ad places.
						try {
							appMarketingInfo = (AppMarketingInfo) JsonUtils.adapter(AppMarketingInfo.class).fromJson(string);
							obj = appMarketingInfo;
						} catch (Exception unused) {
						}
					}
					// obj is set only when fromJson gives a non-null result, so the loop never
					// reads a null appMarketingInfo.
					if (obj != null) {
						for (AdPlaceInfo adPlaceInfo : appMarketingInfo.getData()) {
							MarketingManager.adPlaces.put(adPlaceInfo.getId(), adPlaceInfo);
						}
					}
					// A blank user ID, as before anonymous registration in kind 13, skips the
					// server request; the response goes to the callback of kind 20.
					if (!StringsKt.isBlank(UserSession.getUserId())) {
						CallRunner.enqueue(((AppApi) ServiceLocator.getService(AppApi.class)).getMarketingInfo(), new StartupCallback(20));
					}
					return unit;
				}
			case 22:
				{
					int i13 = App.initialValue;
					// Each session flow gets its own callback kind, wrapped by CaseDelegate with
					// mode 5; the speed-limit policies below use mode 7.
					UserSession.loginFlow.observe(new CaseDelegate(new CallbackDispatcher(25), 5));
					UserSession.tokenFlow.observe(new CaseDelegate(new CallbackDispatcher(26), 5));
					UserSession.idFlow.observe(new CaseDelegate(new CallbackDispatcher(27), 5));
					hoM appState = AppState.state;
					UserSession.bindFlow.observe(new DelegatingHolder(new ResultCallback(14), 0));
					SpeedLimitPolicies.downloadPolicies.observe(new CaseDelegate(new StartupCallback(1), 7));
					SpeedLimitPolicies.fullSpeedPolicies.observe(new CaseDelegate(new StartupCallback(2), 7));
					SpeedLimitPolicies.shareInvitePolicies.observe(new CaseDelegate(new StartupCallback(3), 7));
					SpeedLimitPolicies.loginPolicies.observe(new CaseDelegate(new StartupCallback(4), 7));
					SpeedLimitPolicies.bindPhonePolicies.observe(new CaseDelegate(new StartupCallback(5), 7));
					SpeedLimitPolicies.inviteLoginPolicies.observe(new CaseDelegate(new StartupCallback(6), 7));
					return unit;
				}
			case 23:
				return AppGlobals.settings;
			case 24:
				// Touches the lazy store without reading it; this kind always returns an empty
				// string.
				Lazy deviceStoreLazy = DeviceStore.prefs;
				return "";
			case 25:
				{
					String brand = Build.MANUFACTURER;
					Pair brandEntry = new Pair("brand", brand);
					String model = Build.MODEL;
					Pair modelEntry = new Pair("model", model);
					Pair typeEntry = new Pair("type", "phone");
					String width = String.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels);
					Pair widthEntry = new Pair("resolutionX", width);
					String height = String.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels);
					Pair heightEntry = new Pair("resolutionY", height);
					String orientation = String.valueOf(Resources.getSystem().getConfiguration().orientation);
					Pair orientationEntry = new Pair("orientation", orientation);
					Pair osNameEntry = new Pair("osName", "android");
					String osVersion = Build.VERSION.RELEASE;
					Pair osVersionEntry = new Pair("osVersion", osVersion);
					String osLevel = String.valueOf(Build.VERSION.SDK_INT);
					Pair osLevelEntry = new Pair("osLevel", osLevel);
					String[] abis = Build.SUPPORTED_ABIS;
					Intrinsics.checkNotNullExpressionValue(abis, "SUPPORTED_ABIS");
					String abiList = String.join(",", abis);
					Pair abiEntry = new Pair("abi", abiList);
					Lazy prefsLazy = DeviceStore.prefs;
					String androidId = Settings.Secure.getString(AppGlobals.getApplication().getContentResolver(), "android_id");
					String androidIdValue = androidId == null ? "" : androidId;
					Pair androidIdEntry = new Pair("androidId", androidIdValue);
					String uuid = (String) DeviceStore.prefs().get("mUuid", "", null);
					// first run: create and persist a device uuid
					if (StringsKt.isBlank(uuid)) {
						uuid = UUID.randomUUID().toString();
						Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
						DeviceStore.prefs().put(uuid, "mUuid");
					}
					Pair uuidEntry = new Pair("uuid", uuid);
					String gaid = (String) DeviceStore.gaid.getValue();
					Map map = MapsKt.mapOf(brandEntry, modelEntry, typeEntry, widthEntry, heightEntry, orientationEntry,
							osNameEntry, osVersionEntry, osLevelEntry, abiEntry, androidIdEntry, uuidEntry,
							new Pair("gaid", gaid));
					String json = new JSONObject(map).toString();
					Intrinsics.checkNotNullExpressionValue(json, "toString(...)");
					byte[] bytes = json.getBytes(kotlin.text.Charsets.UTF_8);
					Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
					return Base64.encodeToString(bytes, 2);
				}
			case 26:
				// Builds a value provider whose source is the callback of kind 19.
				return ValueProvider.create(new StartupCallback(19));
			case 27:
				return MMKV.defaultMMKV();
			case 28:
				{
					OkHttpClient.Builder builder = new OkHttpClient.Builder();
					Dns configured = DohServers.defaultResolver;
					// Uses DohServers.defaultResolver for DNS lookups when one is set, and
					// otherwise the system resolver.
					builder.dns(configured == null ? Dns.SYSTEM : configured);
					RequestInterceptor interceptor = new RequestInterceptor(2);
					java.util.List interceptors = builder.interceptors();
					// OkHttp runs application interceptors in list order, so RequestInterceptor(2)
					// sees each request before RequestInterceptor(3).
					interceptors.add(interceptor);
					interceptors.add(new RequestInterceptor(3));
					return new OkHttpClient(builder);
				}
			default:
				{
					Moshi.Builder builder = new Moshi.Builder();
					new EnumFallbackAdapter(null, false);
					Class<Gender> genderClass = Gender.class;
					Gender gender = Gender.Unknown;
					// Gender values that don't match fall back to Gender.Unknown instead of
					// failing the parse.
					builder.add(genderClass, new EnumFallbackAdapter(gender, true));
					BooleanAdapter adapter = new BooleanAdapter();
					builder.add(boolean.class, adapter);
					// Moshi tries added adapters and factories in the order added, before its
					// built-ins, so these entries take precedence for their types.
					builder.add(new AdapterFactory(0));
					builder.add(VodTypeRegistry.registry);
					return builder.build();
				}
		}
		// Reached only by kinds 12 and 13, which break out of the switch.
		return unit;
	}

	/**
	 * The App argument is ignored; this builds the same object as the one-argument constructor.
	 */
	public StartupTask(App app, int i) {
		this.kind = i;
	}
}
