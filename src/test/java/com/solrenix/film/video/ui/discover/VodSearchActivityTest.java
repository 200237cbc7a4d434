package com.solrenix.film.video.ui.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import android.os.Looper;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.layouts.ActivityVodSearchBinding;
import com.solrenix.film.video.data.VodCommon;
import com.solrenix.film.video.data.VodHotKey;
import com.solrenix.film.video.data.VodSearchSuggest;
import com.solrenix.film.video.ui.detail.VodDetailActivity;
import com.lanlarix.AppConfig;
import com.standin.StandIn;
import com.video.Shown;
import android.widget.ImageButton;
import com.standin.server.StandInServer;
import com.velvinia.callbacks.SearchHistoryHolder;
import com.video.ui.Online;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VodSearchActivityTest {
  StandInServer server;
  VodSearchActivity a;

  @Before
  public void up() throws Exception {
    server = StandIn.start();
    Online.until(() -> AppConfig.initialized); // as after the splash: the row types are registered
    a = Robolectric.buildActivity(VodSearchActivity.class, new Intent()).setup().visible().get();
  }

  @After
  public void down() throws Exception {
    server.stop();
  }

  /**
   * Types a word and submits it as the keyboard's search action, then waits until the screen stops
   * loading, so callers read finished results.
   */
  void type(String word) throws InterruptedException {
    a.getBinding().txtSearch.setText(word);
    a.getBinding().txtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    Online.until(() -> !a.getLoading());
  }

  @Test
  public void typedWordShowsTheMatchingFilmsKeepsTheWordAndATapOpensTheFilm() throws Exception {
    type("harbour");
    List<String> titles = new ArrayList<>();
    // Only VodCommon rows are film results; other row types in the adapter are skipped.
    for (Object o : a.vodAdapter.items) if (o instanceof VodCommon) titles.add(((VodCommon) o).getTitle());
    assertEquals(List.of("Harbour Lights", "Iron Harbour"), titles);
    // The history keeps the newest word at index 0.
    assertEquals("harbour", SearchHistoryHolder.INSTANCE.getVodSearchHistory().getVodWords().get(0));

    RecyclerView results = a.getBinding().listSuggest;
    // The result list is measured and laid out at 1080 by 1920 so its first row exists as a child
    // to click.
    results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    results.layout(0, 0, 1080, 1920);
    results.getChildAt(0).performClick();
    Online.until(() -> shadowOf(a).peekNextStartedActivity() != null);
    Intent started = shadowOf(a).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), started.getComponent().getClassName());
    // Prints the started intent's extras to the test output; nothing is asserted on them.
    System.out.println(started.getExtras());
  }

  @Test
  public void aWordNoFilmHasShowsTheEmptyState() throws Exception {
    type("zzzz");
    ActivityVodSearchBinding b = a.getBinding();
    assertEquals(View.VISIBLE, b.emptyLayout.getVisibility());
    assertEquals(View.GONE, b.resultLayout.getVisibility());
  }

  /** The titles of the results shown. */
  static List<String> results(VodSearchActivity s) {
    return Online.films(s.getBinding().listSuggest);
  }

  @Test
  public void hotWordsShowAndATappedOneSearchesIt() throws Exception {
    Online.until(() -> a.getHotKeyAdapter().items.size() == 3);
    assertEquals("Harbour", ((VodHotKey) a.getHotKeyAdapter().items.get(0)).getText());
    // The tapped hot word starts a new search screen, and Online.start builds it from that intent.
    VodSearchActivity s = (VodSearchActivity) Online.start(Online.tap(a.getBinding().listResult));
    Online.until(() -> !s.getLoading());
    assertEquals(List.of("Harbour Lights", "Iron Harbour"), results(s));
  }

  @Test
  public void typingShowsSuggestionsAndATappedOneOpensTheFilmAndKeepsTheWord() throws Exception {
    // The text is set without being submitted, and focus is dropped and taken again afterwards.
    // The wait then expects exactly one suggestion for the word.
    a.getBinding().txtSearch.setText("laugh");
    a.getBinding().txtSearch.clearFocus();
    a.getBinding().txtSearch.requestFocus();
    Online.until(() -> a.getSuggestAdapter().items.size() == 1);
    assertEquals("Laughing Mountain", ((VodSearchSuggest) a.getSuggestAdapter().items.get(0)).getName());
    // Lays the suggestion list out so its first row can be clicked.
    Online.layout(a.getBinding().listFilter);
    a.getBinding().listFilter.getChildAt(0).performClick();
    Online.until(() -> shadowOf(a).peekNextStartedActivity() != null);
    assertEquals(VodDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    // Opening a suggestion stores the film's name, not the typed word, as the newest history
    // entry.
    assertEquals("Laughing Mountain", SearchHistoryHolder.INSTANCE.getVodSearchHistory().getVodWords().get(0));
  }

  @Test
  public void aSearchedWordShowsInTheHistoryOfTheNextSearchAndATapSearchesItAgain() throws Exception {
    type("street");
    // A second screen built after the search reads the word the first one stored.
    VodSearchActivity next = Robolectric.buildActivity(VodSearchActivity.class, new Intent()).setup().visible().get();
    assertEquals("street", next.historyAdapter.items.get(0));
    // On this screen the history words sit in listHot, and tapping its first row searches that
    // word again.
    Online.tap(next.getBinding().listHot);
    Online.until(() -> !next.getLoading());
    assertEquals(List.of("The Quiet Street"), results(next));
  }

  @Test
  public void resultsPageAndAChannelTabFiltersThem() throws Exception {
    server.stop();
    // Restarts on the larger store so a one-letter search has more than one page of results.
    server = StandIn.start(Online.moreFilms());
    type("a");
    Online.pages(a.getBinding().listSuggest, 16);
    // Position 2 of the channel tab row is scrolled to and laid out, so its view holder exists
    // before the click.
    a.getBinding().listTag.scrollToPosition(2);
    Online.layout(a.getWindow().getDecorView());
    a.getBinding().listTag.findViewHolderForAdapterPosition(2).itemView.performClick();
    assertTrue(Online.until(() -> results(a).equals(List.of("Letters in Spring"))));
  }

  /** Clearing the history, once confirmed, empties the list shown and the stored words. */
  @Test
  public void confirmedClearEmptiesTheHistory() throws Exception {
    type("street");
    VodSearchActivity b = Robolectric.buildActivity(VodSearchActivity.class, new Intent()).setup().visible().get();
    assertEquals("street", b.historyAdapter.items.get(0));
    // The clear button asks for confirmation first, and idling shows the dialog before its
    // positive button is clicked.
    b.getBinding().btnClearHistory.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(b.historyAdapter.items.isEmpty());
    // Checks the stored words as well as the list shown.
    assertEquals(List.of(), SearchHistoryHolder.INSTANCE.getVodSearchHistory().getVodWords());
  }

  /** The hot films show ranked under each channel; a tapped one opens its detail. */
  @Test
  public void hotFilmsShowByChannelAndATapOpensTheFilm() throws Exception {
    // The hot films show in listHistory, and the tapped row is the title view's parent.
    View film = Shown.waitFor(a.getBinding().listHistory, "Laughing Mountain");
    ((View) film.getParent()).performClick();
    Intent started = shadowOf(a).getNextStartedActivity();
    assertEquals(VodDetailActivity.class.getName(), started.getComponent().getClassName());
    // The started intent carries the film's id as vodId.
    assertEquals("102", started.getStringExtra("vodId"));
  }

  @Test
  public void theToolbarsBackButtonClosesTheSearch() {
    ViewGroup bar = a.getBinding().toolbar;
    // Clicks every ImageButton child of the toolbar, which is where its navigation icon is.
    for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
    assertTrue(a.isFinishing());
  }
}
