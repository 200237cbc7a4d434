/*
 * Packs many unrelated roles into one class, chosen by the constructor and in some methods by the
 * kind field, with each role keeping its state in the untyped first to fourth fields. The largest
 * role is a permission request: request checks the asked permissions against the platform,
 * manifest and target SDK in check mode, adds legacy permissions for older systems, then hands
 * ungranted special permissions and grouped runtime permissions to headless retained fragments
 * chained by continuation objects. Other roles toggle ad views, collect annotation constants, keep
 * a fragment store keyed by who, wrap action mode callbacks, look up class protos, record atomic
 * statistics and build an upload initializer.
 */
package com.dalnonex;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.adclick.AdClickListener;
import com.c.marketing.base.ItemInfo;
import com.collections.MapUtils;
import com.composite.CompositeRecord;
import com.core.ActionModeBase;
import com.core.ClassRequest;
import com.core.EmptySourceMarker;
import com.core.MemoizedLookup;
import com.core.ModuleInfo;
import com.core.ParameterDescriptor;
import com.core.SourceMarker;
import com.fragmentstate.RetainedFragments;
import com.aldavex.ApplicationNode;
import com.metadataproto.PackageFragmentProto;
import com.permissions.PermissionNames;
import com.permissions.PermissionSupport;
import com.permissions.PermissionTables;
import com.permissions.PermissionUtils;
import com.permissions.SpecialPermissionFragment;
import com.solrenix.film.sb.data.ItemUnit;
import com.solrenix.film.sb.widget.ext.SbMarketingView;
import com.solrenix.film.video.ui.live.LiveCinemaAdView;
import com.solrenix.film.video.ui.rank.VodNetflixNewTgView;
import com.solrenix.film.video.ui.rank.VodReleaseTgView;
import com.solrenix.film.video.ui.rank.VodTopicTgView;
import com.valuedesc.ValueDescriptor;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The constructors fix what the four fields hold: kind 0 collects member annotations, 1 wraps a
 * nested annotation inside an array, 2 collects an array argument, 8 maps class ids to protos, 10
 * carries the activity and expanded permissions for a running request, 11 is the request builder,
 * 12 owns memoized class lookups, 13 holds four atomic counters, 16 wraps an action mode callback,
 * and the int constructor's default builds a fragment store. Kinds 3, 5, 6 and 7 come through the
 * generic constructor and are read by the ad callbacks.
 */
