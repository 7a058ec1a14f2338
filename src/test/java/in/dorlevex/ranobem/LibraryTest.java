/*
 * Robolectric tests of the library screen over the app database. open first saves the given manga
 * through LibraryUpdateTask on AppDatabase.executor, then builds the screen and settles. expect
 * checks the card count and that the empty-state text shows only when there are no cards.
 */
package in.dorlevex.ranobem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.details.LibraryUpdateTask;
import in.dorlevex.ranobem.database.AppDatabase;
import in.dorlevex.ranobem.database.AppDatabase_Impl;
import in.dorlevex.ranobem.ui.details.DetailsActivity;
import in.dorlevex.ranobem.ui.library.LibraryActivity;
import model.Manga;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import storage.LibraryDao;

// Library screen: saved manga, following changes, opening details, table validation.
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
	LibraryActivity a;

	/**
	 * Each save is waited on before the screen is built, so the screen's first query sees them.
	 */
	void open(String... saved) throws Exception {
		for (String id : saved) AppDatabase.executor.submit(new LibraryUpdateTask(DetailsTest.manga(id), 1)).get();
		a = Robolectric.buildActivity(LibraryActivity.class).setup().get();
		DetailsTest.settle();
	}

	void expect(int cards) {
		assertEquals(cards, ((RecyclerView) a.binding.recyclerView).getItemViews().size());
		assertEquals(cards == 0, ((View) a.binding.textView).getVisibility() == View.VISIBLE);
	}

	@Test
	public void listsSavedOrEmpty() throws Exception {
		open();
		expect(0);
		// Opening again builds a new screen over the same database, which now also holds a and b.
		open("a", "b");
		expect(2);
	}

	@Test
	public void followsDetailsChanges() throws Exception {
		open();
		// The details screen's add and remove must update the library screen that is already open,
		// with no reopening.
		DetailsActivity d = DetailsTest.open(DetailsTest.manga("c"));
		((View) d.binding.addButton).performClick();
		DetailsTest.settle();
		expect(1);
		((View) d.binding.removeButton).performClick();
		DetailsTest.settle();
		expect(0);
	}

	@Test
	public void cardOpensDetails() throws Exception {
		open("d");
		((RecyclerView) a.binding.recyclerView).getItemViews().get(0).performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), i.getComponent().getClassName());
		assertEquals("Td", ((Manga) i.getParcelableExtra("manga")).title);
	}

	@Test
	public void unknownTableFails() {
		LibraryDao dao = ((AppDatabase_Impl) AppDatabase.getInstance()).getLibraryDao();
		// Asking the validator about a table it does not track throws, naming the table in the
		// message.
		Exception e = assertThrows(IllegalArgumentException.class, () -> dao.validator.validateTables(new String[]{"chapters"}));
		assertEquals("There is no table with name chapters", e.getMessage());
	}
}
