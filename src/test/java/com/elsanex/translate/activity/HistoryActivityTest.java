/*
 * Checks the history screen against rows written straight to the history database. Helpers insert
 * rows and count rows through their own DAO, opening and closing it each time. Each test then
 * builds HistoryActivity and checks the list, the empty placeholder, and that deleting or clearing
 * updates both the database and the adapter.
 */
package com.elsanex.translate.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.bengalitoenglish.languagetranslatorapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.history.db.HistoryDao;
import model.HistoryItem;
import testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest extends AppTest {

    /**
     * Every row is Bengali to English. The setInputLanguage and setOutputLanguage setters carry
     * the source text and its translation.
     */
    private void save(String input, String output) {
        HistoryItem item = new HistoryItem();
        item.setFromLanguage("Bengali");
        item.setToLanguage("English");
        item.setInputLanguage(input);
        item.setOutputLanguage(output);
        HistoryDao dao = new HistoryDao(app).open();
        dao.insertHistory(item);
        dao.close();
    }

    /**
     * Counts rows in the database itself, separate from what the adapter shows.
     */
    private int savedRows() {
        HistoryDao dao = new HistoryDao(app).open();
        int rows = dao.getHistory().size();
        dao.close();
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEverySavedTranslation() throws Exception {
        save("বই", "book");
        save("জল", "water");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();

        assertEquals(View.GONE, history.binding.rlNoData.getVisibility());
        // Both saved rows are laid out as children of the list.
        assertEquals(2, history.binding.rvHistory.getChildCount());
        // The first child shows the first row saved, "বই".
        View first = history.binding.rvHistory.getChildAt(0);
        assertEquals("Bengali", text(first, R.id.tvListFromLang));
        assertEquals("English", text(first, R.id.tvListToLang));
        assertEquals("বই", text(first, R.id.tvListInputData));
        assertEquals("book", text(first, R.id.tvListOutputData));
        // Checks that building the list left no database cursor open.
        assertNoCursorLeftOpen();
    }

    @Test
    public void deleteRemovesThatRowOnly() throws Exception {
        save("বই", "book");
        save("জল", "water");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        idle();

        history.binding.rvHistory.getChildAt(0).findViewById(R.id.ivDelete).performClick();
        idle();
        // The delete reaches the database and the adapter alike, and the row that remains is the
        // second one.
        assertEquals(1, savedRows());
        assertEquals(1, history.historyAdapter.getItemCount());
        assertEquals("water", text(history.binding.rvHistory.getChildAt(0), R.id.tvListOutputData));
    }

    @Test
    public void clearEmptiesTheListAndShowsThePlaceholder() throws Exception {
        save("বই", "book");
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // The option button clears everything; the idle lets that work finish before the checks.
        history.binding.tvOption.performClick();
        idle();

        assertEquals(0, savedRows());
        assertEquals(0, history.historyAdapter.getItemCount());
        assertEquals(View.VISIBLE, history.binding.rlNoData.getVisibility());
    }

    @Test
    public void withNothingSavedThePlaceholderShowsAndBackCloses() throws Exception {
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // With no rows, the placeholder is visible as soon as setup returns.
        assertEquals(View.VISIBLE, history.binding.rlNoData.getVisibility());
        assertEquals("No data found", history.binding.tvNoDataFound.getText().toString());

        history.binding.ivBackPress.performClick();
        idle();
        // The back icon finishes the screen itself.
        assertTrue(history.isFinishing());
    }
}
