/*
 * Dispatches callbacks for AccelerateActivity through one class, picking the branch by a kind
 * number fixed at construction, so the same type serves as click handler, timer tick, error
 * handler and data handler. Data flows through kind 6: a load result picks one of three layouts
 * and may post kind 0 or kind 1 on the confirm button. Kinds 2 and 7 turn errors into dialogs that
 * carry kind 4 or kind 8, and both of those reload with loadData(true). Each branch casts its
 * argument to the type that kind expects, so handing a kind the wrong argument type fails with
 * ClassCastException; every branch returns Unit.
 */
package com.user.account.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.velvinia.user.databinding.ListStateBinding;
import com.c.data.AppAccelerate;
import com.c.data.AppCenter;
import com.c.data.AppCenterItem;
import com.c.data.AppMkItem;
import com.c.data.LineItem;
import com.c.data.StaticImage;
import com.c.data.XuSimpleResult;
import com.checks.Checks;
import com.collections.CollectionUtils;
import kotlin.Unit;
import com.velvinia.callbacks.ObjectFactory;
import kotlin.jvm.functions.Function1;
import com.imagelisteners.ImageLoadListener;
import com.request.ImageRequestBuilder;
import com.image.ImageLoader;
import com.app.startup.LambdaDispatcher;
import com.lists.ListOrdering;
import com.solrenix.film.user.ui.AccelerateActivity;
import com.lanlarix.UserSession;
import com.selrevel.RecyclerBindingAdapter;
import com.pridalio.ToastUtil;
import com.util.Logger2;
import com.brirelia.VodActionHandler;

import java.util.ArrayList;
import java.util.List;

