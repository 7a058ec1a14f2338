/*
 * Robolectric tests of the details screen and the library database: showing a manga's fields,
 * adding and removing it, a duplicate insert, and validating the Manga table's schema. Database
 * writes run on AppDatabase.executor, so settle waits on that executor and then drains the main
 * looper before each check.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import app.database.MangaOpenHelper;
import app.details.LibraryUpdateTask;
import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.database.AppDatabase_Impl;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import java.util.concurrent.ExecutionException;
import model.Manga;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import service.ValidationResult;
import sqlite.DbConnection;

// Details screen, adding to and removing from the library, and the database schema.
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
	/**
	 * Sample manga whose id and author both equal id, with title "T" + id and rating 7.
	 */
	static Manga manga(String id) {
		Manga m = new Manga();
		m.id = m.author = id;
		m.title = "T" + id;
		m.rating = 7;
		return m;
	}

	/**
	 * Waits for an empty task on the database executor, then drains the main looper so results
	 * posted back reach the screen.
	 */
	static void settle() throws Exception {
		AppDatabase.executor.submit(() -> {}).get();
		ShadowLooper.idleMainLooper();
	}

	static DetailsActivity open(Manga m) throws Exception {
		DetailsActivity a = Robolectric.buildActivity(DetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class).putExtra("manga", m)).setup().get();
		settle();
		return a;
	}

	/**
	 * Counts Manga rows with this id through the database's underlying SQLiteDatabase.
	 */
	static long rows(String id) {
		return DatabaseUtils.queryNumEntries(((AppDatabase_Impl) AppDatabase.getInstance()).connection.db, "Manga", "id = ?", new String[]{id});
	}

	@Test
	public void showsManga() throws Exception {
		DetailsActivity a = open(manga("1"));
		assertEquals("T1", ((TextView) a.binding.titleText).getText().toString());
		assertEquals("1", ((TextView) a.binding.authorText).getText().toString());
		// The stored rating of 7 shows as 3.5 stars, half the stored value.
		assertEquals(3.5f, ((RatingBar) a.binding.ratingBar).getRating(), 0);
		assertEquals(View.GONE, ((View) a.binding.progressIndicator).getVisibility());
	}

	@Test
	public void addsAndRemoves() throws Exception {
		DetailsActivity a = open(manga("2"));
		View add = (View) a.binding.addButton, remove = (View) a.binding.removeButton;
		add.performClick();
		assertEquals("Manga added to the library", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(1, rows("2"));
		assertEquals(View.GONE, add.getVisibility());
		// A second details screen for the same id shows the remove button, since the row now
		// exists.
		assertEquals(View.VISIBLE, ((View) open(manga("2")).binding.removeButton).getVisibility());
		remove.performClick();
		assertEquals("Manga deleted from the library", ShadowToast.getTextOfLatestToast());
		settle();
		assertEquals(0, rows("2"));
		assertEquals(View.VISIBLE, add.getVisibility());
		assertEquals(View.GONE, remove.getVisibility());
	}

	@Test
	public void duplicateInsertFails() throws Exception {
		Manga m = manga("3");
		// Run directly on the test thread, the task throws IllegalStateException. On the executor
		// the first insert succeeds and the second fails a constraint, arriving as a
		// SQLiteConstraintException inside ExecutionException, so one row remains.
		assertThrows(IllegalStateException.class, () -> new LibraryUpdateTask(m, 1).run());
		AppDatabase.executor.submit(new LibraryUpdateTask(m, 1)).get();
		Exception e = assertThrows(ExecutionException.class, () -> AppDatabase.executor.submit(new LibraryUpdateTask(m, 1)).get());
		assertTrue(e.getCause() instanceof SQLiteConstraintException);
		assertEquals(1, rows("3"));
	}

	@Test
	public void createsAndValidatesSchema() {
		AppDatabase_Impl db = (AppDatabase_Impl) AppDatabase.getInstance();
		// After the database is built, both the Manga table and room_master_table must exist.
		assertEquals(2, DatabaseUtils.queryNumEntries(db.connection.db, "sqlite_master", "name IN (?, ?)", new String[]{"Manga", "room_master_table"}));
		MangaOpenHelper helper = new MangaOpenHelper(db);
		assertTrue(helper.onValidateSchema(db.connection).valid);
		DbConnection other = new DbConnection(SQLiteDatabase.create(null));
		other.db.execSQL("CREATE TABLE Manga (id TEXT NOT NULL PRIMARY KEY, name TEXT)");
		// A Manga table with only id and name fails validation. The message lists the expected
		// columns, including sourceId, before "Found:", and the actual table, without sourceId,
		// after it.
		ValidationResult r = helper.onValidateSchema(other);
		assertFalse(r.valid);
		String[] sides = r.message.split("Found:");
		assertTrue(sides[0].contains("Expected:") && sides[0].contains("name='sourceId'"));
		assertTrue(sides[1].contains("name='Manga'") && !sides[1].contains("sourceId"));
	}
}
