/*
 * Turns events from a video detail screen into updates on its fragment, with the id given at
 * construction picking one branch of invoke. Ids 0 to 2 open the episode dialog, refresh the
 * source list or close the source dialog. Id 3 keeps the fragment's deviceId in step with an
 * incoming string and starts a view-model refresh when it changes. Any other id renders a VodState
 * into the favourite and subscribe views and may start the first-run guide. The fragment's
 * deviceId and hasSubscribe fields are written here and carry over between calls.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import android.view.View;
import android.widget.TextView;

import com.lanlarix.AppConfig;
import com.async.Async;
import com.b.bk.BKTextView;
import com.velvinia.binding.FragmentVodDetailBinding;
import com.log.DebugLog;
import kotlin.jvm.functions.Function1;
import com.fenridex.GuideDialog;
import com.fenridex.GuideSettings;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.solrenix.film.video.data.SubscribeState;
import com.solrenix.film.video.data.VodState;
import com.lannolin.FlowUtils;

import java.util.List;

public final class VodDetailLambda implements Function1 {
    /**
     * Branch selector, fixed at construction; 0 to 3 have their own branches and every other value
     * is treated as a VodState update.
     */
    public final int id;
    /**
     * Fragment every branch reads and writes; its view model and lazies are read at call time, not
     * cached here.
     */
    public final VodDetailFragment fragment;

    public VodDetailLambda(VodDetailFragment vodDetailFragment, int i) {
        this.id = i;
        this.fragment = vodDetailFragment;
    }

    /**
     * obj must have the type the chosen branch casts to (String for id 3, VodState for the
     * default); any other type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    VodDetailFragment this$0 = this.fragment;
                    // The dialog comes from a lazy, so it is built on first use; site name, tag,
                    // current index and the list with selection are read fresh from the view model
                    // on every open.
                    EpisodeDialog episodeDialog = (EpisodeDialog) this$0.episodeSortLazy.getValue();
                    String str = this$0.getViewModel().sourceName;
                    String str2 = this$0.getViewModel().tag;
                    int i2 = this$0.getViewModel().episodeIndex;
                    List episodes = this$0.getViewModel().episodesWithSelection();
                    episodeDialog.getClass();
                    Intrinsics.checkNotNullParameter(str, "siteName");
                    Intrinsics.checkNotNullParameter(str2, "sourceTag");
                    Intrinsics.checkNotNullParameter(episodes, "data");
                    // Data is set before show, so the dialog opens already holding this list and
                    // index.
                    episodeDialog.showEpisodes(str, str2, i2, episodes);
                    episodeDialog.show();
                    return Unit.INSTANCE;
                }
            case 1:
                Intrinsics.checkNotNullParameter(obj, "it");
                // The argument is only null-checked; the refresh reads its data from the fragment
                // itself.
                this.fragment.updateSourceList();
                return Unit.INSTANCE;
            case 2:
                {
                    Intrinsics.checkNotNullParameter(obj, "it");
                    VodDetailFragment this$0 = this.fragment;
                    // Dismiss runs only while the dialog is visible; a closed dialog is left as it
                    // is.
                    if (((VodSourceDialog) this$0.sourcePopupLazy.getValue()).isShowing()) {
                        ((VodSourceDialog) this$0.sourcePopupLazy.getValue()).dismiss();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // An incoming value that is not a String throws here before deviceId is
                    // touched.
                    String pushName2 = (String) obj;
                    VodDetailFragment this$0 = this.fragment;
                    // Equal values are ignored, so repeated emissions of the same id do not start
                    // extra refreshes; deviceId is stored before the launch, so a duplicate
                    // arriving while the job runs is also ignored.
                    if (!Intrinsics.areEqual(pushName2, this$0.deviceId)) {
                        this$0.deviceId = pushName2;
                        DetailController viewModel = this$0.getViewModel();
                        // RefreshJob runs in the view model's scope, not the fragment's, and takes
                        // the view model as its input.
                        Async.launch(FlowUtils.viewModelScope(viewModel), null, new RefreshJob(viewModel, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every id other than 0 to 3 reaches this branch, and obj must then be a
                    // VodState.
                    VodState vodState = (VodState) obj;
                    VodDetailFragment this$0 = this.fragment;
                    // Selected state of the favourite text follows isFavor on every update,
                    // subscribe data or not.
                    this$0.getBinding().txtFavor.setSelected(vodState.isFavor());
                    DebugLog.log("it state -->");
                    // Subscribe views follow whether subscribe data exists.
                    this$0.hasSubscribe = vodState.getSubscribeData() != null;
                    FragmentVodDetailBinding binding = this$0.getBinding();
                    View lytSubscribe = binding.lytSubscribe;
                    Intrinsics.checkNotNullExpressionValue(lytSubscribe, "lytSubscribe");
                    lytSubscribe.setVisibility(this$0.hasSubscribe ? View.VISIBLE : View.GONE);
                    View tagSubscribe = binding.tagSubscribe;
                    Intrinsics.checkNotNullExpressionValue(tagSubscribe, "tagSubscribe");
                    // Both views get the same visibility: VISIBLE when subscribe data exists, GONE
                    // otherwise; the second test is only the first one inverted.
                    tagSubscribe.setVisibility(!this$0.hasSubscribe ? View.GONE : View.VISIBLE);
                    SubscribeState subscribeData = vodState.getSubscribeData();
                    // Text views are filled only when subscribe data exists; when it is missing
                    // they keep their old text but are hidden above.
                    if (subscribeData != null) {
                        FragmentVodDetailBinding binding2 = this$0.getBinding();
                        TextView textView = binding2.areaText;
                        String premiereDate = subscribeData.getPremiereDate();
                        // An empty premiere date is replaced by a fixed placeholder text; any
                        // other value is shown as it is.
                        textView.setText(premiereDate.length() == 0 ? "\u672a\u77e5" : premiereDate);
                        String subscribeCountText = subscribeData.getSubscribeCountText();
                        // An empty count text falls back to a fixed default string, so the year
                        // view is never left blank by an empty value.
                        String countText = subscribeCountText.length() == 0 ? "1000\u4eba" : subscribeCountText;
                        binding2.yearText.setText(countText);
                        String subscribeStateText = subscribeData.getSubscribeStateText();
                        BKTextView bkTitle = binding2.bkTitle;
                        bkTitle.setText(subscribeStateText);
                        // bkTitle shows the state text, and its selected flag follows isSubscribe.
                        bkTitle.setSelected(subscribeData.isSubscribe());
                    }
                    // The guide is considered only while the view model has not loaded; once
                    // hasLoaded is true every update just logs.
                    if (!this$0.getViewModel().hasLoaded) {
                        GuideSettings guideSettings = GuideDialog.settings;
                        guideSettings.getClass();
                        // All three must hold: the config value is exactly 1, the guide has not
                        // been shown, and the guide time is at most 3, e.g. a time of 3 still
                        // launches it while 4 only logs.
                        if (AppConfig.INSTANCE.getTvConnectPlayDisplay2() == 1 && !GuideDialog.shown && guideSettings.getTvGuideTime() <= 3) {
                            // GuideJob runs in the scope FlowUtils gives for this fragment, not in
                            // the view model's scope.
                            Async.launch(FlowUtils.lifecycleScope(this$0), null, new GuideJob(this$0, null), 3);
                        } else {
                            DebugLog.log("guide end | fu " + this$0.getViewModel().hasLoaded);
                        }
                    } else {
                        DebugLog.log("guide end | fu " + this$0.getViewModel().hasLoaded);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