public final class PermissionRequester implements AnnotationArgumentVisitor, AnnotationArrayVisitor, com.ads.AdLoadListener,
        com.classdata.ClassDataLookup, com.inject.InstanceFactory {
    /**
     * Created lazily by the first request that has no interceptor of its own, then shared by every
     * later builder in the process, because the field is static and is never reset here.
     */
    public static com.interception.RequestInterceptor defaultInterceptor;
    /**
     * Set once from the application flags of the first context that reaches request without an
     * explicit mode, and reused by all later builders even if they come from a different context.
     */
    public static Boolean defaultCheckMode;
    /**
     * Only onAdLoaded, onAdFailed and visitEnd branch on this value. The other methods depend on
     * the constructor having put the right types into the fields, and a mismatch surfaces as a
     * ClassCastException at the first cast.
     */
    public int kind;
    /**
     * Holds a different object for each role, for example the active fragment map, the ad view,
     * the annotation delegate, the action mode callback or the maximum counter. The same is true
     * of second, third and fourth, so the constructors are the only reliable key to their
     * contents.
     */
    public Object second;
    public Object first;
    public Object third;
    public Object fourth;

    /**
     * Stores the four objects and the kind unchanged. In the ad role, which this constructor
     * serves, first is the view, second the id string, third the item info or item unit, and
     * fourth the tag string that onAdLoaded reads back.
     */
    public PermissionRequester(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Asks PermissionSupport for a settings intent that matches the given permissions, then starts
     * it through a callback wrapper built around the activity, so the launch goes through
     * PermissionNames rather than a direct startActivity.
     */
    public static void openPermissionSettings(Activity activity, ArrayList permissions) {
        Intent intent = PermissionSupport.getSettingsIntent(activity, permissions);
        PermissionNames.startActivity(new com.adapters.TypedCallback(activity, 16), intent);
    }

    /**
     * An empty list runs onDone right away on the calling thread and starts no fragment. Otherwise
     * only the entry at index 0 is requested here. The shared AtomicInteger, the list, the
     * activity and onDone go into a step object whose final argument is 0, which sets it apart
     * from the group chain below that passes 1.
     */
    public static void requestSpecialPermissions(Activity activity, ArrayList permissions, Runnable onDone) {
        if (permissions.isEmpty()) {
            onDone.run();
            return;
        }
        AtomicInteger index = new AtomicInteger();
        requestSpecialPermission(activity, (String) permissions.get(index.get()),
                new com.permissions.ChainedRequestStep(index, permissions, activity, onDone, 0));
    }

    /**
     * Each element of groups is itself a list of permissions that are requested together in one
     * runtime dialog. The empty case and the chaining mirror requestSpecialPermissions, except
     * that the step is built with mode 1.
     */
    public static void requestPermissionGroups(Activity activity, ArrayList groups, Runnable onDone) {
        if (groups.isEmpty()) {
            onDone.run();
            return;
        }
        AtomicInteger index = new AtomicInteger();
        requestRuntimePermissions(activity, (List) groups.get(index.get()),
                new com.permissions.ChainedRequestStep(index, groups, activity, onDone, 1));
    }

    /**
     * Attaches a headless fragment whose arguments carry a request code and the permission list;
     * onDone is wrapped in an adapter and stored as the fragment's callback, so it runs only after
     * the fragment reports back.
     */
    public static void requestRuntimePermissions(Activity activity, List permissions, Runnable onDone) {
        com.ixleza.RunnableAdapter callback = new com.ixleza.RunnableAdapter(onDone, 17);
        com.permissions.RuntimePermissionFragment fragment = new com.permissions.RuntimePermissionFragment(0);
        Random random = new Random();
        int requestCode;
        ArrayList requestCodes;
        // pick a request code that no pending request uses
        do {
            // Math.pow(2.0, 8.0) is 256, so each draw lies between 0 and 255. The loop ends only
            // when the drawn code is absent from the static requestCodes list, and the code is
            // then added so that concurrent requests cannot reuse it.
            requestCode = random.nextInt((int) Math.pow(2.0, 8.0));
            requestCodes = com.permissions.RuntimePermissionFragment.requestCodes;
        } while (requestCodes.contains(requestCode));
        requestCodes.add(Integer.valueOf(requestCode));
        Bundle bundle = new Bundle();
        bundle.putInt("request_code", requestCode);
        // Bundle.putStringArrayList takes an ArrayList, so any other List implementation is copied
        // into one first; an ArrayList caller passes its own instance.
        if (permissions instanceof ArrayList) {
            bundle.putStringArrayList("request_permissions", (ArrayList) permissions);
        } else {
            bundle.putStringArrayList("request_permissions", new ArrayList<>(permissions));
        }
        fragment.setArguments(bundle);
        // Retaining the instance keeps the fragment, and the callback stored in it, alive across
        // configuration changes of the activity while the system dialog is showing.
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = callback;
        FragmentManager fragmentManager = activity.getFragmentManager();
        // When there is no fragment manager the method returns without adding the fragment, so
        // onDone is not called and the request code chosen above stays in requestCodes.
        if (fragmentManager == null) {
            return;
        }
        // The fragment has no view and is tagged with its own toString. commitAllowingStateLoss
        // lets the transaction go through even after the activity has saved its state, where a
        // plain commit would throw.
        fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /**
     * Requests one special permission through its own fragment. Collections.singletonList does not
     * return an ArrayList, so the else branch below copies it every time. The next step is wrapped
     * in a callback so that the chain continues once this fragment finishes.
     */
    public static void requestSpecialPermission(Activity activity, String permission, com.permissions.ChainedRequestStep next) {
        List permissions = Collections.singletonList(permission);
        com.adapters.TypedCallback callback = new com.adapters.TypedCallback(next, 17);
        SpecialPermissionFragment fragment = new SpecialPermissionFragment(0);
        Bundle bundle = new Bundle();
        if (permissions instanceof ArrayList) {
            bundle.putStringArrayList("request_permissions", (ArrayList) permissions);
        } else {
            bundle.putStringArrayList("request_permissions", new ArrayList<>(permissions));
        }
        fragment.setArguments(bundle);
        fragment.setRetainInstance(true);
        fragment.requestFlag = true;
        fragment.callback = callback;
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        fragmentManager.beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    /**
     * Used in the kind 12 role, where fourth is the memoized function created in that constructor
     * from MemoizedLookup with argument 1. Wrapping the class id and type parameter counts in a
     * ClassRequest makes repeated requests with equal arguments hit the memo.
     */
    public com.core.ClassInfo getNotFoundClass(com.names.ClassIdentifier classId, List typeParametersCount) {
        ClassRequest request = new ClassRequest(classId, typeParametersCount);
        return (com.core.ClassInfo) ((com.zalneren.MemoizedFunction) fourth).invoke(request);
    }

    /**
     * Walks the active map of the fragment store. An entry that makeInactive has nulled adds a
     * null element rather than being skipped, so the result has exactly one element per key in the
     * map.
     */
    public ArrayList getActiveFragmentInstances() {
        ArrayList fragments = new ArrayList<>();
        for (androidx.fragment.app.FragmentStateManager stateManager
                : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) first).values()) {
            if (stateManager != null) {
                fragments.add(stateManager.mFragment);
                continue;
            }
            fragments.add(null);
        }
        return fragments;
    }

    /**
     * Builder step for kind 11: appends each permission not already in the pending list, using
     * containsPermission for the match. A null or empty argument changes nothing, and duplicates
     * inside the argument are added only once.
     */
    public void addPermissions(List permissions) {
        if (permissions != null && !permissions.isEmpty()) {
            for (String permission : (List<String>) permissions) {
                ArrayList requested = (ArrayList) second;
                if (PermissionUtils.containsPermission(permission, requested)) {
                    continue;
                }
                requested.add(permission);
            }
        }
    }

    /**
     * A retained fragment is first removed from the retained set held in fourth. The active entry
     * is then replaced with null, not removed, and only when it still maps to this state manager;
     * a newer manager registered under the same who is left in place.
     */
    public void makeInactive(androidx.fragment.app.FragmentStateManager stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((RetainedFragments) fourth).removeRetainedFragment(fragment);
        }
        HashMap active = (HashMap) first;
        if (active.get(fragment.mWho) == stateManager
                && (androidx.fragment.app.FragmentStateManager) active.put(fragment.mWho, null) != null
                && androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Shows the ad container and wires its click area. Kinds 3, 5, 6 and 7 choose the view class
     * and pass click variants 9 to 12; every other kind falls to the default, which expects an
     * SbMarketingView and an ItemUnit and passes 13.
     */
    @Override
    public void onAdLoaded(com.ads.LoadedAd ad) {
        switch (kind) {
            case 3:
                {
                    LiveCinemaAdView view = (LiveCinemaAdView) first;
                    // 0 is View.VISIBLE; the view is made visible before the listener is set, so
                    // it appears even if the click area needs no further setup.
                    view.setVisibility(0);
                    View clickArea = view.clickArea;
                    String tag = (String) fourth;
                    String id = (String) second;
                    ItemInfo itemInfo = (ItemInfo) third;
                    clickArea.setOnClickListener(new AdClickListener(id, itemInfo, view, tag, 9));
                    return;
                }
            case 5:
                {
                    VodNetflixNewTgView view = (VodNetflixNewTgView) first;
                    view.setVisibility(0);
                    View clickArea = view.clickArea;
                    String tag = (String) fourth;
                    String id = (String) second;
                    ItemInfo itemInfo = (ItemInfo) third;
                    clickArea.setOnClickListener(new AdClickListener(id, itemInfo, view, tag, 10));
                    return;
                }
            case 6:
                {
                    VodReleaseTgView view = (VodReleaseTgView) first;
                    view.setVisibility(0);
                    View clickArea = view.clickArea;
                    String tag = (String) fourth;
                    String id = (String) second;
                    ItemInfo itemInfo = (ItemInfo) third;
                    clickArea.setOnClickListener(new AdClickListener(id, itemInfo, view, tag, 11));
                    return;
                }
            case 7:
                {
                    VodTopicTgView view = (VodTopicTgView) first;
                    view.setVisibility(0);
                    View clickArea = view.clickArea;
                    String tag = (String) fourth;
                    String id = (String) second;
                    ItemInfo itemInfo = (ItemInfo) third;
                    clickArea.setOnClickListener(new AdClickListener(id, itemInfo, view, tag, 12));
                    return;
                }
            default:
                {
                    SbMarketingView view = (SbMarketingView) first;
                    view.setVisibility(0);
                    View clickArea = view.clickArea;
                    ItemUnit itemUnit = (ItemUnit) third;
                    String id = (String) second;
                    String tag = (String) fourth;
                    clickArea.setOnClickListener(new AdClickListener(id, itemUnit, view, tag, 13));
                    return;
                }
        }
    }

    /**
     * Array element visitor for kind 2: an enum entry inside an annotation array becomes an
     * EnumConstant and is appended to the element list that visitEnd later turns into a typed
     * array.
     */
    @Override
    public void visitEnum(com.names.ClassIdentifier enumClassId, com.names.SimpleName entryName) {
        ((ArrayList) second).add(new com.constants.EnumConstant(enumClassId, entryName));
    }

    /**
     * Hides the ad view with visibility 8 (View.GONE). Kinds 3, 5, 6 and 7 also log a line and
     * remove all child views first; the default branch only hides the SbMarketingView and keeps
     * its children.
     */
    @Override
    public void onAdFailed(com.ads.AdRequestInfo request, com.ads.AdError error) {
        switch (kind) {
            case 3:
                {
                    com.alvanex.AppLog.log("LiveCinemaAdView - Vod false");
                    LiveCinemaAdView view = (LiveCinemaAdView) first;
                    view.removeAllViews();
                    view.setVisibility(8);
                    return;
                }
            case 5:
                {
                    com.alvanex.AppLog.log("VodTopicAdView - Vod false");
                    VodNetflixNewTgView view = (VodNetflixNewTgView) first;
                    view.removeAllViews();
                    view.setVisibility(8);
                    return;
                }
            case 6:
                {
                    com.alvanex.AppLog.log("VodAdRelease - Vod false");
                    VodReleaseTgView view = (VodReleaseTgView) first;
                    view.removeAllViews();
                    view.setVisibility(8);
                    return;
                }
            case 7:
                {
                    com.alvanex.AppLog.log("VodTopicAdView - Vod false");
                    VodTopicTgView view = (VodTopicTgView) first;
                    view.removeAllViews();
                    view.setVisibility(8);
                    return;
                }
            default:
                ((SbMarketingView) first).setVisibility(8);
                return;
        }
    }

    /**
     * Kind 8 lookup: fourth is the class id to proto map built in the proto constructor. An
     * unknown id returns null without calling the class source function. For a known id the
     * function is invoked with the id before the record is built, and its result is not used here.
     */
    @Override
    public com.classdata.ClassDataRecord findClassData(com.names.ClassIdentifier classId) {
        com.metadataproto.ClassProto classProto = (com.metadataproto.ClassProto) ((LinkedHashMap) fourth).get(classId);
        if (classProto == null) {
            return null;
        }
        ((com.functions.ClassSourceFunction) third).invoke(classId);
        // The record is always built with the empty source marker, so it carries the name table,
        // proto and metadata version but no source element.
        EmptySourceMarker source = SourceMarker.NONE;
        com.nametable.NameTable nameTable = (com.nametable.NameTable) first;
        com.obtalix.MetadataVersion metadataVersion = (com.obtalix.MetadataVersion) second;
        return new com.classdata.ClassDataRecord(nameTable, classProto, metadataVersion, source);
    }

    /**
     * Kind 16: the mode is mapped to a wrapper reused across calls by getActionModeWrapper, while
     * the menu item gets a new wrapper on every click before the call is forwarded to the platform
     * ActionMode.Callback held in first.
     */
    public boolean onActionItemClicked(ActionModeBase mode, MenuItem item) {
        com.actionmode.ActionModeWrapper wrapper = getActionModeWrapper(mode);
        com.menu.MenuItemWrapper itemWrapper = new com.menu.MenuItemWrapper((Context) third,
                (com.menuitem.SupportMenuItemBase) item);
        return ((ActionMode.Callback) first).onActionItemClicked(wrapper, itemWrapper);
    }

    /**
     * Delegates to the visitor in first, which is the same delegate object that the kind 1
     * constructor also stores in third.
     */
    @Override
    public void visitClassLiteral(com.names.SimpleName name, com.constants.ClassLiteral value) {
        ((CompositeRecord) first).visitClassLiteral(name, value);
    }

    /**
     * Entry point of the kind 11 builder. Preconditions are checked in a fixed order (activity
     * found, not finishing, not destroyed, permissions not empty); each one throws in check mode
     * and otherwise returns silently without ever calling the callback.
     */
    public void request(com.permissions.PermissionCallback callback) {
        // The builder's FragmentActivity. When it is null the whole method does nothing, including
        // no callback invocation.
        Context context = (FragmentActivity) first;
        if (context != null) {
            // A builder without its own interceptor takes the shared static default, and the
            // default is stored into third so later calls on the same builder reuse it.
            if ((com.interception.RequestInterceptor) third == null) {
                if (defaultInterceptor == null) {
                    defaultInterceptor = new com.interception.RequestInterceptor(12);
                }
                third = defaultInterceptor;
            }
            com.interception.RequestInterceptor interceptor = (com.interception.RequestInterceptor) third;
            ArrayList requested = (ArrayList) second;
            // Validation and expansion work on this copy, so the builder's own list in second is
            // not changed by the legacy permissions added below.
            ArrayList permissions = new ArrayList<>(requested);
            // With no explicit mode on the builder, the process-wide default is used and then
            // written into fourth, fixing the mode for this builder from now on.
            if ((Boolean) fourth == null) {
                if (defaultCheckMode == null) {
                    Handler mainHandler = PermissionUtils.mainHandler;
                    // strict checks are on for debuggable builds
                    defaultCheckMode = (context.getApplicationInfo().flags & 2) != 0;
                }
                fourth = defaultCheckMode;
            }
            boolean checkMode = (Boolean) fourth;
            Handler mainHandler = PermissionUtils.mainHandler;
            // Unwraps ContextWrapper layers until an Activity is found. A context that is neither
            // an Activity nor a wrapper, or a wrapper whose base context is null, ends the search
            // with a null activity.
            Context current = context;
            Activity activity;
            while (true) {
                if (current instanceof Activity) {
                    activity = (Activity) current;
                    break;
                }
                if (current instanceof ContextWrapper) {
                    current = ((ContextWrapper) current).getBaseContext();
                    if (current != null) {
                        continue;
                    }
                }
                activity = null;
                break;
            }
            if (activity == null) {
                if (checkMode) {
                    throw new IllegalArgumentException("The instance of the context must be an activity object");
                }
                return;
            }
            if (activity.isFinishing()) {
                if (checkMode) {
                    throw new IllegalStateException("The activity has been finishing, please manually determine the status of the activity");
                }
                return;
            }
            if (activity.isDestroyed()) {
                if (checkMode) {
                    throw new IllegalStateException("The activity has been destroyed, please manually determine the status of the activity");
                }
                return;
            }
            if (permissions.isEmpty()) {
                if (checkMode) {
                    throw new IllegalArgumentException("The requested permission cannot be empty");
                }
                return;
            }
            // On SDK 33 and lower in check mode, every static String field of PermissionNames is
            // read by reflection into a list of known names, and any requested permission outside
            // that list throws. If PermissionNames declares no fields at all, this check is
            // skipped.
            if (Build.VERSION.SDK_INT <= 33 && checkMode) {
                ArrayList knownPermissions = new ArrayList<>();
                Field[] declaredFields = PermissionNames.class.getDeclaredFields();
                if (declaredFields.length != 0) {
                    int length = declaredFields.length;
                    for (int i = 0; i < length; i++) {
                        Class<String> stringClass = String.class;
                        Field field = declaredFields[i];
                        if (stringClass.equals(field.getType())) {
                            try {
                                knownPermissions.add((String) field.get(null));
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    for (String permission : (ArrayList<String>) permissions) {
                        if (!PermissionUtils.containsPermission(permission, knownPermissions)) {
                            String message = com.common.CommonHelpers.concat("The ", permission,
                                    " is not a dangerous permission or special permission, please do not request dynamically");
                            throw new IllegalArgumentException(message);
                        }
                    }
                }
            }
            // The remaining checks run only in check mode. The manifest is parsed once, and the
            // checks that need it are skipped when parsing returns null.
            if (checkMode) {
                CompositeRecord manifest = PermissionUtils.parseManifest(context);
                // ACCESS_MEDIA_LOCATION needs a companion storage permission in the same request:
                // with targetSdkVersion 33 or above READ_MEDIA_IMAGES, READ_MEDIA_VIDEO or
                // MANAGE_EXTERNAL_STORAGE, below 33 READ_EXTERNAL_STORAGE or
                // MANAGE_EXTERNAL_STORAGE.
                if (PermissionUtils.containsPermission("android.permission.ACCESS_MEDIA_LOCATION", permissions)) {
                    if (context.getApplicationInfo().targetSdkVersion >= 33) {
                        if (!PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", permissions)
                                && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", permissions)
                                && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions)) {
                            throw new IllegalArgumentException("You must add android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                        }
                    } else if (!PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)
                            && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions)) {
                        throw new IllegalArgumentException("You must add android.permission.READ_EXTERNAL_STORAGE or android.permission.MANAGE_EXTERNAL_STORAGE rights to apply for android.permission.ACCESS_MEDIA_LOCATION rights");
                    }
                }
                // Storage rules apply as soon as any media or external storage permission is
                // requested. The branch below then splits on whether any of the three READ_MEDIA
                // permissions is present.
                if (PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", permissions)
                        || PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", permissions)
                        || PermissionUtils.containsPermission("android.permission.READ_MEDIA_AUDIO", permissions)
                        || PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions)
                        || PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)
                        || PermissionUtils.containsPermission("android.permission.WRITE_EXTERNAL_STORAGE", permissions)) {
                    if (context.getApplicationInfo().targetSdkVersion >= 33
                            && PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)) {
                        throw new IllegalArgumentException("When targetSdkVersion >= 33 should use android.permission.READ_MEDIA_IMAGES, android.permission.READ_MEDIA_VIDEO, android.permission.READ_MEDIA_AUDIO, rather than android.permission.READ_EXTERNAL_STORAGE");
                    }
                    // No media permission requested. Combining MANAGE_EXTERNAL_STORAGE with READ
                    // or WRITE_EXTERNAL_STORAGE is rejected, and the scoped storage checks run
                    // only when ACCESS_MEDIA_LOCATION is absent and the manifest has an
                    // application node.
                    if (!PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", permissions)
                            && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", permissions)
                            && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_AUDIO", permissions)) {
                        if (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions)
                                && (PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)
                                || PermissionUtils.containsPermission("android.permission.WRITE_EXTERNAL_STORAGE", permissions))) {
                            throw new IllegalArgumentException("If you have applied for MANAGE_EXTERNAL_STORAGE permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        if (!PermissionUtils.containsPermission("android.permission.ACCESS_MEDIA_LOCATION", permissions) && manifest != null) {
                            ApplicationNode application = (ApplicationNode) manifest.applicationOrClassId;
                            if (application != null) {
                                boolean scopedStorage;
                                try {
                                    // Flag 128 is PackageManager.GET_META_DATA, needed for
                                    // metaData to be filled. A missing bundle, a missing
                                    // ScopedStorage key or a lookup failure all count as false.
                                    BaseBundle metaData = context.getPackageManager()
                                            .getApplicationInfo(context.getPackageName(), 128).metaData;
                                    if (metaData != null && metaData.containsKey("ScopedStorage")) {
                                        scopedStorage = metaData.getBoolean("ScopedStorage");
                                    } else {
                                        scopedStorage = false;
                                    }
                                } catch (PackageManager.NameNotFoundException e) {
                                    e.printStackTrace();
                                    scopedStorage = false;
                                }
                                int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
                                boolean requestLegacyExternalStorage = application.requestLegacyExternalStorage;
                                // Example: targetSdkVersion 30, no requestLegacyExternalStorage,
                                // READ_EXTERNAL_STORAGE requested, ScopedStorage false: the first
                                // condition holds and throws. With ScopedStorage true and no
                                // MANAGE_EXTERNAL_STORAGE, both conditions are false and the
                                // request passes. Requesting MANAGE_EXTERNAL_STORAGE without the
                                // legacy flag at 29 or above throws whatever the meta-data says.
                                if (targetSdkVersion >= 29 && !requestLegacyExternalStorage
                                        && (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions) || !scopedStorage)) {
                                    throw new IllegalStateException("Please register the android:requestLegacyExternalStorage=\"true\" attribute in the AndroidManifest.xml file, otherwise it will cause incompatibility with the old version");
                                }
                                if (targetSdkVersion >= 30
                                        && !PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions) && !scopedStorage) {
                                    throw new IllegalArgumentException("The storage permission application is abnormal. If you have adapted the scope storage, please register the <meta-data android:name=\"ScopedStorage\" android:value=\"true\" /> attribute in the AndroidManifest.xml file. If there is no adaptation scope storage, please use android.permission.MANAGE_EXTERNAL_STORAGE to apply for permission");
                                }
                            }
                        }
                    } else {
                        // Media permissions are present, so asking for READ_EXTERNAL_STORAGE or
                        // MANAGE_EXTERNAL_STORAGE alongside them is rejected here.
                        if (PermissionUtils.containsPermission("android.permission.READ_EXTERNAL_STORAGE", permissions)) {
                            throw new IllegalArgumentException("If you have applied for media permissions, do not apply for the READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE permissions");
                        }
                        if (PermissionUtils.containsPermission("android.permission.MANAGE_EXTERNAL_STORAGE", permissions)) {
                            throw new IllegalArgumentException("Because the MANAGE_EXTERNAL_STORAGE permission range is very large, you can read media files with it, and there is no need to apply for additional media permissions.");
                        }
                    }
                }
                if (PermissionUtils.containsPermission("android.permission.BODY_SENSORS_BACKGROUND", permissions)
                        && PermissionUtils.containsPermission("android.permission.BODY_SENSORS_BACKGROUND", permissions)
                        && !PermissionUtils.containsPermission("android.permission.BODY_SENSORS", permissions)) {
                    throw new IllegalArgumentException("Applying for background sensor permissions must contain android.permission.BODY_SENSORS");
                }
                // Throws only when background location and coarse location are requested while
                // fine location is missing. A background request that contains neither coarse nor
                // fine location does not trip this check.
                if (PermissionUtils.containsPermission("android.permission.ACCESS_BACKGROUND_LOCATION", permissions)
                        && PermissionUtils.containsPermission("android.permission.ACCESS_COARSE_LOCATION", permissions)
                        && !PermissionUtils.containsPermission("android.permission.ACCESS_FINE_LOCATION", permissions)) {
                    throw new IllegalArgumentException("Applying for background positioning permissions must include android.permission.ACCESS_FINE_LOCATION");
                }
                // Passes as soon as any activity in the manifest declares
                // supportsPictureInPicture. Otherwise the message shows the current activity's
                // class name with the package name stripped out, so org.sample.ui.Main in package
                // org.sample is shown as .ui.Main.
                if (PermissionUtils.containsPermission("android.permission.PICTURE_IN_PICTURE", permissions) && manifest != null) {
                    ArrayList activities = (ArrayList) manifest.activitiesOrResults;
                    int i = 0;
                    while (true) {
                        if (i >= activities.size()) {
                            String message = com.common.CommonHelpers.concat("No activity registered supportsPictureInPicture attribute, please register \n<activity android:name=\"",
                                    activity.getClass().getName().replace(activity.getPackageName(), ""),
                                    "\" android:supportsPictureInPicture=\"true\" > in AndroidManifest.xml");
                            throw new IllegalArgumentException(message);
                        }
                        if (((com.permissions.ActivityNode) activities.get(i)).supportsPictureInPicture) {
                            break;
                        }
                        i++;
                    }
                }
                // Needs at least one service in the manifest whose permission attribute is exactly
                // the notification listener binding permission; a manifest with no services throws
                // at once.
                if (PermissionUtils.containsPermission("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", permissions) && manifest != null) {
                    ArrayList services = (ArrayList) manifest.services;
                    int i = 0;
                    while (true) {
                        if (i >= services.size()) {
                            throw new IllegalArgumentException("No service registered permission attribute, please register <service android:permission=\"android.permission.BIND_NOTIFICATION_LISTENER_SERVICE\" > in AndroidManifest.xml");
                        }
                        if (TextUtils.equals(((com.permissions.ServiceNode) services.get(i)).permission,
                                "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")) {
                            break;
                        }
                        i++;
                    }
                }
                // Applies when BLUETOOTH_SCAN or NEARBY_WIFI_DEVICES is requested without fine
                // location. The first manifest entry for either name that lacks the
                // neverForLocation flag throws, with a message that quotes the entry and adds a
                // maxSdkVersion attribute only when the entry sets one; Integer.MAX_VALUE marks an
                // unset value.
                if ((PermissionUtils.containsPermission("android.permission.BLUETOOTH_SCAN", permissions)
                        || PermissionUtils.containsPermission("android.permission.NEARBY_WIFI_DEVICES", permissions))
                        && !PermissionUtils.containsPermission("android.permission.ACCESS_FINE_LOCATION", permissions) && manifest != null) {
                    for (com.permissions.PermissionNode node : (ArrayList<com.permissions.PermissionNode>) manifest.permissionsOrLoader) {
                        String[] locationCapable = {"android.permission.BLUETOOTH_SCAN", "android.permission.NEARBY_WIFI_DEVICES"};
                        if (!PermissionUtils.equalsAny(node.name, locationCapable)
                                || (node.usesPermissionFlags & com.permissions.PermissionNode.NEVER_FOR_LOCATION) != 0) {
                            continue;
                        }
                        String maxSdkAttribute;
                        if (node.maxSdkVersion != Integer.MAX_VALUE) {
                            maxSdkAttribute = com.common.CommonHelpers.appendAndClose(new StringBuilder("android:maxSdkVersion=\""), node.maxSdkVersion, "\" ");
                        } else {
                            maxSdkAttribute = "";
                        }
                        StringBuilder builder = new StringBuilder("If your app doesn't use ");
                        builder.append(node.name);
                        builder.append(" to get physical location, please change the <uses-permission android:name=\"");
                        com.strings.StringBuilders.appendAll(builder, node.name, "\" ", maxSdkAttribute,
                                "/> node in the manifest file to <uses-permission android:name=\"");
                        com.strings.StringBuilders.appendAll(builder, node.name, "\" android:usesPermissionFlags=\"neverForLocation\" ", maxSdkAttribute,
                                "/> node, if your app need use ");
                        String message = com.strings.StringBuilders.appendAndBuild(builder, node.name,
                                " to get physical location, also need to add android.permission.ACCESS_FINE_LOCATION permissions");
                        throw new IllegalArgumentException(message);
                    }
                }
                // READ_MEDIA_VISUAL_USER_SELECTED is accepted only together with READ_MEDIA_IMAGES
                // or READ_MEDIA_VIDEO, or both.
                if (PermissionUtils.containsPermission("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", permissions)
                        && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_IMAGES", permissions)
                        && !PermissionUtils.containsPermission("android.permission.READ_MEDIA_VIDEO", permissions)) {
                    throw new IllegalArgumentException("You cannot request the android.permission.READ_MEDIA_VISUAL_USER_SELECTED permission alone. must add either android.permission.READ_MEDIA_IMAGES or android.permission.READ_MEDIA_VIDEO permission, or maybe both");
                }
                // For GET_INSTALLED_APPS at targetSdkVersion 30 or above, the scan stops at the
                // first QUERY_ALL_PACKAGES entry. The request throws only when no such entry
                // exists and the manifest's queries list is also empty.
                if (manifest != null && PermissionUtils.containsPermission("com.android.permission.GET_INSTALLED_APPS", permissions)
                        && context.getApplicationInfo().targetSdkVersion >= 30) {
                    Iterator iterator = ((ArrayList) manifest.permissionsOrLoader).iterator();
                    while (true) {
                        com.permissions.PermissionNode node;
                        if (iterator.hasNext()) {
                            node = (com.permissions.PermissionNode) iterator.next();
                            if (!TextUtils.equals(node.name, "android.permission.QUERY_ALL_PACKAGES")) {
                                continue;
                            }
                        } else {
                            node = null;
                        }
                        if (node == null && ((ArrayList) manifest.queriesOrAnnotationClass).isEmpty()) {
                            throw new IllegalStateException("Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"android.permission.QUERY_ALL_PACKAGES\" />, or add the app package name to the <queries> tag in the AndroidManifest.xml file");
                        }
                        break;
                    }
                }
                // Each permission sets a minimum targetSdkVersion: 33 for
                // READ_MEDIA_VISUAL_USER_SELECTED, 23 for the three Bluetooth permissions listed,
                // otherwise the version from PermissionTables. For example, targetSdkVersion 30
                // with READ_MEDIA_VISUAL_USER_SELECTED gives 30 < 33 and throws.
                for (String permission : (ArrayList<String>) permissions) {
                    int requiredSdk;
                    if (PermissionUtils.equalsPermission(permission, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                        requiredSdk = 33;
                    } else if (PermissionUtils.equalsAny(permission,
                            new String[]{"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
                            "android.permission.BLUETOOTH_ADVERTISE"})) {
                        requiredSdk = 23;
                    } else {
                        requiredSdk = PermissionTables.getAndroidVersion(permission);
                    }
                    if (context.getApplicationInfo().targetSdkVersion < requiredSdk) {
                        String message = "Request " + permission + " permission, The targetSdkVersion SDK must be " + requiredSdk
                                + " or more, if you do not want to upgrade targetSdkVersion, please apply with the old permission";
                        throw new IllegalStateException(message);
                    }
                }
                // A manifest with no uses-permission entries throws at once. minSdkVersion is read
                // from ApplicationInfo on SDK 24 and above; older systems use the parsed uses-sdk
                // node, or 14 when there is none.
                if (manifest != null) {
                    ArrayList registered = (ArrayList) manifest.permissionsOrLoader;
                    if (registered.isEmpty()) {
                        throw new IllegalStateException("No permissions are registered in the AndroidManifest.xml file");
                    }
                    int minSdkVersion;
                    if (Build.VERSION.SDK_INT >= 24) {
                        minSdkVersion = context.getApplicationInfo().minSdkVersion;
                    } else {
                        com.sdk.UsesSdkNode usesSdk = (com.sdk.UsesSdkNode) manifest.usesSdkOrArguments;
                        minSdkVersion = usesSdk != null ? usesSdk.minSdkVersion : 14;
                    }
                    for (String permission : (ArrayList<String>) permissions) {
                        // Permissions in the exempt table skip the manifest checks. Each of the
                        // others must be registered, and some also require a companion permission,
                        // each companion being checked against the registered list with its own
                        // numeric limit.
                        if (!PermissionUtils.containsPermission(permission, PermissionTables.exemptPermissions)) {
                            PermissionNames.checkManifestPermission(permission, registered, Integer.MAX_VALUE);
                            if (PermissionUtils.equalsPermission(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
                                PermissionNames.checkManifestPermission("android.permission.BODY_SENSORS", registered, Integer.MAX_VALUE);
                            } else if (PermissionUtils.equalsPermission(permission, "android.permission.ACCESS_BACKGROUND_LOCATION")) {
                                // For background location, targetSdkVersion 31 and above checks
                                // fine location with limit 30 and coarse location without a limit;
                                // lower targets check only fine location.
                                if (context.getApplicationInfo().targetSdkVersion >= 31) {
                                    PermissionNames.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 30);
                                    PermissionNames.checkManifestPermission("android.permission.ACCESS_COARSE_LOCATION", registered,
                                            Integer.MAX_VALUE);
                                } else {
                                    PermissionNames.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, Integer.MAX_VALUE);
                                }
                            } else {
                                if (minSdkVersion >= PermissionTables.getAndroidVersion(permission)) {
                                    break;
                                }
                                if (PermissionUtils.equalsAny(permission,
                                        new String[]{"android.permission.READ_MEDIA_IMAGES",
                                        "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"})) {
                                    PermissionNames.checkManifestPermission("android.permission.READ_EXTERNAL_STORAGE", registered, 32);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.NEARBY_WIFI_DEVICES")) {
                                    PermissionNames.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 32);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_SCAN")) {
                                    PermissionNames.checkManifestPermission("android.permission.BLUETOOTH_ADMIN", registered, 30);
                                    PermissionNames.checkManifestPermission("android.permission.ACCESS_FINE_LOCATION", registered, 30);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_CONNECT")) {
                                    PermissionNames.checkManifestPermission("android.permission.BLUETOOTH", registered, 30);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.BLUETOOTH_ADVERTISE")) {
                                    PermissionNames.checkManifestPermission("android.permission.BLUETOOTH_ADMIN", registered, 30);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                    PermissionNames.checkManifestPermission("android.permission.READ_EXTERNAL_STORAGE", registered, 29);
                                    PermissionNames.checkManifestPermission("android.permission.WRITE_EXTERNAL_STORAGE", registered, 29);
                                } else if (PermissionUtils.equalsPermission(permission, "android.permission.READ_PHONE_NUMBERS")) {
                                    PermissionNames.checkManifestPermission("android.permission.READ_PHONE_STATE", registered, 25);
                                }
                            }
                        }
                    }
                }
            }
            // on older systems also ask for the legacy permissions that stand in for newer ones
            ArrayList expanded = new ArrayList<>(permissions);
            // Example: a permission whose table version is 33 on a device running 30 gets its
            // legacy entries appended, each only if not already present. Permissions without a
            // legacy entry, or already supported by the device, pass through unchanged, and the
            // original order comes first.
            for (String permission : (ArrayList<String>) permissions) {
                if (Build.VERSION.SDK_INT >= PermissionTables.getAndroidVersion(permission)) {
                    continue;
                }
                String[] legacyPermissions = (String[]) PermissionTables.legacyPermissions.get(permission);
                if (legacyPermissions == null) {
                    continue;
                }
                for (String legacyPermission : legacyPermissions) {
                    if (!PermissionUtils.containsPermission(legacyPermission, expanded)) {
                        expanded.add(legacyPermission);
                    }
                }
            }
            // When everything in the expanded list is already granted, the callback is told so
            // with the full list and true, and no fragment is started.
            if (PermissionSupport.areGranted(context, expanded)) {
                com.common.CommonHelpers.notifyGranted(expanded, true, callback);
                return;
            }
            // This kind 10 handler carries the host activity in fourth, the expanded list in
            // second, the interceptor in third and the user callback in first, and is handed to
            // the continuation objects that finish the chain.
            PermissionRequester handler = new PermissionRequester(activity, expanded);
            handler.third = interceptor;
            handler.first = callback;
            if (expanded.isEmpty()) {
                return;
            }
            // Splits the expanded list by the special permission table; the two parts go through
            // different fragments and dialogs.
            ArrayList runtimePermissions = new ArrayList<>();
            ArrayList specialPermissions = new ArrayList<>();
            for (String permission : (ArrayList<String>) expanded) {
                if (PermissionUtils.containsPermission(permission, PermissionTables.specialPermissions)) {
                    specialPermissions.add(permission);
                    continue;
                }
                runtimePermissions.add(permission);
            }
            // Keeps only special permissions that are not yet granted and that the running SDK
            // supports, meaning SDK_INT is at or above the permission's table version.
            // hostActivity is read from the handler on every pass, and it is the same activity
            // each time.
            ArrayList pendingSpecial = new ArrayList<>();
            Iterator specialIterator = specialPermissions.iterator();
            Activity hostActivity;
            while (true) {
                boolean hasNext = specialIterator.hasNext();
                hostActivity = (Activity) handler.fourth;
                if (!hasNext) {
                    break;
                }
                String permission = (String) specialIterator.next();
                if (PermissionSupport.delegate.isGranted(hostActivity, permission)
                        || Build.VERSION.SDK_INT < PermissionTables.getAndroidVersion(permission)) {
                    continue;
                }
                pendingSpecial.add(permission);
            }
            // Groups runtime permissions for the dialogs. A permission without a group becomes a
            // one-element list. For a grouped one, the full member list is reduced to members that
            // the device supports and that were requested, and those members are marked handled.
            // For example, if A and B share a group and both are requested, A yields [A, B] and B
            // is then skipped.
            ArrayList handled = new ArrayList<>();
            ArrayList groups = new ArrayList<>();
            for (String permission : (ArrayList<String>) runtimePermissions) {
                if (handled.contains(permission)) {
                    continue;
                }
                handled.add(permission);
                com.permissions.PermissionGroup group = (com.permissions.PermissionGroup) PermissionTables.permissionGroups.get(permission);
                if (group == null) {
                    groups.add(PermissionUtils.asArrayList(new String[]{permission}));
                    continue;
                }
                List members = (List) PermissionTables.groupMembers.get(group);
                ArrayList groupPermissions = new ArrayList<>(members);
                Iterator memberIterator = groupPermissions.iterator();
                while (memberIterator.hasNext()) {
                    String member = (String) memberIterator.next();
                    if (PermissionTables.getAndroidVersion(member) > Build.VERSION.SDK_INT) {
                        memberIterator.remove();
                        continue;
                    }
                    if (runtimePermissions.contains(member)) {
                        handled.add(member);
                        continue;
                    }
                    memberIterator.remove();
                }
                // A group is dropped when nothing in it is requested on this SDK or when all its
                // remaining members are already granted.
                if (groupPermissions.isEmpty() || PermissionSupport.areGranted(hostActivity, groupPermissions)) {
                    continue;
                }
                // Finds the first remaining member that appears in the background permission
                // table; null when the group has none.
                Iterator backgroundIterator = groupPermissions.iterator();
                String backgroundPermission;
                do {
                    if (!backgroundIterator.hasNext()) {
                        backgroundPermission = null;
                        break;
                    }
                    backgroundPermission = (String) backgroundIterator.next();
                } while (!PermissionTables.backgroundPermissions.contains(backgroundPermission));
                // a background permission is asked for on its own, after the rest of its group
                if (!TextUtils.isEmpty(backgroundPermission)) {
                    // Example: group [F, C, B] with background member B, F granted and C not: [F,
                    // C] is not fully granted, so it is added, and then [B] follows as its own
                    // list. If F and C were both granted, only [B] would be added.
                    ArrayList foreground = new ArrayList<>(groupPermissions);
                    foreground.remove(backgroundPermission);
                    if (!foreground.isEmpty() && !PermissionSupport.areGranted(hostActivity, foreground)) {
                        groups.add(foreground);
                    }
                    groups.add(PermissionUtils.asArrayList(new String[]{backgroundPermission}));
                } else {
                    groups.add(groupPermissions);
                }
            }
            // The order follows the first expanded permission, which is the first one originally
            // requested. If it is special, special permissions go first and the continuation
            // carries the groups (mode 0); otherwise the groups go first and the continuation
            // carries the pending special permissions (mode 1).
            if (PermissionUtils.containsPermission((String) expanded.get(0), PermissionTables.specialPermissions)) {
                requestSpecialPermissions(hostActivity, pendingSpecial, new com.permissions.RequestContinuation(handler, groups, 0));
                return;
            }
            requestPermissionGroups(hostActivity, groups, new com.permissions.RequestContinuation(handler, pendingSpecial, 1));
            return;
        }
    }

    /**
     * Case 0 stores the collected member annotations under the member key, and only when there are
     * some. Case 1 ends the nested annotation and appends it, as an AnnotationConstant built from
     * the single result, to the enclosing array visitor's list. Every other kind is treated as an
     * array argument.
     */
    @Override
    public void visitEnd() {
        switch (kind) {
            case 0:
                {
                    Collection result = (ArrayList) second;
                    if (!result.isEmpty()) {
                        ((HashMap) ((com.annotationloading.MemberAnnotationCollector) third).memberAnnotations).put((MemberKey) first, result);
                    }
                    return;
                }
            case 1:
                {
                    ((CompositeRecord) third).visitEnd();
                    ((ArrayList) ((PermissionRequester) fourth).second)
                            .add(new com.constants.AnnotationConstant((com.annotations.AnnotationInfo) com.collections.ListUtils.single((ArrayList) second)));
                    return;
                }
            default:
                {
                    // A named array becomes a typed array constant when the annotation class
                    // declares a parameter of that name. Otherwise, if the class is a repeatable
                    // container and the name is value, the nested annotation constants are
                    // unwrapped into the parent's results. A null argument name records nothing.
                    ArrayList elements = (ArrayList) second;
                    CompositeRecord parent = (CompositeRecord) fourth;
                    com.names.SimpleName argumentName = (com.names.SimpleName) third;
                    if (argumentName != null) {
                        ParameterDescriptor parameter = com.resolution.DescriptorLookup.getAnnotationParameterByName(argumentName,
                                (com.core.ClassInfo) parent.queriesOrAnnotationClass);
                        if (parameter != null) {
                            HashMap arguments = (HashMap) parent.usesSdkOrArguments;
                            // The element list is compacted before being stored, and the array
                            // constant takes its type from the parameter descriptor rather than
                            // from the elements.
                            List compacted = com.listutil.CollectionCompaction.compact(elements);
                            com.welnezo.TypeRef type = ((ValueDescriptor) parameter).getType();
                            arguments.put(argumentName, new com.constants.TypedArrayConstant(compacted, type));
                        } else if (((AnnotationLoader) parent.permissionsOrLoader).isRepeatableContainer((com.names.ClassIdentifier) parent.applicationOrClassId)
                                && com.checks.Checks.areEqual(argumentName.asString(), "value")) {
                            ArrayList annotations = new ArrayList<>();
                            for (Object element : elements) {
                                if (element instanceof com.constants.AnnotationConstant) {
                                    annotations.add(element);
                                }
                            }
                            for (com.constants.AnnotationConstant constant : (ArrayList<com.constants.AnnotationConstant>) annotations) {
                                com.annotations.AnnotationInfo annotation = (com.annotations.AnnotationInfo) constant.value;
                                ((List) parent.activitiesOrResults).add(annotation);
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Forwards a named nested annotation to the delegate in first and returns the delegate's
     * visitor as-is, so nested arguments are recorded by the delegate, not by this object.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotation(com.names.ClassIdentifier classId, com.names.SimpleName name) {
        return ((CompositeRecord) first).visitAnnotation(classId, name);
    }

    /**
     * The menu wrapper is cached in the map in fourth, keyed by the support menu, so later calls
     * for the same menu reach the callback with the same wrapper object.
     */
    public boolean onCreateActionMode(ActionModeBase mode, com.menu.SupportMenuBase menu) {
        com.actionmode.ActionModeWrapper wrapper = getActionModeWrapper(mode);
        com.arraymap.SimpleMap menus = (com.arraymap.SimpleMap) fourth;
        Menu wrappedMenu = (Menu) menus.get(menu);
        if (wrappedMenu == null) {
            wrappedMenu = new com.menu.MenuWrapper((Context) third, menu);
            menus.put(menu, wrappedMenu);
        }
        return ((ActionMode.Callback) first).onCreateActionMode(wrapper, wrappedMenu);
    }

    @Override
    public void visitEnum(com.names.SimpleName name, com.names.ClassIdentifier enumClassId, com.names.SimpleName entryName) {
        ((CompositeRecord) first).visitEnum(name, enumClassId, entryName);
    }

    /**
     * Parameter annotations get their own key: the member signature plus @ and the index, so
     * foo(I)V with index 2 becomes foo(I)V@2. The list is created and stored before loading, and
     * later annotations on the same parameter are appended to it.
     */
    public CompositeRecord visitParameterAnnotation(int index, com.names.ClassIdentifier classId, com.source.SourceReference source) {
        MemberKey signature = (MemberKey) first;
        MemberKey parameterSignature = new MemberKey(signature.signature + "@" + index);
        com.annotationloading.MemberAnnotationCollector collector = (com.annotationloading.MemberAnnotationCollector) fourth;
        List result = (List) ((HashMap) collector.memberAnnotations).get(parameterSignature);
        if (result == null) {
            result = new ArrayList<>();
            ((HashMap) collector.memberAnnotations).put(parameterSignature, result);
        }
        return ((AnnotationLoader) collector.loader).loadAnnotationIfNotSpecial(classId, source, result);
    }

    /**
     * An empty store returns the shared immutable empty list without taking the lock. Otherwise a
     * copy is made while holding the list's monitor, the same lock addFragment takes when adding.
     */
    public List getFragments() {
        if (((ArrayList) second).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((ArrayList) second) {
            return new ArrayList<>((ArrayList) second);
        }
    }

    /**
     * Unlike getActiveFragmentInstances, entries nulled by makeInactive are skipped, so the result
     * can be shorter than the active map.
     */
    public ArrayList getActiveFragmentStateManagers() {
        ArrayList stateManagers = new ArrayList<>();
        for (androidx.fragment.app.FragmentStateManager stateManager
                : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) first).values()) {
            if (stateManager != null) {
                stateManagers.add(stateManager);
            }
        }
        return stateManagers;
    }

    /**
     * Kind 13 statistics: second is the running total, third the sample count, fourth the sum of
     * squared deviations scaled by ten, and first the maximum. Example: recording 4 then 6 gives
     * total 10 and count 2; the second call computes 60 - 100 / 2 = 10 and adds 100. The first
     * sample adds no deviation.
     */
    public void record(long value) {
        long total = ((AtomicLong) second).addAndGet(value);
        long count = ((AtomicLong) third).incrementAndGet();
        if (count > 1L) {
            long deviation = 10L * value - total * 10L / count;
            ((AtomicLong) fourth).addAndGet(deviation * deviation);
        }
        // The loop retries compareAndSet until the stored maximum is at least the value, so a
        // concurrent larger value is never overwritten by a smaller one.
        AtomicLong maximum = (AtomicLong) first;
        // raise the stored maximum without losing concurrent updates
        for (long current = maximum.get(); value > current && !maximum.compareAndSet(current, value); current = maximum.get()) {}
    }

    /**
     * Reads all four dependencies from their providers on every call and builds a new
     * UploadInitializer each time; nothing is cached in this object.
     */
    @Override
    public Object get() {
        Executor executor = (Executor) ((com.valnelix.ValueProvider) first).get();
        com.eventstore.EventStorage eventStorage = (com.eventstore.EventStorage) ((com.valnelix.ValueProvider) second).get();
        com.scheduling.UploadScheduler scheduler = (com.scheduling.UploadScheduler) ((com.instances.InstanceSource) third).get();
        com.guard.SyncGuard guard = (com.guard.SyncGuard) ((com.valnelix.ValueProvider) fourth).get();
        return new com.scheduling.UploadInitializer(executor, eventStorage, scheduler, guard);
    }

    /**
     * Returns null both for an unknown who and for one whose entry makeInactive has nulled.
     */
    public androidx.fragment.app.Fragment findActiveFragment(String who) {
        androidx.fragment.app.FragmentStateManager stateManager = (androidx.fragment.app.FragmentStateManager) ((HashMap) first).get(who);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    /**
     * Looks up the wrapper by identity of the wrapped mode, skipping null slots. A miss creates a
     * wrapper and appends it, so every callback for one mode sees the same wrapper, and the list
     * keeps growing with each new mode.
     */
    public com.actionmode.ActionModeWrapper getActionModeWrapper(ActionModeBase mode) {
        ArrayList wrappers = (ArrayList) second;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            com.actionmode.ActionModeWrapper wrapper = (com.actionmode.ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.wrapped == mode) {
                return wrapper;
            }
        }
        com.actionmode.ActionModeWrapper wrapper = new com.actionmode.ActionModeWrapper((Context) third, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Adding the same fragment twice throws. The duplicate test runs before the lock is taken, and
     * mAdded is set only after the fragment is in the list.
     */
    public void addFragment(androidx.fragment.app.Fragment fragment) {
        if (((ArrayList) second).contains(fragment)) {
            throw new IllegalStateException("Fragment already added: " + fragment);
        }
        synchronized ((ArrayList) second) {
            ((ArrayList) second).add(fragment);
        }
        fragment.mAdded = true;
    }

    @Override
    public AnnotationArrayVisitor visitArray(com.names.SimpleName name) {
        return ((CompositeRecord) first).visitArray(name);
    }

    @Override
    public void visit(com.names.SimpleName name, Object value) {
        ((CompositeRecord) first).visit(name, value);
    }

    /**
     * Array element visitor: the raw value is turned into a constant by the loader, using the
     * argument name, and appended to the element list in second.
     */
    @Override
    public void visit(Object value) {
        ((ArrayList) second).add(AnnotationLoader.createConstant((AnnotationLoader) first, (com.names.SimpleName) third, value));
    }

    /**
     * A class literal inside an array is stored as a class constant wrapping a normal class
     * reference to the given value.
     */
    @Override
    public void visitClassLiteral(com.constants.ClassLiteral value) {
        ((ArrayList) second).add(new com.constants.ClassConstant(new com.constants.NormalClassReference(value)));
    }

    /**
     * A non-null bundle replaces the saved state for who and returns the previous one; null
     * removes the entry and returns what was removed, so passing null clears the saved state.
     */
    public Bundle setSavedState(Bundle state, String who) {
        HashMap savedStates = (HashMap) third;
        if (state != null) {
            return (Bundle) savedStates.put(who, state);
        }
        return (Bundle) savedStates.remove(who);
    }

    /**
     * Searches depth-first: each active fragment is returned on a direct match, and otherwise its
     * child fragment store is searched by the same method. The first non-null result wins, and
     * nulled entries are skipped.
     */
    public androidx.fragment.app.Fragment findFragmentByWho(String who) {
        for (androidx.fragment.app.FragmentStateManager stateManager
                : (Collection<androidx.fragment.app.FragmentStateManager>) ((HashMap) first).values()) {
            if (stateManager != null) {
                androidx.fragment.app.Fragment fragment = stateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Does nothing when a non-null manager is already registered under the fragment's who. A slot
     * nulled by makeInactive counts as empty, so an inactive fragment can become active again.
     */
    public void makeActive(androidx.fragment.app.FragmentStateManager stateManager) {
        androidx.fragment.app.Fragment fragment = stateManager.mFragment;
        String who = fragment.mWho;
        HashMap active = (HashMap) first;
        if (active.get(who) != null) {
            return;
        }
        active.put(fragment.mWho, stateManager);
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Starts a nested annotation inside an array. The loader fills the fresh result list, and the
     * returned kind 1 wrapper has this object as parent, so its visitEnd appends the finished
     * annotation to this.second.
     */
    @Override
    public AnnotationArgumentVisitor visitAnnotation(com.names.ClassIdentifier classId) {
        ArrayList result = new ArrayList<>();
        EmptySourceMarker source = SourceMarker.NONE;
        CompositeRecord visitor = ((AnnotationLoader) first).loadAnnotation(classId, source, result);
        return new PermissionRequester(visitor, this, result);
    }

    /**
     * Kind 12: both fields are memoized functions from the same storage, created with
     * MemoizedLookup arguments 0 and 1; getNotFoundClass uses the one in fourth.
     */
    public PermissionRequester(com.zalneren.MemoStorage storage, ModuleInfo module) {
        kind = 12;
        first = storage;
        second = module;
        third = storage.createMemoizedFunction(new MemoizedLookup(this, 0));
        fourth = storage.createMemoizedFunction(new MemoizedLookup(this, 1));
    }

    /**
     * Kind 8: indexes every class proto of the package fragment by class id, keeping proto order.
     * The capacity comes from mapCapacity of the list size (10 when the size is unknown), with a
     * floor of 16. A duplicate class id keeps the later proto.
     */
    public PermissionRequester(PackageFragmentProto proto, com.nametable.NameTable nameTable,
            com.obtalix.MetadataVersion metadataVersion, com.functions.ClassSourceFunction classSource) {
        kind = 8;
        first = nameTable;
        second = metadataVersion;
        third = classSource;
        Iterable classList = proto.getClass_List();
        int capacity = MapUtils.mapCapacity(com.collections.IterableUtils.collectionSizeOrDefault(classList, 10));
        int initialCapacity = capacity < 16 ? 16 : capacity;
        Map classes = new LinkedHashMap<>(initialCapacity);
        for (Object entry : classList) {
            com.metadataproto.ClassProto classProto = (com.metadataproto.ClassProto) entry;
            classes.put(com.naming.tables.NameTableUtils.getClassId((com.nametable.NameTable) first, classProto.getFqName()), entry);
        }
        fourth = classes;
    }

    /**
     * Kind 13 gets four zeroed counters and kind 15 keeps every field null. Any other kind becomes
     * a fragment store: first is the active map, second the added list and third the saved state
     * map.
     */
    public PermissionRequester(int kind) {
        this.kind = kind;
        switch (kind) {
            case 13:
                first = new AtomicLong();
                second = new AtomicLong();
                third = new AtomicLong();
                fourth = new AtomicLong();
                return;
            case 15:
                return;
            default:
                second = new ArrayList<>();
                first = new HashMap<>();
                third = new HashMap<>();
                return;
        }
    }

    /**
     * Kind 10 handler created inside request; third and first are filled in right after
     * construction with the interceptor and the callback.
     */
    public PermissionRequester(Activity activity, ArrayList permissions) {
        kind = 10;
        fourth = activity;
        second = permissions;
    }

    /**
     * Kind 11 builder with an empty permission list; the interceptor in third and the check mode
     * in fourth stay null until request fills in the defaults.
     */
    public PermissionRequester(FragmentActivity activity) {
        kind = 11;
        second = new ArrayList<>();
        first = activity;
    }

    /**
     * Kind 0: the collector is stored in both third and fourth, since visitEnd reads it from third
     * and visitParameterAnnotation from fourth.
     */
    public PermissionRequester(com.annotationloading.MemberAnnotationCollector collector, MemberKey signature) {
        kind = 0;
        fourth = collector;
        kind = 0;
        third = collector;
        first = signature;
        second = new ArrayList<>();
    }

    /**
     * Kind 16: second is the list of mode wrappers, and fourth maps support menus to their
     * wrappers so each menu is wrapped once.
     */
    public PermissionRequester(Context context, ActionMode.Callback callback) {
        kind = 16;
        third = context;
        first = callback;
        second = new ArrayList<>();
        fourth = new com.arraymap.SimpleMap(0);
    }

    /**
     * Kind 2: collects the elements of one array argument, named argumentName, into second until
     * visitEnd stores them into parent.
     */
    public PermissionRequester(AnnotationLoader loader, com.names.SimpleName argumentName, CompositeRecord parent) {
        kind = 2;
        first = loader;
        third = argumentName;
        fourth = parent;
        second = new ArrayList<>();
    }

    /**
     * Kind 1: the delegate goes into both first and third, because the forwarding visit methods
     * read first while visitEnd reads third.
     */
    public PermissionRequester(CompositeRecord delegate, PermissionRequester parent, ArrayList result) {
        kind = 1;
        third = delegate;
        fourth = parent;
        second = result;
        first = delegate;
    }
}
