/*
 * Builds or runs one action for the VodDetailFragment owner, chosen by kind when invoke is called.
 * Kinds 0 to 6 return a new dialog tied to the owner's activity, and kinds 7 to 9 act on the view
 * model, a stored preference or a lazily held dialog and return Unit. Every other kind refreshes
 * the owner's source list. The class also serves as EpisodeActions, and kind 2 passes a kind 10
 * instance to EpisodeDialog, so showSourceSwitchDialog and invoking with kind 10 both end in
 * updateSourceList. jumpPage reads the episodes from the owner's view model and reopens the
 * episode dialog at a given number.
 */
package com.prinolix.detail;

import com.beldania.DetailController;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.ncatD5943251103.t103045.R;

public final class DialogActionFactory implements kotlin.jvm.functions.Function0<Object>, EpisodeActions {
    public final int kind;
    public final VodDetailFragment owner;

    public DialogActionFactory(VodDetailFragment fragment, int kind) {
        this.kind = kind;
        owner = fragment;
    }

    @Override
    public final Object invoke() {
        // Every dialog branch calls requireActivity, which throws IllegalStateException when the
        // fragment is not attached to an activity.
        switch (kind) {
            case 0:
                return new VodDescDialog(owner.requireActivity());
            case 1:
                {
                    VodDetailFragment fragment;
                    return new VodSourceDialog((fragment = owner).requireActivity(), new DetailActionLambda(fragment, 23));
                }
            case 2:
                {
                    VodDetailFragment fragment;
                    return new EpisodeDialog((fragment = owner).requireActivity(), new DialogActionFactory(fragment, 10), new DetailActionLambda(fragment, 21), new DetailActionLambda(fragment, 22));
                }
            case 3:
                {
                    // The guide dialog is dimmed at 0.6, its container is wired for clicks at a
                    // 1000 ms interval, and it closes when touched outside.
                    com.fenridex.GuideDialog g = new com.fenridex.GuideDialog(owner.requireActivity(), 0);
                    g.setBackgroundDim(0.6F);
                    g.setContentView(R.layout.dialog_tv_guide);
                    com.selrevel.RecyclerBindingAdapter.setThrottledClick(g.findViewById(R.id.lyt_container), 1000L, new com.click.ClickLambda(g, 22));
                    g.setOnDismissListener(new com.fenridex.DialogDismissListener(0));
                    g.setCanceledOnTouchOutside(true);
                    return g;
                }
            case 4:
                {
                    VodDetailFragment fragment;
                    return new com.fenridex.TvTipDialog((fragment = owner).requireActivity(), new DetailActionLambda(fragment, 15), new DialogActionFactory(fragment, 8), new DialogActionFactory(fragment, 9));
                }
            case 5:
                {
                    VodDetailFragment fragment;
                    return new com.fenridex.TvSelectDialog((fragment = owner).requireActivity(), new DetailActionLambda(fragment, 20), new TvSelectReference(fragment));
                }
            case 6:
                {
                    VodDetailFragment fragment;
                    return new com.fenridex.ViewHolder4((fragment = owner).requireActivity(), new DetailActionLambda(fragment, 24), new TvConnectReference(fragment));
                }
            case 7:
                {
                    DetailController viewModel = owner.getViewModel();
                    // Kind 7 only emits false on the view model's playerEvents.
                    Boolean flag = Boolean.FALSE;
                    viewModel.playerEvents.emit(flag);
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    com.lanlarix.AppConfig appConfig = com.lanlarix.AppConfig.INSTANCE;
                    appConfig.getClass();
                    kotlin.reflect.KProperty[] properties = com.lanlarix.AppConfig.properties;
                    kotlin.reflect.KProperty property = properties[10];
                    com.lanlarix.PreferenceDelegate playTipDelegate = com.lanlarix.AppConfig.playTipDelegate;
                    // The preference behind slot 10 of AppConfig.properties is read through
                    // playTipDelegate. When it is empty, a fixed toast text is shown and false is
                    // emitted as in kind 7. Otherwise the value is parsed as a Uri and opened with
                    // an empty Bundle.
                    boolean empty = com.text.StringUtils.isEmpty((String) playTipDelegate.getValue(appConfig, property));
                    VodDetailFragment fragment = owner;
                    if (empty) {
                        com.pridalio.ToastUtil.showToast(fragment, "\u8bf7\u5148\u53c2\u8003\u5e2e\u52a9\u6587\u6863\u6216\u8005\u8054\u7cfb\u5ba2\u670d");
                        DetailController viewModel = fragment.getViewModel();
                        Boolean flag = Boolean.FALSE;
                        viewModel.playerEvents.emit(flag);
                    } else {
                        String url = (String) playTipDelegate.getValue(appConfig, properties[10]);
                        Bundle bundle = new Bundle();
                        FragmentActivity activity = fragment.requireActivity();
                        Uri uri = Uri.parse(url);
                        com.pridalio.ToastUtil.openUri(activity, uri, bundle, null, com.alvanex.Logger2.logValue(uri, "parse(...)"));
                    }
                    return kotlin.Unit.INSTANCE;
                }
            // The Kotlin lazy builds the dialog on first use, so later calls show the same
            // instance.
            case 9:
                ((com.fenridex.TvSelectDialog) owner.feedbackLazy.getValue()).show();
                return kotlin.Unit.INSTANCE;
            // This branch is reached by kind 10, as passed to EpisodeDialog, and by any kind not
            // listed above.
            default:
                owner.updateSourceList();
                return kotlin.Unit.INSTANCE;
        }
    }

    /** The episode panel's source button: the same as invoking an action of no dialog kind. */
    @Override
    public final void showSourceSwitchDialog() {
        owner.updateSourceList();
    }

    /** The episode panel's page input: shows the episodes again from the given number (1-based). */
    @Override
    public final void jumpPage(String text) {
        int page;
        try {
            // Surrounding spaces are dropped, so ' 7 ' reads as 7. Text that is not an integer is
            // ignored without any message.
            page = Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return;
        }
        DetailController viewModel = owner.getViewModel();
        java.util.List<com.solrenix.film.video.data.VodEpisodeItem> episodes = viewModel.episodesWithSelection();
        // With 10 episodes, pages 1 to 10 are accepted and 0 or 11 do nothing. An empty episode
        // list rejects every page.
        if (page < 1 || page > episodes.size()) {
            return;
        }
        ((EpisodeDialog) owner.episodeSortLazy.getValue()).showEpisodes(viewModel.sourceName, viewModel.tag, page, episodes);
    }
}
