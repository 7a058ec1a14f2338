// Binds a manga to the ten parameters of the Manga insert, in column order.
package support;

import model.Manga;
import sqlite.DbStatement;

public final class MangaBinder {
	public static void bind(DbStatement s, Manga m) {
		String[] text = {m.id, m.title, m.url, m.coverUrl, m.status, m.type, m.description, m.author};
		for (int i = 0; i < 8; i++)
			if (text[i] == null) s.bindNull(i + 1);
			else s.bindText(text[i], i + 1);
		s.bindLong(m.rating, 9);
		s.bindLong(m.sourceId, 10);
	}
}