public final class AccelerateCallback implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 7 each have their own case, and any other value falls to
     * default, which behaves exactly like 4.
     */
    public final int kind;
    public final AccelerateActivity activity;

    public AccelerateCallback(AccelerateActivity accelerateActivity, int i) {
        this.kind = i;
        this.activity = accelerateActivity;
    }

    @Override // com.functions.Callback
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AccelerateActivity accelerateActivity = this.activity;
        switch (this.kind) {
            case 0:
                View it = (View) obj;
                int i3 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it, "it");
                // The same prompt text that kind 6's vData branch puts on btnConfirm, where this
                // kind is posted.
                ToastUtil.showMessage(accelerateActivity, "点击任意应用完成签到");
                return unit;
            case 1:
                View it2 = (View) obj;
                int i4 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it2, "it");
                // Makes the same start call as AccelerateSetupAction's non-zero kind, but without
                // first hiding txtTime and btnConfirm.
                accelerateActivity.startAccelerate(new ObjectFactory(19));
                return unit;
            case 2:
                Throwable it3 = (Throwable) obj;
                int i6 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it3, "it");
                // Kind 4 is handed to the dialog, so the LineItem it yields reloads the page with
                // loadData(true).
                accelerateActivity.showDialog(new AccelerateCallback(accelerateActivity, 4));
                return unit;
            case 3:
                long longValue = ((Long) obj).longValue();
                int i8 = AccelerateActivity.INITIAL_STATE;
                // Countdown tick: a value of 5 shows "5s后完成签到" on txtTime.
                accelerateActivity.getBinding().txtTime.setText(longValue + "s后完成签到");
                return unit;
            case 4:
                LineItem it4 = (LineItem) obj;
                int i9 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it4, "it");
                accelerateActivity.loadData(true);
                return unit;
            case 5:
                AppCenterItem it5 = (AppCenterItem) obj;
                int i10 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it5, "it");
                // Users who already have acceleration open the item's URL at once with an empty
                // Bundle. Others start acceleration first, with the URL handed to
                // LambdaDispatcher.
                if (UserSession.currentUser.getHasAccelerate()) {
                    String url = it5.getUrl();
                    Bundle bundle = new Bundle();
                    Uri uri = Uri.parse(url);
                    ToastUtil.openUri(accelerateActivity, uri, bundle, null, Logger2.checkParsed(uri, "parse(...)"));
                } else {
                    String url2 = it5.getUrl();
                    accelerateActivity.startAccelerate((kotlin.jvm.functions.Function0) new LambdaDispatcher(accelerateActivity, url2, 6));
                }
                return unit;
            case 6:
                XuSimpleResult result = (XuSimpleResult) obj;
                int i12 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(result, "it");
                boolean success = result.isSuccess();
                AccelerateActivity accelerateActivity2 = this.activity;
                // Only a successful result changes the layout; a failure just switches the state
                // view to its error screen.
                if (success) {
                    accelerateActivity2.getStateView().showContent();
                    AppAccelerate accelerate = (AppAccelerate) result.getData();
                    // For users without acceleration, a VodActionHandler holding this binding, the
                    // activity and the loaded data is posted on btnStart with a 2000 ms delay.
                    if (!UserSession.currentUser.getHasAccelerate()) {
                        ListStateBinding binding = accelerateActivity2.getBinding();
                        RecyclerBindingAdapter.postDelayed(binding.btnStart, 2000L, new VodActionHandler(binding, 2, accelerateActivity2, accelerate));
                    }
                    String type = accelerate.getType();
                    // Picks the layout. Type "sData" with items shows the lytMk image panel, and
                    // "vData" with items shows the app list. Anything else shows lytDefault,
                    // including a matching type whose list is empty; for example, type "sData"
                    // with an empty sData list takes the last branch.
                    if (Checks.same(type, "sData") && !accelerate.getSData().isEmpty()) {
                        ListStateBinding binding2 = accelerateActivity2.getBinding();
                        binding2.lytMk.setVisibility(View.VISIBLE);
                        binding2.list.setVisibility(View.GONE);
                        // Only the first element after ListOrdering.reorder is shown. firstOrNull
                        // yields null on an empty result, and the image load is then skipped.
                        AppMkItem appMkItem = (AppMkItem) CollectionUtils.firstOrNull(ListOrdering.reorder(accelerate.getSData()));
                        if (appMkItem != null) {
                            ImageView imgMk = binding2.imgMk;
                            StaticImage staticImage = appMkItem.getImageStatic();
                            ImageLoader imagePipeline = Logger2.imageLoaderFor(imgMk, "getContext(...)");
                            Context context = imgMk.getContext();
                            Checks.notNullValue(context, "getContext(...)");
                            // Builds one image request for imgMk from the item's static image URL,
                            // then loads it through the loader obtained for that view.
                            // ImageLoadListener receives the binding, the activity and the item.
                            ImageRequestBuilder imageRequestBuilder = new ImageRequestBuilder(context);
                            imageRequestBuilder.data = staticImage.imageUrl();
                            imageRequestBuilder.target = Logger2.bindImageTarget(imageRequestBuilder, imgMk, staticImage, "group", "imageIndex");
                            imageRequestBuilder.listener = new ImageLoadListener(binding2, binding2, accelerateActivity2, appMkItem, 20);
                            imagePipeline.load(imageRequestBuilder.build());
                        }
                    } else if (Checks.same(type, "vData") && !accelerate.getVData().isEmpty()) {
                        ListStateBinding binding3 = accelerateActivity2.getBinding();
                        binding3.btnConfirm.setText("点击任意应用完成签到");
                        // Kind 0 is posted on btnConfirm after 2000 ms; when it runs it only shows
                        // the prompt toast.
                        RecyclerBindingAdapter.postDelayed(binding3.btnConfirm, 2000L, new AccelerateCallback(accelerateActivity2, 0));
                        binding3.lytDefault.setVisibility(View.GONE);
                        binding3.lytMk.setVisibility(View.GONE);
                        binding3.list.setVisibility(View.VISIBLE);
                        AppSectionAdapter appSectionAdapter = (AppSectionAdapter) accelerateActivity2.getAdapter();
                        List<AppCenter> vData = accelerate.getVData();
                        appSectionAdapter.getClass();
                        Checks.notNullParam(vData, "data");
                        // The adapter's sections list is cleared and refilled in place, then
                        // notifyDataSetChanged redraws every row, so old and new sections never
                        // mix.
                        ArrayList arrayList = appSectionAdapter.sections;
                        arrayList.clear();
                        arrayList.addAll(vData);
                        appSectionAdapter.notifyDataSetChanged();
                    } else {
                        ListStateBinding binding4 = accelerateActivity2.getBinding();
                        binding4.btnConfirm.setText("提前完成签到");
                        // Kind 1 is posted here instead, and when it runs it starts acceleration.
                        RecyclerBindingAdapter.postDelayed(binding4.btnConfirm, 2000L, new AccelerateCallback(accelerateActivity2, 1));
                        binding4.lytDefault.setVisibility(View.VISIBLE);
                        binding4.lytMk.setVisibility(View.GONE);
                        binding4.list.setVisibility(View.GONE);
                    }
                } else {
                    accelerateActivity2.getStateView().showError();
                }
                return unit;
            case 7:
                Throwable it6 = (Throwable) obj;
                int i13 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it6, "it");
                // Handles an error from the load itself: it shows the error state and opens a
                // dialog whose LineItem result reaches the default branch (kind 8) and reloads.
                accelerateActivity.getStateView().showError();
                accelerateActivity.showDialog(new AccelerateCallback(accelerateActivity, 8));
                return unit;
            default:
                // Reached by kind 8 and any other unlisted kind; identical to kind 4.
                LineItem it7 = (LineItem) obj;
                int i15 = AccelerateActivity.INITIAL_STATE;
                Checks.notNullParam(it7, "it");
                accelerateActivity.loadData(true);
                return unit;
        }
    }
}
