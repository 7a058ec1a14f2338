/*
 * Holds one manga's ten fields and flattens them into a Parcel for intents. writeToParcel writes
 * the eight strings in declaration order and then rating and sourceId, and CREATOR reads them back
 * in that same order. Adding or moving a field means changing both sides together. The field list
 * must also stay in step with LibraryRowMapper's column positions and with the source keys that
 * SourceClient matches by field name.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

// A manga of the source, passed between screens and stored in the Manga table.
public class Manga implements Parcelable {
    public String id, title, url, coverUrl, status, type, description, author;
    public int rating, sourceId;

    public static final Creator<Manga> CREATOR = new Creator<Manga>() {
        @Override
        public Manga createFromParcel(Parcel in) {
            Manga manga = new Manga();
            manga.id = in.readString();
            manga.title = in.readString();
            manga.url = in.readString();
            manga.coverUrl = in.readString();
            manga.status = in.readString();
            manga.type = in.readString();
            manga.description = in.readString();
            manga.author = in.readString();
            manga.rating = in.readInt();
            manga.sourceId = in.readInt();
            return manga;
        }

        @Override
        public Manga[] newArray(int size) {
            return new Manga[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        for (String s : new String[]{id, title, url, coverUrl, status, type, description, author}) out.writeString(s);
        out.writeInt(rating);
        out.writeInt(sourceId);
    }
}
